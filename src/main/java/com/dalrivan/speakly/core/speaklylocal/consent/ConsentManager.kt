/*
 * Stores the user's choices for analytics and personalized ads in a preferences DataStore and
 * passes matching consent statuses to Firebase Analytics. Callers can observe consentState or use
 * the one-shot suspend getters, and any stored flag that is missing reads as false. Each setter
 * writes the DataStore first and calls setConsent only after that write returns. The dialog-shown
 * flag is only stored and is never sent to Firebase.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.dalrivan.speakly.core.androidutils.safeGet
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.EnumMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class ConsentManager @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    @ApplicationContext private val context: Context
) {

    /**
     * Lazy, so the Firebase instance is first fetched on the first consent write, not when this
     * singleton is built.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    // A failing read falls back to empty preferences, i.e. the default consent values.
    val consentState: Flow<ConsentState> = dataStore.data.catch { emit(emptyPreferences()) }
        .map { pref ->
            ConsentState(
                dialogShown = pref[KEY_DIALOG_SHOWN] ?: false,
                analyticsGranted = pref[KEY_ANALYTICS] ?: false,
                adsGranted = pref[KEY_PERSONALIZED_ADS] ?: false,
            )
        }
        .distinctUntilChanged()

    /**
     * Clears both stored flags but leaves the dialog-shown flag alone, then denies all four
     * Firebase consent types.
     */
    suspend fun denyAllConsents() {
        dataStore.edit { preferences ->
            preferences[KEY_ANALYTICS] = false
            preferences[KEY_PERSONALIZED_ADS] = false
        }
        // Runs only after edit has returned, so a failed write throws before Firebase is changed
        // and the two never disagree that way.
        firebaseAnalytics.setConsent(
            EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
                put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.DENIED)
                put(ConsentType.AD_STORAGE, ConsentStatus.DENIED)
                put(ConsentType.AD_USER_DATA, ConsentStatus.DENIED)
                put(ConsentType.AD_PERSONALIZATION, ConsentStatus.DENIED)
            }
        )
    }

    /**
     * Mirror of denyAllConsents with GRANTED; the dialog-shown flag is likewise untouched.
     */
    suspend fun grantAllConsents() {
        dataStore.edit { preferences ->
            preferences[KEY_ANALYTICS] = true
            preferences[KEY_PERSONALIZED_ADS] = true
        }
        firebaseAnalytics.setConsent(
            EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
                put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.GRANTED)
                put(ConsentType.AD_STORAGE, ConsentStatus.GRANTED)
                put(ConsentType.AD_USER_DATA, ConsentStatus.GRANTED)
                put(ConsentType.AD_PERSONALIZATION, ConsentStatus.GRANTED)
            }
        )
    }

    /**
     * A missing key counts as denied, matching the defaults in consentState; keep both in step or
     * the flow and this getter disagree.
     */
    suspend fun isAdsGranted(): Boolean = dataStore.data.safeGet(KEY_PERSONALIZED_ADS) ?: false

    suspend fun isAnalyticsGranted(): Boolean = dataStore.data.safeGet(KEY_ANALYTICS) ?: false


    suspend fun isConsentDialogShown(): Boolean =
        dataStore.data.safeGet(KEY_DIALOG_SHOWN) ?: false

    /**
     * One stored flag drives three Firebase types; for example, setAdsConsent(false) stores false
     * and sends DENIED for AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION, while
     * ANALYTICS_STORAGE keeps its last status because it is not in the map.
     */
    suspend fun setAdsConsent(granted: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_PERSONALIZED_ADS] = granted
        }
        val status = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent(
            EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
                put(ConsentType.AD_STORAGE, status)
                put(ConsentType.AD_USER_DATA, status)
                put(ConsentType.AD_PERSONALIZATION, status)
            }
        )
    }

    /**
     * Only ANALYTICS_STORAGE is sent, so the ad statuses set by other calls stay as they were.
     */
    suspend fun setAnalyticsConsent(granted: Boolean) {
        dataStore.edit { preferences ->
            preferences[KEY_ANALYTICS] = granted
        }
        val status = if (granted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent(
            EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java).apply {
                put(ConsentType.ANALYTICS_STORAGE, status)
            }
        )
    }

    /**
     * Only sets the flag to true; this class never resets it to false, so it stays shown until the
     * stored data is cleared.
     */
    suspend fun setConsentDialogShown() {
        dataStore.edit { preferences ->
            preferences[KEY_DIALOG_SHOWN] = true
        }
    }

    /**
     * These strings are the stored key names; renaming one orphans the old value, so reads fall
     * back to false.
     */
    companion object {
        val KEY_ANALYTICS = booleanPreferencesKey("consent:analytics")
        val KEY_PERSONALIZED_ADS = booleanPreferencesKey("consent:personalized_ads")
        val KEY_DIALOG_SHOWN = booleanPreferencesKey("consent:dialog_shown")
    }
}
