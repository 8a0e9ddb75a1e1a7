package com.zenmetro.magicworkep.common.data.entity

/**
 * What：
 *  配置选择-工种类目实体
 */

class WorkerType(
    var id:String? = null,//"36d08c3bf26045119f2db1aaaab9ff11"
    var parentId:String? = null,//0
    var jobId:String? = null,//" 7f1ac6b37708449ab7db5200008cdc52" 工种Id
    var workTypeName:String? = null,//":"打眼放炮","//工种名
    var parentTypeName:String? = null,//":"爆破","//父节点
    var name:String? = null,//"BPDKYL","//英文简称
    var type:String? = null,//"0"工种条目 1：岗位
    var isAuth:Int = 0,//2: //是否需要认证： 0:不需要，1需要，2未选择
    var dayWages:String? = null,//":"dayWages","//日薪资
    var peopleNumber:String? = null,//":"1"//人数
    var minSalary:Int = 0,//0:日薪资范围下限
    var maxSalary:Int = 0,// 1000日薪资范围上限
    var isEnabe:Boolean = true,// true:是否可用
    var differDay:String? = null,//"differDay",//差薪是否按天结算（天多少，//为不按天结算，不为空代表按天结算）
    var isSlected:Boolean = false,
    var childTypeList:ArrayList<WorkerType>? = null,
    var tSysWorkTypesList:ArrayList<WorkerType>? = null,
    var isSelect:Boolean = false
)
