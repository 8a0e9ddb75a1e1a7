/*
 * Carries one project plan's details; every field is nullable, so anything absent from the source
 * stays null rather than failing construction.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Only status is var, so it alone can change after construction, and equals and hashCode still
 * read its current value.
 */
data class ProjectPlanInfo(val mobile:String?,val comName: String?,val name: String?, val desc:String?,
                           val tax:String?, val pic:String?, val outsourcee:String?, val wtNames:String?,
                           val companyId:String?, val imGroupId:String?, val role:String?,val score:Int?,
                           val invoice:Int?,val days:Int?, val fileList:ArrayList<String>?, val ptpsList:List<PlanProgressItem>?,
                           var status:Int?, val amount:String?, val untaxedPrice:String?, val serviceCharge:String?,
                           val taxesAndDues:String?, val serviceTariffing:String?, val addedValueTax:String?,
                           val additionalTax:String?)
