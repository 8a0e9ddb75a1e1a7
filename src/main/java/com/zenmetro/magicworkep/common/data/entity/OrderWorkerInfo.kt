/*
 * Holds one worker's details behind read-only getters, plus a mutable selection flag.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * 工单-全部工人
 */
class OrderWorkerInfo {

    /**
     * Only field with a public setter; it starts false, so every worker begins unselected.
     */
    var isChecked:Boolean=false


    /**
     * Nothing in this class assigns these private fields; the getters below only read them.
     */
    private var path: String? = null
    private var usersId: String? = null
    private var mobile: String? = null
    private var workName: String? = null
    private var type: String? = null
    private var name: String? = null

    fun getPath(): String? {
        return path
    }

    fun getUsersId(): String? {
        return usersId
    }

    fun getMobile(): String? {
        return mobile
    }

    fun getWorkName(): String? {
        return workName
    }

    fun getType(): String? {
        return type
    }

    fun getName(): String? {
        return name
    }
}
