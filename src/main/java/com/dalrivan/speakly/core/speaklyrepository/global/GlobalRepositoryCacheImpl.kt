/*
 * Keeps the language lists and pairings in plain fields, which are null until first set. Each
 * field is @Volatile, so a value written on one thread is seen by readers on other threads without
 * locking. clear() takes the object's lock while it nulls all three fields.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang

import javax.inject.Inject

class GlobalRepositoryCacheImpl @Inject constructor() : GlobalRepositoryCache {
    @Volatile
    override var flangs: List<Lang>? = null

    @Volatile
    override var blangs: List<Lang>? = null

    @Volatile
    private var allLangPairings: AllLangPairings? = null

    override fun getAllLangPairings(): AllLangPairings? = allLangPairings

    override fun setAllLangPairings(allLangPairings: AllLangPairings?) {
        this.allLangPairings = allLangPairings
    }

    override fun clear() {
        synchronized(this) {
            flangs = null
            blangs = null
            allLangPairings = null
        }
    }
}
