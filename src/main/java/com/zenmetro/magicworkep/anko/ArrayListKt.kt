/*
 * Joins string lists, or any list through a mapping lambda, into one string with a separator only
 * between neighbours. Non-extension wrappers expose the same joins under their own JVM names.
 */
package com.zenmetro.magicworkep.anko

import java.util.ArrayList

fun ArrayList<String>.toLineString(): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, it ->
        buffer.append(it)
        // The position decides the separator, so no trailing newline is added,
        // e.g. ["a","a"] gives "a\na".
        if (index != this.size - 1) {
            buffer.append("\n")
        }
    }

    return buffer.toString()
}

/**
 * StringBuffer appends a null split as the text "null", e.g. ["a","b"] with null gives "anullb";
 * an empty list gives "".
 */
fun ArrayList<String>.toSplitString(split: String?): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, s ->
        buffer.append(s)
        if (index != this.size - 1) {
            buffer.append(split)
        }
    }

    return buffer.toString()
}

/**
 * Each element passes through trans before it is appended, and a null from trans is also written
 * as "null".
 */
fun <T> ArrayList<T>.toSplitStringForBean(split: String?, trans: (T) -> (String?)): String {
    val buffer = StringBuffer()
    this.forEachIndexed { index, s ->
        buffer.append(trans(s))
        if (index != this.size - 1) {
            buffer.append(split)
        }
    }

    return buffer.toString()
}

/**
 * This builds a new list in the original order and leaves the receiver unchanged.
 */
fun <T> ArrayList<T>.toArrayStringForBean(trans: (T) -> (String)): ArrayList<String> {

    val list = ArrayList<String>()
    this.forEach {
        list.add(trans(it))
    }
    return list
}

/**
 * Without this name, the wrapper would compile to the same static signature as the extension above
 * and clash with it.
 */
@JvmName("toSplitStringOf")
fun toSplitString(list: ArrayList<String>, split: String?): String = list.toSplitString(split)

@JvmName("toSplitStringForBeanOf")
fun <T> toSplitStringForBean(list: ArrayList<T>, split: String?, trans: (T) -> (String?)): String =
        list.toSplitStringForBean(split, trans)
