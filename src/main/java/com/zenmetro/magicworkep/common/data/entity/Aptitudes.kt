package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

/**
 * 资质证书
 */
data class Aptitudes(
        val aptitudesId: String?,
        val aptitudesPath: String?,
        val remark: String?
) : Serializable
