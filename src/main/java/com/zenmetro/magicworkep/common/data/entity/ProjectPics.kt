/*
 * Pairs an image id with its path; both are nullable and must be passed to the constructor.
 */
package com.zenmetro.magicworkep.common.data.entity

data class ProjectPics(
        var pageImgId: String?,
        var pagePath: String?
)
