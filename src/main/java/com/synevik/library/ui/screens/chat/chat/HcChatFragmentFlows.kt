/*
 * Extension functions on the chat fragment that collect flows only while the given lifecycle owner
 * is at least STARTED. Generic events go to a ChatFlowCollector, agent lists drive the toolbar
 * title, and chat data sets the chat lock and attachment state, updates the more button and sends
 * any text or file passed in the fragment arguments.
 */
package com.synevik.library.ui.screens.chat.chat

import android.net.Uri
import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.synevik.library.R
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.screens.chat.chat_warden.HcChatLock
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

suspend fun HcChatFragment.collectFragmentFlow(scope: LifecycleOwner, flow: Flow<*>) {
    // repeatOnLifecycle cancels collection when the owner drops below STARTED and starts it again
    // on the next start, so the flow is collected afresh each time.
    scope.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(
            ChatFlowCollector(this@collectFragmentFlow)
        )
    }
}

suspend fun HcChatFragment.collectAgentsFlow(scope: LifecycleOwner, flow: Flow<List<HcUserModel>?>) {
    scope.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { agents ->
            binding.toolbar.apply {
                binding.agentsContainer.isVisible = true
                binding.titleView.isVisible = true
                binding.subtitleView.isVisible = false
                // A null list keeps the current agents, but the title still shows the names read
                // back from the view.
                agents?.let { binding.agentsView.updateAgents(it) }
                val names = binding.agentsView.getAgentsNames()
                binding.titleView.text = names
                defaultStatus = names
            }
        }
    }
}

suspend fun HcChatFragment.collectChatDataFlow(scope: LifecycleOwner, flow: Flow<ChatData?>) {
    scope.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { chatData ->
            if (chatData != null) {
                with(chatWarden) {
                    // Status 5 sets the Closed lock and only updates whether a new chat may be
                    // created; attachment state is left as it was.
                    if (chatData.status == 5) {
                        setLock(HcChatLock.Closed)
                        Log.d("ChatsThresholdWarden", "ClosedChatStrategy: isChatCreationAllowed ${chatData.isChatCreationAllowed}")
                        stateFlow.update { it.copy(chatCreationAllowedState = chatData.isChatCreationAllowed) }
                    } else {
                        // takeIf yields null for a non-bot chat, so the lock is set to null.
                        setLock(HcChatLock.Bot.takeIf { chatData.isBot })
                        // Attachments need the SDK config enabled and a chat that is not new.
                        val attachmentsEnabled = viewModel.getSdkConfigUseCase.execute().isEnabled && !viewModel.isNewChat()
                        stateFlow.update {
                            it.copy(isAttachmentsEnabled = attachmentsEnabled)
                        }
                    }
                }

                // the own user is never shown as typing
                typingHandler?.excludedIds?.addAll(listOf(viewModel.buildUserModel()?.id ?: -1))

                // more button
                updateMoreButton(chatData.status == 5)

                // передан ли нам файл или текст, который надо отправить после создания чата
                val textArg = arguments?.getString("media_text")
                val uriArg = arguments?.getParcelable<Uri?>("media_uri")
                // If the chat state is closed, a pending text or file is not sent and only a toast
                // is shown.
                if ((uriArg != null || textArg != null) && viewModel.chatState.value.isClosed) {
                    showToast(R.string.hc_toast_cant_send_messages)
                } else if (chatWarden.currentLock !is HcChatLock.Closed) {
                    // Text wins over a file, so at most one of them is sent per emission.
                    if (textArg != null) {
                        binding.messagesContainer.removeAllViews()
                        chatWarden.sendMessage(text = textArg)
                        // Removing the argument keeps later emissions or a restarted collection
                        // from sending it again.
                        arguments?.remove("media_text")
                    } else if (uriArg != null) {
                        chatWarden.sendMessage(uri = SUri(requireContext(), uriArg))
                        arguments?.remove("media_uri")
                    }
                }
            }
        }
    }
}
