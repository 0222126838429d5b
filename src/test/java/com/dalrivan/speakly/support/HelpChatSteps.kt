package com.dalrivan.speakly.support

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.tap
import com.synevik.library.closeSyneVik
import com.synevik.library.send
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import org.robolectric.Shadows.shadowOf

// The support chat as the program reaches it: Home's My results, Settings, "Help and feedback"; and its servers, the runner's.

/** Taps My results, Settings, "Help and feedback" on Home; gives the activities started since the start (the support chat's among them, in whatever order). */
fun openHelpAndFeedback(activity: MainActivity): List<Intent> {
    for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_help_and_feedback)) {
        tap(activity.window.decorView, activity.getString(label))
    }
    val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
    // another may come first, with no component
    val started = mutableListOf<Intent>()
    idleUntil {
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it }
        started.any { it.component?.className == SyneVikMainActivity::class.java.name }
    }
    return started
}

/** Sends [text] as the first text of the new chat this chat screen shows, once its input shows; gives the id the chat server made the chat under. */
internal fun HcChatFragment.makeChat(text: String): Int {
    idleUntil { view != null && binding!!.hcInputView.inputField.isShown }
    send(text)
    val made = { messagesAdapter.messages.firstOrNull { it.id > 0 } }
    idleUntil { made() != null }
    return made()!!.chatId
}

/** The intent of the support chat's activity that "Help and feedback" starts from Home. */
fun helpChatIntent(activity: MainActivity): Intent =
    openHelpAndFeedback(activity).first { it.component?.className == SyneVikMainActivity::class.java.name }

/**
 * Starts the support library afresh on this test's application, as the app's start does in a new process (SpeaklyApplication's
 * init of it kept the library an earlier test in this sandbox had started, on that test's application), against the chat
 * server the runner started.
 */
fun startSupportAfresh() {
    closeSyneVik()
    ApplicationProvider.getApplicationContext<SpeaklyApplication>().support.init()
}

/**
 * Calls [method] of the chat server replacement the runner started for the app (outside the sandbox, so through the system
 * class loader, with [args] of java types only).
 */
fun chatServer(method: String, vararg args: Any): Any? {
    val runner = Class.forName("com.dalrivan.speakly.start.BackendRunner", true, ClassLoader.getSystemClassLoader())
    val server = runner.getMethod("getSyneVikServer").invoke(null)!!
    return server.javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(server, *args)
}
