package com.zenmetro.magicworkep.common.data.entity

/**
 * @ClassName: ExportFormItem
 * @Description: 导出报表的实体
 */
data class ExportFormItem(
    var isChecked: Boolean = false,
    val createTime: String? = null,
    val exportStatus: String? = null,
    val exportTime: String? = null,
    val downloadUrl: String? = null,
    val projectName: String? = null,
    val projectId: String? = null,
) {
}
