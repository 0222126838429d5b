/*
 * Defines the closed set of app-wide events sent through the shared event flow; each case is a
 * payload-free object, so receivers learn only which event happened and can match it with
 * is-checks or an exhaustive when.
 */
package com.dalrivan.speakly.core.speaklylocal.event

sealed class SpeaklyAppEvent {
    object BlangChange : SpeaklyAppEvent()

    object ClassroomReload : SpeaklyAppEvent()
    object ExploreReload : SpeaklyAppEvent()

    object WordBankReset : SpeaklyAppEvent()

    object WordBankReload : SpeaklyAppEvent()

    object LanguagesAndSubscriptionsReload : SpeaklyAppEvent()

    object PremiumStatusChanged : SpeaklyAppEvent()

    object UserSignedIn : SpeaklyAppEvent()

    object GuestSignUpDismissed : SpeaklyAppEvent()

    object HomeTabBarReload : SpeaklyAppEvent()

    object GrammarPracticeStarted : SpeaklyAppEvent()

    object ConversationPracticeStarted : SpeaklyAppEvent()
}
