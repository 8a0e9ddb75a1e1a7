/*
 * Holds one worker's profile, status codes, identity, bank details and team and project
 * membership, all as nullable strings that start out null.
 */
package com.zenmetro.magicworkep.common.data.entity

class ProjectWorkerInfo {
    /**
     * nickName : 未留昵称工人
     * avatarUrl :
     * realName :
     * userId : 10004
     * workStatus : 1
     * userStatus : 2
     * workType :
     * teamCode :
     * remarkName :
     * phone :
     * idCard :
     * preDiem :
     * bankName :
     * bankNo :
     */

    var nickName: String? = null
        /**
         * Each property has a private setter, so code outside this class can read the values but
         * cannot assign them.
         */
        private set
    var avatarUrl: String? = null
        private set
    var realName: String? = null
        private set
    /**
     * The sample above shows a numeric id, but it is kept as a string, so comparisons are textual.
     */
    var userId: String? = null
        private set
    /**
     * Status codes are strings such as "1", so compare them with string values, not integers.
     */
    var workStatus: String? = null
        private set
    var userStatus: String? = null
        private set
    var workType: String? = null
        private set
    var teamCode: String? = null
        private set
    var remarkName: String? = null
        private set
    var phone: String? = null
        private set
    var idCard: String? = null
        private set
    var preDiem: String? = null
        private set
    var bankName: String? = null
        private set
    var bankNo: String? = null
        private set

    //班组
    var teamId: String? = null
        private set

    /**
     * Team and project fields sit apart from the profile fields but follow the same nullable,
     * privately set pattern.
     */
    var teamName: String? = null
        private set

    //工程
    var projectId: String? = null
        private set
    var projectName: String? = null
        private set
}
