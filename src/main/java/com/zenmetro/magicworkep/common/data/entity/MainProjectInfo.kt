/*
 * Mutable project record of nullable strings plus a nullable Long creation time.
 */
package com.zenmetro.magicworkep.common.data.entity

class MainProjectInfo {
    var ptId: String? = null
    var ptName: String? = null
    var wtName: String? = null
    var type: String? = null
    var ptaId: String? = null
    var pcd: String? = null

    var createTime: Long? = null
}
