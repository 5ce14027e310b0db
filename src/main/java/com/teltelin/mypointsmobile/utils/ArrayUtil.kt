/*
 * Tells whether value equals any of the vararg items.
 */
package com.teltelin.mypointsmobile.utils

object ArrayUtil {

    @JvmStatic
    fun <T> isValueInArray(value: T, vararg items: T): Boolean {
        return items.toList().contains(value)
    }
}
