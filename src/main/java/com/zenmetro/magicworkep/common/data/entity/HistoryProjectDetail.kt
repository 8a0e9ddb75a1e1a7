package com.zenmetro.magicworkep.common.data.entity

import java.util.ArrayList

/**
 * @ClassName: HistoryProjectDetail
 * @Description: 历史项目详情
 */
data class HistoryProjectDetail (

    var completionTime: String?,
    var id: String?,
    var name: String?,
    var homePagePath:String?,
    var getCompanyHistoryProjectLists: ArrayList<ProjectPics>?,
    var homePageImgId : String?,
    var introduction:String?
)
