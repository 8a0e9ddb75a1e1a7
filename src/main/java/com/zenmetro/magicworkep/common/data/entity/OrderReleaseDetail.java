package com.zenmetro.magicworkep.common.data.entity;

//发布订单中选择区域的详细信息
public class OrderReleaseDetail extends PayResultDetail {
}
