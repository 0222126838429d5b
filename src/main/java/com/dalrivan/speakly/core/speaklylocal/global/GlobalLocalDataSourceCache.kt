/*
 * Non-suspending in-memory holder for the two Lang lists; passing null to a setter empties that
 * slot.
 */
package com.dalrivan.speakly.core.speaklylocal.global

import com.dalrivan.speakly.core.speaklymodel.Lang

interface GlobalLocalDataSourceCache {
    fun getFlangs(): List<Lang>?
    fun setFlangs(langs: List<Lang>?)
    fun getBlangs(): List<Lang>?
    fun setBlangs(langs: List<Lang>?)
    fun clear()
}
