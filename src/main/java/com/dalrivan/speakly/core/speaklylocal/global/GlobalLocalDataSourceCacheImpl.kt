/*
 * Keeps the two lists in volatile fields, so a value written on one thread is seen by readers on
 * other threads.
 */
package com.dalrivan.speakly.core.speaklylocal.global

import com.dalrivan.speakly.core.speaklymodel.Lang

import javax.inject.Inject

class GlobalLocalDataSourceCacheImpl @Inject constructor() : GlobalLocalDataSourceCache {
    /**
     * Null means nothing is cached, and GlobalLocalDataSourceImpl then falls back to DataStore.
     */
    @Volatile private var flangs: List<Lang>? = null
    @Volatile private var blangs: List<Lang>? = null

    override fun getFlangs(): List<Lang>? = flangs
    override fun setFlangs(langs: List<Lang>?) {
        flangs = langs
    }

    override fun getBlangs(): List<Lang>? = blangs
    override fun setBlangs(langs: List<Lang>?) {
        blangs = langs
    }

    override fun clear() {
        synchronized(this) {
            setFlangs(null)
            setBlangs(null)
        }
    }
}
