/*
 * Holds read-only name, picture, date and id values for a project team.
 */
package com.zenmetro.magicworkep.common.data.entity

class TopProjectInfo(val projectName: String? = null,
                     val projectTeamPic: String? = null,
                     val projectTeamDate: String? = null,
                     val projectTeamId: String? = null)
