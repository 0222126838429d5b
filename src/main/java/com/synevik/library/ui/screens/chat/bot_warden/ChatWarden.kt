/*
 * Keeps the chat screen's input area in step with bot, lock, rating and attachment state. Every
 * change is written as a copied BotWardenState into one state flow. A collector started in init
 * hands each emitted state to invalidateBotStrategy, which picks an InputStrategy by the bot
 * parameters' field type or, without parameters, by the chat lock and rating, and then has it
 * apply the input view. Strategies receive this object and reach the binding, view model, listener
 * and logger through its getters, and sendAnswer routes answers to whichever strategy is current.
 * A second flow maps the state's bot agent through the view model, so typing emulation can show
 * that agent on each tick.
 */
package com.synevik.library.ui.screens.chat.bot_warden

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.gson.GsonBuilder
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.HcChatViewModel
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.AiStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.BlockedStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.ClosedChatStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.CollectionStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.DateStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.DefaultInputStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.InputStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.PrimitiveStrategy
import com.synevik.library.ui.screens.chat.bot_warden.input_strategy.RatingStrategy
import com.synevik.library.ui.screens.chat.states.MessageViewState
import com.synevik.library.utils.extensions.launchOnLifecycle
import com.synevik.library.utils.extensions.tickerFlow
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.additional_chat_container.UnderKeyboardAdditionalChatContainer
import com.synevik.library.utils.views.debug.DebugView
import com.synevik.library.utils.views.input.HcInputView

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Must be created with a lifecycle owner whose lifecycleScope outlives the collectors it starts,
 * because the state subscription and sharedState both run in that scope.
 */
internal class ChatWarden(
    private val lifecycleOwner: LifecycleOwner,
    private val binding: FragmentHcChatBinding,
    private val viewModel: HcChatViewModel,
    private val listener: Listener,
    private val logger: HcLogger
) {
    companion object {
        private const val TAG = "ChatWarden"
    }

    /**
     * Ticks every 500 ms, but nothing collects it unless startEmulateTyping has launched a job on
     * it.
     */
    private val typingFlow = 500.milliseconds.tickerFlow()

    private var typingEnabled = false

    /**
     * The single source of truth for the input mode. MutableStateFlow drops a value equal to the
     * current one, so writing a copy with unchanged fields emits nothing and leaves the strategy
     * in place.
     */
    private val stateFlow: MutableStateFlow<BotWardenState> = MutableStateFlow(BotWardenState())

    /**
     * Stays null until invalidateBotStrategy handles the first state, so sendAnswer does nothing
     * before then.
     */
    private var inputStrategy: InputStrategy? = null

    /**
     * Starts eagerly, so the latest agent for botAgent is ready whenever the typing ticker reads
     * it, even with no other collector. It holds null until the first mapping completes.
     */
    private val sharedState = stateFlow
        .map {
            viewModel.getAgent(it.botAgent)
        }.stateIn(lifecycleOwner.lifecycleScope, SharingStarted.Eagerly, null)

    /**
     * Lazy, so each listener is built on first request and the same instance is returned
     * afterwards.
     */
    private val underKeyboardListener: UnderKeyboardAdditionalChatContainer.Listener by lazy {
        createUnderKeyboardListener()
    }

    private val additionalListener: AdditionalChatContainer.Listener by lazy {
        createAdditionalListener()
    }

    private val inputListener: HcInputView.Listener by lazy {
        createInputListener()
    }

    init {
        subscribeOnStateChanged()
    }

    /**
     * A chat counts as new only when there is no lock at all, neither Bot nor Closed.
     */
    fun isNewChat() = getChatLock() == null

    fun getUnderKeyboardListener(): UnderKeyboardAdditionalChatContainer.Listener {
        return underKeyboardListener
    }

    fun getAdditionalListener(): AdditionalChatContainer.Listener {
        return additionalListener
    }

    fun getBinding(): FragmentHcChatBinding {
        return binding
    }

    fun getChatLock(): HcChatLock? {
        return stateFlow.value.chatLock
    }

    fun getListener(): Listener {
        return listener
    }

    fun getLogger(): HcLogger {
        return logger
    }

    fun getInputListener(): HcInputView.Listener {
        return inputListener
    }

    fun getViewModel(): HcChatViewModel {
        return viewModel
    }

    /**
     * Reports the attachments flag from the state, which only setTypingEnabled writes.
     */
    fun isBotTypingActive(): Boolean = stateFlow.value.isAttachmentsEnabled

    private fun buildVersionMessage(): MessageModel {
        val text = buildString {
            appendLine("**Version:** 3.4.5")
        }
        return MessageModel.fromText(text)
    }

    /**
     * Serialises the view model's socket status to indented JSON and shows it as plain message
     * text in the debug menu.
     */
    private fun buildSocketStatusMessage(): MessageModel {
        val status = viewModel.getSocketStatus()
        val gson = GsonBuilder().setPrettyPrinting().create()
        val gsonString = gson.toJson(status)
        return MessageModel.fromText(gsonString)
    }

    /**
     * Same JSON approach as the socket status, applied to the user model.
     */
    private fun buildUserDataMessage(): MessageModel {
        val userData = viewModel.getUserModel()
        val gson = GsonBuilder().setPrettyPrinting().create()
        val gsonString = gson.toJson(userData)
        return MessageModel.fromText(gsonString)
    }

    /**
     * A StateFlow delivers its current value to a new collector, so the initial default state also
     * goes through strategy selection.
     */
    private fun subscribeOnStateChanged() {
        stateFlow.launchOnLifecycle(lifecycleOwner) {
            invalidateBotStrategy(it)
        }
    }

    /**
     * With parameters, writes them back with the current agent; if they equal what is stored, no
     * new state is emitted. Without parameters the input is hidden.
     */
    private fun updateBotInput() {
        val botParameters = stateFlow.value.botParameters
        val botAgent = stateFlow.value.botAgent

        if (botParameters != null) {
            updateBotParameters(botParameters = botParameters, botAgent = botAgent)
        } else {
            hideInput()
        }
    }

    /**
     * Typing is stopped first so the ticker cannot show an agent after the state is cleared; the
     * default state then selects the strategy for an unlocked chat.
     */
    fun reset() {
        stopEmulateTyping()
        stateFlow.value = BotWardenState()
    }

    /**
     * A Bot lock takes precedence over the attachments config. Under a Closed lock the other
     * branches run, but setInputState rejects any state except CLOSED.
     */
    fun applyBotOrInputState() {
        when {
            getChatLock() is HcChatLock.Bot -> updateBotInput()
            viewModel.getChatsConfig().areAttachmentsEnabled() -> setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
            else -> setInputState(HcInputView.InputState.INPUT_ONLY)
        }
    }

    /**
     * Maps the field type to an Android keyboard type. For example, FLOAT gives the number class
     * with the decimal flag, the keys customer.email and customer.phone get email and phone
     * keyboards, and null parameters fall back to multi-line capitalised text.
     */
    private fun updateInputType(botParameters: MessageModel.BotParameters?) {
        val newInputType = when (botParameters?.fieldType) {
            MessageModel.BotParameters.FieldType.INT -> InputType.TYPE_CLASS_NUMBER
            MessageModel.BotParameters.FieldType.FLOAT -> InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL

            MessageModel.BotParameters.FieldType.STRING -> when (botParameters.key) {
                "customer.email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                "customer.phone" -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            MessageModel.BotParameters.FieldType.URL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        binding.input.setInputType(newInputType)
    }

    /**
     * While an AI strategy is active, a Bot-locked state without parameters keeps it without
     * re-selecting. A move to Closed, or new parameters, still goes through selection.
     */
    private fun invalidateBotStrategy(state: BotWardenState) {
        val parameters = state.botParameters
        if (inputStrategy is AiStrategy && parameters == null && state.chatLock is HcChatLock.Bot) {
            logger.debug(TAG, "Ai communication is active")
            return
        }

        logger.debug(TAG, "invalidateBotStrategy, bot parameters: $parameters")
        inputStrategy?.onActivate()

        // Without parameters: a Bot lock gives BlockedStrategy, a Closed lock gives RatingStrategy
        // if a rating is stored and ClosedChatStrategy otherwise, and no lock gives
        // DefaultInputStrategy. BOOLEAN shares CollectionStrategy with COLLECTION.
        val newStrategy = if (parameters == null) {
            when {
                state.chatLock is HcChatLock.Bot -> BlockedStrategy(this, state)
                state.chatLock is HcChatLock.Closed -> {
                    if (state.rating != null) RatingStrategy(this, state)
                    else ClosedChatStrategy(this, state)
                }
                else -> DefaultInputStrategy(this, state)
            }
        } else {
            when (parameters.fieldType) {
                MessageModel.BotParameters.FieldType.BOOLEAN,
                MessageModel.BotParameters.FieldType.COLLECTION -> CollectionStrategy(this, state)
                MessageModel.BotParameters.FieldType.DATE -> DateStrategy(this, state)
                MessageModel.BotParameters.FieldType.INT,
                MessageModel.BotParameters.FieldType.FLOAT,
                MessageModel.BotParameters.FieldType.STRING,
                MessageModel.BotParameters.FieldType.URL -> PrimitiveStrategy(this, state)
                MessageModel.BotParameters.FieldType.BLOCK_INPUT -> BlockedStrategy(
                    this,
                    state
                )
                MessageModel.BotParameters.FieldType.AI_COMMUNICATION -> AiStrategy(this, state)
                else -> DefaultInputStrategy(this, state)
            }
        }

        // an active AI strategy is kept when the new one is also an AI strategy
        val lastStrategy = inputStrategy
        // The swap and applyInputView happen only when at least one side is not an AI strategy.
        // Going from AI to Blocked swaps, going from AI to AI does not.
        if (newStrategy !is AiStrategy || lastStrategy !is AiStrategy) {
            lastStrategy?.onActivate()
            inputStrategy = newStrategy
            newStrategy.applyInputView()
        }
    }

    /**
     * The input state is adjusted only for an unlocked chat, but the keyboard type is always
     * re-read from the current parameters.
     */
    fun refresh() {
        if (isNewChat()) {
            if (isBotTypingActive()) {
                setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
            } else {
                setInputState(HcInputView.InputState.INPUT_ONLY)
            }
        }
        updateInputType(stateFlow.value.botParameters)
    }

    /**
     * Kept so that a restart or stop can cancel the running ticker collection.
     */
    private var emulateTypingJob: Job? = null

    /**
     * Any previous job is cancelled first, so at most one ticker runs. Each tick shows
     * sharedState's current value, so an agent change appears on the next tick, up to 500 ms
     * later.
     */
    fun startEmulateTyping() {
        emulateTypingJob?.cancel()
        emulateTypingJob = typingFlow.launchOnLifecycle(lifecycleOwner) {
            listener.showUser(sharedState.value)
        }
    }

    fun stopEmulateTyping() {
        emulateTypingJob?.cancel()
        emulateTypingJob = null
    }

    private fun createUnderKeyboardListener() =
        object : UnderKeyboardAdditionalChatContainer.Listener {
            // Sends a DEL key-down to the input as if backspace had been pressed.
            override fun onDeletePressed() {
                binding.input.forwardKeyEvent(
                    KeyEvent(
                        KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL
                    )
                )
            }

            // The parameters come in the order year, day, month. Day and month are padded to two
            // digits, so day 5 and month 3 give "05 / 03 / " followed by the year. The result
            // replaces any existing text.
            override fun onDateSelected(year: Int, dayOfMonth: Int, monthOfYear: Int) {
                val day = String.format("%02d", dayOfMonth)
                val month = String.format("%02d", monthOfYear)
                binding.input.setText("$day / $month / $year")
            }

            // Appends to the existing text rather than replacing it.
            override fun onValueEntered(value: String) {
                binding.input.appendText(value)
            }
        }

    /**
     * The departmentId default is read from the view model on every call. The current strategy
     * decides what happens with the answer.
     */
    fun sendAnswer(
        text: String? = null,
        departmentId: String? = viewModel.getDepartmentId(),
        variationId: String? = null,
        file: SUri? = null,
        variant: MessageModel.AnswerVariant? = null
    ) {
        inputStrategy?.onAnswer(text, departmentId, variationId, file, variant)
    }

    private fun createInputListener(): HcInputView.Listener {
        return object : HcInputView.Listener {

            /**
             * Only the variant is passed, so the text, file and variation stay null and the
             * department comes from the view model.
             */
            override fun onAnswerVariantSelected(item: MessageModel.AnswerVariant) {
                sendAnswer(variant = item)
            }
        }
    }

    /**
     * Only the exact text /showdebug opens the debug menu; any other text is ignored here.
     */
    fun handleInputText(s: Editable?) {
        when (s?.toString()) {
            "/showdebug" -> setDebugMode(true)
        }
    }

    /**
     * Any other status sets a Bot lock if the bot is enabled and clears the lock otherwise. It
     * also turns the attachments flag on only when the config allows attachments and they are not
     * restricted. The closed status leaves that flag as it was.
     */
    fun onChatDataUpdated(chatData: ChatData) {
        when (chatData.getStatus()) {
            // 5 is the closed chat status
            5 -> setChatLock(HcChatLock.Closed)
            else -> {
                val lock = if (chatData.isBotEnabled()) HcChatLock.Bot else null
                setChatLock(lock)
                setTypingEnabled(viewModel.getChatsConfig().areAttachmentsEnabled() && !viewModel.isAttachmentsRestricted())
            }
        }
    }

    /**
     * Synchronised on this instance. The copy keeps the lock and rating, so only the bot fields
     * change.
     */
    @Synchronized
    fun updateBotParameters(botParameters: MessageModel.BotParameters, botAgent: Int?) {
        stateFlow.value = stateFlow.value.copy(botParameters = botParameters, botAgent = botAgent)
        logger.debug(TAG, "bot parameters was updated: $botParameters")
    }

    /**
     * Compares against the lock in the state, so repeating the same lock emits nothing.
     * Bot parameters survive only under a Bot lock; any other lock clears them
     * so the strategy falls back to the lock.
     */
    fun setChatLock(chatLock: HcChatLock?) {
        val chatStatus = stateFlow.value.chatLock
        if (chatStatus != chatLock) {
            // Mirrors the new lock in a private field that only the following log line reads.
            this.chatLock = chatLock
            val state = if (this.chatLock == null) "unlocked" else "locked"
            logger.debug(TAG, "Bot is $state chat. Type: $chatLock")
            val botParameters = if (chatLock is HcChatLock.Bot) {
                stateFlow.value.botParameters
            } else null
            stateFlow.value = stateFlow.value.copy(
                chatLock = chatLock,
                botParameters = botParameters
            )
        }
    }

    private var chatLock: HcChatLock? = null

    /**
     * An identical state is skipped. A visible rating cannot be replaced by OFFLINE, so the user
     * can still finish rating.
     */
    fun setAdditionalState(state: AdditionalChatContainer.State) {
        logger.debug(TAG, "Additional state: ${state.name}")

        val currentState = binding.additionalContainer.currentState
        if (currentState == state) {
            logger.debug(TAG, "Additional state is the same. Skip")
            return
        }

        if (currentState.isRating && state == AdditionalChatContainer.State.OFFLINE) {
            logger.debug(TAG, "Rating is visible. Can't show offline state")
            return
        }

        binding.additionalContainer.setState(state)
    }

    /**
     * Once the chat is closed, only CLOSED is accepted, which keeps other paths from reopening the
     * input.
     */
    fun setInputState(state: HcInputView.InputState) {
        if (getChatLock() is HcChatLock.Closed && state != HcInputView.InputState.CLOSED) {
            logger.debug(TAG, "Chat is closed. We cant change the input state: $state")
            return
        }
        logger.debug(TAG, "Input state: ${state.name}")
        binding.input.setState(state)
    }

    private fun hideInput() {
        logger.debug(TAG, "hide input")
        binding.input.hideInput()
    }

    /**
     * A Bot lock returns before anything runs, including the toolbar update. With a rating visible
     * the container is left alone, but the toolbar still updates. When offline, OFFLINE is shown
     * only if the chat is not closed.
     */
    fun onOnlineChanged(online: Boolean) {
        if (getChatLock() is HcChatLock.Bot) {
            logger.debug(TAG, "Online changed: $online. Can't show 'cause bot locked chat")
            return
        }

        if (!binding.additionalContainer.currentState.isRating) {
            if (online) {
                setAdditionalState(AdditionalChatContainer.State.HIDDEN)
            } else if (getChatLock() !is HcChatLock.Closed) {
                setAdditionalState(AdditionalChatContainer.State.OFFLINE)
            }
        }

        binding.toolbar.setTeamOnline(online)
    }

    /**
     * Changing the flag emits a new state, which runs strategy selection again.
     */
    fun setTypingEnabled(enabled: Boolean) {
        typingEnabled = enabled
        stateFlow.value = stateFlow.value.copy(isAttachmentsEnabled = enabled)
    }

    /**
     * Under a Bot lock the request is ignored. A stored rating makes a Closed chat select
     * RatingStrategy, and clearing it with online false returns it to ClosedChatStrategy.
     */
    fun requestRating(
        online: Boolean,
        type: Int = 3,
        resetDescription: Boolean = false
    ) {
        if (getChatLock() is HcChatLock.Bot) {
            logger.debug(
                TAG,
                "Rating requested: $online. Rating type: $type. Can't show 'cause bot locked chat"
            )
            return
        }

        stateFlow.value = if (online) {
            stateFlow.value.copy(
                rating = BotWardenState.Rating(
                    isActive = true,
                    type = type,
                    resetDescription = resetDescription
                )
            )
        } else {
            stateFlow.value.copy(rating = null)
        }
    }

    private fun createAdditionalListener() = object : AdditionalChatContainer.Listener {

        // The score goes to the view model first, then the rating is cleared so the strategy
        // leaves the rating view.
        override fun onRatingSelected(score: Int) {
            viewModel.rateChat(score)
            requestRating(false)
        }
    }

    /**
     * Enabling hides the under-keyboard container, clears the typed command and shows the menu.
     * Disabling hides the menu and detaches its listener.
     */
    fun setDebugMode(enabled: Boolean) {
        if (!enabled) {
            binding.debugView.hide()
            binding.debugView.setListener(null)
        } else {
            binding.underKeyboardContainer.hide()
            binding.underKeyboardContainer.setAttachedToKeyboardEvents(true)
            binding.debugView.show()
            binding.input.clearText()
            binding.debugView.setListener(object : DebugView.Listener {
                override fun onItemSelected(item: Bundle) {
                    // Menu entries are identified by the type string in the Bundle, and unknown
                    // types are ignored.
                    val type = item.getString("type")
                    when (type) {
                        "MENU_SHOW_USER_DATA_VALUE" -> listener.showMessageState(
                            MessageViewState.DebugMessage(buildUserDataMessage())
                        )
                        "MENU_SHOW_SDK_DATA" -> listener.showMessageState(
                            MessageViewState.DebugMessage(buildVersionMessage())
                        )
                        "MENU_SHOW_CONNECTION_STATUS" -> listener.showMessageState(
                            MessageViewState.DebugMessage(buildSocketStatusMessage())
                        )
                    }
                }
            })
        }
    }

    /**
     * The host implements this to display text, message states and the user shown by typing
     * emulation, which may be null while sharedState has no agent.
     */
    interface Listener {
        fun showText(text: String)
        fun showMessageState(state: MessageViewState)
        fun showUser(user: HcUserModel?)
    }
}
