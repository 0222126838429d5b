/*
 * Persists the two Lang lists as JSON strings in Preferences DataStore, with the in-memory cache
 * in front. Reads try the cache first, then decode the stored string and fill the cache. Writes
 * encode the list, commit it to DataStore, then update the cache. Clear removes both keys, then
 * nulls both cache slots.
 */
package com.dalrivan.speakly.core.speaklylocal.global

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.dalrivan.speakly.core.androidutils.Json
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.speaklymodel.Lang

import javax.inject.Inject

class GlobalLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val json: Json,
    private val cache: GlobalLocalDataSourceCache
) : GlobalLocalDataSource {
    override suspend fun getFlangs(): List<Lang>? {
        // When safeGet yields null, decoding and caching are skipped and null is returned, so the
        // next call queries DataStore again.
        return cache.getFlangs() ?: dataStore.data.safeGet(KEY_FLANGS)
            ?.let { json.toList(it, Lang::class) }
            ?.apply { cache.setFlangs(this) }
    }

    override suspend fun setFlangs(flangs: List<Lang>) {
        val value = json.toJson(flangs)
        dataStore.edit { it[KEY_FLANGS] = value }
        // The cache is updated only after edit returns, so a failing edit leaves the previous
        // cached value in place.
        cache.setFlangs(flangs)
    }

    override suspend fun getBlangs(): List<Lang>? {
        return cache.getBlangs() ?: dataStore.data.safeGet(KEY_BLANGS)
            ?.let { json.toList(it, Lang::class) }
            ?.apply { cache.setBlangs(this) }
    }

    override suspend fun setBlangs(blangs: List<Lang>) {
        val value = json.toJson(blangs)
        dataStore.edit { it[KEY_BLANGS] = value }
        cache.setBlangs(blangs)
    }

    override suspend fun clear() {
        dataStore.edit {
            it.remove(KEY_FLANGS)
            it.remove(KEY_BLANGS)
        }
        cache.setFlangs(null)
        cache.setBlangs(null)
    }

    private companion object {
        /**
         * Changing these key strings leaves lists already saved under the old names unreachable.
         */
        val KEY_FLANGS = stringPreferencesKey("global:flangs")
        val KEY_BLANGS  = stringPreferencesKey("global:blangs")
    }
}
