/*
 * Holds a company's certification record in a Serializable bean whose fields are all nullable and
 * mutable, so a partly filled record is valid.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable
import java.util.ArrayList

class CompanyAuthInfo : Serializable {
    var id: String? = null
    var name: String? = null
    var userName: String? = null
    var userIdCard: String? = null
    var licenceCode: String? = null
    var type: String? = null
    var zPicPath: String? = null
    var fPicPath: String? = null
    var licenceCodePicPath: String? = null
    var status: Int? = null
    var remark: String? = null
    var extendTag: String? = null
    var count: String? = null
    var tagIds: String? = null
    var list: ArrayList<Tag>? = null

    companion object {
        /**
         * Each private setter lets other classes read these codes but not reassign them; unlike
         * const val, they remain var inside the class.
         */
        var STATUS_1 = 1    // 1提交审核  2(审核通过) 3(审核失败) 4(审核中(已完善))
            private set
        var STATUS_2 = 2
            private set
        var STATUS_3 = 3
            private set
        var STATUS_4 = 4
            private set
    }
}
