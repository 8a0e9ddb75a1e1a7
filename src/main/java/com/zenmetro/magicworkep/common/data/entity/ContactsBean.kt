/*
 * Contact record whose section property returns an index heading: the upper-cased first letter of
 * firstChar, or "#".
 */
package com.zenmetro.magicworkep.common.data.entity

import android.text.TextUtils

import java.util.regex.Pattern

class ContactsBean {
    var name: String? = null
    var firstChar: String? = null
    var information: String? = null
    var type: String? = null

    // 首字母为英文字母时返回大写字母，否则返回 "#"
    val section: String
        get() {
            // A null or empty firstChar goes straight to "#".
            if (!TextUtils.isEmpty(firstChar)) {
                // Only the first character is tested, so firstChar "bob" gives "B", while "9a" or
                // "张" gives "#".
                val c = firstChar?.substring(0, 1)
                val pattern = Pattern.compile("[a-zA-Z]")
                val matcher = c?.let { pattern.matcher(it) }
                return if (matcher?.matches()!!) {
                    val upperCase = c
                    upperCase?.toUpperCase()!!
                } else {
                    "#"
                }
            } else {
                return "#"
            }
        }
}
