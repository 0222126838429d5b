package com.synevik.library.ui.screens.chat

import android.os.Looper
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A text written in a new chat before any customer exists is kept, then sent once the customer is made. */
@RunWith(RobolectricTestRunner::class)
class PendingMessageSendingTest {
    private val server = SyneVikServer().start()

    @Before
    fun start() {
        System.setProperty("synevik.base.url", server.baseUrl)
        Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
        SyneVik.initialize("acme", 7, "secret")
    }

    @After
    fun stop() {
        syneVikKoinApplication?.close()
        syneVikKoinApplication = null
        System.clearProperty("synevik.base.url")
        server.close()
    }

    @Test
    fun aTextSentWithoutACustomerReachesTheServer() {
        val model = syneVikKoin().get<HcChatViewModel>()
        model.initSubscriptions()
        model.setChatId(-1, false)

        model.sendMessage("Hello there", null, null, null)
        val until = System.currentTimeMillis() + 10_000
        while (server.chatIds().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val texts = server.chatIds().flatMap { server.messagesOf(it) }
            .filter { it.get("from").asString == "customer" }.map { it.get("text").asString.trim() }
        assertEquals(listOf("Hello there"), texts)
    }
}
