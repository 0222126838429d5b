/*
 * Keeps the chat screen's input field, the panel above it and the picker container under the
 * keyboard in step with the chat's state. That state is whether a bot holds the lock, whether the
 * chat is closed, whether the team is online and whether a rating is requested. Bot field
 * parameters go in through onBotParameters and are always stored, but they only change the input
 * while the bot holds the lock and the chat is open. They can turn into answer buttons, a picker,
 * a keyboard type with prefilled text, or a hidden field. sendAnswer checks typed text against the
 * bot's regex and then sends either a bot answer or a plain message through the view model.
 * Afterwards it starts a repeating typing tick on the main handler, which cancelPendingTyping
 * stops. setInputState refuses every state except CLOSED while the chat is closed.
 */
package com.synevik.library.ui.screens.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import com.google.gson.GsonBuilder
import com.synevik.library.R
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.additional_chat_container.UnderKeyboardAdditionalChatContainer
import com.synevik.library.utils.views.debug.DebugView
import com.synevik.library.utils.views.input.HcInputView

/**
 * The listener receives view states, field hints and typing ticks. The view model sends messages,
 * answers and ratings, and the logger records each skipped or applied state change.
 */
internal class ChatWarden(
    val binding: FragmentHcChatBinding,
    val viewModel: HcChatViewModel,
    val listener: Listener,
    private val logger: HcLogger
) {
    internal interface Listener {
        fun onViewStateChanged(state: MessageViewState)
        fun showFieldHint(hint: String?)
        fun canShowDebug(): Boolean
        fun onTypingTick(user: HcUserModel?)
    }

    private val context get() = binding.root.context

    /**
     * Kept even while the bot does not hold the lock, so that applyBotParameters can replay it
     * once the lock arrives. It is cleared after a bot answer, on unlock and by resetChat.
     */
    private var botParameters: MessageModel.BotParameters? = null
    /**
     * Only set on the locked, open path of onBotParameters. clearBotParameters leaves it alone, so
     * it stays until the next such parameters arrive.
     */
    private var inputRegex: String? = null

    /**
     * Passed to every typing tick; it is set to null on unlock and by resetChat.
     */
    var chatUser: HcUserModel? = null

    var botLocked: Boolean = false
        private set
    var chatClosed: Boolean = false
        private set

    /**
     * Only restoreInputState reads this flag; refreshInputState asks the view model instead.
     */
    private var attachmentsEnabled = false
    /**
     * Stored so that dismissing a rating and unlocking can reapply the online or offline panel
     * later.
     */
    private var teamOnline = false

    /**
     * cancelPendingTyping clears every callback on this handler, and here the typing runnable is
     * the only thing posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Emulates the bot typing: ticks right away, then after 500 ms, then every 2 s
    private val botTypingEmulatorRunnable = object : Runnable {
        // cancelPendingTyping sets this back to 0, so a restarted loop ticks at 0 ms, 500 ms, 2500
        // ms, 4500 ms and so on.
        var delayMillis = 0L

        override fun run() {
            listener.onTypingTick(chatUser)
            delayMillis = when (delayMillis) {
                0L -> 500L
                else -> 2000L
            }

            // Reposts itself with no end; only cancelPendingTyping stops the loop.
            mainHandler.postDelayed(this, delayMillis)
        }
    }

    /**
     * Each listener is built on first access and then reused, so the views share one instance of
     * each.
     */
    val additionalUnderChatContainerListener by lazy(::createUnderKeyboardListener)
    val additionalChatContainerListener by lazy(::createAdditionalContainerListener)
    val messageAreaListener by lazy(::createMessageAreaListener)

    /**
     * While closed, CLOSED is the only input state setInputState accepts. On reopen, a leftover
     * 3-star rating panel is replaced: hidden if the bot holds the lock or the team is online,
     * otherwise the offline panel. A RATING_5 panel is left in place.
     */
    private fun applyClosedState(closed: Boolean) {
        if (closed) {
            setInputState(HcInputView.InputState.CLOSED)
            context.hideKeyboard()
            binding.additionalUnderChatContainer.hide()
        } else {
            // chatClosed is already false here (onChatClosedChanged sets it first), so INPUT_ONLY
            // gets past the closed guard.
            setInputState(HcInputView.InputState.INPUT_ONLY)

            if (binding.additionalChatContainer.currentState == AdditionalChatContainer.State.RATING_3) {
                if (botLocked || teamOnline) {
                    binding.additionalChatContainer.state = AdditionalChatContainer.State.HIDDEN
                } else {
                    setAdditionalState(AdditionalChatContainer.State.OFFLINE)
                }
            }
        }
    }

    /**
     * Enabling resets the under-keyboard content and ties it to keyboard events. It also shows the
     * debug view and wires menu items that push a locally built message to the listener as
     * NewMessages. Disabling hides the view and drops its listener.
     */
    fun setDebugMode(enabled: Boolean) {
        binding.apply {
            if (enabled) {
                additionalUnderChatContainer.resetContent()
                additionalUnderChatContainer.setAttachedToKeyboardEvents(true)
                debugView.show()
                messageArea.enableDebugMode()

                debugView.listener = object : DebugView.Listener {
                    override fun onItemSelected(item: Bundle) {
                        // The bundle key "type" selects the item; any other value falls through
                        // and does nothing.
                        when (item.getString("type")) {
                            "MENU_SHOW_SDK_DATA" ->
                                listener.onViewStateChanged(
                                    MessageViewState.NewMessages(listOf(buildSdkDataMessage()))
                                )

                            "MENU_SHOW_USER_DATA_VALUE" ->
                                listener.onViewStateChanged(
                                    MessageViewState.NewMessages(listOf(buildUserDataMessage()))
                                )

                            // Nothing is shown for the connection status item
                            "MENU_SHOW_CONNECTION_STATUS" -> {}
                        }
                    }
                }
            } else {
                debugView.hide()
                debugView.listener = null
            }
        }
    }

    /**
     * BOOLEAN fields always use these two variants, whose values are the strings "true" and
     * "false" with localized labels.
     */
    private fun createAnswerVariants(): List<MessageModel.AnswerVariant> {
        return listOf(
            MessageModel.AnswerVariant(
                value = true.toString(),
                text = context.getString(R.string.answer_yes)
            ),
            MessageModel.AnswerVariant(
                value = false.toString(),
                text = context.getString(R.string.answer_no)
            )
        )
    }

    /**
     * Builds a local agent-style text message from the current user, with id -1 and the current
     * time. It goes only to the listener, not to the view model. The !! throws if the serializer
     * returns null.
     */
    private fun buildUserDataMessage(): MessageModel {
        val user = viewModel.currentUser()
        val text = GsonBuilder().j().b().w(user)

        return MessageModel().apply {
            id = -1
            from = MessageModel.From.AGENT
            type = MessageTypes.TEXT_AGENT
            this.text = text
            parts.add(MessagePart.Text(text!!))
            dateCreation = System.currentTimeMillis()
        }
    }

    /**
     * appendLine leaves a trailing newline in both the text and the single text part.
     */
    private fun buildSdkDataMessage(): MessageModel {
        val text = buildString {
            appendLine("**Version:** 3.3.6")
        }

        return MessageModel().apply {
            id = -1
            from = MessageModel.From.AGENT
            type = MessageTypes.TEXT_AGENT
            this.text = text
            parts.add(MessagePart.Text(text))
            dateCreation = System.currentTimeMillis()
        }
    }

    private fun createMessageAreaListener() =
        object : HcInputView.Listener {
            override fun onAnswerVariantClicked(item: MessageModel.AnswerVariant) {
                sendAnswer(variant = item)
            }
        }

    private fun createUnderKeyboardListener() =
        object : UnderKeyboardAdditionalChatContainer.Listener {
            // When the field holds exactly "/showdebug", the picked value goes to checkDebugCode
            // instead of into the field. This pairs with the INT picker that onDebugCommand opens.
            override fun onValueEntered(value: String) {
                if (binding.messageArea.text.toString() == "/showdebug") {
                    sendMessageText(value)
                } else {
                    binding.messageArea.insertText(value)
                }
            }

            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // Zero-pads month and day and replaces the whole field; month 3, day 7, year 2024
                // gives "03 / 07 / 2024".
                val dateString = "${"%02d".format(month)} / ${"%02d".format(day)} / $year"
                binding.messageArea.setText(dateString)
            }

            override fun onDeleteClicked() {
                // Only a key-down event is sent to the field for the delete key.
                binding.messageArea.dispatchKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }

    private fun createAdditionalContainerListener() =
        object : AdditionalChatContainer.Listener {
            override fun onRatingSelected(stars: Int) {
                viewModel.sendRating(stars)
            }
        }

    /**
     * Synchronized on this instance. Pending typing is always cancelled first. If the bot does not
     * hold the lock, the parameters are only stored. If the chat is closed, they are dropped and
     * any earlier stored parameters stay as they were.
     */
    @Synchronized
    fun onBotParameters(parameters: MessageModel.BotParameters) {
        cancelPendingTyping()

        if (!botLocked) {
            logger.log(TAG, "bot doesn't locked chat but we saved params")
            botParameters = parameters
            return
        }

        if (chatClosed) {
            logger.log(TAG, "Chat is closed. We cant show any bot things")
            return
        }

        botParameters = parameters

        // A null or blank placeholder keeps whatever hint the field already has.
        if (!parameters.placeholder.isNullOrBlank()) {
            binding.messageArea.setHint(parameters.placeholder)
        }
        inputRegex = parameters.regex

        when (parameters.fieldType) {
            MessageModel.BotParameters.FieldType.BOOLEAN,
            MessageModel.BotParameters.FieldType.COLLECTION -> {
                val answerVariants = when (parameters.fieldType) {
                    // BOOLEAN ignores any server-sent variants and uses the fixed yes/no pair.
                    MessageModel.BotParameters.FieldType.BOOLEAN -> createAnswerVariants()
                    else -> parameters.answerVariants
                }

                context.hideKeyboard()

                // With no variants this returns after hiding the keyboard, and no buttons are
                // shown.
                if (answerVariants.isNullOrEmpty()) return

                // Writes the variants into the same object that botParameters now holds, so the
                // stored parameters carry them too.
                parameters.answerVariants = answerVariants
                binding.additionalUnderChatContainer.hide()
                binding.messageArea.showAnswerVariants(parameters)
            }
            MessageModel.BotParameters.FieldType.INT,
            MessageModel.BotParameters.FieldType.FLOAT,
            MessageModel.BotParameters.FieldType.DATE -> {
                // Numeric and date fields hide the keyboard and collapse the upper panel, then
                // show a picker matching the field type under the input.
                context.hideKeyboard()
                binding.additionalChatContainer.collapse()

                val inputState = HcInputView.InputState.fromFieldType(parameters.fieldType)
                setInputState(inputState)
                binding.additionalUnderChatContainer.showPicker(parameters.fieldType)
            }
            MessageModel.BotParameters.FieldType.STRING,
            MessageModel.BotParameters.FieldType.URL -> {
                val inputState = HcInputView.InputState.fromFieldType(parameters.fieldType)
                setInputState(inputState)
                // Text fields clear any picker, then set the keyboard type and any prefilled
                // value.
                binding.additionalUnderChatContainer.resetContent()
                applyInputType(parameters)
                applyPreselectedText(parameters)
            }
            MessageModel.BotParameters.FieldType.BLOCK_INPUT -> {
                hideInput()
            }
        }
    }

    /**
     * The email and phone checks on fieldName come before the URL check. So a URL field named
     * "customer.email" gets the email hint. The hint is null when there are no parameters or no
     * case matches.
     */
    private fun fieldHint(): String? {
        val params = botParameters ?: return null
        val constraint = params.fieldName

        return when {
            constraint == "customer.email" -> {
                context.getString(R.string.error_invalid_email)
            }
            constraint == "customer.phone" -> {
                context.getString(R.string.error_invalid_phone)
            }
            params.fieldType == MessageModel.BotParameters.FieldType.URL -> {
                context.getString(R.string.error_invalid_url)
            }
            else -> null
        }
    }

    private fun sendMessageText(text: String) {
        viewModel.checkDebugCode(text)
    }

    /**
     * The default messageId is generated on every call that omits it, even on the bot path, where
     * it is not used.
     */
    fun sendAnswer(
        text: String? = null,
        messageId: String? = viewModel.generateMessageId(),
        replyMessageId: String? = null,
        uri: SUri? = null,
        variant: MessageModel.AnswerVariant? = null
    ) {
        if (hasBotParameters()) {
            val params = botParameters ?: return

            // Only non-null text is checked, so a variant click with null text skips the regex. A
            // rejected text returns before the field is cleared, leaving it for editing.
            if (text != null && !text.matchesInputRegex()) {
                listener.showFieldHint(fieldHint())
                return
            }

            // BOOLEAN answers send the variant's label as text and its value as value. Every other
            // field type sends the variant object plus the typed text as value.
            if (params.fieldType == MessageModel.BotParameters.FieldType.BOOLEAN) {
                viewModel.sendBotAnswer(
                    params = params,
                    text = variant?.text,
                    value = variant?.value
                )
            } else {
                viewModel.sendBotAnswer(
                    params = params,
                    variant = variant,
                    value = text
                )
            }

            // After a bot answer the parameters are dropped, the field is hidden and typing
            // emulation starts. The direct run gives one tick at once and schedules the rest.
            this.botParameters = null
            hideInput()
            botTypingEmulatorRunnable.run()
        } else {
            viewModel.sendMessage(
                text = text,
                messageId = messageId,
                replyMessageId = replyMessageId,
                uri = uri
            )
        }
        // Reached after either send path; the early returns above skip it.
        binding.messageArea.clearInput()
        binding.additionalUnderChatContainer.resetContent()
    }

    /**
     * The online flag is stored even while the bot holds the lock, so later calls can reapply it.
     * A 3-star rating panel is not replaced. Offline shows the offline panel only while the chat
     * is open, and the team status view is only updated when the bot does not hold the lock.
     */
    fun onTeamOnlineChanged(online: Boolean) {
        teamOnline = online

        if (botLocked) {
            logger.log(TAG, "Online changed: $online. Can't show 'cause bot locked chat")
            return
        }

        if (binding.additionalChatContainer.currentState != AdditionalChatContainer.State.RATING_3) {
            when {
                online -> setAdditionalState(AdditionalChatContainer.State.HIDDEN)
                !chatClosed -> setAdditionalState(AdditionalChatContainer.State.OFFLINE)
            }
        }

        binding.teamStatusView.setTeamOnline(online)
    }

    fun onRatingRequested(requested: Boolean, starsCount: Int = 3) {
        if (botLocked) {
            logger.log(
                TAG,
                "Rating requested: $requested. Rating type: $starsCount. Can't show 'cause bot locked chat"
            )
            return
        }

        if (requested) {
            // A count of 3 selects RATING_3; any other count, such as 4 or 5, selects RATING_5.
            val state = when (starsCount) {
                3 -> AdditionalChatContainer.State.RATING_3
                else -> AdditionalChatContainer.State.RATING_5
            }
            setAdditionalState(state)
        } else {
            // Dismissal re-runs onTeamOnlineChanged with the stored flag to pick the panel and
            // status again.
            onTeamOnlineChanged(teamOnline)
        }
    }

    /**
     * Only stored here; restoreInputState reads it.
     */
    fun setAttachmentsEnabled(enabled: Boolean) {
        attachmentsEnabled = enabled
    }

    /**
     * Only acts while the bot holds the lock. It sets NONE on the field directly, so
     * setInputState's closed check is not involved.
     */
    fun clearChatBotRequest() {
        if (!botLocked) {
            logger.log(TAG, "Input state: clearChatBotRequest skipped")
            return
        }

        logger.log(TAG, "Input state: clearChatBotRequest")
        context.hideKeyboard()
        binding.additionalChatContainer.state = AdditionalChatContainer.State.NONE
        binding.additionalUnderChatContainer.hide()
        binding.messageArea.setState(HcInputView.InputState.NONE)
    }

    fun onBotLockChanged(locked: Boolean) {
        // A repeated value does nothing. Locking hides the panel and keyboard, then replays stored
        // parameters or hides the field.
        if (botLocked != locked) {
            this.botLocked = locked

            if (locked) {
                logger.log(TAG, "Bot is locked chat")
                setAdditionalState(AdditionalChatContainer.State.HIDDEN)
                context?.hideKeyboard()
                applyBotParameters()
            } else {
                logger.log(TAG, "Bot is unlocked chat")
                // Parameters are cleared before restoreInputState, so its applyInputType call
                // already gets null and the default keyboard.
                clearBotParameters()
                cancelPendingTyping()
                chatUser = null
                restoreInputState()
                applyInputType(null)
                // When the team is offline, this brings back the offline panel and status that the
                // lock had held back.
                if (!teamOnline) onTeamOnlineChanged(false)
            }
        }
    }

    fun onChatClosedChanged(closed: Boolean) {
        // Only a real change reaches applyClosedState.
        if (chatClosed != closed) {
            this.chatClosed = closed
            applyClosedState(closed)
        }
    }

    /**
     * Leaves the lock, closed and online flags and inputRegex as they are.
     */
    fun resetChat() {
        clearBotParameters()
        chatUser = null
        cancelPendingTyping()
    }

    /**
     * While the bot holds the lock, this replays the stored parameters. Otherwise the view model
     * decides on attachments, unlike restoreInputState, which uses the stored flag.
     */
    fun refreshInputState() {
        if (botLocked) {
            applyBotParameters()
        } else {
            when {
                viewModel.isAttachmentsAllowed() -> setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
                else -> setInputState(HcInputView.InputState.INPUT_ONLY)
            }
        }
    }

    fun restoreInputState() {
        // While the bot holds the lock, the input state is left alone, but the keyboard type still
        // follows the stored parameters.
        if (!botLocked) {
            if (attachmentsEnabled) {
                setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
            } else {
                setInputState(HcInputView.InputState.INPUT_ONLY)
            }
        }
        applyInputType(botParameters)
    }

    fun onDebugCommand(editable: Editable?) {
        binding.apply {
            // The string template turns a null editable into "null", which matches neither
            // command. When debug cannot be shown, "/showdebug" opens an INT picker detached from
            // the keyboard, whose value reaches checkDebugCode through onValueEntered.
            when ("$editable") {
                "/showdebug" -> {
                    if (listener.canShowDebug()) {
                        viewModel.showDebugInfo()
                    } else {
                        additionalUnderChatContainer.setAttachedToKeyboardEvents(false)
                        context.hideKeyboard()
                        additionalUnderChatContainer.showPicker(MessageModel.BotParameters.FieldType.INT)
                    }
                }
                "/hidedebug" -> {
                    additionalUnderChatContainer.setAttachedToKeyboardEvents(true)
                    viewModel.hideDebugInfo()
                }
            }
        }
    }

    private fun clearBotParameters() {
        botParameters = null
    }

    private fun hasBotParameters(): Boolean = this.botParameters != null

    /**
     * Goes through onBotParameters, so the lock and closed checks apply again. With nothing
     * stored, the field is hidden.
     */
    private fun applyBotParameters() {
        val params = this.botParameters

        if (params != null) {
            onBotParameters(params)
        } else {
            hideInput()
        }
    }

    private fun applyPreselectedText(params: MessageModel.BotParameters) {
        val user = viewModel.currentUser()
        // With no current user, setPreselectedText is not called at all.
        if (user == null) return

        val preselectedText = when {
            // Only a fieldPath starting with "customer" and then "email" or "phone" gives a value;
            // every other case passes null to setPreselectedText.
            params.fieldPath?.firstOrNull() == "customer" -> {
                when (params.fieldPath?.getOrNull(1)) {
                    "email" -> user.email
                    "phone" -> user.phone
                    else -> null
                }
            }
            else -> null
        }

        binding.messageArea.setPreselectedText(preselectedText)
    }

    private fun applyInputType(params: MessageModel.BotParameters?) {
        // URL fields get the URI text keyboard and email constraints the email text keyboard. Phone constraints get
        // the phone keyboard. Everything else, including null parameters, gets multi-line
        // sentence-capitalised text.
        val inputType = when (params?.fieldType) {
            MessageModel.BotParameters.FieldType.URL ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            MessageModel.BotParameters.FieldType.STRING -> {
                // This keys on fieldName, while applyPreselectedText uses fieldPath.
                val constraint = params?.fieldName

                when {
                    constraint == "customer.email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                    constraint == "customer.phone" -> InputType.TYPE_CLASS_PHONE
                    else -> InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
            else -> InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        binding.messageArea.setInputType(inputType)
    }

    private fun hideInput() {
        logger.log(TAG, "hide input")
        binding.messageArea.hide()
    }

    private fun cancelPendingTyping() {
        // Also resets the delay to 0, so the next loop starts with the 500 ms step.
        mainHandler.removeCallbacksAndMessages(null)
        botTypingEmulatorRunnable.delayMillis = 0L
    }

    private fun setAdditionalState(state: AdditionalChatContainer.State) {
        logger.log(TAG, "Additional state: ${state.name}")
        binding.additionalChatContainer.state = state
    }

    fun setInputState(state: HcInputView.InputState) {
        // For example, INPUT_ONLY while closed is only logged and ignored.
        if (chatClosed && state != HcInputView.InputState.CLOSED) {
            logger.log(TAG, "Chat is closed. We cant change the input state: $state")
            return
        }

        logger.log(TAG, "Input state: ${state.name}")
        binding.messageArea.setState(state)
    }

    // Without a regex from the bot any input is accepted
    private fun String.matchesInputRegex(): Boolean {
        val pattern = inputRegex ?: return true

        // The pattern is compiled on every call and must match the whole string: "\\d+" accepts
        // "42" but not "42a".
        return Regex(pattern).matches(this)
    }

    companion object {
        private const val TAG = "ChatWarden"
    }
}
