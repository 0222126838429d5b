/*
 * Shows one support chat on screen: the message list, the input bar, a toolbar with agents and
 * typing status, a hidden-by-default bottom sheet of tools, and child forms for pre-chat,
 * departments and waiting. State reaches it from the view model's flows, which onBindFlow collects
 * on the view lifecycle, and the internal handle... and on...Changed methods render that state.
 * Sending, input state, rating and bot answers go through a ChatWarden built anew in every
 * onCreateView. The lifecycle order matters: onCreateView builds the binding and warden, and
 * onViewCreated reads the arguments and wires listeners. onResume and onPause register and
 * unregister the notification receiver, and onDestroyView tears the view down and nulls the
 * binding.
 */
package com.synevik.library.ui.screens.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.galrovan.library.api.models.video.VideoPreviewModel
import com.galrovan.library.ui.bottom_menu.BottomVideoController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synevik.library.R
import com.synevik.library.base.BaseFragment
import com.synevik.library.core.HcNotificationResultReceiver
import com.synevik.library.core.SyneVik
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.repository.models.state.ChatsStateModel
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.chat.UserState
import com.synevik.library.ui.models.chat.UserStateData
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.moreMenuItems
import com.synevik.library.ui.models.preview.PreviewerModel
import com.synevik.library.ui.screens.chat.adapters.ChatViewHolderFactory
import com.synevik.library.ui.screens.chat.adapters.MessagesAdapter
import com.synevik.library.ui.screens.chat.adapters.MessagesListener
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment
import com.synevik.library.ui.screens.chat.additional_views.welcome_form.HCWaitingMessageFormFragment
import com.synevik.library.ui.screens.chat.bot_warden.ChatWarden
import com.synevik.library.ui.screens.chat.bot_warden.HcChatLock
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.ui.screens.chat.states.ChatViewState
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.cancel_popup.showError
import com.synevik.library.utils.cancel_popup.showMessage
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.dialog.ChoiceDialog
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.dialog.showEndChatDialog
import com.synevik.library.utils.extensions.FileSizeException
import com.synevik.library.utils.extensions.OpenFileException
import com.synevik.library.utils.extensions.attachBranding
import com.synevik.library.utils.extensions.cancelChatNotification
import com.synevik.library.utils.extensions.clearBackStack
import com.synevik.library.utils.extensions.closeKeyboardOnInsert
import com.synevik.library.utils.extensions.contrastColor
import com.synevik.library.utils.extensions.copyValue
import com.synevik.library.utils.extensions.dp
import com.synevik.library.utils.extensions.hideSoftInputWindow
import com.synevik.library.utils.extensions.launchFragment
import com.synevik.library.utils.extensions.openBrandingPage
import com.synevik.library.utils.extensions.openDialer
import com.synevik.library.utils.extensions.openEmailApp
import com.synevik.library.utils.extensions.openWebUrl
import com.synevik.library.utils.extensions.sendEvent
import com.synevik.library.utils.extensions.sendEventWithArgs
import com.synevik.library.utils.extensions.setupOverScroll
import com.synevik.library.utils.extensions.share
import com.synevik.library.utils.list.EndlessRecyclerViewScrollListener
import com.synevik.library.utils.list.SpeedyLinearLayoutManager
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.screen_helpers.navigate
import com.synevik.library.utils.text.ThrottleTypingWatcher
import com.synevik.library.utils.text.TypingHandler
import com.synevik.library.utils.upload_download.DownloaderDelegate
import com.synevik.library.utils.uri.Link
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.divider.MarginItemDecoration
import com.synevik.library.utils.views.edit_text.RichEditText
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView
import com.synevik.library.utils.views.input.HcInputView
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatformTools
import top.defaults.drawabletoolbox.DrawableBuilder

class HcChatFragment : BaseFragment(),
        HcPreChatFragment.Listener,
        DownloaderDelegate.Listener,
        MessagesListener,
        ChatWarden.Listener,
        HcKbBaseFragment.Listener,
        MediaPickerBottomSheet.Listener {

    /**
     * Both flags are copied from the arguments by setupChat every time readChatArguments runs,
     * including the retry from the message error screen.
     */
    private var isTablet = false
    private var isBroadcastChat = false

    /**
     * Set in onAttach only when the host context implements Listener, and cleared in onDetach.
     * While it is null, closeChat and back notify nobody.
     */
    private var listener: Listener? = null

    /**
     * Created in onViewCreated through initTypingHandler and destroyed and nulled in
     * onDestroyView. It stays null when there is no context, and then setTyping and
     * updateTypingUser do nothing.
     */
    private var typingHandler: TypingHandler? = null
    /**
     * Cache filled by getBottomSheetBehavior from the current binding's tools sheet. It is nulled
     * in onDestroyView so that a recreated view gets a behavior for its own sheet.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Non-null only between onCreateView and onDestroyView. requireBinding throws a
     * NullPointerException outside that window, so callbacks that may arrive late check isVisible
     * or context first.
     */
    private var binding: FragmentHcChatBinding? = null
    internal val requireBinding: FragmentHcChatBinding
        get() = binding!!

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race between
     * threads.
     */
    internal val viewModel: HcChatViewModel by lazy(
            LazyThreadSafetyMode.NONE,
            HcChatFragmentSpecialInlinedViewModelDefaultClosure2(
                    this,
                    null,
                    HcChatFragmentSpecialInlinedViewModelDefaultClosure(this),
                    null,
                    null
            )
    )

    /**
     * The Lazy object is kept separately so onDestroyView can ask isInitialized and unsubscribe
     * without building a delegate that was never used. The delegate takes whatever context the
     * fragment has at its first use.
     */
    private val downloaderDelegateLazy = lazy { DownloaderDelegate(context) }
    private val downloaderDelegate: DownloaderDelegate by downloaderDelegateLazy

    /**
     * One listener per fragment instance. onMessageViewState resets it on InitialLoading so paging
     * starts again after the adapter is cleared, and each page it reports goes to
     * loadMoreMessages.
     */
    private val scrollListener: EndlessRecyclerViewScrollListener by lazy { createScrollListener() }

    /**
     * The warden is built in each onCreateView with the view lifecycle owner and that view's
     * binding, so it ends with that view and a recreated view gets a warden of its own.
     */
    internal lateinit var chatWarden: ChatWarden

    /**
     * Built when the fragment is constructed. It is registered in onResume and unregistered in
     * onPause, so it receives broadcasts only while the chat is resumed.
     */
    private val notificationReceiver: BroadcastReceiver = createNotificationReceiver()

    /**
     * Lives as long as the fragment rather than the view: init runs in onCreate, cancel runs in
     * onDestroy, and its recycled view pool is handed to the message list.
     */
    private val viewHolderFactory: ChatViewHolderFactory by lazy {
        ChatViewHolderFactory(this)
    }

    /**
     * One watcher per fragment instance. initView attaches it to the input, and onDestroyView
     * cleans it up.
     */
    private val typingWatcher: ThrottleTypingWatcher by lazy { createTypingWatcher() }
    /**
     * Resolved through Koin on first use, with the platform's default lazy mode.
     */
    private val logger: HcLogger by lazy(
            KoinPlatformTools.defaultLazyMode(),
            HcChatFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    /**
     * createMessagesAdapter reads requireBinding.messagesList, so the first access must happen
     * while a binding exists. The adapter is built with the RecyclerView of the view present at
     * that moment.
     */
    internal val messagesAdapter: MessagesAdapter by lazy { createMessagesAdapter() }

    /**
     * Implemented by a host that wants to know when closeChat leaves the chat for the first
     * screen.
     */
    interface Listener : BaseFragment.Listener {
        fun onChatFinished()
    }

    companion object {
        /**
         * True only between the end of onResume and the next onPause or onDestroyView. Any code
         * can read it, but only this class can write it.
         */
        var isChatResumed = false
            private set

        /**
         * Packs the arguments under the keys that readChatArguments, setupListeners and
         * handleMediaArguments read back. A null chatId is stored as null and read back as -1
         * through the safe cast and the elvis default.
         */
        fun newInstance(
                chatId: Int? = null,
                agents: Set<Int>? = null,
                chatIsClosed: Boolean = false,
                isTabletMode: Boolean = false,
                isBroadcastChat: Boolean = false,
                isUserHaveChats: Boolean = false,
                isBotLockedChat: Boolean = false,
                mediaUri: Uri? = null,
                mediaText: String? = null,
                unreadChatsCount: Int = 0
        ): HcChatFragment = HcChatFragment().apply {
            arguments = bundleOf(
                    "chat_id" to chatId,
                    "agents" to agents,
                    "is_closed" to chatIsClosed,
                    "is_tablet" to isTabletMode,
                    "is_bot_locked_chat" to isBotLockedChat,
                    "is_broadcast_chat" to isBroadcastChat,
                    "is_user_have_chats" to isUserHaveChats,
                    "media_uri" to mediaUri,
                    "media_text" to mediaText,
                    "unread_chats_count" to unreadChatsCount
            )
        }
    }

    override fun initView() {
        val binding = requireBinding

        binding.apply {
            toolbar.apply {
                // The toolbar and branding take the theme object, while the input and panels below
                // colorize from the nullable theme themselves.
                setTheme(themeOrNull.getTheme())

                // Home closes the chat outright. Close goes through back(), which first hides the
                // tools sheet if it is showing and calls the listener only when the sheet is
                // already hidden.
                setHomeButtonListener { closeChat() }
                setCloseButtonListener {
                    context.hideSoftInputWindow()
                    back()
                }
                setMoreButtonListener {
                    context.hideSoftInputWindow()
                    showEndChatMenu()
                }

                // Starts hidden. updateToolbarButtons shows the more button later when the
                // settings allow ending the chat, and closeChat hides it again.
                setMoreButtonVisible(false)
                // onChatsStateChanged re-evaluates this condition, and enableChatControls forces
                // the button visible once a chat is created.
                setHomeButtonVisible(viewModel.isKbActiveAndChatInProgress())

                setTeamOnline(viewModel.isTeamOnline())
            }

            hcBranding.apply {
                setTheme(themeOrNull.getTheme())
                visibility = if (!viewModel.chatSettingsState.isBrandingVisible()) View.GONE else View.VISIBLE
                setOnClickListener {
                    // Clicks do nothing while the branding view is partly transparent, that is,
                    // while its alpha is anything other than exactly 1.0.
                    if (it.alpha == 1.0F)
                        context.openBrandingPage()
                }
            }

            hcChatInput.apply {
                colorizeViews(themeOrNull)

                setAttachButtonListener { onAttachClick() }
                setSendButtonListener { sendMessage() }

                // Both watchers see every edit. The throttled one drives typing events and the
                // send button, and the anonymous one passes the final text to the warden.
                addTextChangedListener(typingWatcher)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        chatWarden.onTextChanged(editable)
                    }

                    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
                })

                // Links and media chosen inside the rich input are sent straight through the
                // warden as their own messages, without pressing send.
                setRichTextListener(object : RichEditText.Listener {
                    override fun onLinkClick(content: String) {
                        chatWarden.sendMessage(text = content)
                    }

                    override fun onMediaClick(uri: SUri) {
                        chatWarden.sendMessage(file = uri)
                    }
                })
            }

            fab.setOnClickListener {
                // The unread counter on the button is cleared before the list call, so the badge
                // resets even when the list does not move.
                fab.setNumber(0)
                messagesList.v1(0)
            }

            // This is the first access to messagesAdapter in the usual flow, so the adapter is
            // created here with the current binding's list.
            setupMessagesList()

            hcChatPanel.colorizeViews(themeOrNull)

            hcUnderKeyboardAdditionalWidgetsContainer.colorizeViews(themeOrNull)
        }
    }

    override fun updateColors() {
        // Read each time colors are updated, so a theme change shows without rebuilding the view.
        val chatAreaBackground = themeOrNull.getColor("chatArea.backgroundColor")

        val binding = requireBinding

        with(binding) {
            fab.colorizeViews(themeOrNull)

            hcChatStateSwitcher.colorizeViews(themeOrNull)

            hcChatBackground.setBackgroundColor(chatAreaBackground)

            // The shadow drawable is rebuilt on every call, and the bottom sheet's onSlide later
            // changes its height and alpha.
            hcChatTools.topShadow.background = DrawableBuilder()
                    .r(true)
                    .s(0, Color.parseColor("#1A000000"), Color.parseColor("#08000000"))
                    .w()
                    .c(270)
                    .f()
        }
    }

    override fun onBindFlow() {
        // Each of the eleven flows below is collected in viewLifecycleOwner.lifecycleScope, so the
        // collectors end when the view is destroyed and a recreated view starts its own.
        super.onBindFlow()

        val chatActionsFlow = viewModel.chatActionsEvent
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure(owner, chatActionsFlow, this)
            )
        }

        val typingFlow = viewModel.typingEvent
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure2(owner, typingFlow, this)
            )
        }

        val chatStateFlow = viewModel.chatState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3(owner, chatStateFlow, this)
            )
        }

        val messagesStateFlow = viewModel.messagesState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure4(owner, messagesStateFlow, this)
            )
        }

        val clipboardFlow = viewModel.clipboardEvent
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure5(owner, clipboardFlow, this)
            )
        }

        val userStateFlow = viewModel.userState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure6(owner, userStateFlow, this)
            )
        }

        val chatsStateFlow = viewModel.chatsState
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7(owner, chatsStateFlow, this)
            )
        }

        val inputTextFlow = viewModel.inputTextEvent
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure8(owner, inputTextFlow, this)
            )
        }

        val chatDataFlow = viewModel.chatData
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure9(owner, chatDataFlow, this)
            )
        }

        val messagesFlow = viewModel.messages
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure10(owner, messagesFlow, this)
            )
        }

        val chatMembersFlow = viewModel.chatMembers
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch(
                    block = HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure11(owner, chatMembersFlow, this)
            )
        }
    }

    /**
     * Passes the whole current list to the adapter. What changes on screen is decided inside
     * MessagesAdapter.update.
     */
    internal fun onMessagesChanged(messages: List<MessageModel>) {
        messagesAdapter.update(messages)
    }

    private fun initTypingHandler() {
        // Without a context the handler is never created, so typing status stays off until the
        // next onViewCreated.
        val context = context ?: return

        typingHandler = TypingHandler(
                context,
                object : TypingHandler.Listener {
                    override fun onTypingTextUpdated(span: SpannableString) {
                        this@HcChatFragment
                                .requireBinding
                                .toolbar
                                .setTypingStatus(span)
                    }
                },
                themePrimaryColor = contrastColor(themeOrNull.getColor("toolbarArea.backgroundColor"))
        )
    }

    /**
     * Reads the warden's lock. chatWarden is lateinit, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun isBotChat(): Boolean {
        return chatWarden.getChatLock() is HcChatLock.Bot
    }

    private fun showMessageMenu(
            photoUrl: String?,
            messageModel: MessageModel,
            messagePart: MessagePart?
    ) {
        // When the shared menu controller reports a pending verification, the long press is
        // ignored and no menu is shown.
        if (BottomMenuController.isBlockedByVerification()) {
            return
        }

        val menu = BottomMenuController.Menu.Builder().run {
            addMessagePart(messagePart)
            setShowAvatar(false)
            build()
        }

        showBottomMenu(context, menu, themeOrNull, object : BottomMenuController.Listener {
            override fun onMenuItemClick(position: Int, action: BottomMenuDataItem.Action) {
                when (action) {
                    BottomMenuDataItem.Action.COPY_MESSAGE_TEXT -> {
                        viewModel.copyMessageText(messageModel)
                    }
                    BottomMenuDataItem.Action.COPY_ARTICLE_LINK,
                    BottomMenuDataItem.Action.COPY_FILE_LINK,
                    BottomMenuDataItem.Action.COPY_IMAGE_LINK,
                    BottomMenuDataItem.Action.COPY_LINK -> {
                        // Article, File and Image parts give their URL, and any other part gives
                        // null, which copyToClipboard ignores without a popup.
                        val copyValue = when (messagePart) {
                            is MessagePart.Article -> messagePart.value.fullUrl
                            is MessagePart.File -> messagePart.value.fileUrl
                            is MessagePart.Image -> messagePart.imageUrl
                            else -> null
                        }

                        copyToClipboard(copyValue)
                    }
                    BottomMenuDataItem.Action.COPY_VIDEO_LINK -> {
                        // Only Story and Video parts have a video URL here, so the same action on
                        // any other part copies nothing.
                        val copyValue = when (messagePart) {
                            is MessagePart.Story -> messagePart.value.url
                            is MessagePart.Video -> messagePart.url
                            else -> null
                        }

                        copyToClipboard(copyValue)
                    }
                    BottomMenuDataItem.Action.SHARE -> {
                        val imageUrl = when (messagePart) {
                            is MessagePart.Article -> messagePart.value.fullUrl
                            is MessagePart.File -> messagePart.value.fileUrl
                            is MessagePart.Image -> messagePart.imageUrl
                            else -> null
                        }

                        val title = when (messagePart) {
                            is MessagePart.Article -> messagePart.value.title
                            else -> null
                        }

                        // With a URL the link is shared as text with the article title when there
                        // is one. Otherwise openMessagePart runs with isFile true, so a Story part
                        // ends in requestFileDownload with a null URL and shows the file error.
                        if (imageUrl != null) {
                            context?.share(text = imageUrl, title = title)
                        } else {
                            openMessagePart(
                                    messagePart = messagePart,
                                    isFile = true,
                                    isImage = true
                            )
                        }
                    }
                    BottomMenuDataItem.Action.OPEN_PREVIEW_IMAGE -> {
                        // photoUrl is passed as the first argument, and showImagePreviewer uses it
                        // as the user name for messages not owned by the customer.
                        showImagePreviewer(photoUrl, null, null, messageModel)
                    }
                    BottomMenuDataItem.Action.DOWNLOAD_FILE,
                    BottomMenuDataItem.Action.DOWNLOAD_IMAGE -> {
                        // With isImage true the download starts without a confirmation dialog.
                        // With isFile false, downloadFile receives openAfterDownload false.
                        openMessagePart(
                                messagePart = messagePart,
                                isFile = false,
                                isImage = true
                        )
                    }
                    BottomMenuDataItem.Action.DEBUG -> {
                        // Writes the whole message model to logcat under the ChatWarden tag.
                        Log.d("ChatWarden", messageModel.toString())
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        })
    }

    internal fun showImagePreviewer(
            photoUrl: String?,
            fileUrl: String?,
            gifUrl: SUri?,
            messageModel: MessageModel?
    ) {
        // Without a context the previewer is not started.
        val ctx = context ?: return

        // For a message from the customer the name is a fixed string resource, and for any other
        // message, or for no message, it is the photoUrl argument.
        val senderName = when {
            messageModel?.getMessageOwner() == MessageModel.From.CUSTOMER -> {
                getString(R.string.P0)
            }
            else -> photoUrl
        }

        val previewerModel = PreviewerModel.Builder().run {
            setUserName(senderName)
            // A missing message gives timestamp 0.
            setTimestamp(messageModel?.localDateTime ?: 0L)
            setCloseButtonEnabled(true)

            // A GIF replaces the photo and original-URI fields entirely. Without a GIF, the photo
            // comes from the message, is overridden by fileUrl when one is given, and is paired
            // with the message's local URI.
            if (gifUrl == null) {
                // The file url replaces the message photo url when it is present.
                setPhotoUrl(messageModel?.photoUrl)
                if (fileUrl != null) setPhotoUrl(fileUrl)
                setOriginalUri(messageModel?.localUri?.uri)
            } else {
                setGifUrl(gifUrl)
            }

            build()
        }

        HCImagePreviewerActivity.start(ctx, previewerModel)
    }

    private fun isBottomSheetOpen(): Boolean {
        // The null check keeps this from creating a behavior, which would need a binding. Only
        // EXPANDED and HALF_EXPANDED count as open, so a collapsed, dragging or settling sheet
        // does not.
        if (bottomSheetBehavior == null) return false
        return getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED ||
                getBottomSheetBehavior().state == BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    private fun showInputOnly() {
        // The online flag is set before the input state so the warden applies INPUT_ONLY with the
        // current team status.
        chatWarden.setTeamOnline(viewModel.isTeamOnline())
        chatWarden.setInputState(HcInputView.InputState.INPUT_ONLY)
    }

    private fun onAttachClick() {
        showMediaPicker()
    }

    private fun showDepartmentsForm() {
        // Inputs are disabled before the form is added to the R.id.F container.
        // onDepartmentSelected undoes this when the user picks a department.
        hideChatInputs()
        childFragmentManager.launchFragment(
                R.id.F,
                HcPreChatFragment.newDepartmentsFormInstance(),
                "HCPreChatFragment",
                R.anim.e,
                R.anim.i
        )
    }

    private fun showLinkMenu(
            link: Link,
            messageType: MessageModel.Broadcast.Type?,
            messageId: Int?
    ) {
        val menuBuilder = BottomMenuController.Menu.Builder()
        // The link text becomes the menu title. The menu always has exactly two items, open and
        // copy.
        menuBuilder.setTitle(link.value)

        val menuItems = listOf(
                BottomMenuDataItem.createDataItem(BottomMenuDataItem.Action.OPEN_LINK),
                BottomMenuDataItem.createDataItem(BottomMenuDataItem.Action.COPY)
        )
        menuBuilder.setItems(menuItems)

        val menuModel = menuBuilder.build()
        showBottomMenu(context, menuModel, themeOrNull, object : BottomMenuController.Listener {
            override fun onMenuItemClick(position: Int, action: BottomMenuDataItem.Action) {
                when (action) {
                    BottomMenuDataItem.Action.OPEN_LINK -> {
                        // Opening from the menu goes through onLinkClick with the same broadcast
                        // type and message id, so analytics match a plain tap.
                        onLinkClick(link, messageType, messageId)
                    }
                    BottomMenuDataItem.Action.COPY -> copyToClipboard(link.value)
                    else -> {
                        // do nothing
                    }
                }
            }
        })
    }

    private fun setupChat(
            chatId: Int,
            agentIds: Set<Int>?,
            chatIsClosed: Boolean,
            isTabletMode: Boolean,
            isBroadcastChat: Boolean,
            isBotLockedChat: Boolean
    ): HcChatFragment {
        // Returns this for chaining. The lock is only ever set to Bot here, never cleared, and
        // setupListeners repeats the same argument check after this runs.
        this.isBroadcastChat = isBroadcastChat
        isTablet = isTabletMode

        if (isBotLockedChat) {
            chatWarden.setChatLock(HcChatLock.Bot)
        }

        // A chatId of -1, the default when no id was passed, is handed on to the view model and to
        // cancelChatNotification unchanged.
        viewModel.saveChatToChatList(chatId, isBroadcastChat)
        viewModel.saveChatIsClosed(chatIsClosed)
        viewModel.saveChatAgents(agentIds)
        context?.cancelChatNotification(chatId)
        return this
    }

    private fun setWelcomeFormVisible(visible: Boolean) {
        // The container's visibility changes before the child transaction in both cases. The
        // waiting form uses the tag HCWelcomeFormFragment, while both pre-chat forms share
        // HCPreChatFragment.
        requireBinding.childFragments.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            childFragmentManager.launchFragment(
                    R.id.F,
                    HCWaitingMessageFormFragment(),
                    "HCWelcomeFormFragment",
                    R.anim.f,
                    R.anim.h
            )
        } else {
            childFragmentManager.n1()
        }
    }

    private fun enableChatControls() {
        // Runs on ChatCreated, after the CHAT_CREATED event is sent, and unlike
        // updateToolbarButtons it enables the more button regardless of settings.
        requireBinding.toolbar.setHomeButtonVisible(true)
        requireBinding.toolbar.setMoreButtonEnabled(true)
        chatWarden.onChatCreated()
    }

    private fun updateToolbarButtons(addWelcomeForm: Boolean) {
        val toolbar = requireBinding.toolbar
        // Visible when the settings allow ending the chat, and enabled only when the bottom button
        // is not disabled and the warden reports that a chat exists.
        toolbar.setMoreButtonVisible(viewModel.chatSettingsState.isEndChatAvailable())
        toolbar.setMoreButtonEnabled(!viewModel.shouldDisableBottomButton() && chatWarden.isChatExist)

        // true removes the waiting form. onChatDataChanged passes true only when ratingWaiting
        // equals 5, and updateInputState passes true whenever input is disabled.
        if (addWelcomeForm) {
            setWelcomeFormVisible(false)
        }
    }

    internal fun updateScrollButton(
            value: Int,
            isOutMessage: Boolean
    ) {
        val binding = requireBinding
        // Near-bottom test with a 10 pixel tolerance. For example, with a range of 3000 and a
        // height of 2000, an offset of 995 gives 1005 > 1000 and takes the first branch. An offset
        // of 985 gives 995, which is not greater, so only an outgoing message shows the tip with
        // the count.
        if (requireBinding.messagesList.computeVerticalScrollOffset() + 10 >
                binding.messagesList.computeVerticalScrollRange() - binding.messagesList.height) {
            binding.messagesList.v1(0)
        } else if (isOutMessage) {
            binding.fab.showTip(value)
            binding.fab.showAnimated()
        }
    }

    private fun showPreChatForm() {
        hideChatInputs()
        childFragmentManager.launchFragment(
                R.id.F,
                HcPreChatFragment.newPreChatFormInstance(),
                "HCPreChatFragment",
                R.anim.g,
                R.anim.i
        )
    }

    private fun requestInputFocus(delay: Long = 150L) {
        // The isVisible check runs when the delay ends, so a fragment hidden or without a view by
        // then does not touch requireBinding.
        Handler().postDelayed({ if (isVisible) requireBinding.hcChatInput.showKeyboard() }, delay)
    }

    private fun navigateToArticle(articleDataId: Int) {
        // A hidden sheet is given STATE_HALF_EXPANDED and the keyboard is hidden before
        // navigating. A sheet already showing keeps its state.
        if (getBottomSheetBehavior().state == BottomSheetBehavior.STATE_HIDDEN) {
            getBottomSheetBehavior().c(BottomSheetBehavior.STATE_HALF_EXPANDED)
            context?.hideSoftInputWindow()
        }

        navigate(R.id.z2, articleDataId)
    }

    private fun sendFile(uri: Uri) {
        // requireContext throws when the fragment is detached, so this must only run while it is
        // attached.
        chatWarden.sendMessage(file = SUri(requireContext(), uri))
    }

    private fun showVideoPreview(videoData: VideoPreviewModel) {
        // When the video controller reports a pending verification, nothing is shown.
        if (BottomVideoController.isBlockedByVerification()) {
            return
        }

        val theme = themeOrNull.getTheme()

        val builder = BottomVideoController.Builder(context)
                .setTitle(videoData.title)
                .setDescription(videoData.description)
                .setIsLive(videoData.isLive)
                .setVideoUrl(videoData.url)
                .setThumbnail(videoData.thumbnail, videoData.previewImageUrl)
                .setSummaryTextColor(theme.messageArea.messageMenuSummaryTextColor)
                .setTitleTextColor(theme.messageArea.messageMenuTextColor)
                .setDescriptionTextColor(theme.messageArea.messageMenuTextColor)
                .setButtonsTextColor(theme.messageArea.messageMenuTextColor)
                .setTrackerColor(theme.messageArea.messageMenuTextColor)
                .setBackgroundColor(theme.messageArea.messageMenuBackgroundColor)

        // Inflated without a parent and handed to the builder as the progress view, tinted with
        // the theme's progress color.
        val progressView: View = layoutInflater
                .inflate(R.layout.z, null, false)

        progressView.findViewById<AVLoadingIndicatorView>(R.id.Q0).apply {
            setIndicatorColor(theme.chatArea.progressViewsColor)
            show()
        }

        builder.setVideoProgressView(progressView)
        builder.setListener(object : BottomVideoController.Listener {
            override fun onButtonCopy(link: String) {
                this@HcChatFragment.copyToClipboard(link)
            }

            override fun onButtonShare(link: String) {
                // Sharing from the video sheet is handled as a tap on a web link given only the
                // URL, so it opens the URL and reports ON_ANY_OTHER_URL.
                this@HcChatFragment.onLinkClick(Link.Web(link))
            }
        })

        builder.build()
    }

    private fun showMediaPicker() {
        context?.hideSoftInputWindow()
        // The picker opens 250 ms after the keyboard is asked to hide, and only if the fragment is
        // still visible then. Its choice comes back through onMediaSelected.
        Handler().postDelayed({
            if (isVisible) {
                MediaPickerBottomSheet.newInstance()
                        .show(childFragmentManager, MediaPickerBottomSheet::class.simpleName)
            }
        }, 250L)
    }

    internal fun onChatsStateChanged(model: ChatsStateModel) {
        // The home button's condition is recomputed on every chats-state change, and the toolbar
        // counter shows the unread count from that state.
        requireBinding.toolbar.setHomeButtonVisible(viewModel.isKbActiveAndChatInProgress())
        requireBinding.toolbar.setNumber(model.unreadChatsCount)
    }

    private fun showPopupMessage(messageRes: Int) {
        // Shown in the error style with the theme's system alert colors, unlike showPopup, which
        // uses the plain message style.
        requireBinding.popupView.showError(getString(messageRes), themeOrNull.getTheme().systemAlerts)
    }

    internal fun onChatDataChanged(chatData: ChatData?) {
        // Null data is ignored. The warden sees the data before the toolbar is updated, and only
        // after both does handleMediaArguments try to send shared media, so media waits for the
        // first chat data.
        chatData ?: return
        chatWarden.onChatDataUpdated(chatData)

        val isRatingRequested = chatData.ratingWaiting == 5

        updateToolbarButtons(isRatingRequested)
        handleMediaArguments()
    }

    private fun sendMessage() {
        val binding = requireBinding
        val inputText = binding.hcChatInput.getMessageText()
        chatWarden.sendMessage(text = inputText)
        // The text is read from the input, and the warden decides whether and how it is sent.
        binding.messagesList.v1(0)
    }

    internal fun onUserStateChanged(data: UserStateData) {
        when (data.userState) {
            UserState.ONLINE -> {
                // Online and offline updates without a valid user id are dropped. TYPING is
                // ignored, and SOMEONE_TYPING passes the user model to the typing handler.
                if (!data.userId.isValidId()) return
                requireBinding.toolbar.setAgentOnline(true, data.userId)
            }
            UserState.OFFLINE -> {
                if (!data.userId.isValidId()) return
                requireBinding.toolbar.setAgentOnline(false, data.userId)
            }
            UserState.TYPING -> {
                // do nothing
            }
            UserState.SOMEONE_TYPING -> {
                setTyping(data.userModel)
            }
        }
    }

    private fun onOtherUrlClicked(messageType: MessageModel.Broadcast.Type?, messageId: Int?, url: String) {
        // Reports the click to the view model for analytics and tracking, then sends
        // ON_ANY_OTHER_URL with the URL under the HC_URL key.
        viewModel.sendAnalyticsEventAndEnableTrackingAction(messageType, messageId)
        context.sendEvent(SyneVik.Event.ON_ANY_OTHER_URL, data = mapOf("HC_URL" to url))
    }

    private fun showEndChatMenu() {
        val menu = BottomMenuController.Menu.Builder().run {
            setTitle(context?.getString(R.string.i0))
            // Items depend on whether ending the chat is allowed. Only END_CHAT is handled, and it
            // leads to a confirmation dialog.
            setItems(moreMenuItems(viewModel.chatSettingsState.isEndChatAvailable()))
            build()
        }

        showBottomMenu(context, menu, themeOrNull, object : BottomMenuController.Listener {
            override fun onMenuItemClick(position: Int, action: BottomMenuDataItem.Action) {
                when (action) {
                    BottomMenuDataItem.Action.END_CHAT -> requestEndChat()
                    else -> {
                        // do nothing
                    }
                }
            }
        })
    }

    internal fun openMessagePart(
            messagePart: MessagePart?,
            isFile: Boolean = false,
            isImage: Boolean = false
    ) {
        // A File part gives its URL and name, an Image part gives its URL with no name, and
        // anything else gives nulls, which requestFileDownload turns into an error popup.
        val fileUrl: String?
        val fileName: String?
        when (messagePart) {
            is MessagePart.File -> {
                fileUrl = messagePart.value.fileUrl
                fileName = messagePart.value.name
            }
            is MessagePart.Image -> {
                fileUrl = messagePart.imageUrl
                fileName = null
            }
            else -> {
                fileName = null
                fileUrl = null
            }
        }

        // With the defaults, as used by onFileClick, isImage is false, so a confirmation dialog
        // appears first and the confirmed download gets openAfterDownload false.
        requestFileDownload(fileUrl, fileName, isFile, isImage)
    }

    internal fun copyToClipboard(value: String?) {
        // Null values are ignored silently. The confirmation popup appears from the copyValue
        // callback, after the copy.
        if (value == null) return

        context?.copyValue(value) { showPopupMessage(R.string.o) }
    }

    internal fun requestEndChat() {
        // viewModel.endChat runs only from the dialog's confirm callback.
        showEndChatDialog(context) { viewModel.endChat() }
    }

    internal fun setInputText(text: String?) {
        requireBinding.hcChatInput.setText(text)
    }

    internal fun onCopyRequested(value: String?) {
        copyToClipboard(value)
    }

    private fun createTypingWatcher(): ThrottleTypingWatcher {
        return ThrottleTypingWatcher(listener = object : ThrottleTypingWatcher.Listener {
            override fun onTypingChanged(isTyping: Boolean) {
                // Typing events are sent only when typing starts, with the current text. Stopping
                // sends nothing, and onTextAvailable alone toggles the send button.
                val messageText = requireBinding.hcChatInput.getMessageText()
                if (isTyping) {
                    viewModel.sendTyping(messageText)
                }
            }

            override fun onTextAvailable(hasText: Boolean) {
                requireBinding.hcChatInput.setSendEnabled(hasText)
            }
        })
    }

    private fun hideChatInputs() {
        val binding = requireBinding
        // Shows the child-form container and shuts every input path while a form is up. Submitting
        // the pre-chat form or picking a department turns input and keyboard attachment back on.
        binding.childFragments.visibility = View.VISIBLE

        binding.hcChatInput.setInputEnabled(false)
        binding.hcChatInput.setSendEnabled(false)
        context?.hideSoftInputWindow()
        binding.hcChatPanel.collapseInputFields()
        requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.apply {
            setAttachedToKeyboardEvents(false)
            visibility = View.GONE
        }
    }

    private fun closeChat() {
        context?.hideSoftInputWindow()

        // The more button is hidden in both branches before leaving.
        requireBinding.toolbar.setMoreButtonVisible(false)

        // Only when the chats list is disabled and the view type is CHAT_ONLY does this go back,
        // which may just hide an open tools sheet. Any other setting resets to the first screen
        // and notifies the host.
        if (!viewModel.chatSettingsState.isChatsListEnabled() &&
                viewModel.chatSettingsState.chatViewType == HcChatViewType.CHAT_ONLY) {
            back()
        } else {
            viewModel.goToFirstScreen()
            listener?.onChatFinished()
        }
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        if (bottomSheetBehavior == null) {
            // Requires a binding, and the result is cached until onDestroyView clears it.
            bottomSheetBehavior = BottomSheetBehavior.from(requireBinding.hcChatTools.chatToolsSheet)
        }
        return bottomSheetBehavior!!
    }

    private fun getViewHolderFactory(): ChatViewHolderFactory = viewHolderFactory

    internal fun handleChatActions(model: ChatActionsViewState) {
        when (model) {
            is ChatActionsViewState.RatingRequestVisible -> {
                // Showing the rating form passes the chat id and the comment flag, while hiding
                // passes only false.
                chatWarden.displayRatingForm(true, model.chatId, model.isCommentEnabled)
            }
            is ChatActionsViewState.RatingRequestGone -> chatWarden.displayRatingForm(false)
            is ChatActionsViewState.PreChatFormRequest -> showPreChatForm()
            is ChatActionsViewState.WaitingFormRequestVisible -> setWelcomeFormVisible(true)
            is ChatActionsViewState.WaitingFormRequestGone -> setWelcomeFormVisible(false)
            is ChatActionsViewState.ChatBotAnswerRequestVisible -> {
                chatWarden.displayBotAnswerOptions(model.actions, model.actionsTitle)
            }
            // Bot answer options are not hidden from here, so this action changes nothing on
            // screen.
            ChatActionsViewState.ChatBotAnswerRequestGone -> {
                // do nothing
            }
            is ChatActionsViewState.Error -> handleError(model.exception)
            else -> {
                // do nothing
            }
        }
    }

    private fun createScrollListener(): EndlessRecyclerViewScrollListener {
        return object : EndlessRecyclerViewScrollListener() {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page number comes from EndlessRecyclerViewScrollListener, and the total item
                // count and view are not used.
                viewModel.loadMoreMessages(page)
            }
        }
    }

    internal fun handleChatState(stateModel: ChatViewState) {
        when (stateModel) {
            is ChatViewState.TeamOnline -> chatWarden.setTeamOnline(true)
            is ChatViewState.TeamOffline -> chatWarden.setTeamOnline(false)
            is ChatViewState.ChatDeleted -> closeChat()
            is ChatViewState.ChatUnavailable -> closeChat()
            is ChatViewState.ChatCreated -> {
                // The id is sent as a string under chat_id before the controls are enabled.
                context.sendEventWithArgs(
                        SyneVik.Event.CHAT_CREATED,
                        "chat_id" to stateModel.chatId.toString()
                )
                enableChatControls()
            }
            is ChatViewState.DepartmentsFormRequest -> showDepartmentsForm()
            ChatViewState.NewChat -> showInputOnly()
            // A new broadcast chat reinitializes the warden, while an ordinary new chat only
            // switches the input to INPUT_ONLY.
            ChatViewState.NewBroadcastChat -> restartChat()
            is ChatViewState.Error -> handleError(stateModel.exception)
            ChatViewState.Loading -> {
                // do nothing
            }
        }
    }

    private fun handleMediaArguments() {
        val mediaText = arguments?.getString("media_text")
        val mediaUri = arguments?.getParcelable<Uri>("media_uri")

        // When input is disabled, a popup is shown and the arguments are kept, so the media is
        // tried again on the next chat-data change. A closed lock also keeps them, without a
        // popup.
        if ((mediaUri != null || mediaText != null) && viewModel.shouldDisableInput()) {
            showPopupMessage(R.string.i)
            return
        }

        if (chatWarden.getChatLock() is HcChatLock.Closed) {
            return
        }

        // Text wins over a file. If both were passed, the text is sent and removed first, and the
        // URI stays for the next call. Each argument is removed after sending, so repeated
        // chat-data updates do not resend it.
        if (mediaText != null) {
            requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.clear()
            chatWarden.sendMessage(text = mediaText)
            arguments?.remove("media_text")
        } else if (mediaUri != null) {
            chatWarden.sendMessage(file = SUri(requireContext(), mediaUri))
            arguments?.remove("media_uri")
        }
    }

    private fun createMessagesAdapter(): MessagesAdapter {
        val messagesList = requireBinding.messagesList
        // Branding visibility is read once, when the adapter is first created.
        val isBrandingVisible = viewModel.chatSettingsState.isBrandingVisible()
        val factory = getViewHolderFactory()
        return MessagesAdapter(messagesList, isBrandingVisible, factory)
    }

    /**
     * A null or any other exception type shows nothing.
     */
    private fun handleError(exception: Exception?) {
        if (exception is OpenFileException) {
            showPopupMessage(R.string.E)
        } else if (exception is FileSizeException) {
            showPopupMessage(R.string.F)
        }
    }

    private fun createNotificationReceiver(): BroadcastReceiver {
        return object : HcNotificationResultReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Intents without a data extra are ignored.
                val data = intent.getParcelableExtra<HCPushDataModel>("data") ?: return
                // Cancels the notification for a chat that is already open
                if (viewModel.isCurrentChat(data.chatId)) {
                    // For any other chat the result code is left as it arrived.
                    resultCode = 0
                }
            }
        }
    }

    private fun downloadFile(url: String, fileName: String?, openAfterDownload: Boolean) {
        // The fragment subscribes on every download, and clear runs before the new download
        // starts. onDestroyView unsubscribes.
        downloaderDelegate.subscribe(this)
        downloaderDelegate.clear()
        downloaderDelegate.download(url, fileName, openAfterDownload)
    }

    private fun requestFileDownload(url: String?, fileName: String?, isFile: Boolean, isImage: Boolean) {
        // A null URL shows the file error when isFile is set and the generic error otherwise. For
        // example, SHARE on a Story reaches the file error, and DOWNLOAD on a part without a URL
        // reaches the generic one.
        if (url == null) {
            if (isFile) {
                showFileError()
            } else {
                showDefaultError()
            }
            return
        }

        // Images download at once. Everything else asks first, using the file name as the dialog's
        // message, and isFile becomes the open-after-download flag.
        val context = context ?: return
        if (isImage) {
            downloadFile(url, fileName, isFile)
        } else {
            ChoiceDialog(
                    context,
                    getString(R.string.t),
                    fileName,
                    getString(R.string.y),
                    getString(R.string.x),
                    { downloadFile(url, fileName, isFile) }
            ).show()
        }
    }

    internal fun showChatMembers(members: List<HcUserModel>) {
        requireBinding.toolbar.setAgents(members)
    }

    /**
     * The argument only signals that something changed. The agent to clear comes from the view
     * model, and -1 is passed when there is none.
     */
    internal fun updateTypingUser(unit: Unit) {
        val typingHandler = typingHandler
        if (typingHandler != null) {
            val model = viewModel.getTypingForAgent()
            typingHandler.removeTypingAgent(model?.id ?: -1)
        }
    }

    private fun readChatArguments() {
        // Safe casts mean a missing or mistyped argument falls back to -1 or false instead of
        // throwing. agentIds stays null when absent.
        val chatId = arguments?.get("chat_id") as? Int ?: -1
        @Suppress("UNCHECKED_CAST")
        val agentIds = arguments?.get("agents") as? Set<Int>
        val chatIsClosed = arguments?.get("is_closed") as? Boolean ?: false
        val isTabletMode = arguments?.get("is_tablet") as? Boolean ?: false
        val isBroadcastChat = arguments?.get("is_broadcast_chat") as? Boolean ?: false
        val isBotLockedChat = arguments?.get("is_bot_locked_chat") as? Boolean ?: false

        setupChat(
                chatId,
                agentIds,
                chatIsClosed,
                isTabletMode,
                isBroadcastChat,
                isBotLockedChat
        )
    }

    private fun restartChat() {
        // Reinitializes the existing warden in place and does not build a new one.
        chatWarden.initialize()
    }

    private fun hideBottomSheet() {
        getBottomSheetBehavior().c(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun updateInputState() {
        // Disabled input takes the toolbar path, which also removes the waiting form. Otherwise
        // the input view applies its own state.
        if (viewModel.shouldDisableInput()) {
            updateToolbarButtons(true)
        } else {
            requireBinding.hcChatInput.applyInputViewState()
        }
    }

    private fun setupBottomSheet() {
        val tools = requireBinding.hcChatTools
        getBottomSheetBehavior().S0(true)
        getBottomSheetBehavior().e0(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets, those below the collapsed position, are ignored. For example,
                // an offset of 0.25 gives a shadow 3 dp tall with alpha 0.75, and a fully expanded
                // sheet at offset 1 gives height 0 and alpha 0.
                if (slideOffset < 0F) return

                val reversedOffset = 1F - slideOffset

                tools.topShadow.apply {
                    layoutParams = layoutParams.apply {
                        height = (bottomSheet.context.dp(4F) * reversedOffset).toInt()
                    }
                }
                tools.topShadow.alpha = reversedOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When the sheet becomes hidden, the child fragment back stack is cleared.
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    childFragmentManager.clearBackStack()
            }
        })

        // The sheet is hidden as soon as it is set up, so every new view starts with the tools out
        // of sight.
        hideBottomSheet()
    }

    private fun openArticleMessage(articleData: MessageModel.Article?) {
        articleData ?: return
        navigateToArticle(articleData.id)
    }

    private fun setupListeners() {
        // Runs after readChatArguments in onViewCreated and makes the same Bot lock check. It
        // needs chatWarden, which onCreateView has built.
        val isBotLockedChat = arguments?.get("is_bot_locked_chat") as? Boolean ?: false

        if (isBotLockedChat) {
            chatWarden.setChatLock(HcChatLock.Bot)
        }

        chatWarden.setIsFeedbackEnabled(viewModel.chatSettingsState.isFeedbackEnabled())

        // The panel, the under-keyboard widgets and the input all report to listeners owned by the
        // warden, not to this fragment.
        requireBinding.hcChatPanel.setListener(chatWarden.getBottomSheetEventsListener())
        requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.setListener(chatWarden.getAdditionalViewEventsListener())
        requireBinding.hcChatInput.setListener(chatWarden.getInputListener())
    }

    private fun setupMessagesList() {
        val binding = requireBinding
        val messagesList = binding.messagesList
        // The layout manager is given vertical orientation and true as its third argument.
        messagesList.layoutManager = SpeedyLinearLayoutManager(messagesList.context, RecyclerView.VERTICAL, true)
        messagesList.adapter = messagesAdapter
        messagesList.closeKeyboardOnInsert(binding.hcChatInput)
        messagesList.attachBranding(binding.hcBranding, viewModel.chatSettingsState.isBrandingVisible())
        messagesList.setupOverScroll()
        messagesList.j(MarginItemDecoration(messagesAdapter, true, true))
        messagesList.n(scrollListener)
        // Shares the factory's pool, which lives from onCreate to onDestroy, across list
        // instances.
        messagesList.setRecycledViewPool(getViewHolderFactory().recycledViewPool)

        messagesAdapter.Q(object : RecyclerView.AdapterDataObserver() {
            // Only changes starting at position 0 update the button, with itemCount as the tip
            // value. For example, 3 items arriving at 0 with the first message outgoing call
            // updateScrollButton(3, true).
            override fun d(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    val lastMessage = messagesAdapter.getMessages().firstOrNull()
                    // An empty adapter gives no newest message, so the insertion is treated as not
                    // outgoing.
                    updateScrollButton(itemCount, lastMessage?.isOutMessage ?: false)
                }
            }
        })

        // Posted so the width is read after the list has been laid out.
        binding.messagesList.post { messagesAdapter.setListWidth(binding.messagesList.width) }
        binding.fab.attachToList(binding.messagesList)
        getViewHolderFactory().setTheme(themeOrNull)
    }

    override fun onPreChatFormSubmitted(user: HCUser, message: String?) {
        // Undoes hideChatInputs: keyboard events and input come back, the form is popped, the
        // container is hidden, and the team status is refreshed before the user is saved and the
        // keyboard shown.
        val binding = requireBinding
        requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.setAttachedToKeyboardEvents(true)
        binding.hcChatInput.setInputEnabled(true)
        childFragmentManager.n1()
        binding.childFragments.visibility = View.GONE
        chatWarden.setTeamOnline(viewModel.isTeamOnline())
        viewModel.savePreChatUser(user, message)
        requireBinding.hcChatInput.showKeyboard()
    }

    override fun loadArticle(position: Int, articleId: Int, callback: (KbOutModel) -> Unit) {
        // The caller's callback runs first, then the adapter stores the article at that position
        // with the current bot flag.
        viewModel.loadArticle(articleId) { article: KbOutModel ->
            callback(article)
            messagesAdapter.setArticle(position, article, isBotChat())
        }
    }

    fun showDefaultError() {
        showPopupMessage(R.string.u0)
    }

    override fun showPopup(message: String?) {
        // Null or blank messages are dropped.
        if (!message.isNullOrBlank()) {
            requireBinding.popupView.showMessage(message)
        }
    }

    override fun onDepartmentSelected(department: String?) {
        // The same restore sequence as onPreChatFormSubmitted, except that the chosen department
        // is saved instead of a user.
        val binding = requireBinding
        requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.setAttachedToKeyboardEvents(true)
        binding.hcChatInput.setInputEnabled(true)
        childFragmentManager.n1()
        binding.childFragments.visibility = View.GONE
        chatWarden.setTeamOnline(viewModel.isTeamOnline())
        viewModel.selectDepartment(department)
        requireBinding.hcChatInput.showKeyboard()
    }

    override fun onMessageCannotBeUploaded(
            message: MessageModel,
            isDenied: Boolean
    ) {
        // The adapter update is posted instead of run inline. A denied upload is only logged, and
        // any other failure shows a popup.
        Handler().post {
            messagesAdapter.updateMessage(message, isBotChat())
        }
        if (!isDenied) {
            showPopupMessage(R.string.L)
        } else {
            logger.debug("HcChatFragment", "Uploading canceled")
        }
    }

    override fun setTyping(userModel: HcUserModel?) {
        typingHandler?.typingAgent(userModel)
    }

    override fun onMessageLongClick(photoUrl: String?, messageModel: MessageModel, messagePart: MessagePart?) {
        showMessageMenu(photoUrl, messageModel, messagePart)
    }

    override fun onMessageViewState(state: MessageViewState) {
        when (state) {
            is MessageViewState.DebugMessage -> {
                // A debug message is added to the adapter directly, outside the view model's
                // message list.
                messagesAdapter.addMessages(listOf(state.message), false)
            }
            is MessageViewState.InitialLoading -> {
                // The adapter is cleared and the paging state reset together, so the next scroll
                // load starts from the listener's first page.
                messagesAdapter.clear()
                scrollListener.resetState()
                requireBinding.hcChatStateSwitcher.showLoading(true)
                requireBinding.messagesList.visibility = View.GONE
            }
            MessageViewState.InitialLoaded -> {
                requireBinding.hcChatStateSwitcher.hideLoading()
                requireBinding.messagesList.visibility = View.VISIBLE
            }
            MessageViewState.ContinuousLoading -> {
                // Loading-row changes are posted to the list, and the loaded case also makes the
                // list visible again.
                requireBinding.messagesList.post { messagesAdapter.setLoading(true) }
            }
            MessageViewState.ContinuousLoaded -> {
                requireBinding.messagesList.post {
                    messagesAdapter.setLoading(false)
                    requireBinding.messagesList.C0()
                    requireBinding.messagesList.visibility = View.VISIBLE
                }
            }
            is MessageViewState.Error -> {
                // While the view model is still downloading, the error replaces the screen with a
                // retry that runs readChatArguments again. Otherwise only the loading row is
                // removed.
                if (viewModel.isMessagesDownloading()) {
                    requireBinding.hcChatStateSwitcher.showError(R.string.G, R.drawable.C) {
                        readChatArguments()
                    }
                } else {
                    requireBinding.messagesList.post {
                        messagesAdapter.setLoading(false)
                        requireBinding.messagesList.C0()
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onImageClick(photoUrl: String?, fileUrl: String?, gifUrl: SUri?, messageModel: MessageModel) {
        showImagePreviewer(photoUrl, fileUrl, gifUrl, messageModel)
    }

    override fun back() {
        // An open, collapsed or dragging sheet is hidden first. The host hears back only when the
        // sheet is already hidden.
        if (getBottomSheetBehavior().state != BottomSheetBehavior.STATE_HIDDEN) {
            getBottomSheetBehavior().c(BottomSheetBehavior.STATE_HIDDEN)
            context?.hideSoftInputWindow()
        } else {
            val listener: BaseFragment.Listener? = listener
            listener?.back()
        }
    }

    override fun shareFile(uri: SUri) {
        context?.share(uri)
    }

    override fun showFileError() {
        showPopupMessage(R.string.y0)
    }

    override fun onLinkClick(link: Link, messageType: MessageModel.Broadcast.Type?, messageId: Int?) {
        // Web and email links are opened and reported as other URLs, while phone links open the
        // dialer without analytics.
        when (link) {
            is Link.Web -> {
                context?.openWebUrl(link.value)
                onOtherUrlClicked(messageType, messageId, link.value)
            }
            is Link.Email -> {
                context?.openEmailApp(link.value)
                onOtherUrlClicked(messageType, messageId, link.value)
            }
            is Link.Phone -> {
                context?.openDialer(link.value)
            }
        }
    }

    override fun onFileUploadStarted() {}

    override fun onVideoClick(videoModel: VideoPreviewModel, messageType: MessageModel.Broadcast.Type?, messageId: Int?) {
        // The preview always opens, and analytics are sent only when the view model tracks video
        // clicks.
        showVideoPreview(videoModel)
        if (viewModel.shouldTrackVideoClicks()) {
            onOtherUrlClicked(messageType, messageId, videoModel.url)
        }
    }

    override fun hideKeyboard() {
        context?.hideSoftInputWindow()
    }

    override fun showLinkOpenError() {
        showPopupMessage(R.string.w)
    }

    override fun onArticleClick(article: MessageModel.Article) {
        openArticleMessage(article)
    }

    override fun focusInput() {
        requestInputFocus()
    }

    override fun getChosenTeammate(): HcUserModel? = viewModel.getTypingForAgent()

    override fun showAppNotFoundError() {
        showPopupMessage(R.string.v)
    }

    override fun onAttach(context: Context) {
        // Any host context that implements Listener is kept. SCREEN_OPENED is sent on every
        // attach, and SCREEN_CLOSED comes from onDestroyView.
        super.onAttach(context)
        if (context is Listener)
            this.listener = context

        context.sendEvent(SyneVik.Event.SCREEN_OPENED, SyneVik.Screen.CHAT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory needs a context from onCreate on, before any view exists.
        getViewHolderFactory().init(requireContext())
    }

    override fun onDestroy() {
        // The factory's prefetch coroutines, started in onCreate, end with the screen.
        getViewHolderFactory().cancel()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Start-up data is processed before inflation. The binding must exist before the warden is
        // resolved, because the warden is given requireBinding along with the view lifecycle
        // owner, the view model and this fragment.
        viewModel.processStartUpData()
        binding = FragmentHcChatBinding.inflate(inflater, container, false)
        chatWarden = HcChatFragmentSpecialInlinedInjectDefaultClosure(this, null) {
            parametersOf(viewLifecycleOwner, requireBinding, viewModel, this)
        }()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context.sendEvent(SyneVik.Event.SCREEN_CLOSED, SyneVik.Screen.CHAT)

        // Checking isInitialized avoids creating a delegate only to unsubscribe it.
        if (downloaderDelegateLazy.isInitialized())
            downloaderDelegate.unsubscribe()

        viewModel.onViewDestroyed()

        typingHandler?.onDestroyView()
        typingHandler = null

        // Everything that reads the binding, the popup and the warden, is cleaned up before
        // binding is set to null, and the cached sheet behavior is dropped with it.
        isChatResumed = false
        typingWatcher.cleanUp()
        requireBinding.popupView.cleanUp()
        chatWarden.onChatClosed()
        binding = null
        bottomSheetBehavior = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener here stops later calls from reaching a host that is gone.
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Only bot chats keep the unsent input text as a pending message when the screen pauses.
        if (isBotChat()) {
            val messageText = requireBinding.hcChatInput.getMessageText()
            viewModel.savePendingMessage(messageText)
        }
        context?.unregisterReceiver(notificationReceiver)
        isChatResumed = false
    }

    override fun onResume() {
        super.onResume()
        // Registered for the customer push action for as long as the screen stays resumed.
        ContextCompat.registerReceiver(
                requireContext(),
                notificationReceiver,
                IntentFilter("com.synevik.sdk.ANDROID.customer"),
                2
        )
        viewModel.onScreenResumed()
        // The notification is cancelled and the chat marked read only for a valid current chat id.
        if (viewModel.getCurrentChatId().isValidId()) {
            context?.cancelChatNotification(viewModel.getCurrentChatId())
            viewModel.markChatAsRead()
        }
        isChatResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are applied first, so the view model and lock are set before listeners are
        // wired, the input state is computed, the sheet is hidden and the typing handler is made.
        readChatArguments()

        setupListeners()

        setScaffoldResizingMode(true)

        updateInputState()
        setupBottomSheet()

        initTypingHandler()
    }

    override fun loadPreview(url: String?, callback: (Any?) -> Unit) {
        viewModel.loadPreview(url, callback)
    }

    override fun onBackPressed() {
        val container = requireBinding.hcUnderKeyboardAdditionalWidgetsContainer
        // Open bot widgets are collapsed and reattached to keyboard events first, then an open
        // sheet is hidden, and in both remaining cases the chat is closed.
        if (container.visibility == View.VISIBLE && isBotChat()) {
            requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.setAttachedToKeyboardEvents(true)
            requireBinding.hcUnderKeyboardAdditionalWidgetsContainer.collapse()
        } else if (isBottomSheetOpen()) {
            hideBottomSheet()
        } else if (!viewModel.chatSettingsState.isChatsListEnabled()) {
            closeChat()
        } else {
            closeChat()
        }
    }

    override fun onMediaSelected(uri: SUri) {
        // The file is sent at once, and the keyboard is requested after the default 150 ms delay.
        sendFile(uri.uri)
        requestInputFocus()
    }

    override fun onLinkLongClick(link: Link, messageType: MessageModel.Broadcast.Type?, messageId: Int?) {
        showLinkMenu(link, messageType, messageId)
    }

    override fun isBackPressIntercepted(): Boolean {
        // The press is left to the host only when the sheet is not open, the widgets are not
        // visible, and the bottom button is enabled or the chats list exists. For example, a
        // disabled bottom button with no chats list keeps the press here.
        if (!isBottomSheetOpen()) {
            val container = requireBinding.hcUnderKeyboardAdditionalWidgetsContainer
            if (container.visibility != View.VISIBLE &&
                    (!viewModel.shouldDisableBottomButton() || viewModel.chatSettingsState.isChatsListEnabled())) {
                return false
            }
        }
        return true
    }

    override fun getUser(id: Int?): HcUserModel? {
        return viewModel.getUser(id)
    }

    override fun onFileClick(file: MessagePart.File) {
        // Uses the default flags, so a file tap asks for confirmation before downloading and does
        // not open the file afterwards.
        openMessagePart(file)
    }
}
