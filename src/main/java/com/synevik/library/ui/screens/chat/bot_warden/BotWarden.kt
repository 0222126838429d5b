/*
 * Coordinates the chat screen's input area, keyboard panel and additional container between
 * ordinary chat and a mode where a bot locks the chat and asks for typed answers. Bot lock, rating
 * and bot parameters are stored in an immutable state held in a MutableStateFlow. A collector
 * launched on locking pairs earlier and later states and drives onBotStateChanged, which switches
 * the UI on lock and unlock transitions and then applies rating and parameters. Plain flags for
 * closed chat, team online status and attachments sit alongside that state and gate which input
 * and container states may be shown. Answers go through sendBotMessage, which validates, sends via
 * the view model, clears the stored parameters and restarts the typing emulation job.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.synevik.library.R
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessageModel.AnswerVariant
import com.synevik.library.ui.models.messages.MessageModel.BotParameters
import com.synevik.library.ui.screens.chat.HcChatViewModel
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.extensions.hideKeyboard
import com.synevik.library.utils.extensions.timerFlow
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.additional_chat_container.UnderKeyboardAdditionalChatContainer
import com.synevik.library.utils.views.debug.DebugView
import com.synevik.library.utils.views.input.HcInputView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class BotWarden(
    private val lifecycleOwner: LifecycleOwner,
    val binding: FragmentHcChatBinding,
    val viewModel: HcChatViewModel,
    val listener: Listener,
    private val logger: HcLogger
) {
    /**
     * Mirrors the locked flag in botState so that setBotLockedChat acts only on real changes;
     * isBotLockedChat reads the state flow, not this field.
     */
    private var botLocked = false
    private var chatClosed = false

    /**
     * Set by setAttachmentsFlag and read only by restoreInputState; refreshInputState asks the
     * chat config instead.
     */
    private var attachmentsAvailable = false
    /**
     * Recorded even while the bot locks the chat, so the unlock branch of onBotStateChanged and
     * applyRatingState can restore the correct online or offline view later.
     */
    private var teamOnline = false

    private val botState = MutableStateFlow(BotWardenState())

    /**
     * The state is folded into a pair seeded with two default states. Eagerly starts collection in
     * the lifecycle scope at once, so updates made before subscribeToBotState launches its
     * collector are already folded in.
     */
    private val botStateFlow =
        botState.scan(BotWardenState() to BotWardenState(), BotWarden_botStateHistoryClosure())
            .stateIn(
                lifecycleOwner.lifecycleScope,
                SharingStarted.Eagerly,
                BotWardenState() to BotWardenState()
            )

    /**
     * Lazily starts only when this flow is first collected, and null is the value until then.
     */
    internal val mappedStateFlow = BotWardenSpecialInlinedMapClosure(botState, this)
        .stateIn(lifecycleOwner.lifecycleScope, SharingStarted.Lazily, null)

    private var typingJob: Job? = null

    /**
     * A 500 ms timer that the typing emulation coroutine collects after each bot answer.
     */
    private val typingDelayFlow = timerFlow(500.toDuration(DurationUnit.MILLISECONDS))

    /**
     * Each listener is built on first access and the same instance is returned afterwards, so
     * views that register it repeatedly share one object.
     */
    private val underKeyboardListenerLazy = lazy {
        createUnderKeyboardListener()
    }

    private val additionalListenerLazy = lazy {
        createAdditionalListener()
    }

    private val inputListenerLazy = lazy {
        createInputListener()
    }

    private val hostContext
        get() = binding.root.context

    fun getUnderKeyboardListener() = underKeyboardListenerLazy.value
    fun getAdditionalListener() = additionalListenerLazy.value
    fun getInputListener() = inputListenerLazy.value

    fun isBotLockedChat() = botState.value.locked
    fun isChatClosed() = chatClosed

    // helpers
    private fun createUnderKeyboardListener() = object : UnderKeyboardAdditionalChatContainer.Listener {
        // Month and day are zero-padded to two digits, so month 3 and day 7 give "03 / 07 / "
        // followed by the year; the month is used exactly as received.
        override fun onDateSelected(year: Int, month: Int, day: Int) {
            binding.input.setText("${String.format("%02d", month)} / ${String.format("%02d", day)} / $year")
        }

        // While the input holds "/showdebug", the custom keyboard opened by handleSlashCommand
        // acts as a debug value picker, so the selection goes to the view model instead of into
        // the text.
        override fun onItemSelected(selection: String) {
            if (binding.input.getText().toString() == "/showdebug") {
                sendText(selection)
            } else {
                binding.input.insertText(selection)
            }
        }

        // Feeds a synthetic DEL key-down event to the input, which removes one character at the
        // cursor.
        override fun onCancelClicked() {
            binding.input.deleteCharAtCursor(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
    }

    private fun createAdditionalListener() = object : AdditionalChatContainer.Listener {
        // Every container state change also asks to hide the rating, and showRatingRequest ignores
        // that request while the bot locks the chat.
        override fun onStateChanged(currentState: Int) {
            viewModel.subscribeToAdditionalState(currentState)
            showRatingRequest(false)
        }
    }

    private fun createInputListener() = object : HcInputView.Listener {
        override fun onNewAnswerVariant(variant: MessageModel.AnswerVariant) {
            sendBotMessage(variant = variant)
        }
    }

    /**
     * Runs stored parameters back through setBotParameters, which cancels typing emulation. With
     * no parameters, answer variants are hidden so no stale choices stay visible.
     */
    private fun applyCurrentParameters() {
        val currentParams = botState.value.parameters
        if (currentParams != null) {
            setBotParameters(currentParams)
        } else {
            hideInput()
        }
    }

    private fun applyParameters(parameters: BotParameters) {
        // A null or blank placeholder keeps the hint that is already shown.
        if (!parameters.placeholder.isNullOrBlank()) {
            binding.input.setHint(parameters.placeholder)
        }

        // INT, FLOAT, STRING and URL get the system keyboard with a matching input type. DATE gets
        // the custom keyboard content, and BOOLEAN and COLLECTION get tappable answer variants.
        // BLOCK_INPUT hides the variants.
        when (val type = parameters.fieldType) {
            BotParameters.FieldType.BLOCK_INPUT -> {
                hideInput()
            }
            BotParameters.FieldType.INT,
            BotParameters.FieldType.FLOAT,
            BotParameters.FieldType.STRING,
            BotParameters.FieldType.URL -> {
                setInputState(HcInputView.InputState.fromFieldType(type))
                binding.keyboard.show()
                applyInputType(parameters)

                prefillCustomerData(parameters)
            }
            // The panel is detached from system keyboard events before the keyboard is hidden, so
            // hiding it does not collapse the custom content shown next.
            BotParameters.FieldType.DATE -> {
                binding.keyboard.setAttachedToKeyboardEvents(false)
                hostContext.hideKeyboard()
                binding.additionalChatContainer.tryHide()
                setInputState(HcInputView.InputState.fromFieldType(type))
                binding.keyboard.showCustomContent(type)
            }
            BotParameters.FieldType.BOOLEAN,
            BotParameters.FieldType.COLLECTION -> {
                // BOOLEAN always gets the two localized yes/no variants; COLLECTION takes whatever
                // list varName holds.
                val answerVariants = if (type == BotParameters.FieldType.BOOLEAN) {
                    createAnswerVariants()
                } else {
                    parameters.varName
                }

                binding.keyboard.setAttachedToKeyboardEvents(false)
                hostContext.hideKeyboard()

                // The variants are written back into the same parameters object held in botState
                // before the input gets it. A COLLECTION with no variants leaves the keyboard
                // hidden and the input unchanged.
                if (!answerVariants.isNullOrEmpty()) {
                    parameters.varName = answerVariants
                    binding.keyboard.hide()
                    binding.input.setParameters(parameters)
                }
            }
        }
    }

    /**
     * The ids "true" and "false" are what sendBotMessage sends as variantId for BOOLEAN fields,
     * and the labels come from string resources.
     */
    private fun createAnswerVariants(): MutableList<AnswerVariant> {
        val yesString = hostContext.getString(R.string.bot_answer_true)
        val noString = hostContext.getString(R.string.bot_answer_false)
        return mutableListOf(
            AnswerVariant("true", yesString),
            AnswerVariant("false", noString)
        )
    }

    private fun prefillCustomerData(parameters: BotParameters) {
        val userModel = viewModel.getUser() ?: return
        // Only a path whose first element is "customer" prefills: ["customer", "phone"] yields the
        // user's phone. Any other path passes null, and with no user the input is left untouched.
        val prefilledValue = if (parameters.variablePath?.firstOrNull() == "customer") {
            when (parameters.variablePath?.getOrNull(1)) {
                "email" -> userModel.email
                "phone" -> userModel.phone
                else -> null
            }
        } else {
            null
        }
        binding.input.setPreselectedText(prefilledValue)
    }

    /**
     * A null argument, as on bot unlock, falls to the default multi-line text type with
     * capitalised sentences.
     */
    private fun applyInputType(parameters: BotParameters?) {
        val inputTypeFlags = when (parameters?.fieldType) {
            BotParameters.FieldType.INT -> InputType.TYPE_CLASS_NUMBER
            BotParameters.FieldType.FLOAT -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // STRING fields choose their keyboard by variableName: "customer.email" gets an email
            // layout, "customer.phone" a phone pad, and anything else plain multi-line text.
            BotParameters.FieldType.STRING -> { when (parameters.variableName) {
                "customer.email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                "customer.phone" -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            } }
            BotParameters.FieldType.URL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }

        binding.input.setInputType(inputTypeFlags)
    }

    private fun hideInput() {
        logger.v(TAG, "hide input")
        binding.input.hideAnswerVariants()
    }

    /**
     * Each call launches another collector in the lifecycle scope; setBotLockedChat calls this on
     * every switch to locked.
     */
    private fun subscribeToBotState() {
        lifecycleOwner.lifecycleScope.launch(
            block = BotWardenSubscribeInlinedLaunchOnLifecycleClosure(lifecycleOwner, botStateFlow, this)
        )
    }

    /**
     * Unlock is handled first and returns early, so neither rating nor parameters are applied on
     * that transition. On a lock transition the UI is cleared before the parameters carried by the
     * current state are applied below.
     */
    internal fun onBotStateChanged(previous: BotWardenState, current: BotWardenState) {
        // Bot unlocked chat
        if (previous.isLocked && current.isLocked.not()) {
            logger.v(TAG, "Bot is unlocked chat")
            restoreInputState()
            // Resets the keyboard type to plain text so a number or email layout from the last bot
            // question does not carry over.
            applyInputType(null)
            if (!teamOnline) {
                setOnlineStatus(false)
            }
            return
        }

        // Bot locked chat
        if (current.isLocked && previous.isLocked.not()) {
            logger.v(TAG, "Bot is locked chat")
            setAdditionalState(AdditionalChatContainer.State.HIDDEN)
            hostContext?.hideKeyboard()
            applyCurrentParameters()
        }

        // The rating is reapplied on every state change that carries one, not only when it
        // changes; setAdditionalState skips a state that is already shown.
        val currentRating = current.rating
        if (currentRating != null) {
            val (currentShow, currentRatingValue, currentInverted) = currentRating
            applyRatingState(currentShow, currentRatingValue, currentInverted)
        }

        val currentParameters = current.parameters
        if (currentParameters != null) {
            applyParameters(currentParameters)
        }
    }

    /**
     * A value of 3 selects the three-point rating and any other value the five-point one; inverted
     * picks the inverted variant of either. Hiding the rating falls back to the online or offline
     * view.
     */
    private fun applyRatingState(currentShow: Boolean, currentRatingValue: Int, currentInverted: Boolean) {
        if (currentShow) {
            setAdditionalState(if (currentRatingValue == 3) {
                if (currentInverted) {
                    AdditionalChatContainer.State.RATING_3_INVERTED
                } else {
                    AdditionalChatContainer.State.RATING_3
                }
            } else {
                if (currentInverted) {
                    AdditionalChatContainer.State.RATING_5_INVERTED
                } else {
                    AdditionalChatContainer.State.RATING_5
                }
            })
        } else {
            setOnlineStatus(teamOnline)
        }
    }

    private fun matchesValidationPattern(userInput: String): Boolean {
        val pattern = botState.value.parameters?.pattern
        return if (pattern != null) {
            // matches requires the whole input to fit, so pattern "\d+" accepts "42" but rejects
            // "42a".
            Regex(pattern).matches(userInput)
        } else {
            true
        }
    }

    private fun cancelTyping() {
        typingJob?.cancel()
        typingJob = null
    }

    // Public API
    fun resetAndCancel() {
        // Replaces the whole state, dropping lock, rating, parameters and pending integer
        // together, and stops typing emulation.
        botState.value = BotWardenState()
        cancelTyping()
    }

    fun clearBotRequest() {
        if (!isBotLockedChat()) {
            logger.v(TAG, "Input state: clearChatBotRequest skipped")
            return
        }

        logger.v(TAG, "Input state: clearChatBotRequest")

        // Restores the keyboard panel to follow system keyboard events, undoing the detachment
        // done for DATE, BOOLEAN and COLLECTION fields.
        hostContext.hideKeyboard()
        binding.additionalChatContainer.setState(AdditionalChatContainer.State.NONE)
        binding.keyboard.setAttachedToKeyboardEvents(true)
        binding.keyboard.hide()
        binding.input.setState(HcInputView.InputState.NONE)
    }

    /**
     * Changes only on a real switch. Locking launches the state collector before the locked flag
     * is written into botState; unlocking stops typing emulation.
     */
    fun setBotLockedChat(value: Boolean) {
        if (botLocked != value) {
            botLocked = value
            logger.v(TAG, "Bot is locked chat: isBotLockedChat = ${isBotLockedChat()}")

            if (botLocked) {
                subscribeToBotState()
            } else {
                cancelTyping()
            }

            botState.value = botState.value.copy(locked = value)
        }
    }

    /**
     * When locked, the stored bot parameters decide the input. Otherwise attachments depend on the
     * chat config's canFilesBeSent.
     */
    fun refreshInputState() {
        if (isBotLockedChat()) {
            applyCurrentParameters()
        } else {
            if (viewModel.getChatConfig().canFilesBeSent) {
                setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)

            } else {
                setInputState(HcInputView.InputState.INPUT_ONLY)
            }
        }
    }

    fun restoreInputState() {
        if (isBotLockedChat().not()) {
            if (attachmentsAvailable) {
                setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
            } else {
                setInputState(HcInputView.InputState.INPUT_ONLY)
            }
        }

        // Runs even when locked, so the keyboard type follows the stored bot parameters, or plain
        // text when none are stored.
        applyInputType(botState.value.parameters)
    }

    /**
     * "/showdebug" either enables debug mode or, if the listener refuses debug, opens the INT
     * custom keyboard whose selections onItemSelected sends as debug values. "/hidedebug"
     * reattaches the panel and disables debug.
     */
    fun handleSlashCommand(text: Editable?) {
        if (text.toString() == "/showdebug") {
            if (listener.isDebugAllowed()) {
                viewModel.enableDebug()
            } else {
                binding.keyboard.setAttachedToKeyboardEvents(false)
                hostContext.hideKeyboard()
                binding.keyboard.showCustomContent(BotParameters.FieldType.INT)
            }

        } else if (text.toString() == "/hidedebug") {
            binding.keyboard.setAttachedToKeyboardEvents(true)
            viewModel.disableDebug()
        }
    }

    fun setInputState(state: HcInputView.InputState) {
        // Once the chat is closed, only CLOSED is accepted, so later bot or online updates cannot
        // reopen the input.
        if (chatClosed && state != HcInputView.InputState.CLOSED) {
            logger.v(TAG, "Chat is closed. We cant change the input state: $state")
            return
        }

        logger.v(TAG, "Input state: ${state.name}")
        binding.input.setState(state)
    }

    fun setPendingInteger(value: Int?) {
        botState.value = botState.value.copy(pendingInteger = value)
    }

    /**
     * The token default is read from the view model at each call.
     */
    fun sendBotMessage(text: String? = null,
                       token: String? = viewModel.getToken(),
                       messageId: String? = null,
                       attachmentUri: SUri? = null,
                       variant: AnswerVariant? = null) {
        // In bot mode, a missing parameter set means no question is pending, so the call returns
        // before any text is cleared.
        if (botState.value.isLocked) {
            val botParameters = botState.value.parameters ?: return

            // Only typed text is validated. A tapped variant arrives with null text and skips the
            // pattern. On a mismatch the input keeps its text and the listener gets the field's
            // prompt, which may be null.
            if (text != null) {
                val matchesPattern = matchesValidationPattern(text)

                if (matchesPattern.not()) {
                    listener.onInputError(promptText)
                    return
                }
            }

            // BOOLEAN answers carry the variant's id and varVal, for example id "true". Other
            // types send the typed text together with any variant.
            if (botParameters.fieldType == BotParameters.FieldType.BOOLEAN) {
                viewModel.sendBotAnswer(
                    params = botParameters,
                    variantId = variant?.id,
                    message = variant?.varVal
                )
            } else {
                viewModel.sendBotAnswer(
                    params = botParameters,
                    message = text,
                    variant = variant
                )
            }

            // Clearing parameters makes a second send for the same question return early above.
            botState.value = botState.value.copy(parameters = null)

            binding.input.removeAllText()
            hideInput()
            restartTyping()
        } else {
            viewModel.sendMessage(text, token, messageId, attachmentUri)
        }

        // Both branches end with an empty input and the keyboard panel shown.
        binding.input.removeAllText()
        binding.keyboard.show()
    }

    fun setOnlineStatus(online: Boolean) {
        teamOnline = online

        if (isBotLockedChat()) {
            logger.v(TAG, "Online changed: $online. Can't show 'cause bot locked chat")
            return
        }

        // While the three-point rating is shown the container is left alone, and the offline
        // banner is never shown over a closed chat.
        if (binding.additionalChatContainer.getCurrentState() != AdditionalChatContainer.State.RATING_3) {
            if (online) {
                setAdditionalState(AdditionalChatContainer.State.HIDDEN)
            } else {
                if (!chatClosed) {
                    setAdditionalState(AdditionalChatContainer.State.OFFLINE)
                }
            }
        }

        // The groups view gets the status even when the container was left unchanged.
        binding.groupsView.setTeamOnline(online)
    }

    fun showRatingRequest(show: Boolean, ratingValue: Int = 3, inverted: Boolean = false) {
        if (isBotLockedChat()) {
            logger.v(TAG, "Rating requested: $show. Rating type: $ratingValue. Can't show 'cause bot locked chat")
            return
        }

        // Stored in state only; the collector's onBotStateChanged turns it into a container state.
        botState.value = botState.value.copy(rating = BotWardenState.Rating(show, ratingValue, inverted))
    }

    /**
     * Synchronized on this instance, so concurrent callers serialize cancelling typing and writing
     * the parameters.
     */
    @Synchronized
    fun setBotParameters(params: BotParameters) {
        cancelTyping()

        botState.value = botState.value.copy(parameters = params)

        // These checks only log; the stored parameters reach the UI through the state collector,
        // not through this method.
        if (isBotLockedChat().not()) {
            logger.v(TAG, "bot doesn't locked chat but we saved params")
            return
        }

        if (chatClosed) {
            logger.v(TAG, "Chat is closed. We cant show any bot things")
            return
        }
    }

    /**
     * Acts only on a real change, so repeated calls do not reapply the closed or open layout.
     */
    fun setChatClosed(value: Boolean) {
        if (chatClosed != value) {
            chatClosed = value
            onChatClosedChanged(value)
        }
    }

    fun setAttachmentsFlag(isAvailable: Boolean) {
        attachmentsAvailable = isAvailable
    }

    fun setDebugMode(isDebug: Boolean) {
        if (!isDebug) {
            binding.debugView.clear()
            binding.debugView.setListener(null)
        } else {
            binding.keyboard.show()
            binding.keyboard.setAttachedToKeyboardEvents(true)
            binding.debugView.populate()
            // This is a toggle, so each call that enables debug mode flips the setting again.
            binding.input.toggleAllowInputAboveKeyboard()

            // Menu entries are told apart by the "type" string in the bundle; the connection
            // status entry does nothing.
            binding.debugView.setListener(object : DebugView.Listener {
                override fun onMenuPressed(bundle: Bundle) {
                    when (bundle.getString("type")) {
                        "MENU_SHOW_USER_DATA_VALUE" -> {
                            listener.onViewStateChanged(MessageViewState.DebugMessage(userDataMessage()))
                        }

                        "MENU_SHOW_SDK_DATA" -> {
                            listener.onViewStateChanged(MessageViewState.DebugMessage(sdkDataMessage()))
                        }

                        "MENU_SHOW_CONNECTION_STATUS" -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * Any running emulation is cancelled first so only one timer collector runs. Keeping the Job
     * lets cancelTyping stop it when new parameters arrive or the bot unlocks.
     */
    private fun restartTyping() {
        typingJob?.cancel()
        typingJob = lifecycleOwner.lifecycleScope.launch(
            block = BotWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure(lifecycleOwner, typingDelayFlow, this)
        )
    }

    /**
     * Closing hides both keyboards after locking the input. Reopening sets INPUT_ONLY directly,
     * after chatClosed is already false so setInputState accepts it.
     */
    private fun onChatClosedChanged(value: Boolean) {
        if (value) {
            setInputState(HcInputView.InputState.CLOSED)
            hostContext.hideKeyboard()
            binding.keyboard.hide()
        } else {
            setInputState(HcInputView.InputState.INPUT_ONLY)

            // A leftover three-point rating is hidden if the bot locks the chat or the team is
            // online; otherwise the offline status is applied.
            if (binding.additionalChatContainer.getCurrentState() == AdditionalChatContainer.State.RATING_3) {
                if (isBotLockedChat() || teamOnline) {
                    binding.additionalChatContainer.setState(AdditionalChatContainer.State.HIDDEN)
                } else {
                    setOnlineStatus(false)
                }
            }
        }
    }

    private fun sendText(text: String) {
        viewModel.sendDebugValue(text)
    }

    /**
     * Picks the error text by variableName first, then by URL field type. Every other field gives
     * null.
     */
    private val promptText: String?
        get() {
            val parameters = botState.value.parameters ?: return null
            return with(parameters) {
                when {
                    variableName == "customer.email" -> {
                        hostContext.getString(R.string.bot_invalid_email)
                    }

                    variableName == "customer.phone" -> {
                        hostContext.getString(R.string.bot_invalid_phone)
                    }

                    fieldType == BotParameters.FieldType.URL -> {
                        hostContext.getString(R.string.bot_invalid_url)
                    }

                    else -> null
                }
            }
        }

    /**
     * The user model, or null when there is none, is serialized to JSON with Gson and shown as a
     * chat message.
     */
    private fun userDataMessage(): MessageModel {
        val user = viewModel.getUser()
        val data = GsonBuilder()
            .j()
            .create()
            .toJson(user)

        return MessageModel.fromText(data)
    }

    private fun sdkDataMessage(): MessageModel {
        val text = buildString {
            append("**Version:** 3.4.2")
            append('\n')
        }

        return MessageModel.fromText(text)
    }

    /**
     * Repeating the current state is skipped, and any rating state blocks a switch to OFFLINE so a
     * status change cannot replace a pending rating.
     */
    private fun setAdditionalState(state: AdditionalChatContainer.State) {
        logger.v(TAG, "Additional state: ${state.name}")

        val currentState = binding.additionalChatContainer.getCurrentState()
        if (currentState == state) {
            logger.v(TAG, "Additional state is the same. Skip")
            return
        }
        if (currentState.isRating() && state == AdditionalChatContainer.State.OFFLINE) {
            logger.v(TAG, "Rating is visible. Can't show offline state")
            return
        }
        binding.additionalChatContainer.setState(state)
    }

    /**
     * Implemented by the host screen: it receives debug messages and validation prompts and
     * decides whether "/showdebug" may enable debug mode.
     */
    interface Listener {
        fun onViewStateChanged(state: MessageViewState)
        fun onInputError(promptText: String?)
        fun onUserUpdated(user: HcUserModel)
        fun isDebugAllowed(): Boolean
    }

    companion object {
        private const val TAG = "ChatWarden"
    }
}
