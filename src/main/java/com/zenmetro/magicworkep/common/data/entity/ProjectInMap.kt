/*
 * Mutable holder for a project's map position, name and address.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProjectInMap {
    var lat: Double = 0.toDouble() //纬度
    var lon: Double = 0.toDouble()
    var name: String = ""
    var address: String = ""
}
