/*
 * Immutable display data for an activity: a visibility flag, a link, button text and a picture
 * path.
 */
package com.zenmetro.magicworkep.common.data.entity

data class RedPkgInfo(

		val showStatus : Boolean?,
		val activityId : String?,
		val url : String?,
		val buttonText : String?,
		val picPath : String?
)
