/*
 * Holds one worker's clock-in record for a single date within a team and project: up to four punch
 * times, each with a flag, the shift's scheduled times, and pay figures such as daily wage,
 * allowance and overtime. Every value except isChecked is a nullable string defaulting to null, so
 * any field may be absent and numeric values arrive as text.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, isChecked
 * included, so two records with the same id compare unequal once their isChecked values differ;
 * isChecked is the only mutable property.
 */
data class WorkerClockinHistoryItem (
    var isChecked:Boolean = false,
    val id : String?=null ,//id
    val userId : String? =null,
    val teamId : String? =null,
    val projectId : String? =null,
    val clockDate : String? =null,
    val amStartClockTime : String?=null,
    val amStartClockFlag : String?=null,
    val amEndClockTime : String?=null,
    val amEndClockFlag : String?=null,
    val pmStartClockTime : String?=null,
    val pmStartClockFlag : String?=null,
    val pmEndClockTime : String?=null,
    val pmEndClockFlag : String?=null,
    val preDiem : String?=null,//补贴
    val daySalary : String?=null,//日工资
    val overtimeCountWay : String?=null,//加班算法
    val overtimeRatio : String?=null,//加班比例
    val overtimeHour : String?=null,//加班时长
    val overtimeSalary : String?=null,//加班工资
    val remark : String?=null,//备注
    val proAmStartClockTime : String?=null,//班次上班1时间
    val proAmEndClockTime : String?=null,//班次下班1时间
    val proPmStartClockTime : String?=null,//班次上班2时间
    val proPmEndClockTime : String?=null,//班次下班2时间
    val clockType : String?=null,//打卡方式
    val isClock : String?=null,//是否有效打卡记录 （0，无效，1，有效，2 考勤 ）
    val isOvertime : String?=null,//班次是否加班
    val workDay : String?=null,//出勤时长(天)
    val overtimeDays : String?=null,//加班时长（天）
)
