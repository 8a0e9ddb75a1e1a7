/*
 * Mutable record of a recommended worker. Because hadInvited is declared in the body, equals,
 * hashCode, copy and toString ignore it.
 */
package com.zenmetro.magicworkep.common.data.entity

data class RecommendWorkerInfo(var path: String?,
                               var pgjId: String?,
                               var usersId: String?,
                               var usersName: String?,
                               var workName: String?) {
    /**
     * hadInvited : true
     */

    var hadInvited: Boolean = false
}
