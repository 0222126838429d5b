/*
 * Keeps the domain under a single SharedPreferences key; get returns null until one is set, and
 * setDomain(null) removes the key.
 */
package com.synevik.library.repository.storage.local.domain

import android.content.SharedPreferences

internal class SpDomainRepository(
    private val preferences: SharedPreferences
) : DomainRepository {

    override fun get(): String? {
        return preferences.getString(KEY_DOMAIN, null)
    }

    override fun setDomain(domain: String?) {
        preferences
            .edit()
            .putString(KEY_DOMAIN, domain)
            .apply()
    }

    companion object {
        private const val KEY_DOMAIN = "domain"
    }
}
