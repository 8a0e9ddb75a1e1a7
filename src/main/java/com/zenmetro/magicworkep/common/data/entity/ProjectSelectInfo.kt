/*
 * Project entry whose selection flag is set apart from construction.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProjectSelectInfo(val projectId:String?=null,val projectName:String?=null, val projectStatus:String?=null)
{
    /**
     * Starts false for every new instance.
     */
    var isSelect:Boolean=false
}
