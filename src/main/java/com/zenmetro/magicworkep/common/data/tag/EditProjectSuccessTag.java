package com.zenmetro.magicworkep.common.data.tag;

// 修改项目成功通知
public class EditProjectSuccessTag {
}
