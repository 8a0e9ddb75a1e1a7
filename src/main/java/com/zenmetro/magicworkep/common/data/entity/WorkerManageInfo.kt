/*
 * Mutable per-worker flags and ids; id and userId are nullable yet start as empty strings.
 */
package com.zenmetro.magicworkep.common.data.entity

class WorkerManageInfo {
    var isChecked = false
    var isUpWork = false
    var isOut = false
    var id : String? = ""
    var userId : String? = ""
}
