package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.Lang

import kotlinx.coroutines.flow.Flow

/**
 * Language selection and region state, with both suspending and synchronous accessors.
 */
interface GlobalRepository {
    suspend fun refresh()
    suspend fun preload()
    fun observeSelectedLang(): Flow<Lang>
    fun observeTargetLangs(): Flow<List<Lang>>
    fun observeUiLangs(): Flow<List<Lang>>
    /**
     * Synchronous getter, so callers receive a value without suspending.
     */
    fun getTargetLang(): Lang
    fun setTargetLang(lang: Lang)
    fun getUiLang(): Lang
    fun setUiLang(lang: Lang)
    fun getUserRegion(): String
    suspend fun setUserRegion(region: String)
}
