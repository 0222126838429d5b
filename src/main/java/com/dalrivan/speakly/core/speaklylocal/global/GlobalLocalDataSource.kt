/*
 * Suspending storage contract for two Lang lists, flangs and blangs, whose getters may return
 * null.
 */
package com.dalrivan.speakly.core.speaklylocal.global

import com.dalrivan.speakly.core.speaklymodel.Lang

interface GlobalLocalDataSource {
    suspend fun getFlangs(): List<Lang>?
    suspend fun setFlangs(flangs: List<Lang>)
    suspend fun getBlangs(): List<Lang>?
    suspend fun setBlangs(blangs: List<Lang>)
    suspend fun clear()
}
