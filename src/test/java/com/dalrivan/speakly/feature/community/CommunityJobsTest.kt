package com.dalrivan.speakly.feature.community

import android.content.Context
import android.net.Uri
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x2x1x1
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x2x1
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel.PhotoUploadState
import com.dalrivan.speakly.feature.community.ui.profilesetup.CropParams
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreen
import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileSheet
import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileState
import com.dalrivan.speakly.feature.community.ui.chat.CommunityPartnerProfileViewModel
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenCommunityChatScreenClosure12x1
import com.dalrivan.speakly.feature.community.ui.chat.ChatContent
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityMessagesState
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasContent
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreen
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.feature.community.ui.chat.StartersState
import com.dalrivan.speakly.feature.community.ui.chat.MessageTranslation
import com.dalrivan.speakly.feature.community.ui.chat.RecordingUiState
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState
import com.dalrivan.speakly.stubs.backend.Message
import com.dalrivan.speakly.stubs.backend.translateStandIn
import com.dalrivan.speakly.feature.community.ui.editprofile.getLanguageNameResId
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.cache.SimpleCache
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageStatus
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import com.dalrivan.speakly.core.speaklyremote.api.BillingApi
import com.dalrivan.speakly.core.speaklyremote.datasource.BillingRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocket
import com.dalrivan.speakly.core.speaklyremote.socket.InboxSocket
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepositoryImpl
import com.dalrivan.speakly.feature.community.ui.chat.AudioMessageRecorder
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel
import com.dalrivan.speakly.feature.community.ui.chat.SendTextMessageTask
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileState
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenCommunityFiltersScreenClosure4x1x2x1
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel
import dagger.Lazy
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.community.ui.CommunityOverviewViewModel
import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindState
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityVerificationResult
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryListState
import com.dalrivan.speakly.feature.community.ui.onboarding.ValidateCodeResult
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel
import com.dalrivan.speakly.feature.community.push.CommunityPushDiagnostics
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationToggle
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenCommunityNotificationsScreenClosure1x2x1
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsState
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsViewModel
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Community screens through their view models against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val store = ViewModelStore()
    private val collectors = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        collectors.cancel()
        store.clear()
    }

    private fun <T : ViewModel> keep(model: T): T = model.also { store.put(it.toString(), it) }

    private suspend fun <T> await(value: suspend () -> T?): T {
        repeat(200) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return value() ?: error("no value in time")
    }

    /** Community entry: a user without a profile gets the first overview; exploring clears it here and on the server. */
    @Test
    fun exploringTheOverviewClearsIt() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.users.observeJourney().last()
            assertEquals(CommunityOverview.Overview1, repos.community.getOverview())
            val overview = keep(CommunityOverviewViewModel(repos.community, repos.screenViewTracker))
            overview.onWelcomeExplore()
            assertEquals(CommunityOverview.None, await { repos.community.getOverview().takeIf { it == CommunityOverview.None } })
        }
    }

    /** Phone verification: a code is sent to the phone, the wrong code is refused and the sent one verifies it. */
    @Test
    fun phoneVerificationAcceptsOnlyTheCodeSent() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            val context = ApplicationProvider.getApplicationContext<Context>()
            val welcome = keep(CommunityOnboardingWelcomeViewModel(context, repos.global, repos.community, repos.users, repos.screenViewTracker))
            val sent = mutableListOf<CommunityVerificationResult>()
            collectors.launch { welcome.verificationResultsFlow.collect { sent += it } }
            await { welcome.selectedCountryFlow.value.takeIf { welcome.countryListFlow.value is CountryListState.Loaded } }
            welcome.requestPhoneToken("5550100", acceptedTerms = true)
            val success = await { sent.firstOrNull() } as CommunityVerificationResult.Success
            val code = repos.backend.phoneCode(success.phoneNumber)!!

            val confirm = keep(CommunityCodeConfirmViewModel(repos.community, repos.users, repos.screenViewTracker))
            val results = mutableListOf<ValidateCodeResult>()
            collectors.launch { confirm.results.collect { results += it } }
            confirm.confirm(if (code == "000000") "111111" else "000000", success.result.token)
            assertTrue(await { results.firstOrNull() } is ValidateCodeResult.Error)
            confirm.confirm(code, success.result.token)
            assertEquals(code, (await { results.getOrNull(1) } as ValidateCodeResult.Success).code)
            assertFalse(confirm.loading.value)
            assertTrue(repos.community.hasValidToken())
        }
    }

    /** Profile setup: the setup steps save the languages and name on a new profile; without a photo it does not activate. */
    @Test
    fun profileSetupSavesStepsAndWaitsForAPhoto() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            val context = ApplicationProvider.getApplicationContext<Context>()
            val setup = keep(CommunityProfileSetupViewModel(context, repos.community, repos.users, repos.analytics))
            val activated = mutableListOf<Boolean>()
            collectors.launch { setup.events.collect { activated += it } }
            setup.saveProgress(nativeCode = "es", speakingCodes = setOf("es"), learningCodes = setOf("en"), name = "Ana")
            val profile = await { runCatching { repos.community.getProfile() }.getOrNull()?.takeIf { it.name != null } }
            assertEquals("Ana", profile.name)
            val english = repos.community.getCommunityLanguages().first { it.code == "en" }.id
            assertEquals(listOf(english), profile.learningLanguageIds)
            setup.submit()
            assertFalse(await { activated.firstOrNull() })
        }
    }

    /** Find: discovery shows a partner; inviting them uses an invite and takes them out of discovery. */
    @Test
    fun invitingAPartnerTakesThemOutOfDiscovery() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.community.ensureProfile()
            val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CommunityNavigator::class.java)) { _, _, _ -> null } as CommunityNavigator
            val find = keep(CommunityFindViewModel(navigator, repos.community, repos.users, repos.network, repos.screenViewTracker))
            find.restartLoad()
            val shown = await { (find.state.value as? CommunityFindState.Content)?.model?.profile }
            val before = repos.community.getDiscoveryProfiles(numberOfProfiles = 20, applyFilters = false).invitesLeft!!
            find.startSwipe(isInvite = true)
            assertTrue(await { find.pendingSwipe?.takeIf { it.isCompleted } }.await()!!.succeeded)
            val after = repos.community.getDiscoveryProfiles(numberOfProfiles = 20, applyFilters = false)
            assertEquals(before - 1, after.invitesLeft)
            assertTrue(after.profiles.none { it.id == shown.id })
        }
    }

    /** Community settings: switching off invite notifications in the settings is saved on the server. */
    @Test
    fun switchingOffInviteNotificationsIsSaved() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            val diagnostics = object : CommunityPushDiagnostics {
                override fun logEvent(tag: String, message: String) = Unit
            }
            val model = keep(CommunityNotificationsViewModel(repos.community, diagnostics))
            assertTrue(await { (model.state.value as? CommunityNotificationsState.Content)?.settings }.notifyInvites)
            CommunityNotificationsScreenCommunityNotificationsScreenClosure1x2x1(model).invoke(CommunityNotificationToggle.INVITES)
            val saved = await { repos.community.getNotificationSettings().takeIf { !it.notifyInvites } }
            assertTrue(saved.notifyMessages)
        }
    }

    /** Chat: a text sent in the chat goes over the conversation socket; the server's echo replaces the queued copy. */
    @Test
    fun aTextSentInTheChatReachesTheConversation() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            val partner = invitedPartner(repos)
            val (chat, chats) = chatModel(repos)
            sendAsTheChatScreenDoes(chat, partner, "client-1", "Hola, ¿qué tal?")
            val echoed = await { chat.messages.firstOrNull { it.clientId == "client-1" && it.id >= 0 } }
            assertEquals("Hola, ¿qué tal?", echoed.text)
            assertEquals(1, chat.messages.size)
            assertTrue(chat.pendingMessages.isEmpty())
            assertTrue(chats.getUnreadCount().isEmpty())
            val conversation = repos.community.findConversationWithPartner(partner)!!
            assertEquals(conversation.id, chat.conversationId)
            assertEquals("Hola, ¿qué tal?", conversation.lastMessage?.text)
            // A late receipt for a lower status does not take the message back.
            chat.upsertMessage(echoed.copy(clientId = null, status = ChatMessageStatus.Sending))
            assertEquals(echoed.status, chat.messages.single().status)
        }
    }

    /** Chat: the conversation ideas open on a chat with a message; a tapped idea becomes the draft and closes them. */
    @Test
    fun aTappedConversationIdeaBecomesTheDraft() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            val partner = invitedPartner(repos)
            val (chat, _) = chatModel(repos)
            sendAsTheChatScreenDoes(chat, partner, "client-2", "¡Hola!")
            await { chat.messages.firstOrNull { it.id >= 0 } }
            chat.onOpenConversationIdeas()
            val ideas = await { (chat.uiState.value.ideasSheet?.content as? ConversationIdeasContent.Ideas)?.ideas?.takeIf { it.isNotEmpty() } }
            CommunityChatScreenCommunityChatScreenClosure12x1(chat).invoke(ideas.first().text)
            assertEquals(ideas.first().text, chat.uiState.value.input)
            assertEquals(null, chat.uiState.value.ideasSheet)
        }
    }

    /** Chat: a chat opened on neither a partner nor a conversation shows the empty message list, not the loading state. */
    @Test
    fun aChatWithNoPartnerShowsTheEmptyList() {
        BackendRepositories(folder.root).use { repos ->
            val (chat, _) = chatModel(repos)
            chat.isActive = true
            chat.refreshIfNeeded()
            assertEquals(ChatContent.Messages(items = emptyList(), hasMoreBefore = false, isLoadingMore = false), chat.uiState.value.content)
        }
    }

    /** Chats list: a conversation that comes again with a new picture shows the new picture. */
    @Test
    fun aChatsNewPictureReplacesTheOldOne() {
        BackendRepositories(folder.root).use { repos ->
            val (_, chats) = chatModel(repos)
            val list = keep(CommunityChatsViewModel(repos.community, chats, CommunityUiSignals(), repos.network))
            fun conversation(avatar: String) = CommunityConversation(9_001L, 77L, "Ana", avatar, false, null, false, 0, null)
            list.updateMessagesState(listOf(conversation("https://example.test/old.jpg")), hasMore = false)
            list.updateMessagesState(listOf(conversation("https://example.test/new.jpg")), hasMore = false)
            val shown = (list.messagesState.value as CommunityMessagesState.Content).conversations.single { it.id == 9_001L }
            assertEquals("https://example.test/new.jpg", shown.avatarUrl)
        }
    }

    /** Chat: the partner's profile sheet of the chat loads the partner's profile. */
    @Test
    fun thePartnerProfileSheetShowsThePartner() {
        BackendRepositories(folder.root).use { repos ->
            val partner = runBlocking { repos.community.ensureProfile(); repos.community.getInvites(null).invites.first() }
            val sheet = keep(CommunityPartnerProfileViewModel(repos.community))
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.get().setContent { CommunityPartnerProfileSheet(partner.id, false, {}, {}, sheet) }
            idleUntil { sheet.state.value !is CommunityPartnerProfileState.Loading }
            assertEquals(partner.name, (sheet.state.value as CommunityPartnerProfileState.Content).model.profile.name)
            // Opened without a report button, the sheet's corner action closes it and says so.
            val texts = relaidOutWindows().flatMap(::screenTexts)
            assertTrue(texts.toString(), controller.get().getString(R.string.common__close) in texts)
            assertFalse(texts.toString(), controller.get().getString(R.string.community_find_report) in texts)
            close(controller)
        }
    }

    /** Chat: the chat screen, opened on a partner as the chats list opens it, shows a text typed and sent in its composer once the server has it. */
    @Test
    fun theChatScreenShowsASentMessage() {
        BackendRepositories(folder.root).use { repos ->
            val partner = runBlocking { invitedPartner(repos) }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            val root = controller.get().window.decorView
            val text = "¿Practicamos mañana?"
            idleUntil { find(root) { it.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true } }
            idleUntil { find(root) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true && it.click() } }
            idleUntil { chat.messages.any { it.id >= 0 && it.text == text } }
            assertTrue(find(root) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true })
            assertEquals(text, runBlocking { repos.community.findConversationWithPartner(partner)!!.lastMessage?.text })
            close(controller)
        }
    }

    /** Chat: a chat opened on its conversation alone, as a push without the partner's profile opens it, shows the conversation's messages. */
    @Test
    fun aChatOpenedOnItsConversationAloneShowsItsMessages() {
        BackendRepositories(folder.root).use { repos ->
            val partner = runBlocking { invitedPartner(repos) }
            val (first, _) = chatModel(repos)
            val text = "¿Hablamos mañana?"
            val conversation = runBlocking {
                sendAsTheChatScreenDoes(first, partner, "client-3", text)
                await { first.messages.firstOrNull { it.clientId == "client-3" && it.id >= 0 } }
                repos.community.findConversationWithPartner(partner)!!
            }
            val (chat, _) = chatModel(repos)
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
                it.get().setContent { CommunityChatScreen(PaddingValues(), 0L, conversation.id, "Ana", null, false, 0, false, {}, {}, {}, {}, chat) }
            }
            idleUntil { chat.messages.any { it.text == text } }
            assertTrue(chat.messages.any { it.text == text })
            close(controller)
        }
    }

    /** Chat: an empty chat offers starters; a language picked in the starters' sheet loads starters in it, and a tapped starter becomes the draft. */
    @Test
    fun aStarterInTheChosenLanguageBecomesTheDraft() {
        ShadowChoreographer.setPaused(true)
        BackendRepositories(folder.root).use { repos ->
            val partner = runBlocking { invitedPartner(repos) }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            val context = ApplicationProvider.getApplicationContext<Context>()
            fun label(l: ConversationStarterLanguage) = context.getString(getLanguageNameResId(l.code)!!).replaceFirstChar { it.uppercase() }
            idleUntil { chat.uiState.value.starters is StartersState.Content }
            val first = chat.uiState.value.selectedLanguage!!
            val other = chat.uiState.value.languages.first { it.id != first.id }
            // The language row opens the sheet, where the other language is picked.
            idleUntil { findAny { shows(label(first), it) && it.click() } }
            idleUntil { findAny { shows(label(other), it) && it.click() } }
            idleUntil { chat.uiState.value.selectedLanguage == other && chat.uiState.value.starters is StartersState.Content }
            val starter = (chat.uiState.value.starters as StartersState.Content).starters.first()
            assertTrue(starter.text.endsWith("(${other.name})"))
            idleUntil { findAny { shows(starter.text, it) && it.click() } }
            assertEquals(starter.text, chat.uiState.value.input)
            close(controller)
        }
    }

    /** Chat: a long press on an own text opens its menu; edited from it, the server holds the new text; answered from it, the answer quotes it; the answer is deleted for both. */
    @Test
    fun aTextIsEditedAnsweredOrDeletedFromItsMenu() {
        ShadowChoreographer.setPaused(true)
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            // A text of the user's is already in the conversation.
            val state = repos.backend.state
            val sent = repos.addMessage(me, partner, me) { text = "Hola" }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            fun send(text: String) {
                idleUntil { findAny { it.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true } }
                idleUntil { findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true && it.click() } }
            }
            fun fromMenu(text: String, action: String) {
                // The feed is laid out anew first: a bubble whose message only changed its id (the server's echo) keeps its old press action till then.
                repeat(2) { relaidOutWindows(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
                var pressed = false
                idleUntil { findAny { longPress(text, it) }.also { pressed = it } }
                assertTrue("no long press on $text: ${chat.uiState.value.content}", pressed)
                idleUntil { findAny { shows(action, it) && it.click() } }
            }
            fun serverMessage(text: String) = synchronized(state) {
                state.community.conversationBetween(me, partner)!!.messages.firstOrNull { it.text == text }
            }
            idleUntil { chat.messages.any { it.id == sent.id } }
            assertTrue("history: ${chat.messages} conversation ${chat.conversationId} ${chat.conversationChannel} ${chat.uiState.value.content}",
                chat.messages.any { it.id == sent.id && it.isOwn })
            fromMenu("Hola", "Edit")
            assertEquals("Hola", chat.uiState.value.input)
            send("Hola, ¿qué tal?")
            idleUntil { synchronized(state) { sent.edited } }
            assertEquals("Hola, ¿qué tal?", synchronized(state) { sent.text })
            fromMenu("Hola, ¿qué tal?", "Answer")
            send("Bien, ¿y tú?")
            idleUntil { serverMessage("Bien, ¿y tú?") != null }
            assertEquals(sent.id, serverMessage("Bien, ¿y tú?")?.replyTo)
            // The answer, once the server has echoed it, is deleted for both sides.
            idleUntil { chat.messages.any { it.id >= 0 && it.text == "Bien, ¿y tú?" } }
            fromMenu("Bien, ¿y tú?", "Delete")
            var confirmed = false
            idleUntil { findAny { shows("Delete for everyone", it) && it.click() }.also { confirmed = it } }
            assertTrue("no delete dialog", confirmed)
            idleUntil { synchronized(state) { serverMessage("Bien, ¿y tú?")!!.deleted } }
            assertTrue("not deleted on the server: ${chat.messages}", synchronized(state) { serverMessage("Bien, ¿y tú?")!!.deleted })
            close(controller)
        }
    }

    /** Chat: a partner's text, pressed long, is corrected from its menu; the correction reaches the conversation. */
    @Test
    fun aPartnersTextPressedLongIsCorrected() {
        ShadowChoreographer.setPaused(true)
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            // The partner writes on the other side of the conversation.
            val state = repos.backend.state
            val original = repos.addMessage(me, partner, partner) { text = "Yo es estudiante" }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            idleUntil { chat.messages.any { it.id == original.id } }
            assertTrue("history: ${chat.messages}", chat.messages.any { it.id == original.id && !it.isOwn })
            var pressed = false
            idleUntil { findAny { longPress("Yo es estudiante", it) }.also { pressed = it } }
            assertTrue("no long press: ${chat.uiState.value.content}", pressed)
            idleUntil { findAny { shows("Correct", it) && it.click() } }
            idleUntil { chat.uiState.value.correcting != null }
            // The correction screen's second field holds the text to correct; the third one explains it.
            val context = ApplicationProvider.getApplicationContext<Context>()
            idleUntil { editableFields().size == 3 }
            assertEquals(3, editableFields().size)
            editableFields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Yo soy estudiante"))
            editableFields()[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ser, not estar"))
            idleUntil { findAny { shows(context.getString(R.string.opt_option_name), it) && it.click() } }
            idleUntil { chat.uiState.value.correcting == null }
            fun correction() = synchronized(state) {
                state.community.conversationBetween(me, partner)!!.messages.lastOrNull { it.correctedMessageId != null }
            }
            idleUntil { correction() != null }
            val correction = correction()!!
            assertEquals(original.id, correction.correctedMessageId)
            assertEquals("Yo soy estudiante", correction.text)
            assertEquals("ser, not estar", correction.explanation)
            close(controller)
        }
    }

    /** Chat: a partner's text, pressed long, is translated from its menu; the server's translation shows under it. */
    @Test
    fun aPartnersTextIsTranslatedFromItsMenu() {
        ShadowChoreographer.setPaused(true)
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            val state = repos.backend.state
            val original = repos.addMessage(me, partner, partner) { text = "Hoy hace sol" }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            idleUntil { chat.messages.any { it.id == original.id } }
            idleUntil { findAny { longPress("Hoy hace sol", it) } }
            idleUntil { findAny { shows("Translate", it) && it.click() } }
            idleUntil { chat.uiState.value.translations[original.id] is MessageTranslation.Shown }
            val translation = (chat.uiState.value.translations[original.id] as MessageTranslation.Shown).text
            assertEquals(translateStandIn(state, "Hoy hace sol", synchronized(state) { state.users.values.first { it.email == "demo@speakly.test" }.blang }), translation)
            idleUntil { findAny { shows(translation, it) } }
            assertTrue(findAny { shows(translation, it) })
            assertEquals(1, synchronized(state) { state.community.translationsUsed[me] })
            close(controller)
        }
    }

    /** Chat: past the free translations of the day, a translation asked for opens the translations paywall and shows no error. */
    @Test
    fun theTranslationLimitOpensThePaywall() {
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            val state = repos.backend.state
            val original = synchronized(state) {
                state.community.translationsUsed[me] = state.community.freeTranslations
                state.community.addMessage(state.community.conversationBetween(me, partner)!!, partner) { text = "Hoy hace sol" }
            }
            val (chat, _) = chatModel(repos)
            var paywall = false
            val controller = chatScreen(chat, partner) { paywall = true }
            idleUntil { chat.messages.any { it.id == original.id } }
            chat.onTranslate(chat.messages.first { it.id == original.id })
            idleUntil { paywall }
            assertTrue(paywall)
            assertEquals(null, chat.uiState.value.translations[original.id])
            close(controller)
        }
    }

    /** Chat: a voice message recorded from the microphone button and sent reaches the conversation with its length, and shows in the feed. */
    @Test
    fun aRecordedVoiceMessageReachesTheConversation() {
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            idleUntil { chat.conversationId != null && findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Record a voice message") == true && it.click() } }
            idleUntil { chat.uiState.value.recording is RecordingUiState.Active }
            // Robolectric's recorder writes no sound: the test puts the microphone's bytes in the file.
            chat.audioRecorder.outputFile!!.writeBytes(ByteArray(4096) { it.toByte() })
            idleUntil { ((chat.uiState.value.recording as? RecordingUiState.Active)?.durationMs ?: 0L) >= 1000L }
            idleUntil { findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Send") == true && it.click() } }
            val state = repos.backend.state
            fun voice() = synchronized(state) { state.community.conversationBetween(me, partner)!!.messages.firstOrNull { it.type == "audio" } }
            idleUntil { voice() != null }
            assertTrue("no voice message: ${chat.messages}", (voice()?.duration ?: 0.0) >= 1.0)
            assertEquals(RecordingUiState.Idle, chat.uiState.value.recording)
            idleUntil { chat.messages.any { it.type == ChatMessageType.Voice && it.id == voice()!!.id } }
            idleUntil { findAny { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.matches(Regex("Voice message 0:0[1-9]")) } == true } }
            assertTrue(findAny { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.matches(Regex("Voice message 0:0[1-9]")) } == true })
            close(controller)
        }
    }

    /** Chat: a partner's voice message is played from its button, paused from it again, and sought from its bar. */
    @Test
    fun aPartnersVoiceMessageIsPlayedAndPaused() {
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            val voice = repos.addMessage(me, partner, partner) {
                type = "audio"; fileUrl = "http://127.0.0.1/community/audio/hola.m4a"; duration = 3.0
            }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            idleUntil { findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Play") == true && it.click() } }
            idleUntil { chat.uiState.value.playback.isPlaying }
            assertEquals(voice.id, chat.uiState.value.playback.messageId)
            // The player was given the message's audio (the test's player has no cache, so its own thread stops there and nothing sounds).
            assertTrue("played ${chat.initialText}", chat.initialText?.endsWith("/community/audio/hola.m4a") == true)
            idleUntil { findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Pause") == true && it.click() } }
            idleUntil { !chat.uiState.value.playback.isPlaying }
            assertEquals(voice.id, chat.uiState.value.playback.messageId)
            assertFalse(chat.uiState.value.playback.isPlaying)
            // Its bar set to the middle holds it there; played again, it goes on from there.
            idleUntil { findAny { it.config.getOrNull(SemanticsActions.SetProgress)?.action?.invoke(0.5f) == true } }
            assertEquals(VoicePlaybackState(voice.id, false, 1500L, 3000L), chat.uiState.value.playback)
            idleUntil { findAny { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Play") == true && it.click() } }
            idleUntil { chat.uiState.value.playback.isPlaying }
            assertEquals(1500L, chat.uiState.value.playback.positionMs)
            close(controller)
        }
    }

    /** Chat: a partner's message that comes on screen is marked read on the server. */
    @Test
    fun aPartnersMessageOnScreenIsMarkedRead() {
        BackendRepositories(folder.root).use { repos ->
            val (me, partner) = meAndPartner(repos)
            val state = repos.backend.state
            val theirs = repos.addMessage(me, partner, partner) { text = "¿Estás?" }
            val (chat, _) = chatModel(repos)
            val controller = chatScreen(chat, partner)
            idleUntil { findAny { shows("¿Estás?", it) } && synchronized(state) { me in theirs.readBy } }
            assertTrue("not read: ${chat.messages}", synchronized(state) { me in theirs.readBy })
            assertEquals(setOf(theirs.id), chat.readMessageIds)
            close(controller)
        }
    }

    /** Edit profile: tapping the name on the edit profile opens the name editor; the name typed there and saved is stored, and the editor opens again. */
    @Test
    fun theNameEditorSavesTheName() {
        BackendRepositories(folder.root).use { repos ->
            runBlocking { repos.community.ensureProfile(); repos.community.updateProfile(name = "Ana") }
            val edit = editProfileModel(repos)
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.get().setContent { CommunityEditProfileScreen(PaddingValues(), {}, {}, edit) }
            val root = controller.get().window.decorView
            idleUntil { find(root) { shows("Ana", it) && it.click() } }
            idleUntil { find(root) { it.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString("Marta")) == true } }
            idleUntil { find(root) { shows("Save", it) && it.click() } }
            idleUntil { runBlocking { repos.community.getProfile().name } == "Marta" }
            assertEquals("Marta", runBlocking { repos.community.getProfile().name })
            // Reopened after the save, the editor stays open.
            idleUntil { find(root) { shows("Marta", it) && it.config.getOrNull(SemanticsActions.SetText) == null && it.click() } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(find(root) { it.config.getOrNull(SemanticsActions.SetText) != null })
            close(controller)
        }
    }

    /**
     * Destroys the activity, then runs the frame it still asked for (a text cursor blinks while it
     * has focus): a frame left pending stops Compose's main dispatcher from drawing in later tests.
     */
    private fun close(controller: ActivityController<ComponentActivity>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Whether [match] holds for a Compose node on screen under [root]. */
    private fun find(root: View, match: (SemanticsNode) -> Boolean): Boolean {
        fun node(n: SemanticsNode): Boolean = match(n) || n.children.any(::node)
        fun view(v: View): Boolean = (v is ViewRootForTest && node(v.semanticsOwner.unmergedRootSemanticsNode)) ||
            (v is ViewGroup && (0 until v.childCount).any { view(v.getChildAt(it)) })
        return view(root)
    }

    /**
     * Whether [match] holds for a Compose node of any window (the sheets' own windows included).
     * Each window is asked for a layout pass first: under Robolectric the pass that measures what a
     * lazy list newly holds is at times skipped, so its items would never be composed.
     */
    private fun findAny(match: (SemanticsNode) -> Boolean): Boolean = relaidOutWindows().any { find(it, match) }

    /** Long-presses the node if it, or a node in it, shows [text]. */
    private fun longPress(text: String, n: SemanticsNode): Boolean {
        return text in n.allTexts() && n.config.getOrNull(SemanticsActions.OnLongClick)?.action?.invoke() == true
    }

    private fun shows(text: String, n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** The text fields on screen (all windows), in the order they are laid out. */
    private fun editableFields(): List<SemanticsNode> {
        return relaidOutWindows().flatMap(::semanticsNodes).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    /** The chat screen opened on [partner] in a new activity, as the chats list opens it; [onTranslationsPaywall] opens the translations paywall. */
    private fun chatScreen(chat: CommunityChatViewModel, partner: Long, onTranslationsPaywall: () -> Unit = {}) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
            it.get().setContent { CommunityChatScreen(PaddingValues(), partner, null, "Ana", null, false, 0, false, {}, onTranslationsPaywall, {}, {}, chat) }
        }

    /** A partner invited to practise, the user's profile made first. */
    private suspend fun invitedPartner(repos: BackendRepositories): Long {
        repos.community.ensureProfile()
        return repos.community.getInvites(null).invites.first().id.also { assertTrue(repos.community.sendPracticeInvite(it)) }
    }

    /** Sends [text] to [partner] as the chat screen does: the local copy goes into the feed first, then the text is queued and sent. */
    private suspend fun sendAsTheChatScreenDoes(chat: CommunityChatViewModel, partner: Long, clientId: String, text: String) {
        chat.profileId = partner
        val now = System.currentTimeMillis()
        chat.messages += chat.toLocalMessage(PendingChatMessage(clientId, null, partner, ChatMessageType.Text, text, null, null, now, null), now)
        SendTextMessageTask(chat.viewModelScope, chat, clientId, text, null).run()
    }

    /** The edit profile's view model over the backend replacement. */
    private fun editProfileModel(repos: BackendRepositories) = keep(CommunityEditProfileViewModel(ApplicationProvider.getApplicationContext(),
        repos.community, SettingsRepositoryImpl(repos.users, repos.dispatchers), repos.analytics, repos.network))

    /** The user's own profile id and a partner invited to practise, as a chat with them opens. */
    private fun meAndPartner(repos: BackendRepositories) = runBlocking {
        repos.community.ensureProfile()
        repos.community.getProfile().id.toLong() to
            repos.community.getInvites(null).invites.first().id.also { assertTrue(repos.community.sendPracticeInvite(it)) }
    }

    /** Adds a message by [sender] (the user or the partner), as [build] sets it up, to the conversation of [me] and [partner] on the backend replacement. */
    private fun BackendRepositories.addMessage(me: Long, partner: Long, sender: Long, build: Message.() -> Unit) = synchronized(backend.state) {
        backend.state.community.addMessage(backend.state.community.conversationBetween(me, partner)!!, sender, build)
    }

    /** The chat's view model over the backend replacement, with conversation and inbox sockets that may connect (app in the foreground). */
    private fun chatModel(repos: BackendRepositories): Pair<CommunityChatViewModel, CommunityChatRepositoryImpl> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = GooglePlayBillingService(context, repos.analytics, object : BuildConfigProvider { override fun isStaging() = false },
            FeatureFlags(repos.dispatchers, repos.dataStore, GsonJsonImpl()))
        val billing = BillingRepositoryImpl(BillingRemoteDataSourceImpl(repos.retrofit.create(BillingApi::class.java), repos.processor), service, repos.dispatchers)
        val player = ExoAudioPlayer(context, repos.exports, Lazy<SimpleCache> { error("nothing is played") }, repos.analytics)
        // The conversation and inbox sockets connect only while the app is in the foreground.
        val foreground = AppForegroundState().apply { foregroundFlow.value = true }
        val chats = with(repos.communityChat) {
            CommunityChatRepositoryImpl(remoteDataSource, ConversationSocket(repos.exports, repos.communityApi, repos.analytics, foreground, repos.network),
                InboxSocket(repos.exports, repos.communityApi, repos.analytics, foreground, repos.network), outboxFeature, conversationIdeasFeature,
                featureAnnouncementsRepository, dispatcherProvider)
        }
        return keep(CommunityChatViewModel(repos.community, chats, AudioMessageRecorder(context, repos.analytics), player,
            repos.analytics, CommunityUiSignals(), repos.network, repos.screenViewTracker, repos.users, billing)) to chats
    }

    /** Edit profile: a photo picked for the main slot in the photos editor is cropped, uploaded and checked; saved, it is the profile's main photo. */
    @Test
    fun thePhotosEditorSavesANewMainPhoto() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.community.ensureProfile()
            val edit = editProfileModel(repos)
            await { edit.state.value as? CommunityEditProfileState.Content }
            val photo = folder.newFile("photo.jpg").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
            // As the editor does: the tapped slot is kept, the picked photo waits for the crop, and saving the crop uploads it.
            edit.photoPosition = 1
            edit._pendingError.value = Uri.fromFile(photo)
            CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x3x2x1(edit).invoke(CropParams(0f, 0f, 1f, 1f))
            val uploaded = await { edit.photoTiles.value[1]?.takeIf { it.state == PhotoUploadState.Approved }?.image }
            CommunityEditPhotosEditorCommunityEditPhotosEditorClosure2x2x2x1x1(edit).invoke()
            await { edit.photoEvents.replayCache.firstOrNull() }
            assertEquals(uploaded.id, repos.community.getProfile().images.single { it.isAvatar }.id)
        }
    }

    /** Community filters: an age range picked on the filters screen is saved as the community filters. */
    @Test
    fun filtersSaveTheAgeRange() = runBlocking {
        BackendRepositories(folder.root).use { repos ->
            repos.community.ensureProfile()
            val filters = keep(CommunityFiltersViewModel(repos.community, repos.users, repos.screenViewTracker))
            CommunityFiltersScreenCommunityFiltersScreenClosure4x1x2x1(filters).invoke(25, 40)
            val saved = await { filters.filters.value.takeIf { it.ageFrom == 25 } }
            assertEquals(40, saved.ageTo)
        }
    }
}
