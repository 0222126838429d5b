/*
 * Drives the chats list screen. initViews wires the recycler and requests the first page.
 * onBindFlow starts three collectors: the allowed state, a one-minute ticker and the chats. The
 * binding exists only between onCreateView and onDestroyView, so every use of it is null-safe.
 */
package com.synevik.library.ui.screens.chats_list

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.synevik.library.base.BaseFragment
import com.synevik.library.databinding.FragmentHcChatsBinding
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.screens.chats_list.adapters.ChatsAdapter
import com.synevik.library.utils.extensions.tickerFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.time.Duration.Companion.minutes

/**
 * The library's chats list (HcBaseChatsFragment hosts it; its closures and the helpers in
 * unnamed/ name its members): the learner's chats from the chat
 * server, newest page first with more pages on scroll; a tapped chat is opened by the listener.
 */
internal class HcChatsListFragment : BaseFragment() {

    /**
     * Found in onAttach, on the parent fragment first and otherwise on the host activity.
     */
    interface Listener {
        fun openChat(
            chatId: Int?,
            chatIds: Set<Int>?,
            isAnonymous: Boolean,
            isFilesEnabled: Boolean,
            isRatingsEnabled: Boolean,
            isShowOnlySystemMessages: Boolean,
            isDefaultChat: Boolean,
            imageUri: Uri?,
            initialMessageText: String?,
            everChatsCountInList: Boolean = false,
            initialMessageTemplateId: Int = -1
        )

        fun onBackPressed()

        fun onListClosed()
    }

    /**
     * Null outside the view's lifetime.
     */
    var binding: FragmentHcChatsBinding? = null
        private set

    val viewModel: HcChatsListViewModel by viewModel()

    /**
     * Held by the fragment rather than the view, so the same adapter and its chats survive the
     * view being recreated.
     */
    val chatsAdapter by lazy { ChatsAdapter(::onChatClicked) }

    /**
     * Created once so that the very instance added to the recycler can be removed again in
     * onDestroyView.
     */
    private val pagesListener by lazy { HcChatsListFragmentPagesListenerClosure2x1(this) }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent nor the context implements Listener, the field stays null and taps
        // do nothing.
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHcChatsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun initViews() {
        binding?.rvChats?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatsAdapter
            addOnScrollListener(pagesListener)
        }
        // The new-chat panel opens a new chat (shown only while the threshold allows one).
        binding?.llContent?.setOnClickListener {
            // Null chat id and null chat ids ask for a new chat, with files and ratings on and
            // every other flag off.
            listener?.openChat(null, null, false, true, true, false, false, null, null)
        }
        // Page 0 of the fixed query, which the view model treats as replacing the list.
        viewModel.loadChats(viewModel.chatsQuery)
    }

    override fun onBindFlow() {
        // Collectors run in the view lifecycle's scope, so they are cancelled when the view is
        // destroyed rather than the fragment.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(
            block = HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure2(owner, viewModel.allowedState, this)
        )
        owner.lifecycleScope.launch(
            block = HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3(owner, tickerFlow(1.minutes), this)
        )
        owner.lifecycleScope.launch(
            block = HcChatsListFragmentOnBindFlowInlinedLaunchOnLifecycleClosure4(owner, viewModel.chats, this)
        )
    }

    fun showEmptyPlaceholder() {
        binding?.placeholder?.visibility = View.VISIBLE
    }

    private fun onChatClicked(chat: ChatData) {
        // everChatsCountInList reports whether the adapter held any chats at the moment of the
        // tap.
        listener?.openChat(
            chatId = chat.id,
            chatIds = null,
            isAnonymous = false,
            isFilesEnabled = true,
            isRatingsEnabled = true,
            isShowOnlySystemMessages = false,
            isDefaultChat = false,
            imageUri = null,
            initialMessageText = null,
            everChatsCountInList = chatsAdapter.chats.isNotEmpty()
        )
    }

    override fun onDestroyView() {
        // Done while the binding still exists, since the recycler can only be reached through it.
        binding?.rvChats?.removeOnScrollListener(pagesListener)
        super.onDestroyView()
        binding = null
    }
}
