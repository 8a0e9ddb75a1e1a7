/*
 * Immutable value pairing a tag string with an introduction text.
 */
package com.zenmetro.magicworkep.common.data.entity

data class SelfComment(val tagStr: String, val introduction: String)
