/*
 * Mutable map point for a user: coordinates default to 0.0 and the identifiers to empty strings.
 */
package com.zenmetro.magicworkep.common.data.entity

class WorkerInMap {
    var lat:Double = 0.0
    var lon:Double = 0.0
    var comType:String = ""
    var role:String = ""
    var usersId:String = ""
    var comId:String = ""
}
