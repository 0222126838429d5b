/*
 * Collects ChatViewEvent values while the lifecycle owner is at least STARTED and turns each one
 * into fragment work: toggling team online state, resetting the chat view, opening the department
 * pre-chat form, setting the input mode, or showing an error toast. ChatCreated takes the longest
 * path. It first reports a CHAT_CREATED event and enables the toolbar's home and more buttons. It
 * then lets chatWarden's chatLock decide between bot handling and normal input. The launcher
 * supplies the CoroutineScope, which invoke never reads.
 */
package com.synevik.library.ui.screens.chat.chat

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.synevik.library.R
import com.synevik.library.core.SyneVik
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.synevik.library.ui.screens.chat.states.ChatViewEvent
import com.synevik.library.utils.extensions.FileSizeException
import com.synevik.library.utils.extensions.OpenFileException
import com.synevik.library.utils.extensions.UploadFileException
import com.synevik.library.utils.extensions.replaceFragment
import com.synevik.library.utils.extensions.sendEvent
import com.synevik.library.utils.views.input.HcInputView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure2(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: Flow<ChatViewEvent>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle.State.STARTED runs this block while the lifecycle is at least started.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { value ->
                with(fragment) {
                    // NewChat and NewBroadcastChat are matched by equality rather than with is,
                    // unlike the other branches.
                    when (value) {
                        is ChatViewEvent.TeamOnline -> setTeamOnline(true)
                        is ChatViewEvent.TeamOffline -> setTeamOnline(false)
                        is ChatViewEvent.ChatDeleted -> resetChatView()
                        is ChatViewEvent.ChatUnavailable -> resetChatView()
                        is ChatViewEvent.ChatCreated -> {
                            // The chat id goes into the event map as a string, so chatId 42 is
                            // sent as "42".
                            requireContext().sendEvent(
                                SyneVik.Event.CHAT_CREATED,
                                null,
                                mapOf("chat_id" to value.chatId.toString()),
                            )
                            with(binding) {
                                toolbar.apply {
                                    setHomeButtonVisible(isVisible = true)
                                    setMoreButtonEnabled(isEnabled = true)
                                }
                            }
                            with(chatWarden) {
                                // A Bot lock routes to bot handling; any other lock, null
                                // included, takes the else branch.
                                when (chatLock) {
                                    is HcChatLock.Bot -> {
                                        // Only botParameters is checked for null; botAgent is
                                        // passed on as read from the same state snapshot.
                                        val botParameters = state.value.botParameters
                                        val botAgent = state.value.botAgent
                                        if (botParameters != null) {
                                            showBot(
                                                botParameters = botParameters,
                                                botAgent = botAgent
                                            )
                                        } else {
                                            logger.log("ChatWarden", "hide input")
                                            binding.input.hide()
                                        }
                                    }
                                    else -> {
                                        // Send is re-enabled only when the input holds non-blank
                                        // text; empty or whitespace-only input leaves the send
                                        // state as it was.
                                        if (!binding.input.text.isNullOrBlank()) {
                                            binding.input.setSendEnabled(true)
                                        }
                                        // The attachments flag here comes from viewModel.config,
                                        // while the NewBroadcastChat branch reads it from
                                        // chatWarden's state.
                                        if (viewModel.config.value.isAttachmentsEnabled) {
                                            setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
                                        } else {
                                            setInputState(HcInputView.InputState.INPUT_ONLY)
                                        }
                                    }
                                }
                            }
                        }
                        is ChatViewEvent.DepartmentsFormRequest -> {
                            // The form is shown before the fragment is swapped in, and the
                            // departments argument set to true marks this as the department
                            // request.
                            showPreChatForm()
                            childFragmentManager.replaceFragment(
                                fragment = HcPreChatFragment().apply {
                                    arguments = bundleOf(
                                        "departments" to true,
                                    )
                                },
                                frameId = R.id.hc_pre_chat_form_fragment,
                                tag = "HCPreChatFragment",
                                enterAnim = R.anim.hc_animation_enter,
                                exitAnim = R.anim.hc_animation_exit,
                            )
                        }
                        ChatViewEvent.NewChat -> {
                            // Online state comes from the organization flag in the config, not
                            // from the event, and input is forced to INPUT_ONLY whatever the
                            // attachments setting.
                            setTeamOnline(chatViewModel.config.value.isOrganizationOnline)
                            chatWarden.setInputState(HcInputView.InputState.INPUT_ONLY)
                        }
                        ChatViewEvent.NewBroadcastChat -> {
                            chatWarden.apply {
                                // The input mode is changed only when no lock is set, but render
                                // runs in every case with the current state.
                                if (chatLock == null) {
                                    if (state.value.isAttachmentsEnabled) {
                                        setInputState(HcInputView.InputState.INPUT_WITH_ATTACHMENTS)
                                    } else {
                                        setInputState(HcInputView.InputState.INPUT_ONLY)
                                    }
                                }
                                render(state = state.value)
                            }
                        }
                        is ChatViewEvent.Error -> {
                            // A throwable that is none of these three types shows no toast.
                            when (value.throwable) {
                                is OpenFileException ->
                                    showErrorToast(R.string.hc_error_cannot_open_file)
                                is UploadFileException ->
                                    showErrorToast(R.string.hc_error_file_upload_failed)
                                is FileSizeException ->
                                    showErrorToast(R.string.hc_error_file_too_large)
                            }
                        }
                    }
                }
            }
        }
    }
}
