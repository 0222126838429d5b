/*
 * Contract for storing and reading two nullable lists of Lang, flangs and blangs, with clear
 * resetting both.
 */
package com.dalrivan.speakly.libraries.speaklyLocal.dataSource

import com.dalrivan.speakly.libraries.speaklyDomain.Lang

interface GlobalLocalDataSource {
    fun getFlangs(): List<Lang>?

    fun setFlangs(flangs: List<Lang>?)

    fun getBlangs(): List<Lang>?

    fun setBlangs(blangs: List<Lang>?)

    fun clear()
}
