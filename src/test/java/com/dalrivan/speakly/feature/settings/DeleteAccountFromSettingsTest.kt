package com.dalrivan.speakly.feature.settings

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Delete account: from the account (My results, Settings, Account) a learner of the test's own deletes the account, gets the feedback screen and then the landing (it went back to the reasons' screen). */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class DeleteAccountFromSettingsTest {
    @Test
    fun theAccountIsDeletedThroughItsScreensAndTheFeedbackLeadsToTheLanding() = onHome(signUpOwnLearner()) { activity ->
        val root = activity.window.decorView
        for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_account)) {
            tap(root, activity.getString(label))
        }
        tap(root, "Delete account")
        tap(null, activity.getString(R.string.account_delete_confirmation_delete_button))
        assertTrue(showsUp("Deleting your account removes your progress. This can't be undone."))
        tap(root, activity.getString(R.string.p_delete_account_button_delete))
        assertTrue(showsUp(activity.getString(R.string.setting_app_decided_to_leave_title)))
        tap(root, activity.getString(R.string.button_next))
        tap(null, "탈퇴")
        assertTrue(showsUp(activity.getString(R.string.p_delete_account_success_done)))
        assertTrue(showsUp(activity.getString(R.string.landing_title)))
    }
}
