package com.synevik.library.ui.screens.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.storage.in_memory.InMemoryRepository
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.ui.screens.base.HCBaseActivity
import com.synevik.library.ui.screens.chat.base.HcBaseChatsFragment
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import com.synevik.library.ui.screens.knowledge_base.base.HcKbBaseFragment
import org.koin.core.component.get

/**
 * The library's screen, opened by SyneVikRouter and by a tap on a chat notification. A
 * notification names its chat ("id", "isBroadcast"), which becomes the last chat, the one the chat
 * screen opens. The chat itself is shown in [R.id.hc_main_container]: the last chat, or a new chat
 * when there is none. The chat screen's home button shows the chats list (HcBaseChatsFragment) in
 * its place; a chat tapped there becomes the last chat and opens. The application's view type that shows the knowledge base
 * only (KB_ONLY) shows the knowledge base's home (HcKbBaseFragment) instead of the chat, unless a notification names a chat.
 */
internal class SyneVikMainActivity : HCBaseActivity(), HcChatFragment.Listener, HcBaseChatsFragment.Listener,
    HcKbBaseFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = com.synevik.library.R.id.hc_main_container })
        if (savedInstanceState == null) openChatOf(intent)
        if (savedInstanceState == null) {
            // the view type came with the application's settings, which load from the library's start (SyneVik.initialize)
            if (opensKnowledgeBase()) showKnowledgeBase() else showChat()
        }
        // Back goes to the chat screen first: it hides its sheet or keyboard container, or closes. The knowledge base goes
        // back a page (its first, the categories, stays), then closes; its home button goes back too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val chat = supportFragmentManager.findFragmentByTag(CHAT_TAG) as? HcChatFragment
                val kb = supportFragmentManager.findFragmentByTag(KB_TAG) as? HcKbBaseFragment
                when {
                    chat != null && chat.isAdded -> chat.popBackStackSafely()
                    kb != null && kb.childFragmentManager.backStackEntryCount > 1 -> kb.childFragmentManager.run {
                        popBackStackImmediate()
                        kb.restoreToolbarState(fragments.lastOrNull()?.tag)
                    }
                    else -> finish()
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openChatOf(intent)
        if (intent.hasExtra("id")) {
            showChat()
        }
    }

    private fun openChatOf(intent: Intent) {
        if (intent.hasExtra("id")) {
            get<HcSaveLastChatIdUseCase>().saveLastChatId(
                intent.getIntExtra("id", -1),
                intent.getBooleanExtra("isBroadcast", false)
            )
        }
    }

    private fun opensKnowledgeBase() = !intent.hasExtra("id") &&
        get<InMemoryRepository>().getChatViewType() == HcChatViewType.KB_ONLY

    private fun showKnowledgeBase() {
        supportFragmentManager.beginTransaction()
            .replace(com.synevik.library.R.id.hc_main_container, HcKbBaseFragment.newInstance(true, false, null), KB_TAG)
            .commit()
    }

    private fun showChat() {
        val customers = get<CustomerRepository>()
        val fragment = HcChatFragment().apply {
            arguments = bundleOf(
                "chat_id" to (customers.getLastChat() ?: -1),
                "is_broadcast_chat" to customers.isLastChatBroadcast()
            )
        }
        supportFragmentManager.beginTransaction()
            .replace(com.synevik.library.R.id.hc_main_container, fragment, CHAT_TAG)
            .commit()
    }

    override fun onChatsListRequested() {
        supportFragmentManager.beginTransaction()
            .replace(com.synevik.library.R.id.hc_main_container, HcBaseChatsFragment(), CHATS_TAG)
            .commit()
    }

    override fun openChat(
        chatId: Int?,
        chatIds: Set<Int>?,
        isAnonymous: Boolean,
        isFilesEnabled: Boolean,
        isRatingsEnabled: Boolean,
        isShowOnlySystemMessages: Boolean,
        isDefaultChat: Boolean,
        imageUri: Uri?,
        initialMessageText: String?,
        everChatsCountInList: Boolean,
        initialMessageTemplateId: Int
    ) {
        get<HcSaveLastChatIdUseCase>().saveLastChatId(chatId, false)
        showChat()
    }

    override fun onBack() = finish()

    override fun onListClosed() = finish()

    override fun onChatClosed() = finish()

    override fun onCloseClick() = finish()

    override fun collapseOrClose() = finish()

    private companion object {
        const val CHAT_TAG = "HcChatFragment"
        const val CHATS_TAG = "HcBaseChatsFragment"
        const val KB_TAG = "HcKbBaseFragment"
    }
}
