package com.synevik.library.ui.screens.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.ui.screens.base.HCBaseActivity
import com.synevik.library.ui.screens.chat.base.HcBaseChatsFragment
import com.synevik.library.ui.screens.chat.chat.HcChatFragment
import org.koin.core.component.get

/**
 * The library's screen, opened by SyneVikRouter and by a tap on a chat notification. A
 * notification names its chat ("id", "isBroadcast"), which becomes the last chat, the one the chat
 * screen opens. The chat itself is shown in [R.id.hc_main_container]: the last chat, or a new chat
 * when there is none. The chat screen's home button shows the chats list (HcBaseChatsFragment) in
 * its place; a chat tapped there becomes the last chat and opens.
 */
internal class SyneVikMainActivity : HCBaseActivity(), HcChatFragment.Listener, HcBaseChatsFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = com.synevik.library.R.id.hc_main_container })
        openChatOf(intent)
        if (savedInstanceState == null) {
            showChat()
        }
        // Back goes to the chat screen first: it hides its sheet or keyboard container, or closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val chat = supportFragmentManager.findFragmentByTag(CHAT_TAG) as? HcChatFragment
                if (chat != null && chat.isAdded) chat.popBackStackSafely() else finish()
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

    private companion object {
        const val CHAT_TAG = "HcChatFragment"
        const val CHATS_TAG = "HcBaseChatsFragment"
    }
}
