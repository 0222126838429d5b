package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Phone verification: a new learner's Community tab leads to the phone step; a number with the terms agreed gets its code sent by SMS, and the
 * code typed in verifies it (the success screen welcomes the learner to the community).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PhoneVerificationFromCommunityTabTest {
    @Test
    fun aPhoneNumberWithTheTermsAgreedIsVerifiedWithTheCodeSent() = onHome(signUpOwnLearner()) { activity ->
        val root = activity.window.decorView
        tap(root, activity.getString(R.string.main_screen_community))
        tap(root, "Continue")
        assertTrue(showsUp("Phone number"))
        semanticsNodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("7700900123"))
        tap(root, "I agree to the community terms and privacy policy")
        tap(root, "Continue")
        assertTrue(showsUp(activity.getString(R.string.enter_code)) && showsUp(activity.getString(R.string.sms_sent, "+447700900123")))
        // the code the backend "sent" (read from the runner's backend, which lives outside the sandbox)
        val backend = Class.forName("com.dalrivan.speakly.stubs.backend.SpeaklyBackend", true, ClassLoader.getSystemClassLoader()).getMethod("current").invoke(null)
        val code = backend.javaClass.getMethod("phoneCode", String::class.java).invoke(backend, "+447700900123") as String
        semanticsNodes(root).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code))
        tap(root, activity.getString(R.string.sms))
        assertTrue(showsUp(activity.getString(R.string.welcome_to_community_action)))
    }
}
