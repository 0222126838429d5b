/*
 * Hosts one chat conversation: it reads the chat id and flags from its arguments, wires the
 * message list, input, app bar and tools bottom sheet, and renders what HcChatViewModel emits.
 * onCreateView builds the binding and a fresh ChatWarden. onViewCreated then reads the arguments,
 * sets the warden's state and listeners, subscribes to the socket and picks the closed or open
 * input. The BaseFragment hook overrides style the views, build the list and collect the view
 * model's flows on the view lifecycle. Callbacks from the message list, pickers, pre-chat,
 * knowledge-base and team-offline screens come back through the implemented listener interfaces
 * and go on to the view model, the warden or DownloaderDelegate. The push receiver lives only
 * between onResume and onPause, and onDestroyView undoes all view-bound wiring before binding
 * becomes null.
 */
package com.synevik.library.ui.screens.chat.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galrovan.library.api.models.video.VideoPreviewModel
import com.galrovan.library.ui.bottom_menu.BottomVideoController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synevik.library.R
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.base.BaseFragment
import com.synevik.library.core.SyneVik
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.HcVideoPreviewModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.preview.PreviewerModel
import com.synevik.library.ui.screens.chat.HcChatViewModel
import com.synevik.library.ui.screens.chat.isConnecting
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment
import com.synevik.library.ui.screens.chat.additional_views.team_offline.HcTeamOfflineFragment
import com.synevik.library.ui.screens.chat.additional_views.welcome_form.HCWaitingMessageFormFragment
import com.synevik.library.ui.screens.chat.chat.adapters.ChatViewHolderFactory
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesAdapter
import com.synevik.library.ui.screens.chat.chat.adapters.MessagesListener
import com.synevik.library.ui.screens.chat.chat_warden.ChatWarden
import com.synevik.library.ui.screens.chat.chat_warden.ChatWardenState
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.constants.isValidChatId
import com.synevik.library.utils.dialog.ChoiceDialog
import com.synevik.library.utils.dialog.openMenu
import com.synevik.library.utils.extensions.addFragment
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.extensions.attachScrollToProgress
import com.synevik.library.utils.extensions.attachWithKeyboardHideEvent
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.extensions.hideAnimated
import com.synevik.library.utils.extensions.launchOnLifecycle
import com.synevik.library.utils.extensions.sendEmail
import com.synevik.library.utils.extensions.openMediaItem
import com.synevik.library.utils.extensions.dialPhone
import com.synevik.library.utils.extensions.openUrl
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.removeFragment
import com.synevik.library.utils.extensions.sendEvent
import com.synevik.library.utils.extensions.updateActiveChatId
import com.synevik.library.utils.list.EndlessRecyclerViewScrollListener
import com.synevik.library.utils.list.SpeedyLinearLayoutManager
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.text.ThrottleTypingWatcher
import com.synevik.library.utils.text.TypingHandler
import com.synevik.library.utils.upload_download.DownloaderDelegate
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.divider.MarginItemDecoration
import com.synevik.library.utils.views.expandablelayout.HcExpandableLayout
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import top.defaults.drawabletoolbox.DrawableBuilder
import unnamed.BrandingViewClickListener

/**
 * Implements the callbacks of the pre-chat form, downloader, message list, warden, knowledge-base,
 * media picker and team-offline screens, so each of them reports back to this one fragment; a host
 * Context that implements Listener gets chat-list and close requests.
 */
internal class HcChatFragment : BaseFragment(),
    HcPreChatFragment.Listener,
    DownloaderDelegate.Listener,
    MessagesListener,
    ChatWarden.Listener,
    HcKbBaseFragment.Listener,
    MediaPickerBottomSheet.Listener,
    HcTeamOfflineFragment.Listener {

    /**
     * Set in onCreateView and cleared as the last step of onDestroyView; every binding!! below
     * assumes it runs between those two calls, or it throws.
     */
    internal var binding: FragmentHcChatBinding? = null
    /**
     * Built by initTyping and emptied and dropped in onDestroyView; onUserTyping does nothing
     * while it is null.
     */
    private var typingHandler: TypingHandler? = null
    /**
     * Set only when the attaching Context implements Listener and cleared on detach, so each call
     * through it is skipped with ?. when there is no such host.
     */
    private var listener: Listener? = null

    /**
     * Scoped to the fragment rather than to its view, so it survives view recreation; for that
     * reason onDestroyView cancels its jobs and socket listeners by hand.
     */
    val viewModel by viewModel<HcChatViewModel>()

    /**
     * Kept as a Lazy object rather than a delegated property so onDestroyView can call
     * isInitialized() and skip a delegate that was never built; requireContext() in the
     * initializer means the first .value must come while attached.
     */
    private val downloaderDelegate = lazy {
        DownloaderDelegate(requireContext(), logger)
    }
    /**
     * One instance per fragment, added to the message list in initMessagesList.
     */
    private val scrollListener by lazy {
        HcChatFragmentGetEndlessRecyclerViewScrollListenerClosure(this)
    }

    /** Made with each view in onCreateView, on that view's lifecycle and binding. */
    lateinit var chatWarden: ChatWarden
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var isDownloadReceiverRegistered = false
    private var messagesDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Built once per fragment instance; onResume registers it and onPause unregisters it, so it
     * only hears pushes while the screen is resumed.
     */
    private val notificationResultReceiver = getNotificationResultReceiver()

    /**
     * Takes this fragment as its listener; its view pool is set up in onCreate, given to the list
     * in initMessagesList and cancelled in onDestroy.
     */
    private val viewHolderFactory by lazy { ChatViewHolderFactory(this) }
    /**
     * Added to the input's text watchers in initViews; onDestroyView removes its handler's pending
     * callbacks so none run after the view is gone.
     */
    private val throttleTypingWatcher by lazy {
        ThrottleTypingWatcher(HcChatFragmentCreateThrottleTypingWatcherClosure(this))
    }
    private val logger by inject<HcLogger>()

    /**
     * The binding must be non-null on first access, or the !! throws; the adapter is bound to that
     * binding's messagesList.
     */
    val messagesAdapter by lazy {
        MessagesAdapter(binding!!.messagesList, true, viewHolderFactory)
    }

    /**
     * Returns a receiver for the library's customer push broadcast; setting resultCode only takes
     * effect for ordered broadcasts. Every push it gets, for this chat or another, also makes the
     * view model handle the message notification.
     */
    private fun getNotificationResultReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // a push for the chat on screen is cancelled for the library's result receiver, which then shows no notification
            intent.getParcelableExtra<HCPushDataModel>("data")?.let { if (viewModel.isCurrentChat(it.chatId)) resultCode = Activity.RESULT_CANCELED }
            viewModel.handleMessageNotification()
        }
    }

    /**
     * Records the host as Listener only if it implements that interface, and reports SCREEN_OPENED
     * for the chat screen with the attaching context on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        }

        sendEvent(context, SyneVik.Event.SCREEN_OPENED, SyneVik.Screen.CHAT)
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    /**
     * The view pool is per fragment, not per view: it is set up here and cancelled in onDestroy,
     * not onDestroyView, so a recreated view reuses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewHolderFactory.initViewPool(requireContext())
    }

    override fun onDestroy() {
        // the pool's prefetch loops, started in onCreate, end with the screen
        viewHolderFactory.cancel()
        super.onDestroy()
    }

    /**
     * Subscribes the view model to its events, inflates the binding and asks Koin for a new
     * ChatWarden with this fragment as its parameter; the warden must exist before onViewCreated,
     * because readArguments may lock it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel.subscribeOnEvents()

        binding = FragmentHcChatBinding.inflate(inflater, container, false)
        chatWarden = get<ChatWarden> { parametersOf(this) }
        return binding!!.run {
            root
        }
    }

    /**
     * Steps run in order: insets, arguments, the warden's lock and state, the containers'
     * listeners, the socket subscription, the closed or open input, then the tools sheet and
     * typing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // On every insets pass the IME inset is added to a fixed base padding; e.g. a base of
            // 16px with a 300px keyboard gives a bottom padding of 316px, and 16px again once the
            // keyboard closes.
            val bottomPadding = messagesList.resources.getDimensionPixelSize(R.dimen.hc_chat_list_bottom_padding)
            ViewCompat.setOnApplyWindowInsetsListener(messagesList) { listView, insets ->
                listView.updatePadding(
                    bottom = bottomPadding + insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
                // Returning the insets unchanged lets the other views still receive them.
                insets
            }

            // Must come first: it sets the chat id and the closed flag that setupScreen and the
            // isClosed check below read.
            readArguments()

            if (arguments?.get("is_bot_locked_chat") as? Boolean ?: false) {
                chatWarden.lock(HcChatLock.Bot)
            }

            val isPreChatFormEnabled = viewModel.isPreChatFormEnabled()
            // The view model's pre-chat form flag is copied into the warden's state flow before
            // the containers are pointed at the warden's listeners.
            chatWarden.state.update { it.copy(isPreChatFormEnabled = isPreChatFormEnabled) }

            // The additional, keyboard and input containers send their events to the warden's
            // listeners, not to this fragment.
            hcAdditionalChatContainer.setListener(chatWarden.additionalContainerListener)
            hcKbContainerView.setListener(chatWarden.underKeyboardContainerListener)
            hcInputView.setListener(chatWarden.inputListener)

            setupScreen()

            // A chat that its arguments mark closed only refreshes the more button, with
            // clearOldButtonState hiding the welcome form; an open chat shows the input.
            if (viewModel.chatState.value.isClosed) {
                updateMoreButton(true)
            } else {
                hcInputView.showInput()
            }

            initChatToolsContainer()
            initTyping()
        }
    }

    /**
     * Registers the push receiver and, for a valid chat id, marks the chat active and may reload
     * it; the receiver is registered as exported, so broadcasts from other apps can reach it too.
     */
    override fun onResume() {
        super.onResume()

        ContextCompat.registerReceiver(
            requireContext(),
            notificationResultReceiver,
            IntentFilter("com.synevik.sdk.ANDROID.customer"),
            ContextCompat.RECEIVER_EXPORTED
        )

        if (isValidChatId(viewModel.chatId)) {
            context?.updateActiveChatId(viewModel.chatId)

            // Reload the messages when the socket is neither connected nor connecting
            val model = viewModel
            val socketStatus = model.socketStatus
            val isConnected = socketStatus.isConnected
            val isConnecting = socketStatus.isConnecting
            val isNetworkAvailable = model.messagesSender.hasNetworkConnection()
            // All four must hold: e.g. a disconnected socket with network and no admin state
            // reloads page 0, but the same case without network, or with the socket still
            // connecting, skips the reload.
            if (!isConnected && !isConnecting && isNetworkAvailable && !model.hasAdminState()) {
                model.loadMessagesPage(0)
            }
        }

        // isScreenActive is a companion flag shared by every instance; it is true from resume to
        // pause and also starts out true before any resume.
        isScreenActive = true
    }

    /**
     * The draft is saved from the input only when the warden has no bot lock; the push receiver is
     * then unregistered and the screen marked inactive.
     */
    override fun onPause() {
        super.onPause()

        if (chatWarden.currentLock() !is HcChatLock.Bot) {
            val messageText = binding!!.hcInputView.getMessageText()
            viewModel.saveDraftMessage(messageText)
        }

        // Must stay paired with the registration in onResume: unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context?.unregisterReceiver(notificationResultReceiver)

        isScreenActive = false
    }

    /**
     * Undoes everything tied to this view; binding and chatWarden are read by the steps below, so
     * clearing binding comes last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        sendEvent(context, SyneVik.Event.SCREEN_CLOSED, SyneVik.Screen.CHAT)

        // Unregistered only when the delegate exists and handleFileAction registered the receiver;
        // resetting the flag lets the next view register it again.
        if (downloaderDelegate.isInitialized() && isDownloadReceiverRegistered) {
            val delegate = downloaderDelegate.value
            delegate.context?.unregisterReceiver(delegate.onDownloadComplete)
            isDownloadReceiverRegistered = false
        }

        // The observer's callback uses this view's messagesList, so it is removed before the
        // binding goes.
        messagesDataObserver?.let { messagesAdapter.unregisterAdapterDataObserver(it) }
        messagesDataObserver = null

        val model = viewModel
        model.setCurrentChatStateUseCase(null)

        val chatId = model.chatId
        val socketRepository = model.unsubscribeFromTypingEventsUseCase.socketRepository
        // Typing listeners are removed only while the socket is connected and the chat id is
        // valid.
        if (socketRepository.isConnected(socketRepository.socket) && isValidChatId(chatId)) {
            socketRepository.logger.debug("HCSocketRepository", "Unsubscribed from typing events: $chatId")
            val socket = socketRepository.socket
            if (socket != null) {
                // The event name joins the organization and chat id, e.g. organization 7 and chat
                // 42 give typingInsight[7][42].
                val event = "typingInsight[${socketRepository.organization}][$chatId]"
                // Each listener of that event is removed one by one, then off(event) drops any
                // that remain under the name.
                if (socket.hasListeners(event)) {
                    for (socketListener in socket.listeners(event)) {
                        socket.off(event, socketListener)
                    }
                }
                socket.off(event)
            }
        }

        // The view model is not cleared with the view, so every job it holds is cancelled here.
        for (job in model.jobs) {
            job.cancel(null)
        }

        // Typing state is emptied and pending removals dropped before the handler is discarded, so
        // no delayed typing callback runs for a destroyed view.
        typingHandler?.run {
            typingUsers.clear()
            typingUserIds.clear()
            visibleUserIds.clear()
            removeRunnables.clear()
            handler.removeCallbacksAndMessages(null)
        }
        typingHandler = null

        isScreenActive = false

        throttleTypingWatcher.handler.removeCallbacksAndMessages(null)

        // The popup is hidden and its pending hide callbacks removed while binding is still set.
        val popupView = binding!!.bottomPopupView
        popupView.hideAnimated(100L)
        popupView.hideHandler.removeCallbacksAndMessages(null)

        // The warden goes with this view (a recreated view makes its own). Its threshold job is
        // cancelled and its state reset to defaults.
        val warden = chatWarden
        warden.thresholdJob?.cancel(null)
        warden.thresholdJob = null
        warden.state.value = ChatWardenState()
        Log.d("ChatsThresholdWarden", "ChatWarden onDestroy")

        // Cleared last because every step above reads binding; bottomSheetBehavior belongs to this
        // binding's sheet and is rebuilt by requireBottomSheetBehavior for the next view.
        binding = null
        bottomSheetBehavior = null
    }

    /**
     * Applies theme colors looked up by key from the color delegate; the fab's fill and icon both
     * use the chatArea.backgroundColor key, the same color as the root background.
     */
    override fun observeData() {
        val delegate = themeController.colorDelegate

        val chatBackgroundColor = delegate.getColor("chatArea.backgroundColor")

        binding!!.run {
            val buttonTextColor = delegate.getColor("chatArea.fabDownBackgroundColor")
            val buttonBackgroundColor = delegate.getColor("chatArea.backgroundColor")
            val unreadCountBackgroundColor = delegate.getColor("messageArea.fabDownBatchBackgroundColor")
            val unreadCountTextColor = delegate.getColor("messageArea.fabDownTextColor")

            hcFabDown.setup(buttonTextColor, buttonBackgroundColor)
            hcFabDown.setIconColor(buttonBackgroundColor)
            hcFabDown.setupUnreadMessagesCounter(unreadCountBackgroundColor, unreadCountTextColor)

            placeholderView.applyTheme(themeController)

            rootContainer.setBackgroundColor(chatBackgroundColor)

            // A vertical gradient at angle 270 through three ARGB colors; onSlide in
            // initChatToolsContainer fades it as the sheet moves.
            chatToolsContainer.shadowView.background = DrawableBuilder()
                .gradient()
                .startColor(0)
                .endColor(0x1A000000)
                .centerColor(0x08000000)
                .linearGradient()
                .angle(270)
                .build()
        }
    }

    /**
     * Styles and wires the app bar, branding, input and fab, builds the message list, then gives
     * the theme controller to the view holder factory and both containers.
     */
    override fun initViews() {
        binding!!.run {
            appbar.run {
                setTheme(themeController.theme)

                setHomeButtonListener {
                    listener?.onChatsListRequested()
                }
                setCloseButtonListener {
                    onCloseRequested()
                }
                setMoreButtonListener {
                    chatWarden.openChatOptions()
                }
                setMoreButtonVisible(false)

                // The home button shows unless the chat is hidden and the view type is CHAT_ONLY;
                // e.g. isChatVisible false with CHAT_ONLY hides it, while any other view type
                // shows it. chatsConfigEvents applies the same rule to later configs.
                viewModel.chatsConfig.let { config ->
                    setHomeButtonVisible(config.isChatVisible || config.chatViewType != HcChatViewType.CHAT_ONLY)
                }

                setTeamOnline(viewModel.chatsConfig.isOrganizationOnline)
            }

            hcBrandingView.run {
                setTheme(themeController.theme)
                isVisible = viewModel.chatsConfig.isBrandingEnabled
                setOnClickListener {
                    BrandingViewClickListener(this, 0).onClick(it)
                }
            }

            with(hcInputView) {
                colorizeViews(themeController)
                setNewChatButtonVisible(true)

                setAttachmentsClickListener {
                    MediaPickerBottomSheet().show(childFragmentManager, "MediaPickerBottomSheet")
                }
                setSendClickListener {
                    chatWarden.sendMessage(text = getMessageText())
                }
                val newChatButton: HcOptRoundCardView? = newChatView.findViewById(R.id.hc_new_chat_button)
                newChatButton?.setOnClickListener {
                    // Passes true for a new chat; onCloseRequested calls selectChat with null and
                    // false.
                    viewModel.selectChat(null, true)
                }

                // Two watchers run on each change: the throttled one, and one that enables send
                // only when the text is not null or blank, e.g. three spaces keep send disabled.
                inputField.addTextChangedListener(throttleTypingWatcher)
                inputField.addTextChangedListener(afterTextChanged = { text ->
                    setSendEnabled(!text.isNullOrBlank())
                })
                setRichTextListener(HcChatFragmentInitViewsClosure1x3x5(this@HcChatFragment))
            }

            hcFabDown.setOnClickListener {
                // Position 0 is the bottom of the list: the view model's scrollToBottom events
                // scroll to the same position.
                messagesList.smoothScrollToPosition(0)
            }

            initMessagesList()

            with(viewHolderFactory) {
                this.themeController = this@HcChatFragment.themeController
            }

            with(hcAdditionalChatContainer) {
                themeController = this@HcChatFragment.themeController
            }

            with(hcKbContainerView) {
                themeController = this@HcChatFragment.themeController
            }
        }
    }

    /**
     * Collects every view model flow on viewLifecycleOwner, so each collector stops with the view;
     * only the chatData job is kept as a handle, in the warden, which onDestroyView cancels.
     */
    override fun onBindFlow() {
        val owner = viewLifecycleOwner

        viewModel.toastEvents.launchOnLifecycle(owner) { showToast(it) }
        // Any non-null lock disables the input, but only a Closed lock is handed to the warden.
        viewModel.chatLockEvents.launchOnLifecycle(owner) { lock ->
            if (lock != null) {
                lockInput()
            }
            // A closed chat goes to the warden, whose closed-chat input offers a new chat if allowed.
            if (lock is HcChatLock.Closed) chatWarden.lock(lock)
        }
        // Only a closed chat's input reads it (an open chat's input is not rebuilt as it ticks).
        chatWarden.thresholdJob = viewModel.chatData.launchOnLifecycle(owner) { chatData ->
            // a resolved chat (status 5) is closed
            if (chatData.status == 5) viewModel.chatState.update { it.copy(isClosed = true) }
            // E.g. a status 5 emission first sets isClosed, so that same emission copies
            // creationAllowedState; an open chat instead recomputes isAttachmentsEnabled, which
            // stays false for a new chat even when the settings enable attachments.
            if (viewModel.chatState.value.isClosed)
                chatWarden.state.update { it.copy(chatCreationAllowedState = chatData.creationAllowedState) }
            // attachments need the settings' flag and a chat that is not new
            else chatWarden.state.update { it.copy(isAttachmentsEnabled = viewModel.chatsConfig.isAttachmentsEnabled && !viewModel.isNewChat) }
        }
        // The spinner shows whenever the socket is not connected, including while it is still
        // connecting.
        viewModel.socketStatusEvents.launchOnLifecycle(owner) { status ->
            if (!status.isConnected)
                binding!!.hcInputView.showSpinner()
            else
                binding!!.hcInputView.hideSpinner()
        }
        // Applies the branding and home-button rules from initViews again on each config change;
        // binding?. skips the update when there is no view.
        viewModel.chatsConfigEvents.launchOnLifecycle(owner) { config ->
            binding?.run {
                hcBrandingView.isVisible = config.isBrandingEnabled
                appbar.setHomeButtonVisible(config.isChatVisible || config.chatViewType != HcChatViewType.CHAT_ONLY)
            }
        }
        // A second collector of the same flow refreshes the more button on each config.
        viewModel.chatsConfigEvents.launchOnLifecycle(owner) { updateMoreButton() }
        viewModel.isCustomerMessageSent.launchOnLifecycle(owner) { sent ->
            binding?.hcAdditionalChatContainer?.setIsFirstMessageSent(sent)
        }
        viewModel.teamOnlineEvents.launchOnLifecycle(owner) { onTeamOnlineChanged(it) }
        viewModel.isWelcomeFormVisible.launchOnLifecycle(owner) { showWelcomeForm(it) }
        // The view model's actions: a new chat's first message asks for the pre-chat form, which takes the input's place in
        // the container its submit handlers hide again; a request_rating in the chat's messages (its scale and inverted
        // flag) shows the warden's rating, which a closed chat's input offers.
        viewModel.actionsEvents.launchOnLifecycle(owner) {
            when (it) {
                ChatActionsViewState.PreChatFormRequest -> {
                    lockInput()
                    childFragmentManager.replaceFragment(R.id.alternativeChatInputContainer, HcPreChatFragment(), "HCPreChatFragment",
                        R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
                }
                is ChatActionsViewState.RatingRequestVisible -> chatWarden.showRating(it.rating, true, it.visible)
                else -> Unit
            }
        }
        viewModel.warning.launchOnLifecycle(owner) { showWarning(it) }
        // Each emitted list replaces the adapter's items.
        viewModel.observeMessages().launchOnLifecycle(owner) { messagesAdapter.setItems(it) }
        viewModel.scrollToBottom.launchOnLifecycle(owner) {
            binding?.messagesList?.scrollToPosition(0)
        }
    }

    /**
     * Makes the tools sheet hideable and starts it hidden; hiding it later also hides the
     * keyboard.
     */
    private fun initChatToolsContainer() {
        binding!!.chatToolsContainer.run {
            requireBottomSheetBehavior().isHideable = true
            requireBottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        context?.hideKeyboard()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from -1 when hidden through 0 when collapsed to 1 when
                    // expanded, so the shadow is invisible when hidden and fully shown from
                    // collapsed up; e.g. -0.4 gives alpha 0.6.
                    shadowView.alpha = (slideOffset + 1f).coerceIn(0f, 1f)
                }
            })
            // isHideable is set above first, which a sheet needs before it can take STATE_HIDDEN.
            requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Returns early when detached, which leaves typingHandler null; the handler writes typing text
     * into the app bar through binding?. and uses a color contrasting with the toolbar background.
     */
    private fun initTyping() {
        val context = context ?: return

        typingHandler = TypingHandler(
            context,
            { typingText -> binding?.appbar?.setTypingText(typingText) },
            themeController.colorDelegate.getColor("toolbarArea.backgroundColor").getContrastColor()
        )
    }

    // Called by onViewCreated once the arguments are read: a chat that has an id
    // connects to the chat socket, and the more button follows the chat settings.
    private fun setupScreen() {
        viewModel.subscribeToMessagingSocket()
        updateMoreButton()
    }

    /**
     * Missing or mistyped arguments fall back: chat id -1, every flag false, and agents left
     * unchanged.
     */
    private fun readArguments() {
        val chatId = arguments?.get("chat_id") as? Int ?: -1
        @Suppress("UNCHECKED_CAST")
        val agents = arguments?.get("agents") as? Set<Int>
        val isClosed = arguments?.get("is_closed") as? Boolean ?: false
        val isTablet = arguments?.get("is_tablet") as? Boolean ?: false
        val isBroadcastChat = arguments?.get("is_broadcast_chat") as? Boolean ?: false

        if (arguments?.get("is_bot_locked_chat") as? Boolean ?: false) {
            chatWarden.lock(HcChatLock.Bot)
        }

        // The chat id and broadcast flag are set before the closed flag is copied into the chat
        // state.
        viewModel.setChatId(chatId, isBroadcastChat)
        viewModel.chatState.update {
            it.copy(isClosed = isClosed)
        }

        if (agents != null) {
            viewModel.agents.value = agents
        }

        // Marks the id active as read, -1 included; onResume does the same only for a valid id.
        context?.updateActiveChatId(chatId)
    }

    private fun initMessagesList() {
        binding!!.run {
            messagesList.run {
                layoutManager = SpeedyLinearLayoutManager(RecyclerView.VERTICAL, true)
                adapter = messagesAdapter

                attachWithKeyboardHideEvent(hcInputView)
                val isBrandingVisible = viewModel.chatsConfig.isBrandingEnabled
                // Branding shows only while it is enabled in the config read at setup and the
                // scroll progress is below 1; e.g. 0.5 shows it and 1.0 hides it.
                attachScrollToProgress { progress ->
                    hcBrandingView.isVisible = isBrandingVisible && progress < 1f
                }
                itemAnimator = null
                addItemDecoration(MarginItemDecoration(messagesAdapter, true, 24))

                addOnScrollListener(scrollListener)

                // Shares the factory's pool, which lives as long as the fragment, so holders
                // outlast a single view.
                setRecycledViewPool(viewHolderFactory.viewPool)

                // Reacts only to changes of more than one item that start at position 0: e.g. (0,
                // 20) scrolls to the bottom, while (0, 1) or (5, 3) leave the scroll as it is.
                messagesDataObserver = object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                        super.onItemRangeChanged(positionStart, itemCount)
                        if (itemCount == 1)
                            return
                        if (positionStart == 0)
                            messagesList.scrollToPosition(0)
                    }
                }.also { messagesAdapter.registerAdapterDataObserver(it) }

                // Posted so the scroll runs after the list's pending layout pass.
                post { messagesList.scrollToPosition(0) }
            }

            hcFabDown.attachWithRecyclerView(messagesList)
        }
    }

    /**
     * The retry is posted to the calling thread's looper whatever errCode is; false also shows the
     * not-sent toast, while true only logs a cancelled upload.
     */
    override fun onMessageAction(message: MessageModel, errCode: Boolean) {
        Handler().post {
            viewModel.retrySendMessage(message)
        }

        if (!errCode) {
            showToast(R.string.hc_toast_message_not_sent)
            return
        }

        logger.debug("HcChatFragment", "Uploading canceled")
    }

    /**
     * Ignored while a bottom menu is already shown, so taps in quick succession open only one
     * menu.
     */
    override fun onPartClick(text: String?, message: MessageModel, part: MessagePart) {
        if (BottomMenuController.isShown) {
            return
        }

        val menu = with(BottomMenuController.Menu.Builder()) {
            this.message = part
            subtitle = message.text
            debug = viewModel.hasAdminState()
            offline = viewModel.chatState.value.isClosed
            // debug is assigned again: it ends true only when the admin state and the stored
            // enable_debug preference are both true.
            debug = debug && viewModel.preferences.getBoolean("enable_debug", false)
            build()
        }

        // Both download actions save through handleFileAction with export set; SHARE leaves export
        // unset, which shows the open-or-save dialog first.
        context.openMenu(menu, themeController) { action ->
            when (action) {
                BottomMenuDataItem.Action.COPY -> {
                    copyToClipboard(text)
                }
                BottomMenuDataItem.Action.DOWNLOAD_FILE, BottomMenuDataItem.Action.DOWNLOAD_IMAGE -> {
                    handleFileAction(part, false, true)
                }
                BottomMenuDataItem.Action.SHARE -> {
                    handleFileAction(part, false, false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Same path as the share action: a dialog asks whether to open or save the file.
     */
    override fun onFileClick(part: MessagePart.File) {
        handleFileAction(part, false, false)
    }

    /**
     * Web and email links are opened and recorded as URL opens with the broadcast's type and id;
     * phone links are dialed without that tracking.
     */
    override fun onLinkClicked(
        link: Link,
        broadcastType: MessageModel.Broadcast.Type?,
        broadcastId: Int?,
    ) {
        when (link) {
            is Link.Web -> {
                context?.openUrl(link.value)
                trackUrlOpened(broadcastType, broadcastId, link.value)
            }
            is Link.Email -> {
                context?.sendEmail(link.value)
                trackUrlOpened(broadcastType, broadcastId, link.value)
            }
            is Link.Phone -> context?.dialPhone(link.value)
        }
    }

    /**
     * The menu has exactly two items; OPEN_LINK goes through onLinkClicked, so it is opened and
     * tracked the same way as a tap.
     */
    override fun onLinkLongClicked(
        link: Link,
        broadcastType: MessageModel.Broadcast.Type?,
        broadcastId: Int?,
    ) {
        val menu = with(BottomMenuController.Menu.Builder()) {
            title = link.value
            setItems(
                listOf(
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.OPEN_LINK),
                    BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.COPY)
                )
            )
            build()
        }
        context.openMenu(menu, themeController) { action ->
            when (action) {
                BottomMenuDataItem.Action.COPY -> copyToClipboard(link.value)
                BottomMenuDataItem.Action.OPEN_LINK -> onLinkClicked(link, broadcastType, broadcastId)
                else -> Unit
            }
        }
    }

    /**
     * Builds and shows a themed video controller only when none is showing; for a broadcast chat
     * the URL open is tracked even if a controller was already showing, with an empty string for a
     * null url.
     */
    override fun onVideoPreviewClick(
        videoPreview: HcVideoPreviewModel,
        broadcastType: MessageModel.Broadcast.Type?,
        broadcastId: Int?,
        message: MessageModel,
    ) {
        val link = videoPreview.url
        if (!BottomVideoController.isShowing) {
            val theme = themeController.theme
            val builder = BottomVideoController.Builder(context)
            builder.description = videoPreview.author
            builder.playerLink = videoPreview.linkToPlay
            builder.title = videoPreview.videoTitle
            builder.videoLink = link
            // The preview's width and height go over as floats for the player's size.
            builder.videoSize = Pair(videoPreview.width.toFloat(), videoPreview.height.toFloat())
            builder.summaryTextColor = theme.messageArea.messageMenuSummaryTextColor
            builder.titleTextColor = theme.messageArea.messageMenuTextColor
            builder.iconColor = theme.messageArea.messageMenuTextColor
            builder.openButtonTextColor = theme.messageArea.messageMenuTextColor
            builder.closeButtonTextColor = theme.messageArea.messageMenuTextColor
            builder.backgroundColor = theme.messageArea.messageMenuBackgroundColor

            val progressLayout = layoutInflater.inflate(R.layout.hc_video_progress, null, false)
            val progressView = progressLayout.findViewById<AVLoadingIndicatorView>(R.id.hc_video_progress_indicator)
            progressView.setIndicatorColor(theme.chatArea.progressViewsColor)
            progressView.show()
            builder.progressView = progressLayout

            builder.listener = object : BottomVideoController.Listener {
                override fun openLink(link: String) {
                    context?.openUrl(link)
                }
            }

            BottomVideoController(builder).show()
        }

        if (viewModel.isBroadcastChat()) {
            trackUrlOpened(broadcastType, broadcastId, link.orEmpty())
        }
    }

    /**
     * Passes the request to the view model, which calls handler with the loaded preview.
     */
    override fun fetchPreview(
        url: String?,
        handler: (VideoPreviewModel) -> Unit,
    ) {
        viewModel.loadVideoPreview(url, handler)
    }

    /**
     * The sheet opens half-expanded and the keyboard hides only when the sheet was hidden; then a
     * knowledge-base fragment in preview mode for this article is added, and every click adds
     * another one with the same tag.
     */
    override fun onArticleClick(article: MessageModel.Article) {
        val articleId = article.articleId

        if (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_HIDDEN) {
            requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_HALF_EXPANDED
            context?.hideKeyboard()
        }

        val fragment = HcKbBaseFragment().apply {
            arguments = bundleOf(
                "article_id" to articleId,
                "article_name" to null,
                "type" to "type_preview",
                "picker_mode" to false,
                "home_button_visible" to false
            )
        }

        childFragmentManager.addFragment(
            R.id.fragmentContainer,
            fragment,
            "HcKbBaseArticleFragment",
            R.anim.hckb_fade,
            R.anim.hckb_fade
        )
    }

    /**
     * The loaded article's id, title and url fill the reply, the url as controlText; position goes
     * back unchanged so the caller can place the result.
     */
    override fun onArticleRequested(
        position: Int,
        articleId: Int,
        callback: (Int, MessageModel.Article?) -> Unit,
    ) {
        viewModel.loadArticle(articleId) { article ->
            callback(position, MessageModel.Article(articleId = article.id, title = article.title, controlText = article.url))
        }
    }

    /**
     * Removes whichever child fragment reports its attachment through this callback.
     */
    override fun onChildFragmentAttached(fragment: Fragment) {
        childFragmentManager.removeFragment(fragment)
    }

    /**
     * Undoes lockInput's changes: the form is removed, keyboard events and input come back and the
     * alternative container hides. Then the user is created and the message sent with the
     * department id as a string, e.g. 3 becomes "3" and null stays null.
     */
    override fun onUserDataSubmitted(
        fragment: HcPreChatFragment,
        user: HCUser,
        departmentId: Int?,
    ) {
        childFragmentManager.removeFragment(fragment)

        binding!!.run {
            hcKbContainerView.setAttachedToKeyboardEvents(true)
            hcInputView.setInputEnabled(true)
            alternativeChatInputContainer.isVisible = false
            viewModel.createUserAndSendMessage(user, departmentId?.toString())
            hcInputView.showKeyboard()
        }
    }

    /**
     * Same undo as onUserDataSubmitted, but only the department id is stored; nothing is sent.
     */
    override fun onPreChatSubmitted(fragment: HcPreChatFragment, departmentId: Int?) {
        childFragmentManager.removeFragment(fragment)

        binding!!.run {
            hcKbContainerView.setAttachedToKeyboardEvents(true)
            hcInputView.setInputEnabled(true)
            alternativeChatInputContainer.isVisible = false
            viewModel.setDepartmentId(departmentId)
            hcInputView.showKeyboard()
        }
    }

    /**
     * uri.uri!! must be non-null; the media is wrapped again with this fragment's context, and the
     * keyboard comes back 150 ms later, or not at all if the view is gone by then.
     */
    override fun onMediaPicked(uri: SUri) {
        chatWarden.sendMessage(media = SUri(requireContext(), uri.uri!!))

        Handler().postDelayed({
            binding?.hcInputView?.showKeyboard()
        }, 150L)
    }

    /**
     * Same delayed keyboard as after a pick, so closing the picker without a choice also brings it
     * back.
     */
    override fun onMediaPickerClosed() {
        Handler().postDelayed({
            binding?.hcInputView?.showKeyboard()
        }, 150L)
    }

    override fun onImageClick(
        messageText: String?,
        originalActionText: String?,
        media: SUri?,
        message: MessageModel,
    ) {
        openImagePreviewer(messageText, originalActionText, media, message)
    }

    override fun onFileReady(uri: SUri) {
        context?.openMediaItem(uri)
    }

    /**
     * Adds the user to the typing handler, if one exists, which writes the typing text into the
     * app bar.
     */
    override fun onUserTyping(user: HcUserModel) {
        typingHandler?.addTypingUser(user)
    }

    /**
     * Each downloader callback below maps to one toast string.
     */
    override fun onSaved() {
        showToast(R.string.hc_toast_file_saved)
    }

    override fun onPreparing() {
        showToast(R.string.hc_toast_downloading)
    }

    override fun onDownloadFailed() {
        showToast(R.string.hc_toast_file_download_failed)
    }

    override fun onSaveFailed() {
        showToast(R.string.hc_toast_media_download_failed)
    }

    // A download the user did not ask to open has finished: it is saved.
    override fun onSilentComplete() = onSaved()

    // The warden's debug lines go to the library's log; this screen has no debug panel.
    override fun onDebugMessage(message: String) {
        logger.debug("ChatWarden", message)
    }

    fun hideKeyboard() {
        context?.hideKeyboard()
    }

    fun onContentChanged() {}

    /**
     * Null or blank warnings are ignored; otherwise the icon and text get one fixed color and the
     * popup shows the warning icon.
     */
    fun showWarning(warning: String?) {
        if (warning != null && !warning.isBlank()) {
            val popupView = binding!!.bottomPopupView
            popupView.setIconColor(-39836)
            popupView.setTextColor(-39836)
            popupView.show(R.drawable.hc_warning_icon, warning)
        }
    }

    /**
     * An open tools sheet is hidden along with the keyboard; only when it is already hidden does
     * the host's onCloseClick run.
     */
    override fun collapseOrClose() {
        if (requireBottomSheetBehavior().state != BottomSheetBehavior.STATE_HIDDEN) {
            requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
            context?.hideKeyboard()
        } else {
            listener?.onCloseClick()
        }
    }

    /**
     * Checks in order: a visible keyboard container under a bot lock is detached and hidden; an
     * expanded or half-expanded sheet is hidden; otherwise the chat is closed through
     * onCloseRequested.
     */
    fun popBackStackSafely() {
        if (binding!!.hcKbContainerView.visibility == View.VISIBLE && chatWarden.currentLock() is HcChatLock.Bot) {
            binding!!.hcKbContainerView.setAttachedToKeyboardEvents(true)
            binding!!.hcKbContainerView.isVisible = false
            return
        }
        // bottomSheetBehavior is checked for null first, so a behavior is never built here just to
        // read its state.
        if (bottomSheetBehavior != null &&
            (requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED ||
                requireBottomSheetBehavior().state == BottomSheetBehavior.STATE_HALF_EXPANDED)
        ) {
            requireBottomSheetBehavior().state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        if (!viewModel.chatsConfig.isChatVisible) {
            onCloseRequested()
            return
        }
        onCloseRequested()
    }

    /**
     * False only when the sheet is not open, the keyboard container is not visible, and there is
     * either no admin state or a visible chat; e.g. a hidden sheet and container with admin state
     * and a hidden chat give true.
     */
    override fun canGoBack(): Boolean {
        if (bottomSheetBehavior == null ||
            requireBottomSheetBehavior().state != BottomSheetBehavior.STATE_EXPANDED &&
            requireBottomSheetBehavior().state != BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            if (binding!!.hcKbContainerView.visibility != View.VISIBLE &&
                (!viewModel.hasAdminState() || viewModel.chatsConfig.isChatVisible)
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Falls back to an empty HcUserModel, so callers never get null.
     */
    override fun getCurrentUser(): HcUserModel {
        return viewModel.currentUserModel ?: HcUserModel()
    }

    /**
     * Unknown ids, null included, also get an empty HcUserModel instead of null.
     */
    override fun getUserById(userId: Int?): HcUserModel {
        return viewModel.getAgent(userId) ?: HcUserModel()
    }

    /**
     * Builds the behavior from the current binding's sheet on first use and caches it until
     * onDestroyView clears it; it needs a live binding.
     */
    private fun requireBottomSheetBehavior(): BottomSheetBehavior<LinearLayout> {
        var behavior = bottomSheetBehavior
        if (behavior == null) {
            behavior = BottomSheetBehavior.from(binding!!.chatToolsContainer.bottomSheet)
            bottomSheetBehavior = behavior
        }
        return behavior
    }

    /**
     * Hides the keyboard and the more button. A hidden CHAT_ONLY chat goes to collapseOrClose,
     * which hides the sheet or closes the host; any other chat clears the selection and tells the
     * listener.
     */
    private fun onCloseRequested() {
        context?.hideKeyboard()

        binding!!.appbar.setMoreButtonVisible(false)

        val config = viewModel.chatsConfig
        if (!config.isChatVisible && config.chatViewType == HcChatViewType.CHAT_ONLY) {
            collapseOrClose()
            return
        }

        viewModel.selectChat(null, false)
        listener?.onChatClosed()
    }

    /**
     * Ignored under a bot lock. Otherwise the app bar shows the state, and the alternative
     * container hides when online. While a rating shows, the offline form is left alone; else it
     * is added when offline and absent and removed when online and present, so repeated events add
     * it once.
     */
    private fun onTeamOnlineChanged(isOnline: Boolean) {
        if (chatWarden.currentLock() is HcChatLock.Bot) {
            logger.debug(
                "ChatWarden",
                "Online changed: $isOnline. Can't show 'cause bot locked chat"
            )
            return
        }
        binding!!.appbar.setTeamOnline(isOnline)

        binding!!.alternativeChatInputContainer.isGone = isOnline

        val state = binding!!.hcAdditionalChatContainer.currentState
        if (state == AdditionalChatContainer.State.RATING_3 ||
            state == AdditionalChatContainer.State.RATING_3_INVERTED ||
            state == AdditionalChatContainer.State.RATING_5 ||
            state == AdditionalChatContainer.State.RATING_5_INVERTED) {
            return
        }

        val tag = "HcTeamOfflineFormFragment"
        val fragment = childFragmentManager.findFragmentByTag(tag) as HcTeamOfflineFragment?

        if (!isOnline && fragment == null) {
            childFragmentManager.addFragment(
                R.id.alternativeChatInputContainer,
                HcTeamOfflineFragment(),
                tag,
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
        } else if (isOnline && fragment != null) {
            childFragmentManager.removeFragment(fragment)
        }
    }

    /**
     * Shows the alternative container, disables typing and sending, hides the keyboard, collapses
     * the additional container and detaches and hides the keyboard container; the pre-chat submit
     * handlers reverse most of these steps.
     */
    private fun lockInput() {
        binding!!.let {
            it.alternativeChatInputContainer.isVisible = true
            it.hcInputView.apply {
                setInputEnabled(false)
                setSendEnabled(false)
            }
            context?.hideKeyboard()
            HcExpandableLayout.collapse(it.hcAdditionalChatContainer)
            it.hcKbContainerView.setAttachedToKeyboardEvents(false)
            it.hcKbContainerView.isVisible = false
        }
    }

    /**
     * Does nothing for null text or a detached fragment; the copied toast shows only when the
     * clipboard service was obtained.
     */
    private fun copyToClipboard(text: String?) {
        if (text != null) {
            val context = context ?: return
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as? ClipboardManager
            val clip = ClipData.newPlainText("HCMessageText", text)

            if (clipboard != null) {
                clipboard.setPrimaryClip(clip)

                showToast(R.string.hc_toast_copied)
            }
        }
    }

    /**
     * Showing adds the welcome form into the alternative container; hiding pops the child back
     * stack. updateMoreButton(true) calls it with false.
     */
    private fun showWelcomeForm(show: Boolean) {
        binding!!.alternativeChatInputContainer.isVisible = show
        if (show) {
            childFragmentManager.addFragment(
                R.id.alternativeChatInputContainer,
                HCWaitingMessageFormFragment(),
                "HCWelcomeFormFragment",
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_bottom
            )
        } else {
            childFragmentManager.popBackStack()
        }
    }

    private fun openImagePreviewer(
        messageText: String?,
        originalActionText: String?,
        media: SUri?,
        messageModel: MessageModel,
    ) {
        val context = context ?: return

        // A customer's own image is named with the fixed your-image string; any other sender's
        // image uses the message text, which may be null.
        val method = if (messageModel.from == MessageModel.From.CUSTOMER) {
            getString(R.string.hc_previewer_your_image)
        } else {
            messageText
        }

        // The previewer keeps a name, a url, a uri and a secure uri, and the date as its fileSize;
        // it has no share flag.
        val previewerModel = with(PreviewerModel.Builder()) {
            name = method.orEmpty()
            fileSize = messageModel.createdAt
            val image = messageModel.parts.filterIsInstance<MessagePart.Image>().firstOrNull()
            // Without media the first image part's url and uri are used; with media only the
            // secure uri is set.
            if (media == null) {
                setUrl(image?.url)
                setUrl(originalActionText)
                uri = image?.uri?.uri
            } else {
                this.secureUri = media
            }
            build()
        }

        HCImagePreviewerActivity.start(context, previewerModel)
    }

    /**
     * File parts give a url and name, image parts only a url; any other part, or a null url, shows
     * a failure toast, the media one only when isMedia is true, which no caller here passes.
     */
    private fun handleFileAction(
        messagePart: MessagePart,
        isMedia: Boolean,
        exportToExternalApps: Boolean,
    ) {
        var url: String? = null
        var name: String? = null
        when (messagePart) {
            is MessagePart.File -> {
                url = messagePart.file.url
                name = messagePart.file.name
            }
            is MessagePart.Image -> {
                url = messagePart.url
            }
            else -> Unit
        }
        if (url == null) {
            if (isMedia) {
                showToast(R.string.hc_toast_media_download_failed)
            } else {
                showToast(R.string.hc_toast_file_download_failed)
            }

            return
        }
        // The detached check comes after the url check, so a missing url still shows its toast.
        val context = context ?: return

        // The listener is set before download so completion, saved and failure callbacks
        // reach this fragment, on either path. The DOWNLOAD_COMPLETE receiver is registered on
        // the first file action of each view.
        downloaderDelegate.value.listener = this
        val delegate = downloaderDelegate.value
        val delegateContext = delegate.context
        if (delegateContext != null && !isDownloadReceiverRegistered) {
            ContextCompat.registerReceiver(
                delegateContext,
                delegate.onDownloadComplete,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                ContextCompat.RECEIVER_EXPORTED
            )
            isDownloadReceiverRegistered = true
        }
        // true downloads the file through the delegate. false asks in a dialog and passes the
        // answer to startDownload.
        when {
            exportToExternalApps -> {
                downloaderDelegate.value.startDownload(url, name)
            }
            else -> {
                ChoiceDialog(
                    context,
                    getString(R.string.hc_dialog_file_title),
                    name,
                    themeController,
                    getString(R.string.hc_dialog_file_open),
                    getString(R.string.hc_dialog_file_save)
                ) { isPositive ->
                    downloaderDelegate.value.startDownload(url, name, isPositive)
                }.show()
            }
        }
    }

    /**
     * Shows the more button when end chat is enabled. It is enabled when there is no admin state
     * and no warden lock, or the chat id is Integer.MIN_VALUE; && binds before ||, so e.g. an
     * admin state with that id still enables it.
     */
    private fun updateMoreButton(clearOldButtonState: Boolean = false) {
        binding!!.run {
            val inputDisabled = viewModel.chatId == Integer.MIN_VALUE
            appbar.apply {
                setMoreButtonVisible(viewModel.chatsConfig.isEndChatEnabled)
                setMoreButtonEnabled(!viewModel.hasAdminState() && chatWarden.currentLock() == null || inputDisabled)
            }

            if (clearOldButtonState)
                showWelcomeForm(false)
        }
    }

    /**
     * Colors come from the theme's systemAlerts, with a fixed fallback when no text color is set;
     * the popup shows the text without an icon.
     */
    private fun showToast(textRes: Int) {
        val popupView = binding!!.bottomPopupView
        val text = getString(textRes)
        val systemAlerts = themeController.theme.systemAlerts
        popupView.setBackGroundColor(systemAlerts.toastsBackgroundColor)
        popupView.setTextColor(systemAlerts.toastsTextColor ?: -15262940)
        popupView.show(null, text)
    }

    /**
     * Sends the broadcast metric with the type and id as given, nulls included, and an
     * ON_ANY_OTHER_URL event carrying the url under HC_URL.
     */
    private fun trackUrlOpened(
        broadcastType: MessageModel.Broadcast.Type?,
        broadcastId: Int?,
        url: String,
    ) {
        viewModel.sendBroadcastMetric(broadcastType, broadcastId)
        sendEvent(context, SyneVik.Event.ON_ANY_OTHER_URL, data = mapOf("HC_URL" to url))
    }

    /**
     * onChatsListRequested comes from the app bar's home button; onChatClosed follows a close that
     * clears the selected chat.
     */
    interface Listener : BaseFragment.Listener {
        fun onChatsListRequested()

        fun onChatClosed()
    }

    companion object {
        /**
         * Shared by all instances: onResume sets it true, onPause and onDestroyView set it false,
         * so the last instance to change it decides its value.
         */
        var isScreenActive = true
    }
}
