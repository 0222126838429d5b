/*
 * Drives one chat screen by holding the chat id, chat data, user state and agent ids in state
 * flows and exposing them as read-only or derived flows. subscribeOnEvents collects the sender's
 * and the socket's events, and each event is routed to an on… handler that updates those flows;
 * message-list, pre-chat and metric work is forwarded to the three injected delegates. A screen
 * first picks a chat through setChatId or selectChat, which fills chatIdFlow and starts the chat
 * info and first page loads. It then calls initSubscriptions, and unsubscribeFromEvents later
 * cancels the tracked jobs. In a new chat, a message sent before the user exists is parked as
 * pending under messageUuid until createUserAndSendMessage sends it. The extension properties at
 * the end give the settings and socket status the names this class reads.
 */
package com.synevik.library.ui.screens.chat

import com.galrovan.library.api.VideoService
import com.galrovan.library.api.models.video.VideoPreviewModel
import com.synevik.library.base.BaseViewModel
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.mappers.MessageMappers
import com.synevik.library.repository.models.mappers.chat.NChatDataToChatInfoMapper
import com.synevik.library.repository.models.mappers.user_model.NCustomerToHcUserModelMapper
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.models.remote.chats.chat_list_item.NCustomer
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.socket.new_api.MessageSocketEdit
import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import com.synevik.library.repository.models.socket.new_api.SChatChanged
import com.synevik.library.repository.models.socket.new_api.SSettings
import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.repository.remote.messages.MessagesSender
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcEmitInnerSocketEventUseCase
import com.synevik.library.repository.use_cases.HcEmitTypingEventsUseCase
import com.synevik.library.repository.use_cases.HcEndChatUseCase
import com.synevik.library.repository.use_cases.HcGetAdvancedSettingsUseCase
import com.synevik.library.repository.use_cases.HcGetAgentUseCase
import com.synevik.library.repository.use_cases.HcGetArticlePreviewUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcGetUserModelUseCase
import com.synevik.library.repository.use_cases.HcInitSocketRepositoryUseCase
import com.synevik.library.repository.use_cases.HcLoadChatUseCase
import com.synevik.library.repository.use_cases.HcMessagesPageUseCase
import com.synevik.library.repository.use_cases.HcObserveAgentsUseCase
import com.synevik.library.repository.use_cases.HcObserveChatsStateCounterUseCase
import com.synevik.library.repository.use_cases.HcObserveDraftMessageUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketEventsUseCase
import com.synevik.library.repository.use_cases.HcObserveSocketStatusUseCase
import com.synevik.library.repository.use_cases.HcRateChatUseCase
import com.synevik.library.repository.use_cases.HcSaveDraftMessageUseCase
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.repository.use_cases.HcSaveUserDataModelUseCase
import com.synevik.library.repository.use_cases.HcSetChatReadStateUseCase
import com.synevik.library.repository.use_cases.HcSetCurrentChatStateUseCase
import com.synevik.library.repository.use_cases.HcSubscribeOnTypingEventsUseCase
import com.synevik.library.repository.use_cases.HcUnsubscribeFromTypingEventsUseCase
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.organization.HcChatsConfig
import com.synevik.library.ui.models.socket.HcSocketStatus
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegate
import com.synevik.library.ui.screens.chat.delegates.MessagesDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.MetricDelegate
import com.synevik.library.ui.screens.chat.delegates.MetricsDelegateImpl
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegate
import com.synevik.library.ui.screens.chat.delegates.PreChatDelegateImpl
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.models.PreChatItem
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.ui.screens.chat.states.ChatViewState
import com.synevik.library.utils.constants.isSet
import com.synevik.library.utils.extensions.ChatAccessException
import com.synevik.library.utils.extensions.ChatDeletedException
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import android.content.SharedPreferences
import com.synevik.library.utils.extensions.FileSizeException
import com.synevik.library.utils.extensions.OpenFileException
import com.synevik.library.utils.extensions.UploadFileException
import com.synevik.library.utils.syneVikKoin
import org.koin.core.qualifier.named
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import java.util.UUID

/**
 * Implements MetricDelegate, PreChatDelegate and MessagesDelegate by forwarding each call to the
 * matching injected delegate, so the screen talks to one object. Many dependencies are internal
 * rather than private, so other classes in the module that receive this instance, such as the
 * closures passed to launch and collect, can reach them.
 */
internal class HcChatViewModel(
    observeAgentsUseCase: HcObserveAgentsUseCase,
    observeUnreadChatsCounterUseCase: HcObserveChatsStateCounterUseCase,
    private val videoService: VideoService,
    internal val messagesSender: MessagesSender,
    internal val messageMappers: MessageMappers,
    internal val customerMapper: NCustomerToHcUserModelMapper,
    internal val chatMapper: NChatDataToChatInfoMapper,
    internal val messagesPageUseCase: HcMessagesPageUseCase,
    internal val saveUserDataModelUseCase: HcSaveUserDataModelUseCase,
    private val sdkConfigUseCase: HcGetSdkConfigUseCase,
    private val getAgentUseCase: HcGetAgentUseCase,
    private val getUserUseCase: HcGetUserModelUseCase,
    internal val loadChatUseCase: HcLoadChatUseCase,
    internal val saveDraftMessageUseCase: HcSaveDraftMessageUseCase,
    private val subscribeMessagingSocketUseCase: HcInitSocketRepositoryUseCase,
    internal val getArticlePreviewUseCase: HcGetArticlePreviewUseCase,
    internal val rateChatUseCase: HcRateChatUseCase,
    internal val endChatUseCase: HcEndChatUseCase,
    private val setChatReadStateUseCase: HcSetChatReadStateUseCase,
    internal val saveLastChatIdUseCase: HcSaveLastChatIdUseCase,
    private val customerInitializedUseCase: HcCustomerInitializedUseCase,
    internal val observeDraftMessageUseCase: HcObserveDraftMessageUseCase,
    internal val observeSocketEventsUseCase: HcObserveSocketEventsUseCase,
    private val observeSocketStatusUseCase: HcObserveSocketStatusUseCase,
    internal val subscribeOnTypingEventsUseCase: HcSubscribeOnTypingEventsUseCase,
    internal val unsubscribeFromTypingEventsUseCase: HcUnsubscribeFromTypingEventsUseCase,
    private val emitTypingEventsUseCase: HcEmitTypingEventsUseCase,
    internal val emitInnerSocketEventUseCase: HcEmitInnerSocketEventUseCase,
    private val getAdvancedSettingsUseCase: HcGetAdvancedSettingsUseCase,
    internal val setCurrentChatStateUseCase: HcSetCurrentChatStateUseCase,
    private val metricsDelegate: MetricsDelegateImpl,
    private val preChatDelegate: PreChatDelegateImpl,
    private val messagesDelegate: MessagesDelegateImpl,
    internal val logger: HcLogger,
    warden: com.synevik.library.ui.screens.chats_list.ChatsThresholdWarden
) : BaseViewModel(), MetricDelegate, PreChatDelegate, MessagesDelegate {

    // True while chatIdFlow holds an id that isSet does not accept; selectChat passes -1 for a new
    // chat, and chatIdFlow also starts at -1.
    val isNewChat: Boolean
        get() = !isSet(chatIdFlow.value)
    val chatId: Int
        get() = chatIdFlow.value
    // Written by sendMessage when a message is parked as pending, and read back by
    // createUserAndSendMessage to find that message.
    internal var messageUuid: String? = null
    // loadMessagesPage sets this before launching a page load; while it is true, further page
    // requests are dropped rather than queued.
    internal var messagesLoading = false
    // requestWelcomeForm and hideWelcomeForm each flip this flag, so each emits its action only
    // when the form's visibility actually changes.
    internal var welcomeFormShown = false
    var departmentId: String? = null
        internal set
    // Read by loadChatInfo, which skips broadcast chats, and by onChatCreated, which turns a
    // broadcast into a regular chat on its first reply.
    internal var broadcastChat: Boolean = false
    // Set from the loaded chat info and by setCanLoadMore; canLoadMore only reports it back.
    internal var hasMoreMessages = false

    internal val sharedEvents = MutableSharedFlow<Any>()

    internal val userStateFlow = MutableStateFlow(UserStateData())
    internal val chatDataFlow = MutableStateFlow(ChatData())
    internal val viewStateFlowMutable = MutableStateFlow<ChatViewState>(ChatViewState.Loading)
    // These shared flows have no replay, so an emit made while nothing is collecting is dropped
    // rather than delivered later.
    internal val actionsFlow = MutableSharedFlow<ChatActionsViewState>()
    internal val messageFlow = MutableSharedFlow<Any>()
    internal val tempEvents = MutableSharedFlow<Any>()
    // Holds the ids of the chat's agents; agentsState combines it with the observed agents, and
    // onChatChanged adds to it.
    internal val idSetFlow = MutableStateFlow<Set<Int?>>(emptySet())
    // Starts only on its first subscriber and begins as null, so currentUserModel falls back to
    // getCurrentUser until this flow has a value.
    private val userModelFlow = HcChatViewModelSpecialInlinedMapClosure(chatDataFlow).stateIn(
        this,
        SharingStarted.Lazily,
        null
    )
    private val agentsFlow = HcChatViewModelSpecialInlinedMapClosure2(observeAgentsUseCase())

    // Single source of the current chat id; chatId, isNewChat, chatFlow and the chatIdFlow
    // collector in subscribeOnEvents all read it.
    internal val chatIdFlow = MutableStateFlow(-1)

    private var textBuilder = StringBuilder()

    // unsubscribeFromEvents cancels every job held here; a job launched without being added to
    // this list keeps running with the view model's scope.
    internal var jobs: MutableList<Job> = ArrayList()

    val tempEventsFlow = tempEvents.asSharedFlow()
    val sharedEventsFlow = sharedEvents.asSharedFlow()

    // Lazily started with an empty list, so agentsState reads empty until a collector appears and
    // both sources have emitted.
    val agentsState = combine(
        agentsFlow,
        idSetFlow,
        HcChatViewModelAgentsClosure()
    ).stateIn(
        this,
        SharingStarted.Lazily,
        emptyList()
    )

    // transformLatest cancels the work started for the previous id whenever a new chat id arrives,
    // so only the latest id's chat is produced.
    val chatFlow = chatIdFlow.transformLatest(HcChatViewModelSpecialInlinedFlatMapLatestClosure(this)).stateIn(
        this,
        SharingStarted.Lazily,
        null
    )

    val unreadCounterFlow = observeUnreadChatsCounterUseCase()

    val viewState = viewStateFlowMutable.asStateFlow()
    // Merges this class's own actions with the messages delegate's. It is shared lazily with no
    // replay, so actions emitted before the first collector subscribes are lost.
    val actionsEvents = merge(actionsFlow, messagesDelegate.actionsFlow)
        .shareIn(
            this,
            SharingStarted.Lazily
        )

    val messagesFlow = messageFlow.asSharedFlow()
    val chatDataState = chatDataFlow.asStateFlow()
    val userState = userStateFlow.asStateFlow()

    // Prefers the user model derived from the chat data and falls back to the stored user wrapped
    // in HcUserModel; it is null only when neither exists.
    val currentUserModel: HcUserModel?
        get() = userModelFlow.value ?: getCurrentUser()?.let { HcUserModel(it) }

    // Read from the use case on every access rather than cached, so each check sees the current
    // settings.
    val chatsConfig: HcChatsConfig
        get() = sdkConfigUseCase.getChatsConfig()

    // A snapshot of the socket status at the moment of the call; socketStatusEvents gives the
    // changing stream.
    val socketStatus: HcSocketStatus
        get() = observeSocketStatusUseCase().value

    fun subscribeToMessagingSocket() {
        // Only an existing chat opens the messaging socket here; for a new chat this call does
        // nothing.
        if (!isNewChat) {
            subscribeMessagingSocketUseCase.initSocket(false)
        }
    }

    fun initSubscriptions() {
        // The socket is initialised before the event collectors are launched.
        subscribeToMessagingSocket()
        subscribeOnEvents()
    }

    internal fun subscribeOnEvents() {
        // This collector is not added to jobs, so unsubscribeFromEvents leaves it running until
        // the view model's scope ends.
        launch {
            chatIdFlow.collect(HcChatViewModelSubscribeOnEventsClosure1x1(this@HcChatViewModel))
        }
        jobs.add(launch {
            messagesSender.events.collect(HcChatViewModelSubscribeOnEventsClosure2x1(this@HcChatViewModel))
        })
        jobs.add(launch {
            observeSocketEventsUseCase().collect(HcChatViewModelSubscribeOnEventsClosure4x1(this@HcChatViewModel))
        })
    }

    // All four conditions must hold: the pre-chat delegate asks for a department, the chat is new,
    // a user model exists, and the settings contain a department picker.
    internal fun isMessagingAvailable(): Boolean {
        return needsDepartmentSelection()
                && isNewChat
                && currentUserModel != null
                && chatsConfig.departmentsEnabled
    }

    // Returns true when the message can be sent right away
    internal suspend fun checkUserIsInitialized(): Boolean {
        // An existing chat already has its user, so sending goes ahead at once.
        if (!isNewChat) return true
        // Without a pre-chat form, the only requirement is that a user model exists; with none,
        // the message must wait for user creation.
        if (!isPreChatFormEnabled()) {
            return if (currentUserModel == null) {
                false
            } else true
        }
        // Trace of a new chat with the form on. The first send is not completed, so it emits
        // PreChatFormRequest, marks the form completed and returns false. A second send then
        // returns true.
        if (isPreChatCompleted()) return true
        actionsFlow.emit(ChatActionsViewState.PreChatFormRequest)
        setPreChatCompleted(true)
        return false
    }

    // Shown at most once until hideWelcomeForm resets the flag, and only when the waiting message
    // is on and the team is online.
    internal suspend fun requestWelcomeForm() {
        if (!welcomeFormShown && isPreChatFormShownOrNot()) {
            actionsFlow.emit(ChatActionsViewState.WaitingFormRequestVisible)
            welcomeFormShown = true
        }
    }

    // Skips when the chat id is not set or the setting that reads a chat on open is off. A failure
    // is logged rather than thrown, so the caller's message handling continues.
    internal suspend fun setChatReadState() {
        val enabled = getAdvancedSettingsUseCase.shouldReadChatOnOpen()
        if (!isSet(chatId) || !enabled) return
        try {
            setChatReadStateUseCase.setChatReadState(chatId, broadcastChat)
        } catch (e: Exception) {
            logger.errorWithThrowable("setChatReadState: read chat error", e)
        }
    }

    private fun isPreChatFormShownOrNot(): Boolean {
        // Both conditions are needed: the waiting message must be on in the settings and the
        // organization must be online.
        return chatsConfig.isPreChat && chatsConfig.isOnline
    }

    internal fun saveLastChatData(id: Int?, broadcast: Boolean) {
        // Passing NonCancellable to launch detaches this coroutine from the view model's job, so
        // the save still finishes when the screen's scope is cancelled.
        launch(NonCancellable) {
            saveLastChatIdUseCase.saveLastChatId(id, broadcast)
        }
    }

    private fun loadChatInfo(id: Int) {
        // Loads only when no chat data has an id yet, the chat already exists, and it is not a
        // broadcast. Otherwise it only logs the skip below.
        if (!isSet(chatDataFlow.value.id) && !isNewChat && !broadcastChat) {
            launch {
                try {
                    val chatInfo = loadChatUseCase.loadChat(id, false)
                    // The lock state is applied before the chat data is published, so the input
                    // state already matches when collectors see the new data.
                    setMessagesBlocked(chatInfo.isLocked)
                    // hasMoreMessages is set from whether the loaded chat has a closedAt value.
                    hasMoreMessages = chatInfo.closedAt != null
                    chatDataFlow.value = chatInfo
                    setAgentIds(chatInfo.communicatedAgents)
                    setUserOnline(chatInfo.isOnline)
                    // Typing events are subscribed only after the chat info loaded successfully; a
                    // failed load leaves the chat without that subscription.
                    subscribeOnTypingEventsUseCase(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Access and deletion errors get their own view states; any other exception
                    // becomes an Error state carrying the exception.
                    when (e) {
                        is ChatAccessException ->
                            viewStateFlowMutable.value = ChatViewState.ChatUnavailable
                        is ChatDeletedException ->
                            viewStateFlowMutable.value = ChatViewState.ChatDeleted
                        else -> {
                            viewStateFlowMutable.value = ChatViewState.Error(e)
                            // If this catch was reached because the coroutine was cancelled,
                            // ensureActive throws CancellationException here, so the Error state
                            // stays set but the log below is skipped.
                            coroutineContext.ensureActive()
                        }
                    }
                    logger.errorWithThrowable("HcChatViewModel", e)
                }
            }
            // Returns right after launching, so the skip message below is logged only for the
            // cases the condition rejected.
            return
        }
        logger.debug("Chat", "Skip loading chat info. chatId: $id, isNewChat: $isNewChat, isBroadcastChat: $broadcastChat")
    }

    internal fun onTempMessageDataCreated(id: Int, model: MessageModel) {
        // This handler and the two below each launch a closure given the message id, this view
        // model and the payload, and return without waiting for it.
        launch(block = HcChatViewModelOnTempMessageDataCreatedClosure(id, this, model))
    }

    internal fun onMessagesSent(id: Int, model: MessageModel) {
        launch(block = HcChatViewModelOnMessagesSentClosure(id, this, model))
    }

    internal fun onMessageError(id: Int, text: String?, e: Exception?) {
        launch(block = HcChatViewModelOnMessageErrorClosure(id, this, e, text))
    }

    // The settings payload is only logged; the team status is re-read from chatsConfig instead.
    internal suspend fun onSettingsChanged(settings: SSettings) {
        logger.debug("Chat", "Settings changed: $settings")
        updateTeamStatus()
    }

    internal suspend fun updateTeamStatus() {
        // The view state is a StateFlow, so emitting the status it already holds does not notify
        // collectors again.
        if (chatsConfig.isOnline) viewStateFlowMutable.emit(ChatViewState.TeamOnline)
        else viewStateFlowMutable.emit(ChatViewState.TeamOffline)
    }

    internal fun onChatDeleted(data: NChatData) {
        launch(block = HcChatViewModelOnChatDeletedClosure(data, this))
    }

    internal fun onMessagesRead(id: Int, tokens: List<Long>) {
        // Read receipts for any other chat are ignored.
        if (id != chatId) return
        launch {
            markMessagesRead(tokens)
        }
    }

    private fun getCurrentUser(): HCUser? {
        return getUserUseCase()
    }

    internal fun applyChatId(id: Int, broadcast: Boolean) {
        // The last chat is saved before the id changes, and broadcastChat is set before
        // loadChatInfo, because loadChatInfo skips broadcast chats.
        saveLastChatData(id, broadcast)
        chatIdFlow.value = id
        broadcastChat = broadcast
        if (broadcast) {
            viewStateFlowMutable.value = ChatViewState.NewBroadcastChat
        }
        loadChatInfo(id)
        // loadMessagesPage does nothing for a new chat, so only an existing chat gets its first
        // page here.
        loadMessagesPage(0)
    }

    internal fun onChatCreated(data: NChatData) {
        launch {
            // Creation events only matter while this screen is on a new chat or a broadcast; for
            // any other chat the event is dropped.
            if (!isNewChat && !isBroadcastChat()) return@launch
            if (isBroadcastChat()) {
                // A reply to a broadcast turns it into a regular chat
                val previousChatId = chatId
                chatIdFlow.value = data.id
                emitInnerSocketEventUseCase("removeChat", previousChatId)
                trackBroadcastReplied()
                broadcastChat = false
            }
            val chatData = chatMapper.map(data)
            // Sets the id again from the mapped data, so for a plain new chat this is the first
            // place the id is set.
            chatIdFlow.value = chatData.id
            chatDataFlow.value = chatData
            // chatId now reads the created chat's id, so the typing subscription goes to the new
            // chat.
            subscribeOnTypingEventsUseCase(chatId)
            saveLastChatData(data.id, false)
            viewStateFlowMutable.emit(ChatViewState.ChatCreated(chatData.id))
            val lastMessage = chatData.lastMessage
            setMessagesBlocked(chatData.isLocked)
            attachToChat(chatData.id)
            // A created chat that already carries a last message hands it to onMessagesSent for
            // the new chat id.
            if (lastMessage != null) {
                onMessagesSent(chatId, lastMessage)
            }
        }
    }

    internal fun onTypingMessage(customer: NCustomer) {
        launch {
            val user = customerMapper.map(customer)
            // Replaces the whole user state with a typing state that carries the mapped customer.
            userStateFlow.emit(UserStateData().apply { state = UserState.SOMEONE_TYPING; this.user = user })
        }
    }

    internal fun hideWelcomeForm() {
        launch {
            if (welcomeFormShown) {
                // Hides the form only if it is currently shown, so a repeated call emits nothing.
                actionsFlow.emit(ChatActionsViewState.WaitingFormRequestGone)
                welcomeFormShown = false
            }
        }
    }

    internal fun onNewMessage(message: NMessage) {
        launch {
            val messageModel = messageMappers.messageMapper.map(message)
            // The message is mapped before the chat check. For another chat it is handed to
            // handleNewChatMessage only while this screen has no chat id; otherwise it is dropped.
            if (message.chat != chatId) {
                if (isNewChat) {
                    handleNewChatMessage(message.chat, messageModel)
                }
                return@launch
            }
            // The lock state is refreshed from the current chat data before the message is added.
            setMessagesBlocked(chatDataFlow.value.isLocked)
            addMessages(listOf(messageModel))
            // The first agent message hides the welcome form, and any message from an agent marks
            // the chat read if the setting allows it.
            if (isSet(message.agent)) hideWelcomeForm()
            if (message.isFromAgent) setChatReadState()
        }
    }

    internal suspend fun clearDraftMessage() {
        // Saving null as the draft text removes the draft for the current chat.
        saveDraftMessageUseCase.saveDraftMessage(chatId, null)
    }

    internal fun onMessageChanged(message: MessageSocketEdit) {
        launch {
            val mapper = messageMappers.messageChangedMapper
            // Edits for other chats return before any mapping work is done.
            if (message.chat != chatId) return@launch
            val messageModel = mapper.map(message)
            editMessage(messageModel)
        }
    }

    internal fun onMessageDeleted(message: MessagesSocketDeleted) {
        launch(block = HcChatViewModelOnMessageDeletedClosure(message, this))
    }

    internal fun onChatChanged(changed: SChatChanged) {
        launch {
            // Changes for any chat other than the current one are ignored; isCurrentChat also
            // rejects every id when this screen has no positive chat id.
            if (!isCurrentChat(changed.id)) return@launch
            if (changed.status != null) {
                val current = chatDataFlow.value
                val status = changed.status
                // A change without a locked value keeps the current lock. For example, locked null
                // with isLocked true leaves the chat locked under the new status.
                val lockedByBot = changed.locked ?: chatDataFlow.value.isLocked
                val newStatus = changed.status
                chatDataFlow.value = current.copy(
                    status = status,
                    isResolved = newStatus != null && newStatus == 5,
                    isLocked = lockedByBot
                )
            }
            // The lock is re-applied even when the change carried no status, so the input follows
            // chatDataFlow either way.
            setMessagesBlocked(chatDataFlow.value.isLocked)
            val agentId = changed.agent
            if (isSet(agentId)) {
                // Adding to a Set ignores an id already present, and an equal set does not
                // re-notify StateFlow collectors.
                idSetFlow.value = idSetFlow.value + agentId
            }
        }
    }

    internal fun setUserOnline(online: Boolean) {
        // Builds a fresh UserStateData each time, so any typing user set by onTypingMessage is
        // dropped.
        userStateFlow.value = if (online) UserStateData().apply { state = UserState.ONLINE }
        else UserStateData().apply { state = UserState.OFFLINE }
    }

    internal fun onAgentOnline(changed: SUserChanged) {
        launch(block = HcChatViewModelOnAgentOnlineClosure(changed, this))
    }

    // This and the other overrides below forward each call unchanged to the metrics, pre-chat or
    // messages delegate.
    override fun sendBroadcastMetric(type: MessageModel.Broadcast.Type?, value: Int?) {
        metricsDelegate.sendBroadcastMetric(type, value)
    }

    override fun onBroadcastShown(broadcastData: MessageModel.Broadcast) {
        metricsDelegate.onBroadcastShown(broadcastData)
    }

    override suspend fun loadDraftMessage() {
        messagesDelegate.loadDraftMessage()
    }

    override fun needsDepartmentSelection(): Boolean {
        return preChatDelegate.needsDepartmentSelection()
    }

    fun generateTextToCopy(message: MessageModel) {
        launch(block = HcChatViewModelGenerateTextToCopyClosure(message, this))
    }

    fun hasNonChatViews(): Boolean {
        val chatsConfig = chatsConfig
        // True when the settings offer departments or the view type is anything other than
        // CHAT_ONLY.
        return chatsConfig.departmentsEnabled ||
                chatsConfig.chatViewType != HcChatViewType.CHAT_ONLY
    }

    fun rateChat(rating: Int) {
        launch {
            try {
                rateChatUseCase(chatId, rating)
                // The rating request is hidden only after the rating succeeds; on failure it stays
                // visible and the error is logged.
                actionsFlow.emit(ChatActionsViewState.RatingRequestGone)
            } catch (e: Exception) {
                logger.errorWithThrowable("rateChat: rate chat error", e)
            }
        }
    }

    override fun saveDepartmentId(id: String?) {
        preChatDelegate.saveDepartmentId(id)
    }

    override fun setPreChatCompleted(completed: Boolean) {
        preChatDelegate.setPreChatCompleted(completed)
    }

    override fun isInputBlocked(): Boolean {
        return messagesDelegate.isInputBlocked()
    }

    override fun isPreChatCompleted(): Boolean {
        return preChatDelegate.isPreChatCompleted()
    }

    override fun isPreChatFormEnabled(): Boolean {
        return preChatDelegate.isPreChatFormEnabled()
    }

    fun isTeamOnline(): Boolean {
        return chatsConfig.isOnline
    }

    override fun initPreChat() {
        preChatDelegate.initPreChat()
    }

    fun emitTyping(text: String?) {
        // Typing is emitted only for an existing, unblocked, non-broadcast chat whose settings do
        // not hide typing; without a user model nothing is sent.
        if (!isNewChat && !chatsConfig.hideTyping && !isMessagesBlocked() && !broadcastChat) {
            val model = currentUserModel ?: return
            emitTypingEventsUseCase(chatId, model.id, model.name, null, text)
        }
    }

    fun clearLastChatData() {
        saveLastChatData(null, false)
    }

    fun sendMessage(text: String?, messageId: String?, quotedText: String?, uri: SUri?) {
        launch {
            // The online flag is read before checkUserIsInitialized can suspend, so the send uses
            // the status from the moment of the call.
            val online = chatsConfig.isOnline
            val initialized = checkUserIsInitialized()
            if (isNewChat) {
                launch(block = HcChatViewModelSendMessageClosure2x1(this@HcChatViewModel))
            }
            // Not initialized means user creation or the pre-chat form is pending. The message is
            // parked under a fresh uuid first, then sent by createUserAndSendMessage.
            if (!initialized) {
                // Keep the message until the user is created
                val uuid = UUID.randomUUID().toString()
                messageUuid = uuid
                messagesSender.createPendingMessage(uuid, text, quotedText, uri)
                // With the pre-chat form on, the message stays pending here; this path does not
                // call createUserAndSendMessage.
                if (!isPreChatFormEnabled()) createUserAndSendMessage()
                return@launch
            }
            if (initialized && isNewChat) {
                requestWelcomeForm()
            }
            // Text and a file can both go out in one call. The draft is cleared only after the
            // text is sent, not after a file alone.
            if (text != null) {
                messagesSender.sendTextMessage(chatId, text, quotedText, messageId, online, isBroadcastChat())
                clearDraftMessage()
            }
            if (uri != null) {
                messagesSender.sendFileMessage(chatId, uri, isBroadcast = isBroadcastChat())
            }
        }
    }

    override fun trackChatOpened() {
        metricsDelegate.trackChatOpened()
    }

    fun loadVideoPreview(url: String?, callback: (VideoPreviewModel) -> Unit) {
        // A null url calls back at once without asking videoService.
        if (url == null) {
            callback(VideoPreviewModel.i.a())
            return
        }
        videoService.e(url, { model -> callback(model) })
    }

    override fun trackBroadcastReplied() {
        metricsDelegate.trackBroadcastReplied()
    }

    fun setAgentIds(ids: Set<Int>?) {
        // A null set leaves the current agent ids unchanged instead of clearing them.
        if (ids != null) {
            idSetFlow.value = ids
        }
    }

    override fun setMessagesBlocked(blocked: Boolean) {
        messagesDelegate.setMessagesBlocked(blocked)
    }

    fun unsubscribeFromEvents() {
        // Clears the current chat state and unsubscribes typing for the current id before
        // cancelling the jobs. The list is not emptied, so a later subscribeOnEvents adds to the
        // cancelled jobs.
        setCurrentChatStateUseCase(null)
        unsubscribeFromTypingEventsUseCase(chatId)
        for (job in jobs) {
            job.cancel()
        }
    }

    fun isCurrentChat(id: Int): Boolean {
        val currentChatId = chatId
        // Only positive ids can match, so a new chat at -1 or the Int.MIN_VALUE chat is never
        // current. For example, chat 42 against id 42 is true, and against 7 is false.
        return currentChatId > 0 && id == currentChatId
    }

    fun getAgent(id: Int?): HcUserModel? {
        return getAgentUseCase(id)
    }

    override suspend fun handleNewChatMessage(chatId: Int, message: MessageModel) {
        messagesDelegate.handleNewChatMessage(chatId, message)
    }

    override suspend fun attachToChat(chatId: Int) {
        messagesDelegate.attachToChat(chatId)
    }

    override suspend fun deleteMessages(deleted: MessagesSocketDeleted) {
        messagesDelegate.deleteMessages(deleted)
    }

    override suspend fun addMessages(messages: List<MessageModel>) {
        messagesDelegate.addMessages(messages)
    }

    override suspend fun editMessage(message: MessageModel) {
        messagesDelegate.editMessage(message)
    }

    fun loadMessagesIfNeeded() {
        val webSocketConnecting = socketStatus.isConnecting
        val offlineMessagesLoaded = socketStatus.offlineMessagesLoaded
        val customerInitialized = customerInitializedUseCase()
        // offlineMessagesLoaded is always false, so this reduces to the socket not connecting, the
        // customer being initialized and the chat existing; then the first page is reloaded.
        if (!webSocketConnecting && !offlineMessagesLoaded && customerInitialized && !isNewChat) {
            loadMessagesPage(0)
        }
    }

    override fun observeMessages(): Flow<List<MessageModel>> {
        return messagesDelegate.observeMessages()
    }

    override suspend fun updateMessages(messages: List<MessageModel>) {
        messagesDelegate.updateMessages(messages)
    }

    fun setChatId(id: Int, broadcast: Boolean) {
        launch {
            // The id is stored first so that isNewChat below reflects the chosen chat; applyChatId
            // then sets it and saves the last chat again.
            chatIdFlow.value = id
            saveLastChatData(id, broadcast)
            if (!isNewChat) {
                updateTeamStatus()
                applyChatId(id, broadcast)
            } else {
                initPreChat()
                // For a new chat: when messaging is unavailable it shows NewChat. When available
                // and the pre-chat is not completed, it asks for the departments form once and
                // marks it completed. When available and completed, it emits nothing.
                if (!isMessagingAvailable()) {
                    viewStateFlowMutable.emit(ChatViewState.NewChat)
                } else if (!isPreChatCompleted()) {
                    viewStateFlowMutable.emit(ChatViewState.DepartmentsFormRequest)
                    setPreChatCompleted(true)
                }
            }
        }
    }

    fun loadArticle(id: Int, callback: (KbOutModel) -> Unit) {
        launch {
            try {
                val article = getArticlePreviewUseCase(id)
                callback(article)
            } catch (e: Exception) {
                // On failure the callback still runs once with an empty KbOutModel, so the caller
                // is never left waiting.
                callback(KbOutModel())
                logger.warn("loadArticle", e.toString())
            }
        }
    }

    fun saveDraftMessage(text: String?) {
        // Drafts are saved only for an existing chat whose input is not blocked. NonCancellable
        // lets the save outlive the screen's scope.
        if (!isNewChat && !isMessagesBlocked()) {
            launch(NonCancellable) {
                saveDraftMessageUseCase.saveDraftMessage(chatId, text)
            }
        }
    }

    fun setCanLoadMore(value: Boolean) {
        hasMoreMessages = value
    }

    fun createUserAndSendMessage(user: HCUser? = null, text: String? = null) {
        // A given user is merged into the stored one, or used as-is when no user is stored; with
        // no user given, null is passed on.
        val mergedUser = if (user != null) getCurrentUser()?.merge(user) ?: user else null
        launch {
            try {
                saveUserDataModelUseCase(mergedUser)
                logger.debug("HCSocketRepository", "User created")
                // A missing or malformed messageUuid makes fromString throw, which the catch below
                // logs, and the pending message is not sent.
                val uuid = UUID.fromString(messageUuid)
                messagesSender.sendPendingMessages(chatId, uuid, text, chatsConfig.isOnline)
                requestWelcomeForm()
            } catch (e: Exception) {
                logger.debug("HCLog", "Can't update or create user: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    override suspend fun markMessagesRead(tokens: List<Long>) {
        messagesDelegate.markMessagesRead(tokens)
    }

    fun endChat() {
        launch {
            try {
                endChatUseCase(chatId)
            } catch (e: Exception) {
                logger.errorWithThrowable("endChat: end chat error", e)
            }
        }
    }

    override fun isMessagesBlocked(): Boolean {
        return messagesDelegate.isMessagesBlocked()
    }

    fun loadMessagesPage(page: Int) {
        // Ignored for a new chat or while a load runs. The closure is told whether this is the
        // first page, e.g. page 0 gives true.
        if (!isNewChat && !messagesLoading) {
            messagesLoading = true
            launch(block = HcChatViewModelLoadMessagesPageClosure(page == 0, this, page))
        }
    }

    fun isBroadcastChat(): Boolean {
        return broadcastChat
    }

    fun selectDepartment(id: String?) {
        launch {
            // The id is kept as a string and handed to the pre-chat delegate before the team
            // status and the NewChat view state are emitted.
            departmentId = id
            saveDepartmentId(id)
            updateTeamStatus()
            viewStateFlowMutable.emit(ChatViewState.NewChat)
        }
    }

    fun answerBot(
        parameters: MessageModel.BotParameters,
        variant: MessageModel.AnswerVariant? = null,
        text: String? = null,
        value: String? = null
    ) {
        launch {
            // The draft is cleared only after the bot answer has been handed to the sender.
            messagesSender.sendBotAnswer(chatId, parameters, variant, value, text)
            clearDraftMessage()
        }
    }

    fun canLoadMore(): Boolean {
        return hasMoreMessages
    }


    // The members below are the chat screen's (chat/HcChatFragment), over this view model's own
    // state.

    /** The chat's state as the screen reads and updates it (it sets whether the chat is closed). */
    val chatState = MutableStateFlow(
        ChatState(
            chatId = -1,
            departmentId = null,
            isBroadcastChat = false,
            isClosed = false,
            isChatCreating = false,
            delayedMessageUuids = emptySet<String>(),
            isWaitingMessageFormRequested = false
        )
    )

    /** The ids of the chat's agents; the screen sets them from its arguments. */
    val agents: MutableStateFlow<Set<Int?>>
        get() = idSetFlow

    /** The chat with whether a new chat may be made now (the chats threshold warden's state). */
    val chatData: Flow<ChatData> =
        combine(chatDataFlow, warden.allowedState, com.synevik.library.ui.screens.chat.chat.HcChatViewModelChatDataClosure())

    /** A chat locked by its bot locks the input; a closed chat locks it too; otherwise no lock. */
    val chatLockEvents: Flow<HcChatLock?> = combine(chatDataFlow, chatState) { data, state ->
        when {
            // A bot lock takes precedence over the screen's closed flag; a chat that is both shows
            // the bot lock.
            data.isLocked -> HcChatLock.Bot
            state.isClosed -> HcChatLock.Closed
            else -> null
        }
    }

    /** The team going online or offline, as the view state reports it. */
    val teamOnlineEvents: Flow<Boolean> = viewState
        .filter { it == ChatViewState.TeamOnline || it == ChatViewState.TeamOffline }
        .map { it == ChatViewState.TeamOnline }

    /** The waiting-message (welcome) form shown or hidden, as the actions report it. */
    val isWelcomeFormVisible: Flow<Boolean> = actionsEvents
        .filter { it == ChatActionsViewState.WaitingFormRequestVisible || it == ChatActionsViewState.WaitingFormRequestGone }
        .map { it == ChatActionsViewState.WaitingFormRequestVisible }

    /** Whether the customer has a message of their own in the chat. */
    val isCustomerMessageSent: Flow<Boolean> = observeMessages()
        .map { messages -> messages.any { it.from == MessageModel.From.CUSTOMER } }
        .distinctUntilChanged()

    /** The list goes to its newest message when that message is the customer's (one just sent). */
    val scrollToBottom: Flow<Unit> = observeMessages()
        .map { it.firstOrNull() }
        .filter { it?.from == MessageModel.From.CUSTOMER }
        .distinctUntilChanged()
        .map { }

    /** The screen's own pre-chat form gave a department. */
    fun setDepartmentId(departmentId: Int?) {
        // The Int id is passed on as its decimal string, e.g. 12 becomes "12"; null stays null.
        selectDepartment(departmentId?.toString())
    }

    /** A chat push arrived while the screen is open: the first page is loaded again. */
    fun handleMessageNotification() {
        loadMessagesPage(0)
    }

    /** A failed message is sent again from the sender's cache, by its cid. */
    fun retrySendMessage(message: MessageModel) {
        launch {
            // The stored department id is parsed back to an Int; a value that is not numeric goes
            // as null.
            messagesSender.sendMessage(chatId, message.cid, departmentId?.toIntOrNull(), chatsConfig.isOnline)
        }
    }

    /** A warning for the screen: the message of an error the chat ran into. */
    val warning: Flow<String?> = viewState.filterIsInstance<ChatViewState.Error>().map { it.exception.message }

    /** The socket's status as it changes (the screen shows a spinner while it is not connected). */
    val socketStatusEvents: Flow<HcSocketStatus>
        get() = observeSocketStatusUseCase()

    /** The chat settings, read again whenever the team goes online or offline. */
    val chatsConfigEvents: Flow<HcChatsConfig>
        get() = teamOnlineEvents.map { chatsConfig }

    /**
     * The chat the screen picks: a chat by its id, a new chat (no id), or none (no id, not new:
     * the screen closes it and the last chat is forgotten).
     */
    fun selectChat(chatId: Int?, isNew: Boolean) {
        // A given id wins even when isNew is true; only a null id with isNew set starts a new chat
        // at -1.
        when {
            chatId != null -> setChatId(chatId, false)
            isNew -> setChatId(-1, false)
            else -> clearLastChatData()
        }
    }

    /** The logger chat (id Int.MIN_VALUE, as HcGetAgentUseCase names it) is the admin's, not the customer's. */
    fun hasAdminState(): Boolean = chatId == Int.MIN_VALUE

    /**
     * Toasts for the screen (a string resource): a file the chat could not open, upload or take
     * for its size, as its error state reports it (the warning shows the error's text as well).
     */
    val toastEvents: Flow<Int> = viewState.filterIsInstance<ChatViewState.Error>().mapNotNull {
        // Any other exception yields no toast, because mapNotNull drops the null and only the
        // warning flow reports it.
        when (it.exception) {
            is OpenFileException -> com.synevik.library.R.string.hc_error_cannot_open_file
            is UploadFileException -> com.synevik.library.R.string.hc_error_file_upload_failed
            is FileSizeException -> com.synevik.library.R.string.hc_error_file_too_large
            else -> null
        }
    }

    /** The library's settings store (the screen reads its "enable_debug" flag there). */
    val preferences: SharedPreferences
        get() = syneVikKoin().get(named("settings"))

    companion object
}

// The view model's names for the chat settings: the team is online with the
// organization, departments are on when the pre-chat form has a department picker, the waiting
// message (the welcome form) is on when the application's settings show it, and no setting
// hides typing.
private val HcChatsConfig.isOnline: Boolean
    get() = isOrganizationOnline
/**
 * True when any pre-chat item is a department picker; an empty pre-chat list gives false.
 */
private val HcChatsConfig.departmentsEnabled: Boolean
    get() = options.preChatData.any { it.type == PreChatItem.Type.DEPARTMENT_PICKER }
private val HcChatsConfig.isPreChat: Boolean
    get() = isWaitingMessageVisible
/**
 * Always false, so the hideTyping check in emitTyping never stops typing events.
 */
internal val HcChatsConfig.hideTyping: Boolean
    get() = false

// The socket status: connecting after a connection was started and before it is up;
// its socket delivers no offline messages of its own, so the first page is loaded for them.
internal val HcSocketStatus.isConnecting: Boolean
    get() = connectionsCount > 0 && !isConnected
/**
 * Always false, so loadMessagesIfNeeded never skips its reload on this account.
 */
private val HcSocketStatus.offlineMessagesLoaded: Boolean
    get() = false
