package com.synevik.library.ui.screens.main

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase
import com.synevik.library.ui.screens.base.HCBaseActivity
import org.koin.core.component.get

/**
 * The library's screen, opened by SyneVikRouter and by a tap on a chat notification. A
 * notification names its chat ("id", "isBroadcast"), which becomes the last chat, the one the chat
 * screen opens. The chat itself is shown in [R.id.hc_main_container].
 */
internal class SyneVikMainActivity : HCBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = com.synevik.library.R.id.hc_main_container })
        openChatOf(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openChatOf(intent)
    }

    private fun openChatOf(intent: Intent) {
        if (intent.hasExtra("id")) {
            get<HcSaveLastChatIdUseCase>().saveLastChatId(
                intent.getIntExtra("id", -1),
                intent.getBooleanExtra("isBroadcast", false)
            )
        }
    }
}
