/*
 * Declares settings operations for the timezone, the user profile, and the flang and blang codes,
 * each returning an Observable with an unspecified element type.
 */
package com.dalrivan.speakly.features.settings.repository

import com.dalrivan.speakly.libraries.speaklyDomain.UserProfile

import io.reactivex.Observable

interface SettingsRepository {
    fun updateTimezone(timezone: Int): Observable<*>
    fun updateUserInfo(user: UserProfile): Observable<*>
    fun changeFlang(flangCode: Long): Observable<*>
    fun changeBlang(blangCode: Long): Observable<*>
}
