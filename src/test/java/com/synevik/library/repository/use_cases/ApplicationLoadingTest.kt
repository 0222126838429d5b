package com.synevik.library.repository.use_cases

import com.synevik.library.await
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.library.utils.syneVikKoin
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Initialising the support library loads the application from the server, so the pre-chat fields
 * the server's settings give are what the chat's pre-chat form reads.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationLoadingTest {
    private val server = SyneVikServer().start()

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun initialisingPutsTheServersPreChatFieldsWhereTheFormReadsThem() {
        server.setPreChatFields(true, "name" to true, "email" to false)
        startSyneVik(server)

        val preChat = syneVikKoin().get<HcPreChatDataUseCase>()
        await { preChat.getPreChatItems(false).size == 2 }
        assertEquals(listOf("name" to true, "email" to false), preChat.getPreChatItems(false).map { it.value to it.isRequired })
    }
}
