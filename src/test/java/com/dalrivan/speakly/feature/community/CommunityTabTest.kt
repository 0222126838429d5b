package com.dalrivan.speakly.feature.community

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.di.UserRepositoryEntryPoint
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import dagger.hilt.android.EntryPointAccessors
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Profile setup from the start: a learner whose community profile is not yet activated taps the Community tab and gets the profile setup. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class CommunityTabTest {
    @Test
    fun theCommunityTabOpensTheSetupOfAProfileNotYetActivated() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            // The learner began a community profile (a name only) and has not activated it.
            community("POST", """{"name":"Demo"}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                val texts = openCommunityTab(root, app.getString(R.string.community_setup_native_title))
                assertTrue("shown: $texts", app.getString(R.string.community_setup_native_title) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_continue_btn_title) in texts)
            } finally {
                community("DELETE", null)
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /**
     * Moderation from the start: a learner whose profile setup took an underage birthday taps the Community
     * tab and finds the community blocked, with no appeal (self-reported underage).
     */
    @Test
    fun theCommunityTabShowsTheBlockOfAnUnderageProfile() {
        ShadowChoreographer.setPaused(true)
        // a learner of their own, so that the block stays with them
        val email = "young${System.nanoTime()}@speakly.test"
        BackendRunner.dropCrashGuardLoop()
        send("users/signup/", "POST", """{"email":"$email","password1":"demo-password","password2":"demo-password","blang":1,"flang":2}""", null)
        withSignedInUser(email) {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            community("POST", """{"name":"Young","birthday":"${LocalDate.now().minusYears(10)}"}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                val texts = openCommunityTab(root, app.getString(R.string.community_banned_title_new))
                assertTrue("shown: $texts", app.getString(R.string.community_banned_title_new) in texts)
                assertTrue("shown: $texts", app.getString(R.string.community_banned_close_label) in texts)
                assertFalse("shown: $texts", app.getString(R.string.community_banned_appeal_label) in texts)
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /**
     * Invites from the start: an invite's card, opened from the Invites tab, has "Report" as the find
     * card has; it opens the block/report screen for that learner (it opened a chat with them).
     */
    @Test
    fun reportOnAnInvitesCardOpensTheReport() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            tap(app.getString(R.string.community_tab_invites))
            // Lucía (seed) invites every new profile
            idleUntil { "Lucía" in windowTexts() }
            tap("Lucía")
            idleUntil { app.getString(R.string.community_find_report) in windowTexts() }
            tap(app.getString(R.string.community_find_report))
            idleUntil { "Spam" in windowTexts() }
            // the report reasons of the backend, no chat composer
            assertTrue("shown: ${windowTexts()}", "Spam" in windowTexts())
            assertFalse("shown: ${windowTexts()}", app.getString(R.string.community_chat_input_hint) in windowTexts())
        }
    }

    /**
     * Invites from the start: "Invite" on an invite's card (Invites tab) makes the two study partners
     * and shows the Chats tab with the conversation (the sheet stayed open on the next invite).
     */
    @Test
    fun invitingBackFromTheInvitesTabShowsTheChat() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            tap(app.getString(R.string.community_tab_invites))
            idleUntil { "Lucía" in windowTexts() }
            tap("Lucía")
            val invite = app.getString(R.string.community_find_invite)
            idleUntil { invite in windowTexts() }
            // the round button stands just before its label
            val nodes = windows().flatMap(::semanticsNodes).last { invite in it.ownTexts }.parent!!.children
            nodes[nodes.indexOfFirst { invite in it.ownTexts } - 1].config[SemanticsActions.OnClick].action!!()
            idleUntil { invite !in windowTexts() && "Lucía" in windowTexts() }
            assertTrue("shown: ${windowTexts()}", "Lucía" in windowTexts())
            assertFalse("shown: ${windowTexts()}", invite in windowTexts())
            assertFalse("shown: ${windowTexts()}", windowTexts().any { it.startsWith(app.getString(R.string.community_invites_title) + " (") })
            // the Invites tab counts the one invite left (it kept 2)
            idleUntil { tab(root, app.getString(R.string.community_tab_invites))?.allTexts()?.contains("1") == true }
            assertEquals(listOf(app.getString(R.string.community_tab_invites), "1"), tab(root, app.getString(R.string.community_tab_invites))!!.allTexts())
        }
    }

    /** Community main screen from the start: the main screen's offline message goes once the connection is back (it stayed). */
    @Test
    fun theOfflineMessageGoesWhenTheConnectionComesBack() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            val manager = app.getSystemService(ConnectivityManager::class.java)!!
            val network = manager.activeNetwork!!
            val online = manager.getNetworkCapabilities(network)!!
            val offline = app.getString(R.string.error_message_generic_title)
            try {
                shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
                tap(app.getString(R.string.community_tab_chats))
                idleUntil { offline in windowTexts() }
                assertTrue("shown: ${windowTexts()}", offline in windowTexts())
                shadowOf(manager).setNetworkCapabilities(network, online)
                shadowOf(manager).networkCallbacks.filter { it.javaClass.name.startsWith(NetworkConnectivity::class.java.name) }.forEach { it.onAvailable(network) }
                idleUntil { offline !in windowTexts() }
                assertFalse("shown: ${windowTexts()}", offline in windowTexts())
            } finally {
                shadowOf(manager).setNetworkCapabilities(network, online)
            }
        }
    }

    /** Community settings from the start: the community settings (top bar of the community) name the guidelines in plain words. */
    @Test
    fun theCommunitySettingsListTheGuidelines() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            tap(app.getString(R.string.community_search_description))
            idleUntil { app.getString(R.string.community_settings_title) in windowTexts() }
            assertTrue("shown: ${windowTexts()}", app.getString(R.string.community_frozen_guidelines_label) in windowTexts())
            assertFalse("shown: ${windowTexts()}", windowTexts().any { "<a " in it })
        }
    }

    /** Chats tab from the start: a partner's message not yet read is counted on the Chats tab. */
    @Test
    fun theChatsTabCountsAChatNotYetRead() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile(before = { token ->
            // a study partner, Noa, sends a voice message
            val (partnerToken, conversationId) = studyPartner(token)
            val voice = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "hola.m4a", ByteArray(100).toRequestBody("audio/mp4".toMediaType()))
                .addFormDataPart("duration_sec", "3").build()
            send("../v4.1/messaging/conversations/$conversationId/audio/", "POST", null, partnerToken, voice)
        }) { app, root ->
            idleUntil { tab(root, app.getString(R.string.community_tab_chats))?.allTexts()?.contains("1") == true }
            assertEquals(listOf(app.getString(R.string.community_tab_chats), "1"), tab(root, app.getString(R.string.community_tab_chats))!!.allTexts())
        }
    }

    /**
     * Profile setup from the start: a learner whose phone is verified, and whose profile the setup began with
     * the languages, takes the setup's next steps from the Community tab (name, a photo picked and
     * cropped, birthday, gender, an interest) and gets "Profile created".
     */
    @Test
    fun theSetupStepsFromTheCommunityTabCreateTheProfile() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser(signUpOwnLearner()) {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            verifyPhone(token())
            // the profile the setup began, as the app creates it (the terms agreed), with the languages chosen
            community("POST", """{"agreed_to_terms":true,"native_languages":[1],"speaking_languages":[1],"learning_languages":[2]}""")
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            val next = app.getString(R.string.community_continue_btn_title)
            fun step(title: Int) = idleUntil { app.getString(title) in windowTexts() }
            try {
                // the setup goes on from the first step left
                openCommunityTab(root, app.getString(R.string.community_setup_name_title))
                typeInto(0, "Ana")
                tap(next)
                step(R.string.community_setup_photos_title)
                tap(app.getString(R.string.main_photo))
                // the picker answers with a photo of the learner's, which is cropped and sent
                val photo = File(app.cacheDir, "me.jpg").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
                val activity = shadowOf(controller.get())
                activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                idleUntil { app.getString(R.string.action_save) in windowTexts() }
                tap(app.getString(R.string.action_save))
                // uploaded and checked: no tile waits any more
                idleUntil { windows().flatMap(::semanticsNodes).none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } }
                tap(next)
                step(R.string.community_setup_birthday_title)
                typeInto(0, "15")
                typeInto(1, "06")
                typeInto(2, "1995")
                tap(next)
                step(R.string.community_setup_gender_title)
                tap(app.getString(R.string.com_filter_female))
                tap(next)
                step(R.string.community_setup_interests_title)
                idleUntil { "Travel" in windowTexts() }
                tap("Travel")
                tap(next)
                step(R.string.community_profile_created_title)
                assertTrue("shown: ${windowTexts()}", app.getString(R.string.community_profile_created_title) in windowTexts())
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /**
     * Chat from the start: a chat with a study partner opens from the Chats tab; a text sent there
     * shows, and then the partner's answer, which comes over the backend's conversation socket.
     */
    @Test
    fun aTextSentInAChatFromTheChatsTabGetsThePartnersAnswer() {
        ShadowChoreographer.setPaused(true)
        var partner = "" to ""
        withActiveProfile(before = { token -> partner = studyPartner(token) }) { app, root ->
            tap(app.getString(R.string.community_tab_chats))
            idleUntil { "Noa" in windowTexts() }
            tap("Noa")
            idleUntil { app.getString(R.string.community_chat_input_hint) in windowTexts() }
            typeInto(0, "¿Practicamos mañana?")
            tap(app.getString(R.string.community_chat_send))
            idleUntil { "¿Practicamos mañana?" in windowTexts() }
            val (partnerToken, conversationId) = partner
            overConversationSocket(partnerToken, conversationId, """{"type":"new_message","client_id":"noa-1","text":"¡Claro, a las diez!","message_type":"text"}""")
            idleUntil { "¡Claro, a las diez!" in windowTexts() }
            assertTrue("shown: ${windowTexts()}", "¿Practicamos mañana?" in windowTexts())
            assertTrue("shown: ${windowTexts()}", "¡Claro, a las diez!" in windowTexts())
        }
    }

    /** Community settings from the start: invite notifications switched off in the community settings are off when the notifications open again. */
    @Test
    fun inviteNotificationsSwitchedOffStayOff() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            val notifications = app.getString(R.string.community_notifications_title)
            val invites = app.getString(R.string.community_notifications_invites)
            tap(app.getString(R.string.community_search_description))
            idleUntil { notifications in windowTexts() }
            tap(notifications)
            idleUntil { switchOf(invites) == ToggleableState.On }
            tap(invites)
            idleUntil { switchOf(invites) == ToggleableState.Off }
            tap(app.getString(R.string.back))
            idleUntil { switchOf(invites) == null && app.getString(R.string.community_settings_title) in windowTexts() }
            tap(notifications)
            idleUntil { switchOf(invites) != null }
            assertEquals(ToggleableState.Off, switchOf(invites))
        }
    }

    /** Moderation from the start: a learner found on the Find tab is reported for spam; the report is received and the learner's card goes. */
    @Test
    fun aLearnerFoundIsReported() {
        ShadowChoreographer.setPaused(true)
        withActiveProfile { app, root ->
            tap(app.getString(R.string.community_tab_find))
            idleUntil { app.getString(R.string.community_find_report) in windowTexts() }
            tap(app.getString(R.string.community_find_report))
            idleUntil { "Spam" in windowTexts() }
            tap("Spam")
            tap(app.getString(R.string.community_report_send))
            val received = app.getString(R.string.feature_community_room_chat_report_received_sheet_description)
            idleUntil { received in windowTexts() }
            assertTrue("shown: ${windowTexts()}", received in windowTexts())
            tap(app.getString(R.string.feature_community_room_chat_report_received_action_ok))
            // the next learner found, not the one reported
            idleUntil { received !in windowTexts() && app.getString(R.string.community_find_report) in windowTexts() }
            assertTrue("shown: ${windowTexts()}", app.getString(R.string.community_find_report) in windowTexts())
            assertFalse("shown: ${windowTexts()}", "Lucía" in windowTexts())
        }
    }

    /**
     * Runs [block] on the community's main screen (Community tab) of a new learner whose profile is
     * complete: phone verified (the code the backend "sent", read from the runner's backend, which
     * lives outside the sandbox), a name, languages, an approved photo, activated.
     */
    private fun withActiveProfile(before: (String) -> Unit = {}, block: (SpeaklyApplication, View) -> Unit) {
        val email = "active${System.nanoTime()}@speakly.test"
        BackendRunner.dropCrashGuardLoop()
        send("users/signup/", "POST", """{"email":"$email","password1":"demo-password","password2":"demo-password","blang":1,"flang":2}""", null)
        withSignedInUser(email) {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            val token = token()
            verifyPhone(token)
            send("community/profile/", "POST", """{"name":"Active","birthday":"1990-01-01","gender":"female","native_languages":[1],"speaking_languages":[1],"learning_languages":[2],"agreed_to_terms":true}""", token)
            val photo = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("image", "me.jpg", ByteArray(100).toRequestBody("image/jpeg".toMediaType()))
                .addFormDataPart("position", "0").addFormDataPart("is_avatar", "true").build()
            val imageId = Regex(""""id"\s*:\s*(\d+)""").find(send("ai/photos/analyse/", "POST", null, token, photo))!!.groupValues[1]
            send("ai/photos/analyse-progress/$imageId/", "GET", null, token)
            send("community/profile/activate/", "POST", "{}", token)
            before(token)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                openCommunityTab(root, app.getString(R.string.community_tab_invites))
                block(app, root)
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    /** Types [text] into the [index]th text field on screen (all windows, in the order they are laid out). */
    private fun typeInto(index: Int, text: String) {
        idleUntil { windows().flatMap(::semanticsNodes).count { SemanticsActions.SetText in it.config } > index }
        windows().flatMap(::semanticsNodes).filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /** The state of the switch in the row that shows [label], or null while none shows. */
    private fun switchOf(label: String): ToggleableState? {
        fun SemanticsNode.toggles(): List<ToggleableState> = listOfNotNull(config.getOrNull(SemanticsProperties.ToggleableState)) + children.flatMap { it.toggles() }
        return windows().flatMap(::semanticsNodes).lastOrNull { it.isClickable && label in it.allTexts() && it.toggles().isNotEmpty() }?.toggles()?.first()
    }

    /** Sends [frame] into the conversation [conversationId] over the backend's conversation socket, as the learner of [token]. */
    private fun overConversationSocket(token: String, conversationId: String, frame: String) {
        val ticket = Regex(""""ticket"\s*:\s*"([^"]+)"""").find(send("users/websocket-ticket/", "GET", null, token))!!.groupValues[1]
        val url = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!.replaceFirst("http://", "ws://").replace("/api/v4/", "/ws/v4.1/") +
            "community/conversations/$conversationId/?token=$ticket"
        val opened = CountDownLatch(1)
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = opened.countDown()
        })
        check(opened.await(10, TimeUnit.SECONDS)) { "the conversation socket did not open" }
        socket.send(frame)
        socket.close(1000, null)
    }

    /**
     * The texts of every window (sheets have their own), each window laid out anew first: under
     * Robolectric the pass that measures what a lazy list newly holds is at times skipped.
     */
    private fun windowTexts(): List<String> = windows().flatMap(::screenTexts)

    private fun windows(): List<View> = relaidOutWindows().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Clicks the last node of any window that shows [text] (or is described by it), or the nearest clickable node around it. */
    private fun tap(text: String) {
        val node = windows().flatMap(::semanticsNodes).last { text in it.ownTexts || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        check(node.click()) { "nothing clickable holds \"$text\"" }
    }

    /** The last clickable node under [root] whose texts hold [title] (a tab, with its count if any). */
    private fun tab(root: View, title: String) =
        semanticsNodes(root).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && title in it.allTexts() }

    /** Taps Home's Community tab and gives the texts shown once [title] is among them. */
    private fun openCommunityTab(root: View, title: String): List<String> {
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        idleUntil { tab(root, app.getString(R.string.main_screen_community)) != null }
        tab(root, app.getString(R.string.main_screen_community))!!.config[SemanticsActions.OnClick].action!!()
        idleUntil { title in screenTexts(root) }
        return screenTexts(root)
    }

    /** Sends [method] to the backend's community/profile/ as the signed-in learner, with the token withSignedInUser stored. */
    private fun community(method: String, json: String?) {
        send("community/profile/", method, json, token())
    }

    /** The token withSignedInUser stored for the signed-in learner. */
    private fun token(): String =
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<SpeaklyApplication>(), UserRepositoryEntryPoint::class.java).getRemoteImportDataProvider().getToken()!!

    /** Verifies a phone of the learner of [token] with the code the backend "sent" (read from the runner's backend, which lives outside the sandbox). */
    private fun verifyPhone(token: String) {
        val phone = "+4477009" + System.nanoTime() % 100000
        val phoneToken = Regex(""""token"\s*:\s*"([^"]+)"""").find(send("community/token/", "POST", """{"phone_number":"$phone","agreed_to_terms":true,"method":"sms"}""", token))!!.groupValues[1]
        val backend = Class.forName("com.dalrivan.speakly.stubs.backend.SpeaklyBackend", true, ClassLoader.getSystemClassLoader()).getMethod("current").invoke(null)
        val code = backend.javaClass.getMethod("phoneCode", String::class.java).invoke(backend, phone)
        send("community/validate-token/", "POST", """{"token":"$phoneToken","code":"$code"}""", token)
    }

    /** A partner, Noa (a learner with a profile), and the learner of [token] invite each other; gives the partner's token and their conversation's id. */
    private fun studyPartner(token: String): Pair<String, String> {
        val partnerToken = Regex(""""token"\s*:\s*"([^"]+)"""").find(send("users/signup/", "POST", """{"email":"partner${System.nanoTime()}@speakly.test","password1":"demo-password","password2":"demo-password","blang":2,"flang":1}""", null))!!.groupValues[1]
        val partnerId = Regex(""""id"\s*:\s*(\d+)""").find(send("community/profile/", "POST", """{"name":"Noa"}""", partnerToken))!!.groupValues[1]
        val myId = Regex(""""id"\s*:\s*(\d+)""").find(send("community/profile/", "GET", null, token))!!.groupValues[1]
        send("community/practice/invite/", "POST", """{"profile_id":$partnerId}""", token)
        send("community/practice/invite/", "POST", """{"profile_id":$myId}""", partnerToken)
        return partnerToken to Regex(""""id"\s*:\s*(\d+)""").find(send("community/conversations/", "GET", null, partnerToken).substringAfter("\"conversations\""))!!.groupValues[1]
    }

    private fun send(path: String, method: String, json: String?, token: String?, body: RequestBody? = null) = awaitIdlingMain {
        val request = Request.Builder().url(System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + path)
            .method(method, body ?: json?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", it) }
        OkHttpClient().newCall(request.build()).execute().use { check(it.isSuccessful) { "$path $method: ${it.code}" }; it.body!!.string() }
    }
}
