/*
 * Defines screen analytics actions, each pairing a ScreenActionType with a fixed string name, and
 * keeps a catalogue of predefined actions in the companion object. The same name can appear under
 * only one type here, but the class itself does not enforce that: two actions are equal only when
 * both the type and the name match. equals, hashCode and toString are written by hand over exactly
 * these two fields, so instances act as values and work as map keys or set members.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

/**
 * A screen action for analytics: the interaction [type] together with the action's
 * [wireName].
 */
class ScreenAction(
    val type: ScreenActionType,
    val wireName: String
) {
    /**
     * Each constant is built once, when the companion object is initialised. Because equality is
     * by value, code may build a new ScreenAction with the same type and name and it will still
     * compare equal to the constant.
     */
    companion object {
        /**
         * A general View action with no screen prefix. The screen-specific view actions below
         * carry their own names instead of reusing this one.
         */
        val VIEW = ScreenAction(ScreenActionType.View, "VIEW")

        val WELCOME_GET_STARTED = ScreenAction(ScreenActionType.Click, "WELCOME_GET_STARTED")
        val WELCOME_LOGIN = ScreenAction(ScreenActionType.Click, "WELCOME_LOGIN")
        val WELCOME_LANGUAGE_BUTTON = ScreenAction(ScreenActionType.Click, "WELCOME_LANGUAGE_BUTTON")
        val WELCOME_LANGUAGE_CHANGE = ScreenAction(ScreenActionType.Click, "WELCOME_LANGUAGE_CHANGE")
        val WELCOME_LEGAL_LINK = ScreenAction(ScreenActionType.Click, "WELCOME_LEGAL_LINK")
        /**
         * The only constant in this catalogue with the Leave type; every other welcome action is a
         * Click.
         */
        val WELCOME_LEAVE = ScreenAction(ScreenActionType.Leave, "WELCOME_LEAVE")

        /**
         * Onboarding steps come in pairs: the bare name is a View logged when the step is shown,
         * and the _SELECT variant is a Click logged when the user picks an option.
         */
        val WELCOME_ONBOARDING_LANGUAGE = ScreenAction(ScreenActionType.View, "WELCOME_ONBOARDING_LANGUAGE")
        val WELCOME_ONBOARDING_LANGUAGE_SELECT = ScreenAction(ScreenActionType.Click, "WELCOME_ONBOARDING_LANGUAGE_SELECT")
        val WELCOME_ONBOARDING_MOTHER_TONGUE = ScreenAction(ScreenActionType.View, "WELCOME_ONBOARDING_MOTHER_TONGUE")
        val WELCOME_ONBOARDING_MOTHER_TONGUE_SELECT = ScreenAction(ScreenActionType.Click, "WELCOME_ONBOARDING_MOTHER_TONGUE_SELECT")
        val WELCOME_ONBOARDING_LEVEL = ScreenAction(ScreenActionType.View, "WELCOME_ONBOARDING_LEVEL")
        val WELCOME_ONBOARDING_LEVEL_SELECT = ScreenAction(ScreenActionType.Click, "WELCOME_ONBOARDING_LEVEL_SELECT")

        /**
         * Within the slide group, the slide itself has both a View and a Swipe entry under
         * different names, so showing a slide and swiping past it are counted apart.
         */
        val WELCOME_ONBOARDING_SLIDE_VIEW = ScreenAction(ScreenActionType.View, "WELCOME_ONBOARDING_SLIDE_VIEW")
        val WELCOME_ONBOARDING_SLIDE = ScreenAction(ScreenActionType.Swipe, "WELCOME_ONBOARDING_SLIDE")
        val WELCOME_ONBOARDING_SLIDE_CLOSE = ScreenAction(ScreenActionType.Click, "WELCOME_ONBOARDING_SLIDE_CLOSE")
        val WELCOME_ONBOARDING_SLIDE_TRIAL = ScreenAction(ScreenActionType.Click, "WELCOME_ONBOARDING_SLIDE_TRIAL")
        val WELCOME_EXIT_OFFER = ScreenAction(ScreenActionType.View, "WELCOME_EXIT_OFFER")
        val WELCOME_EXIT_OFFER_TOGGLE = ScreenAction(ScreenActionType.Click, "WELCOME_EXIT_OFFER_TOGGLE")
        val WELCOME_EXIT_OFFER_TRIAL = ScreenAction(ScreenActionType.Click, "WELCOME_EXIT_OFFER_TRIAL")
        val WELCOME_EXIT_OFFER_CLOSE = ScreenAction(ScreenActionType.Click, "WELCOME_EXIT_OFFER_CLOSE")

        val SIGNUP_VIEW = ScreenAction(ScreenActionType.View, "SIGNUP_VIEW")
        val SIGNUP_METHOD = ScreenAction(ScreenActionType.Click, "SIGNUP_METHOD")
        val SIGNUP_FIELD = ScreenAction(ScreenActionType.Click, "SIGNUP_FIELD")
        val SIGNUP_CONTINUE = ScreenAction(ScreenActionType.Click, "SIGNUP_CONTINUE")
        val SIGNUP_DISMISSED = ScreenAction(ScreenActionType.Click, "SIGNUP_DISMISSED")

        val SIGNUP_EMAIL_DISMISSED = ScreenAction(ScreenActionType.Click, "SIGNUP_EMAIL_DISMISSED")
        /**
         * Errors are recorded with the View type, not Click, as is SIGN_IN_ERROR further down.
         */
        val SIGNUP_EMAIL_ERROR = ScreenAction(ScreenActionType.View, "SIGNUP_EMAIL_ERROR")

        val SIGNUP_W_GOOGLE_COMPLETE = ScreenAction(ScreenActionType.Click, "SIGNUP_W_GOOGLE_COMPLETE")
        val SIGNUP_W_GOOGLE_DISMISSED = ScreenAction(ScreenActionType.Click, "SIGNUP_W_GOOGLE_DISMISSED")

        val SIGN_IN_VIEW = ScreenAction(ScreenActionType.View, "SIGN_IN_VIEW")
        val SIGN_IN_FIELD = ScreenAction(ScreenActionType.Click, "SIGN_IN_FIELD")
        val SIGN_IN_CONTINUE = ScreenAction(ScreenActionType.Click, "SIGN_IN_CONTINUE")
        /**
         * SIGN_IN_W_GOOGLE and SIGN_IN_W_GOOGLE_COMPLETE are both Clicks; only the name tells the
         * start of the flow from its completion.
         */
        val SIGN_IN_W_GOOGLE = ScreenAction(ScreenActionType.Click, "SIGN_IN_W_GOOGLE")
        val SIGN_IN_W_GOOGLE_COMPLETE = ScreenAction(ScreenActionType.Click, "SIGN_IN_W_GOOGLE_COMPLETE")
        val SIGN_IN_ERROR = ScreenAction(ScreenActionType.View, "SIGN_IN_ERROR")

        val AI_CONVERSATION_IDEAS = ScreenAction(ScreenActionType.Click, "AI_CONVERSATION_IDEAS")
        val AI_SUGGESTION_CLICK = ScreenAction(ScreenActionType.Click, "AI_SUGGESTION_CLICK")
        val AI_SUGGESTION_SEND = ScreenAction(ScreenActionType.Click, "AI_SUGGESTION_SEND")
        val AI_SUGGESTION_ERASE = ScreenAction(ScreenActionType.Click, "AI_SUGGESTION_ERASE")
        val AI_CONVERSATION_IDEAS_TRY_FREE = ScreenAction(ScreenActionType.Click, "AI_CONVERSATION_IDEAS_TRY_FREE")

        val ONLINE_LOCK_ICON = ScreenAction(ScreenActionType.Click, "ONLINE_LOCK_ICON")
        val TRANSLATE_MESSAGE = ScreenAction(ScreenActionType.Click, "TRANSLATE_MESSAGE")
        /**
         * COPY_MESSAGE and PASTE_TEXT_AREA are the only users of the Copy and Paste types in this
         * catalogue.
         */
        val COPY_MESSAGE = ScreenAction(ScreenActionType.Copy, "COPY_MESSAGE")
        val PASTE_TEXT_AREA = ScreenAction(ScreenActionType.Paste, "PASTE_TEXT_AREA")
        val SEE_WHO_IS_ONLINE = ScreenAction(ScreenActionType.Click, "SEE_WHO_IS_ONLINE")
        val FILTERS_POPUP_TRY = ScreenAction(ScreenActionType.Click, "FILTERS_POPUP_TRY")
        val FILTERS_POPUP_REMIND_LATER = ScreenAction(ScreenActionType.Click, "FILTERS_POPUP_REMIND_LATER")
        val FILTERS_POPUP_CLOSE = ScreenAction(ScreenActionType.Click, "FILTERS_POPUP_CLOSE")
        /**
         * SWIPE_LIKE and SWIPE_PASS use the Click type despite their names, while
         * SWIPE_WITH_FILTERS below uses Swipe; changing either type changes equality with any
         * action built elsewhere from the same name.
         */
        val SWIPE_LIKE = ScreenAction(ScreenActionType.Click, "SWIPE_LIKE")
        val SWIPE_PASS = ScreenAction(ScreenActionType.Click, "SWIPE_PASS")
        val SWIPE_WITH_FILTERS = ScreenAction(ScreenActionType.Swipe, "SWIPE_WITH_FILTERS")
        val COMMUNITY_CARD = ScreenAction(ScreenActionType.Click, "COMMUNITY_CARD")

        val COMMUNITY_TAB = ScreenAction(ScreenActionType.Click, "COMMUNITY_TAB")
        val COMMUNITY_INTRO = ScreenAction(ScreenActionType.View, "COMMUNITY_INTRO")
        /**
         * The intro and intro popup groups mirror each other: a View, a Swipe and two Clicks, with
         * the popup names carrying an extra _POPUP segment.
         */
        val COMMUNITY_INTRO_SWIPE = ScreenAction(ScreenActionType.Swipe, "COMMUNITY_INTRO_SWIPE")
        val COMMUNITY_INTRO_EXPLORE = ScreenAction(ScreenActionType.Click, "COMMUNITY_INTRO_EXPLORE")
        val COMMUNITY_INTRO_CLOSE = ScreenAction(ScreenActionType.Click, "COMMUNITY_INTRO_CLOSE")
        val COMMUNITY_INTRO_POPUP = ScreenAction(ScreenActionType.View, "COMMUNITY_INTRO_POPUP")
        val COMMUNITY_INTRO_POPUP_SWIPE = ScreenAction(ScreenActionType.Swipe, "COMMUNITY_INTRO_POPUP_SWIPE")
        val COMMUNITY_INTRO_POPUP_EXPLORE = ScreenAction(ScreenActionType.Click, "COMMUNITY_INTRO_POPUP_EXPLORE")
        val COMMUNITY_INTRO_POPUP_CLOSE = ScreenAction(ScreenActionType.Click, "COMMUNITY_INTRO_POPUP_CLOSE")

        val COMMUNITY_PHONE = ScreenAction(ScreenActionType.View, "COMMUNITY_PHONE")
        val COMMUNITY_PHONE_FIELD = ScreenAction(ScreenActionType.Click, "COMMUNITY_PHONE_FIELD")
        val COMMUNITY_PHONE_COUNTRY_CODE = ScreenAction(ScreenActionType.Click, "COMMUNITY_PHONE_COUNTRY_CODE")
        val COMMUNITY_PHONE_CONTINUE = ScreenAction(ScreenActionType.Click, "COMMUNITY_PHONE_CONTINUE")
        val COMMUNITY_PHONE_CLOSE = ScreenAction(ScreenActionType.Click, "COMMUNITY_PHONE_CLOSE")
        val COMMUNITY_PHONE_ALREADY_USED = ScreenAction(ScreenActionType.Click, "COMMUNITY_PHONE_ALREADY_USED")

        val COMMUNITY_OTP = ScreenAction(ScreenActionType.View, "COMMUNITY_OTP")
        /**
         * The only constant with the Type type, used for entering the code rather than submitting
         * it.
         */
        val COMMUNITY_OTP_TYPE_CODE = ScreenAction(ScreenActionType.Type, "COMMUNITY_OTP_TYPE_CODE")
        val COMMUNITY_OTP_SUBMIT_CODE = ScreenAction(ScreenActionType.Click, "COMMUNITY_OTP_SUBMIT_CODE")
        val COMMUNITY_OTP_RESEND = ScreenAction(ScreenActionType.Click, "COMMUNITY_OTP_RESEND")
        val COMMUNITY_OTP_SWITCH_CHANNEL = ScreenAction(ScreenActionType.Click, "COMMUNITY_OTP_SWITCH_CHANNEL")
        val COMMUNITY_OTP_SELECT_CHANNEL = ScreenAction(ScreenActionType.Click, "COMMUNITY_OTP_SELECT_CHANNEL")
        val COMMUNITY_OTP_SELECT_CHANNEL_RESEND = ScreenAction(ScreenActionType.Click, "COMMUNITY_OTP_SELECT_CHANNEL_RESEND")

        val COMMUNITY_SIGNUP = ScreenAction(ScreenActionType.View, "COMMUNITY_SIGNUP")
        val COMMUNITY_SIGNUP_METHOD = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGNUP_METHOD")
        val COMMUNITY_SIGNUP_FIELD = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGNUP_FIELD")
        val COMMUNITY_SIGNUP_CONTINUE = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGNUP_CONTINUE")
        val COMMUNITY_SIGN_IN_FIELD = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGN_IN_FIELD")
        val COMMUNITY_SIGN_IN_CONTINUE = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGN_IN_CONTINUE")
        val COMMUNITY_SIGN_IN_FORGOT_PASSWORD = ScreenAction(ScreenActionType.Click, "COMMUNITY_SIGN_IN_FORGOT_PASSWORD")

        val COMMUNITY_WELCOME = ScreenAction(ScreenActionType.View, "COMMUNITY_WELCOME")
        val COMMUNITY_GET_STARTED = ScreenAction(ScreenActionType.Click, "COMMUNITY_GET_STARTED")

        val LEVEL_CHANGE = ScreenAction(ScreenActionType.Click, "LEVEL_CHANGE")
        /**
         * The only constant with the Scroll type.
         */
        val HOME_SCROLL = ScreenAction(ScreenActionType.Scroll, "HOME_SCROLL")
        val HOME_CARD = ScreenAction(ScreenActionType.Click, "HOME_CARD")
        val HOME_TAB = ScreenAction(ScreenActionType.Click, "HOME_TAB")
        val HOME_LINK = ScreenAction(ScreenActionType.Click, "HOME_LINK")
        /**
         * The name is used exactly as written in the string, so any consumer matching on it must
         * use this spelling.
         */
        val BUILD_YOU_VOCABULARY = ScreenAction(ScreenActionType.Click, "BUILD_YOU_VOCABULARY")
        val LESSON_STEP = ScreenAction(ScreenActionType.View, "LESSON_STEP")
        val DAILY_GOAL_COMPLETE = ScreenAction(ScreenActionType.View, "DAILY_GOAL_COMPLETE")
        val LESSON_EXIT = ScreenAction(ScreenActionType.Click, "LESSON_EXIT")
        val CLASS_TRY_FREE = ScreenAction(ScreenActionType.Click, "CLASS_TRY_FREE")
        val CLASS_PREMIUM = ScreenAction(ScreenActionType.Click, "CLASS_PREMIUM")
        val LANG_START_TRIAL = ScreenAction(ScreenActionType.Click, "LANG_START_TRIAL")
        val LANG_PREMIUM = ScreenAction(ScreenActionType.Click, "LANG_PREMIUM")
        val LANG_EXPLORE = ScreenAction(ScreenActionType.Click, "LANG_EXPLORE")

        val LIVE_LESSON = ScreenAction(ScreenActionType.Click, "LIVE_LESSON")
        val LIVE_SITUATION_PREMIUM = ScreenAction(ScreenActionType.Click, "LIVE_SITUATION_PREMIUM")
        val LISTENING_EXERCISE = ScreenAction(ScreenActionType.Click, "LISTENING_EXERCISE")
        val LISTENING_PREMIUM = ScreenAction(ScreenActionType.Click, "LISTENING_PREMIUM")

        val MUSIC_RECOMMENDATION = ScreenAction(ScreenActionType.Click, "MUSIC_RECOMMENDATION")
        val MUSIC_RECOMMENDATION_PREMIUM = ScreenAction(ScreenActionType.Click, "MUSIC_RECOMMENDATION_PREMIUM")

        val GRAMMAR_EXERCISE = ScreenAction(ScreenActionType.Click, "GRAMMAR_EXERCISE")
        val GRAMMAR_PREMIUM = ScreenAction(ScreenActionType.Click, "GRAMMAR_PREMIUM")

        val LEARN_VOCABULARY_WITH_MULTI_ANSW = ScreenAction(ScreenActionType.Click, "LEARN_VOCABULARY_WITH_MULTI_ANSW")
        val LEARN_VOCABULARY_BY_TYPING = ScreenAction(ScreenActionType.Click, "LEARN_VOCABULARY_BY_TYPING")
        val LEARN_VOCABULARY_COMBINE_OPTIONS = ScreenAction(ScreenActionType.Click, "LEARN_VOCABULARY_COMBINE_OPTIONS")

        /**
         * These three share their suffixes with the LEARN_VOCABULARY_ constants above but have
         * different names, so they are distinct actions and never equal to those.
         */
        val WITH_MULTI_ANSW = ScreenAction(ScreenActionType.Click, "WITH_MULTI_ANSW")
        val BY_TYPING = ScreenAction(ScreenActionType.Click, "BY_TYPING")
        val COMBINE_OPTIONS = ScreenAction(ScreenActionType.Click, "COMBINE_OPTIONS")

        val USE_FREE_RECOVERY = ScreenAction(ScreenActionType.Click, "USE_FREE_RECOVERY")
        val GET_MORE_RECOVERIES = ScreenAction(ScreenActionType.Click, "GET_MORE_RECOVERIES")
        val STREAK_RECOVERY_BOTTOM_SHEET = ScreenAction(ScreenActionType.View, "STREAK_RECOVERY_BOTTOM_SHEET")
        val STREAK_RECOVERY_BOTTOM_SHEET_DISMISSED = ScreenAction(ScreenActionType.Click, "STREAK_RECOVERY_BOTTOM_SHEET_DISMISSED")

        /**
         * A generic close action without a screen prefix, unlike the screen-specific _CLOSE
         * constants.
         */
        val CLOSE = ScreenAction(ScreenActionType.Click, "CLOSE")

        val SWIPE_FEATURES = ScreenAction(ScreenActionType.Swipe, "SWIPE_FEATURES")

        /**
         * The three plan choices are separate Click actions rather than one action plus a
         * parameter, so the chosen plan is carried by the name alone.
         */
        val SELECT_ANNUAL = ScreenAction(ScreenActionType.Click, "SELECT_ANNUAL")
        val SELECT_MONTHLY = ScreenAction(ScreenActionType.Click, "SELECT_MONTHLY")
        val SELECT_LIFETIME = ScreenAction(ScreenActionType.Click, "SELECT_LIFETIME")
        val START_TRIAL = ScreenAction(ScreenActionType.Click, "START_TRIAL")
        val TERMS_OF_USE = ScreenAction(ScreenActionType.Click, "TERMS_OF_USE")
        val PRIVACY_POLICY = ScreenAction(ScreenActionType.Click, "PRIVACY_POLICY")

        val DAY0_TRIAL_REMINDER = ScreenAction(ScreenActionType.View, "DAY0_TRIAL_REMINDER")
        val DAY0_TRIAL_REMINDER_ADD_EMAIL = ScreenAction(ScreenActionType.Click, "DAY0_TRIAL_REMINDER_ADD_EMAIL")
        val DAY0_TRIAL_REMINDER_CLOSE = ScreenAction(ScreenActionType.Click, "DAY0_TRIAL_REMINDER_CLOSE")

        /**
         * The BF_ group follows a flow from push open to button, screen, claim, payment sheet and
         * payment result. Views mark what was shown and Clicks mark what the user tapped.
         */
        val BF_PUSH_OPEN = ScreenAction(ScreenActionType.Click, "BF_PUSH_OPEN")
        val BF_GIFTBOX_BUTTON_VIEW = ScreenAction(ScreenActionType.View, "BF_GIFTBOX_BUTTON_VIEW")

        val BF_GIFTBOX_BUTTON = ScreenAction(ScreenActionType.Click, "BF_GIFTBOX_BUTTON")
        val BF_SCREEN = ScreenAction(ScreenActionType.View, "BF_SCREEN")
        val BF_SCREEN_CLOSE = ScreenAction(ScreenActionType.Click, "BF_SCREEN_CLOSE")
        val BF_CLAIM = ScreenAction(ScreenActionType.Click, "BF_CLAIM")
        val BF_VIEW_OTHER_PLANS = ScreenAction(ScreenActionType.Click, "BF_VIEW_OTHER_PLANS")
        val BF_PAYMENT_SHEET = ScreenAction(ScreenActionType.View, "BF_PAYMENT_SHEET")
        val BF_PAYMENT_SHEET_CLOSE = ScreenAction(ScreenActionType.Click, "BF_PAYMENT_SHEET_CLOSE")
        val BF_PAYMENT_RESULT = ScreenAction(ScreenActionType.View, "BF_PAYMENT_RESULT")

        /**
         * The LIFETIME_OFFER_ group repeats the same shape as the BF_ group, with one constant per
         * step under its own prefix.
         */
        val LIFETIME_OFFER_PUSH_OPEN = ScreenAction(ScreenActionType.Click, "LIFETIME_OFFER_PUSH_OPEN")
        val LIFETIME_OFFER_SCREEN = ScreenAction(ScreenActionType.View, "LIFETIME_OFFER_SCREEN")
        val LIFETIME_OFFER_SCREEN_CLOSE = ScreenAction(ScreenActionType.Click, "LIFETIME_OFFER_SCREEN_CLOSE")
        val LIFETIME_OFFER_GET_ACCESS = ScreenAction(ScreenActionType.Click, "LIFETIME_OFFER_GET_ACCESS")
        val LIFETIME_OFFER_VIEW_OTHER_PLANS = ScreenAction(ScreenActionType.Click, "LIFETIME_OFFER_VIEW_OTHER_PLANS")
        val LIFETIME_OFFER_PAYMENT_SHEET = ScreenAction(ScreenActionType.View, "LIFETIME_OFFER_PAYMENT_SHEET")
        val LIFETIME_OFFER_PAYMENT_SHEET_CLOSE = ScreenAction(ScreenActionType.Click, "LIFETIME_OFFER_PAYMENT_SHEET_CLOSE")
        val LIFETIME_OFFER_PAYMENT_RESULT = ScreenAction(ScreenActionType.View, "LIFETIME_OFFER_PAYMENT_RESULT")
    }

    /**
     * ScreenAction is final by default in Kotlin, so the `is` check matches only this class. For
     * example, ScreenAction(ScreenActionType.Click, "CLOSE") equals CLOSE, while
     * ScreenAction(ScreenActionType.View, "CLOSE") does not, because the types differ.
     */
    override fun equals(other: Any?): Boolean =
        other is ScreenAction && type == other.type && wireName == other.wireName

    /**
     * The hash combines the same two fields that equals compares, so equal actions always hash
     * alike. Int multiplication wraps on overflow, which only changes the hash value and does not
     * throw.
     */
    override fun hashCode(): Int = 31 * type.hashCode() + wireName.hashCode()

    /**
     * Prints both fields in the form a data class would use, so log output shows the type as well
     * as the name.
     */
    override fun toString(): String = "ScreenAction(type=$type, wireName=$wireName)"
}
