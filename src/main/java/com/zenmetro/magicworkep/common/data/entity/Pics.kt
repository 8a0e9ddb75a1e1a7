/*
 * Serializable pair of a nullable id and path; it is not a data class, so equality is by
 * reference.
 */
package com.zenmetro.magicworkep.common.data.entity

import java.io.Serializable

class Pics(val id: String?, val path: String?) : Serializable
