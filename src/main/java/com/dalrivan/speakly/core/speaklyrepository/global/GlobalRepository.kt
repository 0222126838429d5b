package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang

import kotlinx.coroutines.flow.Flow

/**
 * Language lists and selection, the region address and the app update check.
 */
interface GlobalRepository {
    /** The stored learning languages (flangs), or null before they are loaded. */
    suspend fun fetchGlobalData(): List<Lang>?
    /** The stored interface languages (blangs), or null before they are loaded. */
    suspend fun refreshGlobalData(): List<Lang>?
    /** Interface languages, from memory or loaded from the server. */
    fun observeSelectedLang(): Flow<Resource<List<Lang>>>
    /** Learning languages, from memory or loaded from the server. */
    fun observeTargetLangs(): Flow<Resource<List<Lang>>>
    /** Which learning and interface languages go together. */
    fun observeUiLangs(): Flow<Resource<AllLangPairings>>
    /**
     * Synchronous getter, so callers receive a value without suspending.
     */
    fun getTargetLang(): Lang?
    fun setTargetLang(lang: Lang)
    fun getUiLang(): Lang?
    fun setUiLang(lang: Lang)
    fun getUserRegion(): String
    /** Compares the given app version with the latest ones and lets the update feature act. */
    suspend fun updateUserRegion(currentVersion: String)
}
