/*
 * Keeps the primary and secondary languages to request in two in-memory fields and returns each
 * one exactly as it was last set.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest

class RequestLangsRepositoryImpl : RequestLangsRepository {

    /**
     * Both fields start as null, so each getter returns null until its setter runs. The values
     * last only as long as this instance.
     */
    private var primaryLanguage: LanguageToRequest? = null
    private var secondaryLanguage: LanguageToRequest? = null

    override fun setPrimaryLanguage(primaryLanguage: LanguageToRequest?) {
        this.primaryLanguage = primaryLanguage
    }

    override fun setSecondaryLanguage(secondaryLanguage: LanguageToRequest?) {
        this.secondaryLanguage = secondaryLanguage
    }

    override fun getPrimaryLanguage(): LanguageToRequest? {
        return primaryLanguage
    }

    override fun getSecondaryLanguage(): LanguageToRequest? {
        return secondaryLanguage
    }
}
