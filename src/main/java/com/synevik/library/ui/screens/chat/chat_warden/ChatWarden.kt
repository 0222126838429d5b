/*
 * Connects the chat screen's input area to the bot and lock state. A ChatWardenState lives in a
 * MutableStateFlow and is copied forward by updateBotParameters, showRating and updateChatLock.
 * invalidateBotStrategy picks an InputStrategy from that state, and sendAnswer hands answers to
 * the current strategy. userModel resolves the state's bot agent through the view model, and
 * typing emulation reads it on each ticker tick. The lazy listener objects route container, input
 * and under-keyboard events back into this warden. A closed lock pins the input to CLOSED, and a
 * bot lock blocks rating requests.
 */
package com.synevik.library.ui.screens.chat.chat_warden

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.synevik.library.databinding.FragmentHcChatBinding
import com.synevik.library.ui.models.chat.ChatState
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessageModel.BotParameters.FieldType
import com.synevik.library.ui.screens.chat.HcChatViewModel
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.AiStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.BlockedStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.ClosedChatStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.CollectionStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.DateStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.DefaultInputStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.InputStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.PrimitiveStrategy
import com.synevik.library.ui.screens.chat.chat_warden.input_strategy.RatingStrategy
import com.synevik.library.utils.bottom_menu.BottomMenuController
import com.synevik.library.utils.bottom_menu.BottomMenuDataItem
import com.synevik.library.utils.dialog.showBottomMenu
import com.synevik.library.utils.extensions.tickerFlow
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.synevik.library.utils.views.input.HcInputView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChatWarden(
    val lifecycleOwner: LifecycleOwner,
    val binding: FragmentHcChatBinding,
    val viewModel: HcChatViewModel,
    val listener: Listener,
    val logger: HcLogger
) {

    /**
     * Each change goes through update and copy, so every field that a call does not set is kept
     * from the previous state.
     */
    val state = MutableStateFlow(ChatWardenState())
    /**
     * Emits every 500 ms, and startEmulateTyping collects it.
     */
    private val ticker = tickerFlow(500.toDuration(DurationUnit.MILLISECONDS))

    /** Cancelled and cleared by the chat screen when its view goes. */
    var thresholdJob: Job? = null

    /** Shows a bot answer's validation message. */
    val notifier by lazy { ChatWardenNotifier(binding.root.context) }

    /**
     * Eager sharing keeps the value current with no collector. It starts as null and is recomputed
     * on every state change, not only when botAgent changes.
     */
    val userModel = state
        .map { state -> viewModel.getAgent(state.botAgent) }
        .stateIn(lifecycleOwner.lifecycleScope, SharingStarted.Eagerly, null)

    /**
     * Built on first access, and each of these listeners keeps a reference to this warden.
     */
    val additionalContainerListener by lazy { ChatWardenCreateAdditionalChatContainerListenerClosure(this) }
    val inputListener by lazy { ChatWardenCreateMessageAreaListenerClosure(this) }
    val underKeyboardContainerListener by lazy { ChatWardenCreateUnderKeyboardAdditionalChatContainerClosure(this) }

    /**
     * Replaced only in invalidateBotStrategy.
     */
    private var inputStrategy: InputStrategy? = null
    /**
     * Holds at most one typing emulation at a time.
     */
    private var emulateJob: Job? = null
    private var chatLock: HcChatLock? = null

    /**
     * The subscription starts as soon as the warden is built and runs in the lifecycle owner's
     * scope.
     */
    init {
        lifecycleOwner.lifecycleScope.launch(
            block = ChatWardenSubscribeOnStateChangedInlinedLaunchOnLifecycleClosure(lifecycleOwner, state, this)
        )
    }

    /**
     * Serializes callers on this instance. Parameters and agent are written in one copy, so a null
     * agentId also clears the agent.
     */
    @Synchronized
    fun updateBotParameters(parameters: MessageModel.BotParameters, agentId: Int?) {
        state.update { currentState ->
            currentState.copy(
                botParameters = parameters,
                botAgent = agentId
            )
        }
        logger.debug("ChatWarden", "bot parameters was updated: $parameters")
    }

    fun showRating(type: Int, show: Boolean, inverted: Boolean) {
        // Under a bot lock the request is dropped, and any rating already in the state stays.
        if (hasBotLock()) {
            logger.debug(
                "ChatWarden",
                "Rating requested: $show. Rating type: $type. Can't show 'cause bot locked chat"
            )
            return
        }
        // When show is false, rating becomes null whatever the type is. For example, showRating(5,
        // true, true) stores Rating(ratingType = 5, isInverted = true).
        state.update { currentState ->
            currentState.copy(
                rating = if (show) ChatWardenState.Rating(ratingType = type, isInverted = inverted) else null
            )
        }
    }

    fun setAdditionalState(additionalState: AdditionalChatContainer.State) {
        logger.debug("ChatWarden", "Additional state: ${additionalState.name}")
        // Compares against the container view's own state, not against this warden's state flow.
        val currentState = binding.hcAdditionalChatContainer.currentState
        if (currentState == additionalState) {
            logger.debug("ChatWarden", "Additional state is the same. Skip")
            return
        }
        val ratingStates = listOf(
            AdditionalChatContainer.State.RATING_3,
            AdditionalChatContainer.State.RATING_3_INVERTED,
            AdditionalChatContainer.State.RATING_5,
            AdditionalChatContainer.State.RATING_5_INVERTED
        )
        // A visible rating wins over offline. For example, going from RATING_5 to OFFLINE is
        // ignored, but RATING_5 to any other state is applied.
        if (currentState in ratingStates && additionalState == AdditionalChatContainer.State.OFFLINE) {
            logger.debug("ChatWarden", "Rating is visible. Can't show offline state")
            return
        }
        binding.hcAdditionalChatContainer.setState(additionalState)
    }

    fun updateChatLock(lock: HcChatLock?) {
        // A lock equal to the current one changes nothing and logs nothing.
        if (state.value.chatLock == lock) {
            return
        }
        chatLock = lock
        val messageSnippet = if (lock == null) "unlocked" else "locked"
        logger.debug("ChatWarden", "Bot is $messageSnippet chat. Type: $lock")
        val isBot = lock is HcChatLock.Bot
        // Bot parameters survive only under a bot lock. Any other lock, or null, clears them, so
        // invalidateBotStrategy falls through to its lock-based branches.
        val parameters = if (isBot) state.value.botParameters else null
        state.update { currentState ->
            currentState.copy(
                chatLock = lock,
                botParameters = parameters
            )
        }
    }

    fun changeInputState(to: HcInputView.InputState) {
        // While the chat is closed, only CLOSED is applied, and every other request is dropped
        // until the lock changes.
        if (hasClosedLock() && to != HcInputView.InputState.CLOSED) {
            logger.debug("ChatWarden", "Chat is closed. We cant change the input state: $to")
            return
        }
        logger.debug("ChatWarden", "Input state: ${to.name}")
        binding.hcInputView.setState(to)
    }

    fun sendAnswer(
        text: String? = null,
        imageUri: SUri? = null,
        attachedAnswerVariant: MessageModel.AnswerVariant? = null
    ) {
        // With no strategy set, the answer is dropped.
        val currentState = viewModel.chatState.value
        // clientMessageId is always null from this path.
        inputStrategy?.onAnswer(
            message = text,
            clientMessageId = null,
            file = imageUri,
            variant = attachedAnswerVariant
        )
    }

    private fun hasClosedLock() = currentLock() is HcChatLock.Closed

    private fun hasBotLock() = currentLock() is HcChatLock.Bot

    /**
     * Reads the lock from the state flow.
     */
    fun currentLock() = state.value.chatLock

    /** The screen's name for updateChatLock. */
    fun lock(lock: HcChatLock?) = updateChatLock(lock)

    /** The screen's send button and picked media go to the current strategy as an answer. */
    fun sendMessage(text: String? = null, media: SUri? = null) = sendAnswer(text = text, imageUri = media)

    /** Content the keyboard inserts into the input (an image) is sent as media. */
    fun onRichTextChanged(uri: SUri) = sendMessage(media = uri)

    /** The toolbar's more button: the chat's menu, whose one item ends the chat. */
    fun openChatOptions() {
        // Without a theme controller, no menu is shown.
        val themeController = binding.hcAdditionalChatContainer.themeController ?: return
        val builder = BottomMenuController.Menu.Builder()
        builder.setItems(listOf(BottomMenuDataItem.createForAction(BottomMenuDataItem.Action.END_CHAT)))
        binding.root.context.showBottomMenu(builder.build(), themeController, ChatWardenOptionsListener(this))
    }

    /**
     * Receives a state and rebuilds the input strategy from it.
     */
    fun onStateChanged(state: ChatWardenState) = invalidateBotStrategy(state)

    fun startEmulateTyping() {
        // Cancelling first means a repeated call restarts the emulation instead of running a
        // second ticker collection.
        emulateJob?.cancel()
        emulateJob = lifecycleOwner.lifecycleScope.launch(
            block = ChatWardenStartEmulateTypingInlinedLaunchOnLifecycleClosure(lifecycleOwner, ticker, this)
        )
    }

    fun cancelTyping() {
        emulateJob?.cancel()
        emulateJob = null
    }

    /**
     * Bot parameters take priority over the lock. With no parameters, a bot lock blocks input, and
     * a closed lock shows either rating or closed input. Everything else gets the default
     * strategy.
     */
    fun invalidateBotStrategy(currentState: ChatWardenState) {
        val pribotParams = currentState.botParameters
        val lock = currentState.chatLock
        // Keeps a running AI conversation when the parameters are cleared under a bot lock, so the
        // input is not reset mid-conversation.
        if (inputStrategy is AiStrategy && pribotParams == null && lock is HcChatLock.Bot) {
            logger.debug("ChatWarden", "Ai communication is active")
            return
        }

        logger.debug(
            "ChatWarden",
            "invalidateBotStrategy, bot parameters: ${pribotParams}"
        )
        inputStrategy?.cancelTyping()
        // For example, fieldType DATE gives DateStrategy, BOOLEAN gives CollectionStrategy, and
        // any field type not listed gives DefaultInputStrategy.
        val newStrategy: InputStrategy = if (pribotParams != null) {
            when (pribotParams.fieldType) {
                FieldType.FLOAT,
                FieldType.INT -> PrimitiveStrategy(this, currentState)
                FieldType.BOOLEAN,
                FieldType.COLLECTION -> CollectionStrategy(this, currentState)
                FieldType.DATE -> DateStrategy(this, currentState)
                FieldType.STRING,
                FieldType.URL -> PrimitiveStrategy(this, currentState)
                FieldType.AI -> AiStrategy(this, currentState)
                FieldType.BLOCK_INPUT -> BlockedStrategy(this, currentState)
                else -> DefaultInputStrategy(this, currentState)
            }
        } else if (lock is HcChatLock.Bot) {
            // A bot lock with no parameters gives blocked input.
            BlockedStrategy(this, currentState)
        } else if (lock is HcChatLock.Closed) {
            val rating = currentState.rating
            // Rating input is used only while a rating is set in the state.
            if (rating != null) {
                RatingStrategy(this, currentState)
            } else {
                ClosedChatStrategy(this, currentState)
            }
        } else {
            DefaultInputStrategy(this, currentState)
        }
        // A second AI field keeps the existing AI strategy instance and does not reconfigure the
        // input.
        if (newStrategy is AiStrategy && inputStrategy is AiStrategy) {
            return
        }
        logger.debug("ChatWarden", "New strategy: ${newStrategy::class.java.simpleName}")
        inputStrategy?.cancelTyping()
        // The new strategy is stored before configureInput, so later answers reach the strategy
        // that set up the input.
        inputStrategy = newStrategy
        newStrategy.configureInput()
    }

    companion object

    /**
     * The shown typing emulation calls onUserTyping with the resolved agent on each tick.
     */
    interface Listener {

        fun onDebugMessage(message: String)

        fun onUserTyping(user: HcUserModel)
    }
}
