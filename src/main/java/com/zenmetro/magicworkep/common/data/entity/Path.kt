package com.zenmetro.magicworkep.common.data.entity

/**
 * 工单模块 流程-请假图片文件
 */
class Path(val path:String?=null)
