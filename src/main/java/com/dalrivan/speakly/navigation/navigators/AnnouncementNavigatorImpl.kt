/*
 * Turns in-app message routes into navigation. The route string is normalized and matched in
 * order: tab destinations go through MainScreenNavigator, the languages screen goes onto the home
 * back stack, and the rest are pushed onto the main back stack. Sign-up routes load the user on a
 * coroutine before choosing a destination, so that push happens after openScreen has already
 * returned. Params supply the paywall origin, the plan and the sign-up source.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.LearningJourneyKey
import com.dalrivan.speakly.navigation.LevelTestKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SettingsKey
import com.dalrivan.speakly.navigation.StudyAreaKey
import com.dalrivan.speakly.navigation.StudyReminderKey
import com.dalrivan.speakly.navigation.TodayDiscoveryKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * AnnouncementNavigatorImpl
 *
 * Implements [AnnouncementNavigator]: tab destinations are routed through
 * [MainScreenNavigator], other destinations (paywall, settings, study reminders,
 * level test, ...) are pushed onto the backstack.
 *
 * openScreen returns false for unknown keys.
 */
class AnnouncementNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val mainScreenNavigator: MainScreenNavigator,
    private val userRepository: UserRepository
) : AnnouncementNavigator {

    /**
     * MainScope runs on the main dispatcher, so the delayed push from openAccountOrSignUp edits
     * the back stack there. The scope lives as long as this singleton.
     */
    private val scope: CoroutineScope = MainScope()

    private fun push(key: NavKey) {
        savedStateNavBackStack.backStack.add(key)
    }

    /**
     * Routes an in-app sign-up key ("add_email" / "signup" / "sign_up"): a guest (or a missing user)
     * lands on [GuestSignUpKey], a signed-in user lands on Settings → Account. The user is loaded
     * asynchronously via [UserRepository.fetchMotivation] on [scope]. The "source" param defaults to
     * "in_app_message" when absent.
     */
    private fun openAccountOrSignUp(params: Map<String, Any?>) {
        scope.launch {
            val isGuest = userRepository.fetchMotivation()?.isGuest ?: true
            if (isGuest) {
                // Any non-null source value is turned into a string as it is; only an absent or
                // null entry falls back to the default.
                push(GuestSignUpKey.GuestSignUpScreenKey(params["source"]?.toString() ?: DEFAULT_SIGN_UP_SOURCE))
            } else {
                push(SettingsKey.AccountScreenKey)
            }
        }
    }

    /**
     * Compares the opened_from value with enum names, ignoring case, so "inappmessage" matches
     * InAppMessage. A missing param or a name with no match falls back to InAppMessage.
     */
    private fun paywallOpenedFrom(params: Map<String, Any?>): PaywallOpenedFrom {
        val value = params[PARAM_OPENED_FROM]?.toString()
        return PaywallOpenedFrom.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
            ?: PaywallOpenedFrom.InAppMessage
    }

    private companion object {
        const val PARAM_PLAN = "plan"
        const val PARAM_OPENED_FROM = "opened_from"
        const val PARAM_SOURCE = "source"
        const val DEFAULT_SIGN_UP_SOURCE = "in_app_message"
    }

    override fun openScreen(route: String, params: Map<String, Any?>): Boolean {
        // Normalizes the route, so " Word_Bank " matches "word_bank". The branches are tried top
        // to bottom and the first match wins, so the prefix branches for community and pw_ catch
        // any suffix.
        val key = route.trim().lowercase()
        logEvent("[in-app] open screen '$key' params=$params")
        when {
            // "home" and "classroom" share the classroom tab. "account" opens My Results, not the
            // Settings account screen that the sign-up branch may push.
            key == "home" || key == "classroom" -> mainScreenNavigator.navigateToClassroom()
            key == "word_bank" -> mainScreenNavigator.navigateToWordBank()
            key == "explore" -> mainScreenNavigator.navigateToExplore()
            key == "my_results" || key == "account" -> mainScreenNavigator.navigateToMyResults()
            key.startsWith("community") -> mainScreenNavigator.navigateToCommunity()
            // The paywall key receives the resolved enum name, never the raw param, plus an
            // optional plan string.
            key == "paywall" || key.startsWith("pw_") -> push(
                PaywallKey.PaywallScreenKey(
                    paywallOpenedFrom(params).name,
                    params[PARAM_PLAN]?.toString()
                )
            )
            // This route is handled only while the home back stack is initialized; otherwise no
            // later branch matches and openScreen returns false.
            key == "languages_subscriptions" && savedStateNavBackStack.isHomeBackStackInitialized() -> savedStateNavBackStack.homeBackStack.add(
                LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey
            )
            key == "settings" -> push(SettingsKey.SettingsMenuScreenKey)
            key == "study_settings" -> push(SettingsKey.StudySettingsScreenKey)
            key == "study_reminders" -> push(StudyReminderKey.StudyReminderScreenKey)
            key == "level_test" -> push(LevelTestKey.LevelTestIntroScreenKey)
            key == "study" || key == "study_area" -> push(StudyAreaKey.StudyAreaScreenKey)
            key == "learning_journey" -> push(LearningJourneyKey.LearningJourneyScreenKey)
            key == "today_discovery" -> push(TodayDiscoveryKey.TodayDiscoveryScreenKey)
            // Returns true at once, even though the destination is chosen and pushed later by the
            // launched coroutine.
            key == "add_email" || key == "signup" || key == "sign_up" -> openAccountOrSignUp(params)
            else -> return false
        }
        // True tells the caller the route was recognized; only the else branch reports false.
        return true
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        /**
         * The singleton binding means the coroutine scope above is created only once for the
         * singleton component.
         */
        @Binds
        @Singleton
        fun bind(impl: AnnouncementNavigatorImpl): AnnouncementNavigator
    }
}
