package com.zenmetro.magicworkep.common.data.tag;

/**
 * 重新登录
 */
public class LoginTag {
}
