/*
 * Drives a one-to-one community chat screen and publishes everything the screen shows as a single
 * ChatUiState flow. That state covers the message list, the outbox of unsent messages, typing
 * status, translations, conversation starters and the conversation-ideas sheet. Messages are kept
 * in a mutable working list: server messages have ids of zero or more, and local copies have
 * negative ids plus a clientId. rebuildMessages turns that list into display items. Sending goes
 * through pendingMessages: restorePending loads outbox entries, and flushPendingNow makes sure a
 * conversation exists, then writes text to the channel or starts voice uploads. upsertMessage
 * later matches server copies to the local ones and releases them through dropPending.
 * Asynchronous work runs in blocks launched on viewModelScope, and the job fields let a new
 * request cancel the old one.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.billing.annualFreeTrial
import com.dalrivan.speakly.core.speaklymodel.community.CachedConversationIdeas
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageStatus
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklymodel.community.ChatReplyPreview
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage
import com.dalrivan.speakly.core.speaklymodel.community.PendingChatMessage
import com.dalrivan.speakly.core.speaklymodel.isPremium
import kotlinx.coroutines.flow.first
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityChatRepository
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.community.ConversationChannel
import com.dalrivan.speakly.core.speaklyrepository.community.InboxChannel
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * The dependencies come through Hilt constructor injection. Most properties are non-private, so
 * the blocks built with this view model as an argument can read and change them.
 */
@HiltViewModel
class CommunityChatViewModel @Inject constructor(
    internal val communityRepository: CommunityRepository,
    internal val communityChatRepository: CommunityChatRepository,
    internal val audioRecorder: AudioMessageRecorder,
    internal val audioPlayer: AudioPlayer,
    internal val analytics: SpeaklyAnalytics,
    internal val uiSignals: CommunityUiSignals,
    internal val networkConnectivity: NetworkConnectivity,
    internal val screenViewTracker: ScreenViewTracker,
    private val userRepository: UserRepository,
    internal val billingRepository: BillingRepository
) : ViewModel() {

    /**
     * Guards loadFreeTrialAvailability. A new load starts only while this is null or no longer
     * active.
     */
    var freeTrialJob: Job? = null
    /**
     * Holds the call to repeat once the user is online again. It is set by onDeletePartner (a
     * method reference) and by onReport (a lambda capturing its arguments), each time together
     * with _isLoginRequired.
     */
    var pendingAction: (() -> Unit)? = null
    var sendJob: Job? = null
    var initialText: String? = null
    /**
     * The chat partner. When it is null, showEmptyState shows an empty list instead of starters,
     * ensureConversation refuses to create a conversation, and onReport, onDeletePartner and
     * loadStarters return at once.
     */
    var profileId: Long? = null
    /**
     * Stays null until a conversation is resolved or created by ensureConversation.
     * flushPendingNow and translation fetches need it.
     */
    var conversationId: Long? = null
    /**
     * refreshIfNeeded does nothing while this is false.
     */
    var isActive: Boolean = false
    /**
     * Only when this is true does publishSignals copy the open partner and conversation ids into
     * uiSignals.
     */
    var publishSignalsEnabled: Boolean = false
    /**
     * At most one channel at a time. openChannel returns early while this is set, and onCleared
     * closes it and clears it.
     */
    var conversationChannel: ConversationChannel? = null
    var openChannelJob: Job? = null
    var startersLoadJob: Job? = null
    var showStartersJob: Job? = null
    var inboxChannel: InboxChannel? = null
    var inboxJob: Job? = null
    /**
     * When true, rebuildMessages appends a PartnerNotFoundError item after all messages.
     */
    var isPartnerMissing: Boolean = false
    var partnerTypingJob: Job? = null
    var ownProfileId: Long? = null
    /**
     * Together with lastTypingSentMillis, this throttles notifyOwnTyping. clearTypingState resets
     * both.
     */
    var lastTypingStatusSent: ChatTypingStatus? = null
    var lastTypingSentMillis: Long = 0L
    var typingIdleJob: Job? = null
    var historyPageCount: Int = 0
    var isHistoryLoaded: Boolean = false
    /**
     * An UnreadSeparator carrying unreadCount is inserted before the message with this id, but
     * only while unreadCount is above zero.
     */
    var firstUnreadId: Long? = null
    var unreadCount: Int = 0
    /**
     * Copied into hasMoreBefore on every rebuild. It decides whether markIncomingRead requests
     * anything.
     */
    var hasOlderMessages: Boolean = false
    /**
     * Set by markIncomingRead while a request for the page before the oldest server message is
     * running. rebuildMessages copies it into isLoadingMore, and markIncomingRead returns early
     * while it is true.
     */
    var isLoadingNewer: Boolean = false
    /**
     * Nonce counter shared by reply drafts and jumps. MutableStateFlow skips values equal to the
     * current one, so a new nonce lets a repeated reply or jump to the same message still emit.
     */
    var replyDraftSeq: Long = 0L
    /**
     * Set by jumpToMessage when the target is not in the loaded list; jumpRetries starts at 10
     * then. Cleared when a jump to a loaded message is issued.
     */
    var jumpTargetId: Long? = null
    var jumpRetries: Int = 0
    /**
     * Cancelled by dropPending as soon as pendingMessages becomes empty.
     */
    var pendingFlushJob: Job? = null
    /**
     * Started after the first text is written to the socket. dropPending cancels it once
     * sentOnSocketIds is empty.
     */
    var echoWatchdogJob: Job? = null
    var socketJob: Job? = null
    var recordingStartedAtMs: Long = 0L
    var recordingDurationMs: Long = 0L
    var lastAmplitudeAtMs: Long = 0L
    var recordingLevel: Float = 0f
    var ideasJob: Job? = null
    /**
     * The newest non-deleted server message id at the moment the ideas sheet was opened.
     */
    var ideasAnchorId: Long? = null
    var ideasRequested: Boolean = false
    var ideasRefreshRequested: Boolean = false
    /**
     * The language chosen by resolveIdeasLanguage. Once set, it wins over every other candidate on
     * later calls.
     */
    var selectedStarterLanguage: ConversationStarterLanguage? = null

    /**
     * Initial state: content Loading, languages marked as loading, no starters, recording idle,
     * nothing playing and no translations.
     */
    internal val _uiState = MutableStateFlow(
        ChatUiState(
            partnerName = "",
            input = "",
            content = ChatContent.Loading,
            languagesLoading = true,
            languages = emptyList(),
            starters = StartersState.Loading,
            recording = RecordingUiState.Idle,
            playback = VoicePlaybackState(null, false, 0L, 0L),
            translations = emptyMap()
        )
    )
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()
    /**
     * With replay = 1, a collector that subscribes after an emit still gets the latest event. With
     * the extra buffer, up to six values wait for a slow collector before emit suspends.
     */
    internal val _uiEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 5
    )
    val uiEvents = _uiEvents.asSharedFlow()
    /**
     * Buffered the same way as uiEvents, so a navigation event sent before the screen collects is
     * not lost.
     */
    internal val _navigationEvents = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 5
    )
    val navigationEvents = _navigationEvents.asSharedFlow()
    /**
     * Maps the billing packages flow through a mapping block. WhileSubscribed(5_000) keeps the
     * upstream running for five seconds after the last collector leaves. The initial value is read
     * right away from the current packages value and is null while no packages are loaded.
     */
    val annualFreeTrial = CommunityChatViewModelSpecialInlinedMapClosure(this.billingRepository.getPackagesState())
        .stateIn(this.viewModelScope, SharingStarted.WhileSubscribed(5_000), this.billingRepository.getPackagesState().value?.annualFreeTrial)
    /**
     * Exposed as is, so the screen sees the connectivity flow directly.
     */
    val connectivityState: StateFlow<Boolean> = this.networkConnectivity.connectivityFlow

    /**
     * Property initializers and init blocks run in the order they are written. The three init
     * blocks sit between declarations, so moving a declaration across one of them changes what is
     * already assigned when its block is launched.
     */
    init {
        viewModelScope.launch(block = CommunityChatViewModelClosure(this))
        viewModelScope.launch(block = CommunityChatViewModelClosure2(this))
    }

    internal val _isVoiceBannerOpen = MutableStateFlow(false)
    val isVoiceBannerOpen: StateFlow<Boolean> = _isVoiceBannerOpen.asStateFlow()

    /**
     * Raised by onDeletePartner and onReport when the network is unavailable, each time together
     * with pendingAction.
     */
    private val _isLoginRequired = MutableStateFlow(false)
    val isLoginRequired: StateFlow<Boolean> = _isLoginRequired.asStateFlow()

    /**
     * Raised by markIncomingRead when offline. The request for older messages still goes ahead.
     */
    private val _loginRequiredState = MutableStateFlow(false)
    val loginRequiredState: StateFlow<Boolean> = _loginRequiredState.asStateFlow()

    init {
        viewModelScope.launch(block = CommunityChatViewModelClosure3(this))
    }

    /**
     * Coroutines can await the conversation list here. A CompletableDeferred completes only once;
     * later completions are ignored.
     */
    val initialized = CompletableDeferred<List<CommunityConversation>>()
    /**
     * LinkedHashSet keeps insertion order and ignores duplicate ids.
     */
    val readMessageIds = LinkedHashSet<Long>()
    /**
     * Unordered working list. rebuildMessages sorts a copy, so appending at the end is enough for
     * a new message to appear in its place.
     */
    val messages = ArrayList<ChatMessage>()

    /** Локальные (ещё не подтверждённые сервером) сообщения получают отрицательные id. */
    var tempIdCounter: Long = -1L
    /**
     * Outbox keyed by clientId, in insertion order. A key here means the message is still
     * unconfirmed by the server.
     */
    val pendingMessages = LinkedHashMap<String, PendingChatMessage>()
    /**
     * Client ids already written to the current socket and awaiting their echo. flushPendingNow
     * never writes them a second time.
     */
    val sentOnSocketIds = LinkedHashSet<String>()
    /**
     * Set.add returns false for an id already present, so flushPendingNow starts at most one
     * upload per clientId.
     */
    val uploadingClientIds = LinkedHashSet<String>()
    /**
     * A kotlinx Mutex is not reentrant, so a coroutine holding it must not lock it again.
     */
    val mutex = Mutex()

    init {
        viewModelScope.launch(block = CommunityChatViewModelClosure4(this))
    }

    val recordedAmplitudes = ArrayList<Float>()
    var waveform: List<Float> = emptyList()
    /**
     * Keyed by message id with untyped values. onTranslate treats a String value as a ready
     * translation.
     */
    val pendingReactions = LinkedHashMap<Long, Any>()
    /**
     * Filled lazily by resolveIdeasLanguage. While it stays empty, the next call loads it again.
     */
    var starterLanguages: List<ConversationStarterLanguage> = emptyList()

    /**
     * Deleted and local (negative-id) messages cannot be quoted. Starting a reply ends any edit:
     * the input is cleared only when an edit was active, so text typed for a new message survives.
     * For example, while editing message 42 with input "fix", the input becomes "" and
     * editingMessageId becomes null.
     */
    fun setReplyDraft(message: ChatMessage) {
        if (message.isDeleted || message.id < 0) return
        _uiState.update { state ->
            state.copy(
                input = if (state.editingMessageId != null) "" else state.input,
                editingMessageId = null,
                reply = ReplyDraft(target = message, nonce = replyDraftSeq++)
            )
        }
    }

    /**
     * Открывает WebSocket-канал беседы и подписывается на события.
     */
    fun openChannel(conversationId: Long) {
        // The first channel wins. A later call with a different id is also ignored until onCleared
        // clears the field.
        if (conversationChannel != null) return
        // The field is assigned before subscribe() runs, so a nested call to openChannel during
        // subscription returns early.
        val channel = communityChatRepository.openConversation(conversationId)
        conversationChannel = channel
        openChannelJob = viewModelScope.launch(block = CommunityChatViewModelOpenChannelClosure(channel, this))
        channel.subscribe()
    }

    fun toLocalMessage(
        pending: PendingChatMessage,
        sentAtMs: Long
    ): ChatMessage {
        // Post-decrement: the first call returns -1 and leaves the counter at -2. Local ids
        // therefore never collide with each other or with server ids, which are zero or more.
        val localId = tempIdCounter--
        return ChatMessage(
            id = localId,
            clientId = pending.clientId,
            text = pending.text,
            type = pending.type,
            sentAtMs = sentAtMs,
            isOwn = true,
            status = ChatMessageStatus.Sending,
            isEdited = false,
            isDeleted = false,
            voiceDurationSec = pending.voiceDurationSec,
            audioUrl = pending.filePath?.let { path -> Uri.fromFile(File(path)).toString() },
            replyTo = pending.replyTo
        )
    }

    /**
     * Sorts with a shared comparator and replaces the whole content with a fresh item list. It
     * does not read the state it replaces, so every change to messages, unread data,
     * hasOlderMessages or isLoadingNewer needs a call here to become visible.
     */
    fun rebuildMessages() {
        val sorted = this.messages.sortedWith(CommunityChatViewModelComputeUnreadAnchorIfNeededInlinedSortedByClosure())
        val items = mutableListOf<ChatListItem>()
        // No real day key equals Long.MIN_VALUE, so the first message always gets a DaySeparator.
        var lastDayKey = Long.MIN_VALUE
        for (message in sorted) {
            val zone = ZoneId.systemDefault()
            // The key is the epoch milliseconds of local midnight on the message's day. Messages
            // at 23:50 and 00:10 local time therefore get two separators, while two messages on
            // the same day share one.
            val dayKey = Instant.ofEpochMilli(message.sentAtMs).atZone(zone).toLocalDate().atStartOfDay(zone)
                .toInstant()
                .toEpochMilli()
            if (dayKey != lastDayKey) {
                items += ChatListItem.DaySeparator(dayKey)
                lastDayKey = dayKey
            }
            // If firstUnreadId is not in the list, no unread separator is shown.
            if (this.unreadCount > 0 && this.firstUnreadId == message.id) {
                items += ChatListItem.UnreadSeparator(count = this.unreadCount)
            }
            items += ChatListItem.MessageItem(message = message)
        }
        if (this.isPartnerMissing) {
            items += ChatListItem.PartnerNotFoundError
        }
        _uiState.update { it.copy(content = ChatContent.Messages(items = items, hasMoreBefore = this.hasOlderMessages, isLoadingMore = this.isLoadingNewer)) }
    }

    /**
     * Returns null when no partner is known and nothing is cached, or when no language is
     * available. A loading failure is logged and treated as an empty list, so the next call tries
     * again.
     */
    suspend fun resolveIdeasLanguage(): ConversationStarterLanguage? {
        if (this.starterLanguages.isEmpty()) {
            val pid = this.profileId ?: return null
            val known = _uiState.value.languages
            // Prefers the languages already loaded for the starters screen, which saves a network
            // request.
            this.starterLanguages = if (known.isNotEmpty()) {
                known
            } else {
                runCatching { communityRepository.getConversationStarterLanguages(profileId = pid) }
                    .onFailure { e ->
                        logEvent(
                            message = "[community-ideas] failed to load reply languages: ${e.message}"
                        )
                    }
                    .getOrNull()
                    .orEmpty()
            }
        }
        // Priority order: the remembered choice, then the screen's selected language if it is in
        // the list, then the first common language, then the first language. With [en, es(common)]
        // and nothing selected, es is chosen.
        val orDefault = selectedStarterLanguage
            ?: _uiState.value.selectedLanguage?.takeIf { current -> starterLanguages.any { it.id == current.id } }
            ?: starterLanguages.firstOrNull { it.isCommon }
            ?: starterLanguages.firstOrNull()
        selectedStarterLanguage = orDefault
        // Only an open ideas sheet is updated. Without a sheet, the state stays as it is.
        _uiState.update { state ->
            state.ideasSheet?.let { sheet ->
                state.copy(ideasSheet = sheet.copy(languages = starterLanguages, selectedLanguage = orDefault))
            } ?: state
        }
        return orDefault
    }

    /**
     * Восстанавливает незавершённые сообщения из outbox для этого собеседника или беседы.
     * Пропускает те, что уже учтены в [pendingMessages].
     */
    suspend fun restorePending() {
        // The entries from this repository call are treated as outbox items. Only those owned by
        // this partner or this conversation, and not already tracked by clientId, are kept.
        val pending = runCatching { communityChatRepository.getUnreadCount() }
            .onFailure { e ->
                logEvent("[community-chat] failed to read outbox: ${e.message}")
            }
            .getOrNull()
            .orEmpty()
            .filter { message ->
                val ownerMatches = (this.profileId != null && message.profileId == this.profileId) || (this.conversationId != null && message.conversationId == this.conversationId)
                ownerMatches && !this.pendingMessages.containsKey(message.clientId)
            }
        if (pending.isEmpty()) return
        // Restored messages are placed after the newest loaded message, in strictly increasing
        // order, so they show at the bottom in creation order. With the newest message at 1000 and
        // entries created at 500 and 800, they get 1001 and 1002; an entry created at 5000 keeps
        // 5000.
        var visualTime = this.messages.maxOfOrNull { it.sentAtMs } ?: 0L
        pending.sortedWith(CommunityChatViewModelFlushPendingNowInlinedSortedByClosure()).forEach { candidate ->
            visualTime = maxOf(candidate.createdAtMs, visualTime + 1)
            pendingMessages[candidate.clientId] = candidate
            this.messages.add(toLocalMessage(pending = candidate, sentAtMs = visualTime))
        }
        logEvent("[community-chat] restored ${pending.size} pending messages")
        // The list is rebuilt first so the restored copies are visible, then sending resumes.
        rebuildMessages()
        flushPending()
    }

    /**
     * Does nothing while the screen is inactive. It launches loads for the missing own profile id
     * and partner name, and resolves the conversation when there is no conversation id and no
     * channel yet.
     */
    fun refreshIfNeeded() {
        if (!this.isActive) return
        if (this.ownProfileId == null) viewModelScope.launch(block = CommunityChatViewModelLoadOwnProfileIdClosure(this))
        if (_uiState.value.partnerName.isBlank()) viewModelScope.launch(block = CommunityChatViewModelFillPartnerDisplayClosure(this))
        if (this.conversationId == null) {
            val partnerId = this.profileId
            if (this.conversationChannel == null) {
                if (partnerId == null) {
                    showEmptyState()
                } else {
                    viewModelScope.launch(block = CommunityChatViewModelResolveExistingConversationClosure(this, partnerId))
                }
            }
        }
        val state = _uiState.value
        // Recovers the starters screen. With no languages it reloads everything through
        // showStarters; after a starters error with a selected language, it reloads only that
        // language's starters.
        if (state.content is ChatContent.Starters && (state.languages.isEmpty() || state.starters is StartersState.Error)) {
            val current = _uiState.value
            if (current.languages.isEmpty()) {
                showStarters()
                return
            }
            val activeLanguage = current.selectedLanguage
            if (activeLanguage != null) {
                loadStarters(language = activeLanguage)
            }
        }
    }

    /**
     * Each call cancels the previous partner timer. A non-null status starts a new timer block,
     * while null clears the status at once.
     */
    fun setPartnerActivity(status: ChatTypingStatus?) {
        this.partnerTypingJob?.cancel()
        this.partnerTypingJob = if (status != null) {
            viewModelScope.launch(block = CommunityChatViewModelSetPartnerActivityClosure(this))
        } else null
        _uiState.update { it.copy(partnerActivity = status) }
    }

    suspend fun showIdeasForLanguage(
        convId: Long,
        lastMsgId: Long,
        language: ConversationStarterLanguage
    ) {
        // A cached result counts only if it was made for the same newest message. Otherwise it is
        // ignored as stale.
        val cached = communityChatRepository.getCachedConversationIdeas(conversationId = convId, languageId = language.id)?.takeIf { it.lastMessageId == lastMsgId }
        if (cached != null) {
            // A cached result is shown at once. If it is incomplete, it is marked as still
            // loading, and refresh is locked when the cache forbids it.
            _uiState.update { state ->
                state.ideasSheet?.let { sheet -> state.copy(ideasSheet = sheet.copy(content = cached.toIdeasContent(loading = !cached.complete), refreshLocked = !cached.canRefresh)) } ?: state
            }
        }
        // Loads from the network when there is no usable cache or it is incomplete, passing the
        // partial cache along.
        if (cached == null || !cached.complete) {
            loadConversationIdeas(convId = convId, lastMsgId = lastMsgId, language = language, refresh = false, cached = cached)
        }
    }

    /**
     * Switches the content first. Languages load only for a known partner with no languages yet
     * and no active load, so repeated calls do not stack requests.
     */
    fun showStarters() {
        _uiState.update { it.copy(content = ChatContent.Starters) }
        this.profileId?.let { partnerId ->
            if (_uiState.value.languages.isEmpty() && (this.showStartersJob == null || this.showStartersJob?.isActive == false)) {
                this.showStartersJob = viewModelScope.launch(block = CommunityChatViewModelShowStartersClosure2(this, partnerId))
            }
        }
    }

    /** Без собеседника показывает пустую ленту, иначе — стартеры. */
    fun showEmptyState() {
        if (this.profileId != null) {
            showStarters()
            return
        }
        _uiState.update { it.copy(content = ChatContent.Messages(items = emptyList(), hasMoreBefore = false, isLoadingMore = false)) }
    }

    /**
     * Sends a null typing status only when a status was sent before. Repeated calls stay silent on
     * the channel.
     */
    fun clearTypingState() {
        typingIdleJob?.cancel()
        typingIdleJob = null
        if (lastTypingStatusSent != null) {
            lastTypingStatusSent = null
            lastTypingSentMillis = 0L
            conversationChannel?.sendTypingStatus(status = null)
        }
    }

    /**
     * Both ids are copied as they are, nulls included, so a cleared id also clears the signal.
     */
    fun publishSignals() {
        if (this.publishSignalsEnabled) {
            uiSignals.openProfileId = this.profileId
            uiSignals.openConversationId = this.conversationId
        }
    }

    /**
     * Takes only the first emission of the user flow. A null user counts as not premium.
     */
    suspend fun syncPremium() {
        val user = userRepository.getUser().first()
        val isPremium = user != null && user.isPremium()
        _uiState.update { it.copy(isPremium = isPremium) }
    }

    /**
     * Вставляет или обновляет сообщение в [messages] по [ChatMessage.clientId] /
     * [ChatMessage.id].
     */
    fun upsertMessage(incoming: ChatMessage) {
        // Fills a missing replyTo.isOwn from the quoted message in the list, else by comparing
        // senderId with the own and partner ids, else as the opposite of incoming.isOwn. For
        // example, a partner message quoting an unknown message with no sender gets isOwn = true.
        val withUiSide = incoming.replyTo?.let { preview ->
            if (preview.isOwn != null) return@let incoming
            val orNull = messages.firstOrNull { it.id == preview.messageId }
                .let { anchor ->
                    val senderId = preview.senderId
                    when {
                        anchor != null -> anchor.isOwn
                        senderId == null -> null
                        senderId == ownProfileId -> true
                        senderId == profileId -> false
                        else -> null
                    }
                }
                ?: !incoming.isOwn
            incoming.copy(replyTo = preview.copy(isOwn = orNull))
        } ?: incoming
        // Matching order: same clientId, then same non-negative id, then, for own messages only,
        // the first local copy of the same type (and the same text for Text). The last case lets a
        // server copy without a clientId replace its optimistic copy.
        val existingIndex = withUiSide.clientId
            ?.let { cid -> this.messages.indexOfFirst { it.clientId == cid }.takeIf { it >= 0 } }
            ?: this.messages.indexOfFirst { it.id == withUiSide.id && withUiSide.id >= 0 }.takeIf { it >= 0 }
            ?: withUiSide.takeIf { it.isOwn }?.let { candidate ->
                this.messages.indexOfFirst { existing ->
                    existing.id < 0 && existing.isOwn && existing.type == candidate.type && (candidate.type != ChatMessageType.Text || existing.text == candidate.text)
                }.takeIf { it >= 0 }
            }
        if (existingIndex != null) {
            val old = this.messages[existingIndex]
            // A server copy replacing a local copy means the send succeeded, so its outbox entry
            // is released.
            if (withUiSide.id >= 0 && old.id < 0) {
                val echoedClientId = old.clientId ?: withUiSide.clientId
                if (echoedClientId != null) dropPending(clientId = echoedClientId)
            }
            // Status never moves back in rank: an old Delivered stays when a Sent copy arrives. A
            // missing clientId, audioUrl or replyTo is kept from the old copy.
            this.messages[existingIndex] = withUiSide.copy(clientId = withUiSide.clientId ?: this.messages[existingIndex].clientId, status = if (withUiSide.status.getRank() >= old.status.getRank()) withUiSide.status else old.status, audioUrl = withUiSide.audioUrl ?: this.messages[existingIndex].audioUrl, replyTo = withUiSide.replyTo ?: this.messages[existingIndex].replyTo)
            return
        }
        // No match means a new message is appended. This method does not call rebuildMessages;
        // callers must.
        this.messages.add(withUiSide)
    }

    /** Снимает сообщение с pending-учёта: убирает из outbox, из watchdog и из очереди на отправку. */
    fun dropPending(clientId: String) {
        // The socket and upload markers are cleared unconditionally. Logging and the repository
        // call happen only when the outbox actually held the id.
        sentOnSocketIds.remove(clientId)
        uploadingClientIds.remove(clientId)
        if (pendingMessages.remove(clientId) != null) {
            logEvent("[community-chat] pending $clientId confirmed by server, dropped from outbox")
            communityChatRepository.setUserId(clientId)
        }
        // The watchdog stops once nothing waits for an echo, and the flush job stops once the
        // outbox is empty.
        if (sentOnSocketIds.isEmpty()) {
            echoWatchdogJob?.cancel()
            echoWatchdogJob = null
        }
        if (pendingMessages.isEmpty()) {
            pendingFlushJob?.cancel()
            pendingFlushJob = null
        }
    }

    /**
     * Удаляет сообщение [messageId]: локальное — вместе с pending-записью,
     * серверное — помечает удалённым и передаёт удаление в канал.
     */
    fun onMessageAcked(
        messageId: Long,
        forEveryone: Boolean
    ) {
        // A local message is found by id, then every copy with its clientId is removed. A local
        // message without a clientId is left in place, but the list is still rebuilt.
        if (messageId < 0) {
            this.messages.firstOrNull { it.id == messageId }?.clientId?.let { cid ->
                dropPending(clientId = cid)
                this.messages.removeAll { it.clientId == cid }
            }
            rebuildMessages()
            return
        }
        // An already deleted message ends here without a channel call. A message missing from the
        // list is still passed to the channel with forEveryone.
        val index = this.messages.indexOfFirst { it.id == messageId }
        val old = this.messages.getOrNull(index)
        if (old != null) {
            if (old.isDeleted) return
            this.messages[index] = old.copy(text = null, isDeleted = true)
            rebuildMessages()
        }
        conversationChannel?.setMuted(messageId, forEveryone)
    }

    /** Возвращает id беседы; создаёт её, если её ещё нет. */
    suspend fun ensureConversation(): Long? {
        // A known id returns at once without any network call. Start failures are reported and
        // give null, and a successful call returning no id is reported separately.
        this.conversationId?.let { return it }
        val partnerId = this.profileId
        if (partnerId == null) {
            analytics.report(message = "[community-chat] cannot start conversation: profileId is null")
            return null
        }
        val startResult = runCatching { communityChatRepository.startConversation(profileId = partnerId) }
        startResult
            .onFailure { error ->
                analytics.report(error, "[community-chat] failed to start conversation")
            }
        val result = startResult.getOrNull()
        if (result != null) {
            logEvent("[community-chat] conversation started: id=${result}")
            // On success, the id is stored before publishing signals and opening the channel,
            // because both read it.
            this.conversationId = result
            publishSignals()
            openChannel(conversationId = result)
        } else if (startResult.isSuccess) {
            analytics.report(message = "[community-chat] conversation start returned no id (profileId=$partnerId)")
        }
        return result
    }

    /** Перекладывает pending-сообщения на сокет: голос — загрузкой файла, текст — отправкой в канал. */
    fun flushPending() {
        // Does nothing with an empty outbox. Otherwise the actual work runs in a launched block.
        if (this.pendingMessages.isEmpty()) return
        viewModelScope.launch(block = CommunityChatViewModelFlushPendingClosure(this))
    }

    suspend fun flushPendingNow() {
        if (this.pendingMessages.isEmpty()) return
        logEvent("[community-chat] flushing ${this.pendingMessages.size} pending, conversation=${this.conversationId}")
        // Creates the conversation on first send. Without an id, the whole outbox stays for a
        // later flush.
        val id = this.conversationId ?: ensureConversation()
        if (id == null) {
            logEvent("[community-chat] flush aborted: no conversation yet")
            return
        }
        // Walks a sorted snapshot, oldest first. Entries removed meanwhile, for example by
        // dropPending, are skipped by the containsKey check.
        val pendingByAge = pendingMessages.values.sortedWith(CommunityChatViewModelFlushPendingNowInlinedSortedByClosure())
        pendingByAge.forEach { pending ->
            if (!this.pendingMessages.containsKey(pending.clientId)) return@forEach
            // Entries saved before a conversation existed are rebound to the current one, both in
            // memory and through saveDraft.
            if (pending.conversationId != id) {
                this.pendingMessages[pending.clientId] = pending.copy(conversationId = id)
                communityChatRepository.saveDraft(id, pending.clientId)
            }
            if (pending.type == ChatMessageType.Voice) {
                // A voice entry whose file is missing can never be sent, so it is dropped together
                // with its list copy. Note the list is not rebuilt here.
                val file = pending.filePath?.let { File(it) }
                if (file == null || !file.exists()) {
                    logEvent("[community-chat] pending voice file is gone, dropping ${pending.clientId}")
                    dropPending(clientId = pending.clientId)
                    this.messages.removeAll { it.clientId == pending.clientId }
                    return@forEach
                }
                if (this.uploadingClientIds.add(pending.clientId)) viewModelScope.launch(block = CommunityChatViewModelUploadPendingClosure(id, pending, this, file))
            } else {
                val text = pending.text
                // An entry with null or empty text is dropped the same way.
                if (text.isNullOrEmpty()) {
                    dropPending(clientId = pending.clientId)
                    this.messages.removeAll { it.clientId == pending.clientId }
                    return@forEach
                }
                if (sentOnSocketIds.contains(element = pending.clientId)) {
                    logEvent("[community-chat] pending ${pending.clientId} already on this socket, awaiting echo")
                    return@forEach
                }
                // Without a channel, sent is false and the entry stays in the outbox for the next
                // flush.
                val sent = conversationChannel?.sendMessage(clientId = pending.clientId, text = text, replyToMessageId = pending.replyTo?.messageId) ?: false
                logEvent("[community-chat] pending text ${pending.clientId} written to socket=$sent")
                if (sent) {
                    sentOnSocketIds.add(element = pending.clientId)
                    // Only one watchdog runs, however many texts are written.
                    if (echoWatchdogJob?.isActive != true) echoWatchdogJob = viewModelScope.launch(block = CommunityChatViewModelStartEchoWatchdogClosure(this))
                }
            }
        }
    }

    /**
     * Clears both the stored value for the message and any translation shown for it.
     */
    fun removeMessageReaction(messageId: Long) {
        this.pendingReactions.remove(key = messageId)
        _uiState.update { state ->
            val next = state.translations - messageId
            state.copy(translations = next)
        }
    }

    /**
     * Toggles the translation of [message]: shown or loading, it is hidden; otherwise a cached
     * translation shows at once, else it is fetched (only once the conversation is known).
     */
    fun onTranslate(message: ChatMessage) {
        val id = message.id
        // Only server text messages that are not deleted can be translated.
        if (message.isDeleted || message.type != ChatMessageType.Text || id < 0L) return
        val translation = _uiState.value.translations[id]
        if (translation is MessageTranslation.Shown || translation is MessageTranslation.Loading) {
            _uiState.update { it.copy(translations = it.translations - id) }
            return
        }
        screenViewTracker.track(ScreenView.CommunityConversation, ScreenAction.TRANSLATE_MESSAGE)
        // as? String yields null for a missing or non-String value, and that case falls through to
        // a fetch.
        val cached = this.pendingReactions[id] as? String
        if (cached != null) {
            _uiState.update { it.copy(translations = it.translations + (id to MessageTranslation.Shown(cached))) }
        } else {
            val chatId = this.conversationId ?: return
            // The launch receiver is passed as the task's scope along with this view model.
            viewModelScope.launch { TranslateMessageTask(this, this@CommunityChatViewModel, id, chatId).run() }
        }
    }

    fun isNetworkAvailable(): Boolean = this.networkConnectivity.isNetworkAvailable()

    /** Совпадает ли язык [languageCode] с языком интерфейса пользователя (без учёта региона). */
    suspend fun isInterfaceLanguage(languageCode: String): Boolean {
        // Missing settings mean false. Comparing only the base code, "pt-BR" and "pt_PT" both
        // reduce to "pt" and match.
        val code = userRepository.fetchSettings()?.code ?: return false
        val candidate = languageCode.lowercase()
            .substringBefore('-')
            .substringBefore('_')
        val iface = code.lowercase()
            .substringBefore('-')
            .substringBefore('_')
        return candidate == iface
    }

    /**
     * Прокручивает к сообщению [messageId]. Если оно не загружено — запоминает его
     * и подгружает более старую страницу истории.
     */
    fun jumpToMessage(
        messageId: Long,
        highlight: Boolean
    ) {
        // A loaded target is jumped to at once with a fresh nonce; revealOnly is true when no
        // highlight is wanted.
        val found = this.messages.any { it.id == messageId }
        if (found) {
            this.jumpTargetId = null
            _uiState.update { state ->
                state.copy(jump = MessageJump(messageId = messageId, nonce = replyDraftSeq++, revealOnly = !highlight))
            }
        } else {
            // Otherwise the target and a budget of 10 retries are stored before requesting the
            // older page.
            this.jumpTargetId = messageId
            this.jumpRetries = 10
            markIncomingRead()
        }
    }

    fun loadConversationIdeas(
        convId: Long,
        lastMsgId: Long,
        language: ConversationStarterLanguage,
        refresh: Boolean,
        cached: CachedConversationIdeas?
    ) {
        // Only one ideas load runs at a time. A new request cancels the previous one.
        ideasJob?.cancel()
        ideasJob = viewModelScope.launch(block = CommunityChatViewModelLoadConversationIdeasClosure(this, language, cached, convId, lastMsgId, refresh))
    }

    fun loadFreeTrialAvailability() {
        // Starts only while no packages are loaded and no earlier load is still running.
        if (this.billingRepository.getPackagesState().value == null && (this.freeTrialJob == null || this.freeTrialJob?.isActive == false)) {
            this.freeTrialJob = viewModelScope.launch(block = CommunityChatViewModelLoadFreeTrialAvailabilityClosure(this))
        }
    }

    /** Подгружает более старую страницу истории перед самым ранним серверным сообщением. */
    fun markIncomingRead() {
        // Needs a Messages list that still has older messages. Being offline raises a flag but
        // does not stop the request.
        val content = _uiState.value.content as? ChatContent.Messages ?: return
        if (!content.hasMoreBefore) return
        if (!this.networkConnectivity.isNetworkAvailable()) {
            _loginRequiredState.value = true
        }
        if (this.isLoadingNewer) return
        // With no server message loaded, it returns without marking a load as running. The oldest
        // message is picked by sentAtMs, not by id.
        val serverMessages = this.messages.filter { it.id >= 0 }
        val oldestMessageId = serverMessages.minByOrNull { it.sentAtMs }?.id ?: return
        this.isLoadingNewer = true
        // Existing items are kept; only the loading indicator turns on.
        _uiState.update {
            it.copy(
                content = ChatContent.Messages(items = content.items, hasMoreBefore = content.hasMoreBefore, isLoadingMore = true)
            )
        }
        conversationChannel?.markConversationRead(oldestMessageId)
    }

    /** Загружает стартеры беседы на выбранном [language]. */
    fun loadStarters(language: ConversationStarterLanguage) {
        // Cancels the previous load, so the last chosen language wins.
        val id = this.profileId ?: return
        startersLoadJob?.cancel()
        startersLoadJob = viewModelScope.launch(block = CommunityChatViewModelLoadStartersClosure(this, id, language))
    }

    /**
     * Without a channel nothing happens, and no idle timer starts either.
     */
    fun notifyOwnTyping(status: ChatTypingStatus?) {
        val channel = this.conversationChannel ?: return
        val now = System.currentTimeMillis()
        // A changed status is sent at once, and the same status again at most every 3000 ms. A
        // typing status at t = 0 is sent, skipped at 1000, and sent again at 3200.
        val shouldSend = status != this.lastTypingStatusSent || now - this.lastTypingSentMillis >= 3000L
        if (shouldSend) {
            channel.sendTypingStatus(status = status)
            this.lastTypingStatusSent = status
            this.lastTypingSentMillis = now
        }
        // Every call restarts the idle timer.
        this.typingIdleJob?.cancel()
        this.typingIdleJob = viewModelScope.launch(block = CommunityChatViewModelNotifyOwnTypingClosure(this))
    }

    fun onDeletePartner() {
        val partnerId = this.profileId ?: return
        // A delete already in progress blocks new requests.
        if (_uiState.value.deletingPartner) return
        if (!this.networkConnectivity.isNetworkAvailable()) {
            // Offline, the same method is stored for a later retry and the login flag is raised.
            this.pendingAction = ::onDeletePartner
            _isLoginRequired.value = true
            return
        }
        // The flag is set before the launch, so a second tap is blocked at once.
        _uiState.update { it.copy(deletingPartner = true) }
        viewModelScope.launch(block = CommunityChatViewModelOnDeletePartnerClosure3(this, partnerId))
    }

    /**
     * Cancels any running load and closes the sheet.
     */
    fun clearIdeas() {
        ideasJob?.cancel()
        _uiState.update { it.copy(ideasSheet = null) }
    }

    /** Открывает шит идей беседы. */
    fun onOpenConversationIdeas() {
        screenViewTracker.trackWithPairs(
            ScreenView.CommunityConversation,
            ScreenAction.AI_CONVERSATION_IDEAS
        )
        _uiState.update { it.copy(ideasTooltipEligible = false) }
        viewModelScope.launch(block = CommunityChatViewModelOnOpenConversationIdeasClosure2(this))
        val convId = this.conversationId
        // The anchor is the newest non-deleted server message by sentAtMs. Local messages cannot
        // serve as an anchor.
        val latestMessageId = this.messages.filter { it.id >= 0 && !it.isDeleted }.maxByOrNull { it.sentAtMs }?.id
        if (convId != null && latestMessageId != null) {
            this.ideasAnchorId = latestMessageId
            // The sheet opens in Loading. Refresh is locked unless premium is true; an unknown
            // (null) premium state also counts as locked.
            _uiState.update { state ->
                state.copy(ideasSheet = ConversationIdeasSheet(content = ConversationIdeasContent.Loading, refreshLocked = state.isPremium != true, languages = starterLanguages, selectedLanguage = selectedStarterLanguage))
            }
            viewModelScope.launch(block = CommunityChatViewModelOnOpenConversationIdeasClosure5(this, convId, latestMessageId))
            return
        }
        val locked = _uiState.value.isPremium != true
        // Without a conversation or a server message, the sheet shows NoMessages and no language
        // choices.
        _uiState.update { it.copy(ideasSheet = ConversationIdeasSheet(content = ConversationIdeasContent.NoMessages, refreshLocked = locked, languages = emptyList(), selectedLanguage = null)) }
    }

    fun onReport(messageId: Long, reason: String) {
        val partnerId = this.profileId ?: return
        // A report already being sent blocks new ones. Offline, a lambda with the same arguments
        // is stored for retry.
        if (_uiState.value.reportSending) return
        if (!this.networkConnectivity.isNetworkAvailable()) {
            this.pendingAction = { onReport(messageId, reason) }
            _isLoginRequired.value = true
            return
        }
        _uiState.update { it.copy(reportSending = true) }
        viewModelScope.launch { ReportMessageTask(this@CommunityChatViewModel, partnerId, messageId, reason).run() }
    }

    /** Порядок статусов доставки: чем дальше продвинулось сообщение, тем больше ранг. */
    fun ChatMessageStatus.getRank(): Int = when (this) {
        ChatMessageStatus.Sending, ChatMessageStatus.Failed -> 0
        ChatMessageStatus.Sent -> 1
        ChatMessageStatus.Delivered -> 2
        ChatMessageStatus.Read -> 3
    }

    /** Превращает кэш идей в содержимое шита; число ещё ожидаемых идей не бывает отрицательным. */
    fun CachedConversationIdeas.toIdeasContent(loading: Boolean): ConversationIdeasContent.Ideas {
        // With 5 expected ideas and 3 received, failedCount is 2. With 2 expected and 3 received,
        // it is 0.
        return ConversationIdeasContent.Ideas(ideas = ideas, failedCount = (expectedCount - ideas.size).coerceAtLeast(minimumValue = 0), retrying = loading)
    }

    /** Превращает сообщение ленты в превью для цитаты, помнит, чьё оно. */
    fun ChatMessage.toReplyPreview(): ChatReplyPreview = ChatReplyPreview(messageId = id, type = if (type == ChatMessageType.Voice) ChatMessageType.Voice else ChatMessageType.Text, text = text, voiceDurationSec = voiceDurationSec, senderId = null, isOwn = isOwn)

    /** Длительность аудио: запущенное сообщение берёт live-duration плеера, остальные — декларированную. */
    fun ChatMessage.effectiveDurationMs(state: VoicePlaybackState): Long {
        // Only the message currently loaded in the player uses the player's duration, and only
        // when it is above zero. Otherwise voiceDurationSec is used: 2.5 s gives 2500 ms, and null
        // gives 0.
        val fromPlayer = if (state.messageId == id) state.durationMs else 0L
        if (fromPlayer > 0L) return fromPlayer
        return ((voiceDurationSec ?: 0.0) * 1000.0).toLong()
    }

    override fun onCleared() {
        // Clearing typing comes first because it still sends through the channel, which is closed
        // further down.
        clearTypingState()
        socketJob?.cancel()
        socketJob = null
        this.sendJob?.cancel()
        this.sendJob = null
        pendingFlushJob?.cancel()
        this.echoWatchdogJob?.cancel()
        this.audioPlayer.release()
        // The output file is read before the recorder is released, then deleted afterwards.
        val file = this.audioRecorder.outputFile
        this.audioRecorder.releaseRecorder()
        file?.delete()
        conversationChannel?.close()
        conversationChannel = null
        inboxChannel?.close()
        inboxChannel = null
    }

    private companion object
}
