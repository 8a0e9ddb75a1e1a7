/*
 * Mutable, Serializable job record whose properties all start null, with wages and counts held as
 * strings.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

class Jober : Serializable {
    var workName: String? = null
    var workTypeSubId: String? = null
    var workTypeId: String? = null
    var dayWages: String? = null
    var peopleCount: String? = null
    var peopleCounta: String? = null
    var jobId: String? = null
}
