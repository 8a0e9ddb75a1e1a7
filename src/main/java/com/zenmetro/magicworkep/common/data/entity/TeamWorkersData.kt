/*
 * Groups a team's identity and totals with one page of its workers.
 */
package com.zenmetro.magicworkep.common.data.entity

/**
 * Every property has a private setter, so code outside this class can only read it.
 */
class TeamWorkersData {
    var otherTotal: String? = null
        private set
    var pageData: TeamWorkerPageData? = null
        private set
    var path: String? = null
        private set
    var teamCode: String? = null
        private set
    var teamId: String? = null
        private set
    var teamName: String? = null
        private set
    var teamTotal: String? = null
        private set
}
