/*
 * Declares storage for the two language lists and the language pairings, each nullable until set,
 * with clear() resetting them.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang

interface GlobalRepositoryCache {
    var flangs: List<Lang>?
    var blangs: List<Lang>?
    fun getAllLangPairings(): AllLangPairings?
    fun setAllLangPairings(allLangPairings: AllLangPairings?)
    fun clear()
}
