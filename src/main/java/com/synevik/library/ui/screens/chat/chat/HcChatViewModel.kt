/*
 * Holds the state of one chat screen and turns user actions into use-case calls, outgoing messages
 * and one-off UI events. Chat identity lives in chatState: its id starts at -1, and isNewChat
 * reports true whenever isValidId rejects the current id. Mutable flows are exposed as read-only
 * flows, and the derived StateFlows start lazily in the view model's own scope. Message, pre-chat,
 * metric, test-message and log behaviour comes from injected implementations through interface
 * delegation, and this class also reads preChatDelegate and messagesDelegate directly. Longer work
 * runs in coroutines launched from plain functions, so those calls return before the work
 * finishes.
 */
package com.synevik.library.ui.screens.chat.chat

import android.content.SharedPreferences
import com.galrovan.library.api.VideoService
import com.synevik.library.base.BaseViewModel
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.models.mappers.MessageMappers
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.use_cases.EnableDebugModeUseCase
import com.synevik.library.repository.use_cases.GetUnsentMessagesUseCase
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase
import com.synevik.library.repository.use_cases.HcEndChatUseCase
import com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase
import com.synevik.library.repository.use_cases.HcGetAgentUseCase
import com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase
import com.synevik.library.repository.use_cases.HcLoadChatUseCase
import com.synevik.library.repository.use_cases.HcMessagesPageUseCase
import com.synevik.library.repository.use_cases.HcObserveAgentsUseCase
import com.synevik.library.repository.use_cases.HcObserveChatsStateCounterUseCase
import com.synevik.library.repository.use_cases.HcObserveDraftMessageUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase
import com.synevik.library.repository.use_cases.HcRateChatUseCase
import com.synevik.library.repository.use_cases.HcReadChatUseCase
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase
import com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase
import com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase
import com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.UserStateData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.ui.screens.chat.delegates.LogsAccumulator
import com.synevik.library.ui.screens.chat.delegates.LogsAccumulatorImpl
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegate
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.MetricDelegate
import com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegate
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.TestMessageDelegate
import com.synevik.library.ui.screens.chat.delegates.TestMessagesDelegateImpl
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.extensions.toInitials
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HcChatViewModel(
    observeAgentsUseCase: HcObserveAgentsUseCase,
    observeChatsStateCounterUseCase: HcObserveChatsStateCounterUseCase,
    warden: ChatsThresholdWarden,
    val videoService: VideoService,
    val messagesSender: MessagesSender,
    val messageMappers: MessageMappers,
    val customerToUserMapper: NCustomerToHcUserModelMapper,
    val chatDataToInfoMapper: NChatDataToChatInfoMapper,
    val messagesPageUseCase: HcMessagesPageUseCase,
    val saveUserDataUseCase: HcSaveUserDataModelUseCase,
    val getSdkConfigUseCase: HcGetSdkConfigUseCase,
    val getAgentUseCase: HcGetAgentUseCase,
    val getUserModelUseCase: HcGetUserModelUseCase,
    val loadChatUseCase: HcLoadChatUseCase,
    val saveDraftMessageUseCase: HcSaveDraftMessageUseCase,
    val getArticlePreviewUseCase: HcGetArticlePreviewUseCase,
    val rateChatUseCase: HcRateChatUseCase,
    val endChatUseCase: HcEndChatUseCase,
    val readChatUseCase: HcReadChatUseCase,
    val saveLastChatIdUseCase: HcSaveLastChatIdUseCase,
    val customerInitializedUseCase: HcCustomerInitializedUseCase,
    val observeDraftMessageUseCase: HcObserveDraftMessageUseCase,
    val observeSocketEventsUseCase: HcObserveSocketEventsUseCase,
    val observeSocketStatusUseCase: HcObserveSocketStatusUseCase,
    val subscribeOnTypingEventsUseCase: HcSubscribeOnTypingEventsUseCase,
    val unsubscribeFromTypingEventsUseCase: HcUnsubscribeFromTypingEventsUseCase,
    val emitTypingEventsUseCase: HcEmitTypingEventsUseCase,
    val emitInnerSocketEventUseCase: HcEmitInnerSocketEventUseCase,
    val getAdvancedSettingsUseCase: HcGetAdvancedSettingsUseCase,
    val setCurrentChatStateUseCase: HcSetCurrentChatStateUseCase,
    val metricsDelegate: MetricsDelegateImpl,
    val preChatDelegate: PreChatDelegateImpl,
    val messagesDelegate: MessagesDelegateImpl,
    val testMessagesDelegate: TestMessagesDelegateImpl,
    val getUnsentMessagesUseCase: GetUnsentMessagesUseCase,
    logsAccumulator: LogsAccumulatorImpl,
    val enableDebugModeUseCase: EnableDebugModeUseCase,
    val sharedPreferences: SharedPreferences,
    val logger: HcLogger,
) : BaseViewModel(), MetricDelegate by metricsDelegate,
    PreChatDelegate by preChatDelegate,
    MessagesDelegate by messagesDelegate,
    TestMessageDelegate by testMessagesDelegate,
    LogsAccumulator by logsAccumulator {

    val userStateFlow = MutableStateFlow(UserStateData())
    val teamOnlineFlow = MutableStateFlow(true)
    // Feeds both currentUserModel and chatDataWithWardenState, so any change to chat data reaches
    // both derived states.
    val chatDataFlow: MutableStateFlow<ChatData> = MutableStateFlow(ChatData())
    // A default MutableSharedFlow has no replay or buffer, so an event emitted while nobody
    // collects is dropped, and emit suspends until every current collector has taken it.
    val viewEvents = MutableSharedFlow<ChatViewEvent>()
    val actionsEvents = MutableSharedFlow<ChatActionsViewState>()
    val innerEvents = MutableSharedFlow<Any>()
    val pageLoadEvents = MutableSharedFlow<Any>()
    // Separate from chatState.delayedCids, which sendDelayedMessages reads; this set only feeds
    // agentsState.
    val delayedCids = MutableStateFlow<Set<String>>(emptySet())
    // Stays null until the first collector starts it; getUserModel falls back to the stored user
    // while it is null.
    val currentUserModel: StateFlow<HcUserModel?> =
        HcChatViewModelSpecialInlinedMapClosure(chatDataFlow).stateIn(
            this,
            SharingStarted.Lazily,
            null
        )
    // Each later change goes through update with copy, so chatInfoState sees every new state.
    val chatState = MutableStateFlow(
        ChatState(-1, null, false, false, false, emptySet(), false)
    )
    // Set true just before a page-load coroutine is launched; loadMessagesPage starts nothing
    // while it stays true.
    val pendingMessages = arrayListOf<Any>()
    var isMessagesLoading: Boolean = false

    val onlineState: StateFlow<Boolean> = teamOnlineFlow.asStateFlow()
    val pageLoadEventsFlow: SharedFlow<Any> = pageLoadEvents.asSharedFlow()
    // Combines the mapped agents stream with delayedCids and publishes an empty list until both
    // have produced a value.
    val agentsState: StateFlow<List<Any>> = observeAgentsUseCase.repository.observeAgents().let { agents ->
        combine(HcChatViewModelSpecialInlinedMapClosure2(agents), delayedCids, HcChatViewModelAgentsClosure(3))
    }.stateIn(this, SharingStarted.Lazily, listOf())
    // transformLatest cancels the work for the previous chat state whenever chatState changes, so
    // only the newest state's result is published.
    val chatInfoState: StateFlow<Any?> =
        chatState.transformLatest(HcChatViewModelSpecialInlinedFlatMapLatestClosure(this))
            .stateIn(this, SharingStarted.Lazily, null)
    val chatsStateCounter: StateFlow<Int> =
        observeChatsStateCounterUseCase.repository.observeChatsStateCounter()
    val viewEventsFlow: SharedFlow<ChatViewEvent> = viewEvents.asSharedFlow()
    // shareIn uses its default replay of zero here, so a subscriber misses events from either
    // source that came before it subscribed.
    val typingEventsFlow: SharedFlow<Any> =
        merge(actionsEvents, messagesDelegate.actionsFlow).shareIn(this, SharingStarted.Lazily)
    val innerEventsFlow = innerEvents.asSharedFlow()
    // The initial value is whatever chatDataFlow held when the view model was built, until the
    // combine emits.
    val chatDataWithWardenState: StateFlow<ChatData> =
        combine(chatDataFlow, warden.thresholdFlow, HcChatViewModelChatDataClosure(3))
            .stateIn(this, SharingStarted.Lazily, chatDataFlow.value)
    val userState: StateFlow<UserStateData> = userStateFlow.asStateFlow()

    fun answerBot(
        parameters: MessageModel.BotParameters,
        answerVariant: MessageModel.AnswerVariant? = null,
        text: String? = null,
        parametersText: String?,
    ) {
        launch(block = HcChatViewModelAnswerBotClosure(this, parameters, answerVariant, parametersText, text))
    }

    // Reads isOnline from the SDK config and emits exactly one of the two events; teamOnlineFlow
    // is left unchanged.
    suspend fun emitTeamOnlineState() {
        val isOnline = getSdkConfigUseCase.getSdkConfig().isOnline
        if (isOnline) {
            viewEvents.emit(ChatViewEvent.TeamOnline)
            return
        }
        viewEvents.emit(ChatViewEvent.TeamOffline)
    }

    /**
     * Returns true when a message can be sent right away; otherwise either starts
     * creating the user or requests the pre-chat form and returns false.
     */
    suspend fun checkUserIsInitialized(): Boolean {
        // An existing chat needs no user or form setup, so sending may go ahead.
        if (!isNewChat()) return true

        // Department pickers and GDPR checkboxes do not count as form fields; any other item means
        // the pre-chat form must be shown.
        val hasFormFields = preChatDelegate.items.any {
            it.type != PreChatItem.Type.DEPARTMENT_PICKER && it.type != PreChatItem.Type.GDPR_CHECKBOX
        }
        // With no real fields, the form is skipped when departments are off, not required, or
        // already chosen. For example, enabled and required with selectedDepartment null falls
        // through to the form request.
        if (!hasFormFields &&
            (!preChatDelegate.departmentsEnabled || !preChatDelegate.departmentRequired ||
                preChatDelegate.selectedDepartment != null)
        ) {
            // No stored user yet: creation is started in the background with null arguments, and
            // false tells the caller not to send now.
            if (getUserModel() == null) {
                launch(block = HcChatViewModelCreateUserAndSendMessageClosure(this, null, null))
                return false
            }
            return true
        }

        // Once the form has been requested, later calls return true and do not request it again.
        if (preChatDelegate.isPreChatFormRequested) return true
        actionsEvents.emit(ChatActionsViewState.PreChatFormRequest)
        preChatDelegate.isPreChatFormRequested = true
        return false
    }

    suspend fun clearDraftMessage() {
        // Writes a null draft under the current id, which is still the initial id for a chat not
        // yet created.
        saveDraftMessageUseCase.saveDraft(getChatId(), null)
    }

    fun getUserModel(): HcUserModel? {
        // Prefers the user model derived from chat data and builds one from the stored HCUser only
        // when that is null.
        val value = currentUserModel.value
        if (value == null) {
            val user: HCUser = getUserModelUseCase.repository.getUser() ?: return null
            val model = HcUserModel()
            model.id = user.serverId
            // A missing name becomes an empty string, which is also what initials are computed
            // from.
            val name = user.name ?: ""
            model.name = name
            model.initials = name.toInitials()
            model.email = user.email
            model.phone = user.phone
            // A null blocked flag counts as not blocked, and the fallback model always gets the
            // customer role.
            model.isBlocked = user.blocked ?: false
            model.role = HcUserModel.Role.CUSTOMER
            return model
        }
        return value
    }

    fun getChatId(): Int = chatState.value.chatId

    suspend fun handleMessageChanged(messages: List<MessageModel>) {
        // Logs the string form of every message under the ChatWarden tag before the delegate
        // handles the list.
        messagesDelegate.logger.debug(
            "ChatWarden",
            "handleMessageChanged: " + messages.joinToString { it.toString() }
        )
        messagesDelegate.handleMessagesChanged(messages)
    }

    suspend fun initCreatedChat(chatId: Int, isBroadcast: Boolean) {
        // The chat data is saved first, and chatState is updated before the checks below, so
        // getChatId, isNewChat and isBroadcastChat already reflect the new chatId and isBroadcast.
        saveLastChatData(chatId, isBroadcast)
        chatState.update { it.copy(chatId = chatId, isBroadcastChat = isBroadcast) }
        if (isBroadcast) {
            viewEvents.emit(ChatViewEvent.NewBroadcastChat)
        }
        // Chat info is fetched only when chat data holds no valid id yet and the chat is neither
        // new nor broadcast. For example, a valid new id with isBroadcast false and no loaded chat
        // data launches the load.
        if (!isValidId(chatDataFlow.value.chatId) && !isNewChat() && !isBroadcastChat()) {
            launch(block = HcChatViewModelLoadChatInfoClosure(this, chatId))
        } else {
            val message = "Skip loading chat info. chatId: " + chatId + ", isNewChat: " + isNewChat() +
                ", isBroadcastChat: " + isBroadcastChat()
            logger.debug("Chat", message)
        }
        // Always requests the first page silently; loadMessagesPage ignores this while the id is
        // still invalid or another load is running.
        loadMessagesPage(0, true)
    }

    fun isBroadcastChat(): Boolean = chatState.value.isBroadcastChat

    fun isNewChat(): Boolean = !isValidId(chatState.value.chatId)

    fun loadMessagesPage(offset: Int, silent: Boolean) {
        // The flag is set before the coroutine is launched, so a second call made right after is
        // ignored. offset == 0 is passed on as the first-page flag.
        if (!isNewChat() && !isMessagesLoading) {
            isMessagesLoading = true
            launch(block = HcChatViewModelLoadMessagesPageClosure(offset == 0, silent, this, offset))
        }
    }

    // Returns at once; the coroutine launched here handles the messages for the given chatId.
    fun onNewMessagesArrived(chatId: Int, messages: List<MessageModel>) {
        launch(block = HcChatViewModelOnNewMessagesArrivedClosure(chatId, this, messages))
    }

    fun printDebugMessage(text: String) {
        launch(block = HcChatViewModelPrintDebugMessageClosure(this, text))
    }

    // Returns at once; the rating is handled in the launched coroutine.
    fun rateChat(rating: Int) {
        launch(block = HcChatViewModelRateChatClosure(this, rating))
    }

    suspend fun requestWelcomeForm() {
        // The welcome form is requested at most once per chat state, and only when the SDK config
        // has the waiting form enabled and the team online.
        if (chatState.value.isWelcomeFormRequested) return
        if (!getSdkConfigUseCase.getSdkConfig().waitingFormEnabled || !getSdkConfigUseCase.getSdkConfig().isOnline) {
            return
        }
        actionsEvents.emit(ChatActionsViewState.WaitingFormRequestVisible)
        // The flag is set after the event is emitted, so it is raised only once the emit has
        // returned.
        chatState.update { it.copy(isWelcomeFormRequested = true) }
    }

    fun saveLastChatData(chatId: Int?, isBroadcast: Boolean) {
        // NonCancellable as the context keeps this save running even when the view model's scope
        // is cancelled.
        launch(NonCancellable, block = HcChatViewModelSaveLastChatDataClosure(this, chatId, isBroadcast))
    }

    suspend fun sendDelayedMessages(messageId: Int?) {
        // A null messageId is passed on to the sender unchanged.
        val cids = chatState.value.delayedCids
        if (cids.isEmpty()) {
            logger.debug("HCMessagesSender", "No delayed message cid found, sending message without cid")
            return
        }
        // Each delayed cid is sent with the current chat id and the online state read from the SDK
        // config on that pass. If a send throws, the set is not cleared.
        for (cid in cids) {
            messagesSender.sendDelayedMessage(getChatId(), cid, messageId, getSdkConfigUseCase.getSdkConfig().isOnline)
        }
        chatState.update { it.copy(delayedCids = emptySet()) }
    }

    fun sendMessage(text: String, answerToId: Int?, uri: SUri?) {
        // Returns at once; the launched coroutine receives the text, the optional uri and the id
        // being answered.
        launch(block = HcChatViewModelSendMessageClosure2(this, text, uri, answerToId))
    }

    suspend fun setChatReadState() {
        val isReadingEnabled = getAdvancedSettingsUseCase.repository.isChatReadingEnabled()
        // Does nothing for a chat without a valid id or when chat reading is turned off in
        // advanced settings.
        if (!isValidId(getChatId()) || !isReadingEnabled) return
        try {
            readChatUseCase.readChat(getChatId(), isBroadcastChat())
        } catch (e: Exception) {
            // A failed read is logged and not rethrown, so callers never see the error.
            logger.error("setChatReadState", "read chat error", e)
        }
    }

    companion object
}
