/*
 * Groups the entries kept for one day. The list is null when absent, and each nested bean holds
 * one entry's type, creation time, related id and message.
 */
package com.zenmetro.magicworkep.common.data.entity

class Record {
    var dayTime: String? = null
    var projectGroupRecordsDtoList: List<ProjectGroupRecordsDtoListBean>? = null

    class ProjectGroupRecordsDtoListBean {
        /**
         * type  : 2
         * createTime : 1501747669000
         * relevanceId : 17070441
         * message :
         */
        var type: Int = 0
        /**
         * A default of 0 cannot be told apart from a real zero value.
         */
        var createTime: Long = 0
        var relevanceId: Int = 0
        var message: String? = null
    }
}
