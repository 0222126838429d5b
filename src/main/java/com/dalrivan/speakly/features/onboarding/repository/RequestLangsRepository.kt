/*
 * Declares a holder for a primary and a secondary language to request, each of which can be set,
 * read back or be null.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest

interface RequestLangsRepository {
    fun setPrimaryLanguage(primaryLanguage: LanguageToRequest?)
    fun setSecondaryLanguage(secondaryLanguage: LanguageToRequest?)
    fun getPrimaryLanguage(): LanguageToRequest?
    fun getSecondaryLanguage(): LanguageToRequest?
}
