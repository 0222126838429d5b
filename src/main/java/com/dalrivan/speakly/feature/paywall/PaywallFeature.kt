/*
 * Decides whether a free user should see the purchase popup, and keeps a per-day app start counter
 * in the preferences DataStore. onAppStart increments that counter, or resets it to zero when the
 * stored date is not today. shouldShowOnAppStart requires a count of exactly 1, so it can pass on
 * the second start of a day, provided onAppStart has already run for the current start. Both show
 * checks also need their feature flag enabled and a free user from userRepository. onPurchased and
 * onPaywallIconTapped only record side effects: the soft-nudge flag for guests and turning off the
 * icon animation preference.
 */
package com.dalrivan.speakly.feature.paywall

import android.os.SystemClock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dalrivan.speakly.core.androidutils.safeGet
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.featureflags.isFfEnabled
import com.dalrivan.speakly.core.speaklylocal.softnudge.SoftNudgeFeature
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.notifications.AnnouncementPushes
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaywallFeature(
  private val dataStore: DataStore<Preferences>,
  private val featureFlags: FeatureFlags,
  private val userRepository: UserRepository,
  private val softNudgeFeature: SoftNudgeFeature,
  private val announcementPushes: AnnouncementPushes,
) {
  companion object {
    private val appStartDateKey = stringPreferencesKey("purchase_popup_feature:appStartDate")
    private val appStartDailyCountKey = intPreferencesKey("purchase_popup_feature:appStartDailyCount")
    private val shouldAnimatePaywallIconKey = booleanPreferencesKey("PREF_SHOULD_ANIMATE_PAYWALL_ICON")
  }

  suspend fun onAppStart() {
    // The day is stored as formatted text, so a new day is detected by string inequality. A
    // missing stored date, as on first run, also takes the reset branch.
    val dateString = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().time)
    val currentDateString = dataStore.data.safeGet(appStartDateKey)
    if (dateString == currentDateString) {
      val count = dataStore.data.safeGet(appStartDailyCountKey) ?: 0
      dataStore.edit { it[appStartDailyCountKey] = count + 1 }
    } else {
      dataStore.edit {
        it[appStartDateKey] = dateString
        // Zero, not one, marks the first start of a day, so a stored count of 1 means the second
        // start.
        it[appStartDailyCountKey] = 0
      }
    }
  }

  suspend fun onPaywallIconTapped() {
    dataStore.edit { it[shouldAnimatePaywallIconKey] = false }
  }

  /**
   * Called after a successful purchase.
   * If the user is a guest, flags that premium should be shown after the purchase.
   */
  suspend fun onPurchased() {
    val user = userRepository.fetchMotivation()
    if (user != null && user.isGuest()) {
      softNudgeFeature.setShowPremiumAfterPurchase()
    }
  }

  suspend fun shouldShowOnAppStart(): Boolean {
    val ff = featureFlags.get(FeatureFlag.PurchasePopupOn2ndDailyOpen).isFfEnabled()
    val appStartDailyCount = dataStore.data.safeGet(appStartDailyCountKey) ?: 0
    // A null user counts as not free, so no popup is shown.
    val isFree = userRepository.fetchMotivation()?.isFree() == true
    // Don't show if an announcement push was opened within the last minute.
    val elapsed = SystemClock.elapsedRealtime()
    // A zero timestamp means no push has been opened yet. For example, with elapsed at 100_000 and
    // lastOpenedAt at 50_000 the gap is 50_000 ms, which is within the limit, so the popup is
    // suppressed.
    val pushRecentlyOpened = announcementPushes.lastOpenedAt != 0L &&
        (elapsed - announcementPushes.lastOpenedAt) <= 60_000L
    return ff && appStartDailyCount == 1 && isFree && !pushRecentlyOpened
  }

  suspend fun shouldShowOnDailyGoalReached(): Boolean {
    val ff = featureFlags.get(FeatureFlag.PurchasePopupOnDailyGoalReached).isFfEnabled()
    val isFree = userRepository.fetchMotivation()?.isFree() == true
    return ff && isFree
  }
}
