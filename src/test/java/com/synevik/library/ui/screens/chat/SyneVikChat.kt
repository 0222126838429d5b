package com.synevik.library.ui.screens.chat

import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import org.robolectric.Robolectric

/** Starts the support library against [server] with the app's learner signed in, as the app does before the chat opens. */
fun startSyneVikChat(server: SyneVikServer) {
    System.setProperty("synevik.base.url", server.baseUrl)
    Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    SyneVik.initialize("acme", 7, "secret")
    SyneVik.updateUser(HCUser.Builder().withName("Ann").withEmail("ann@example.com").withUserId("42").build())
}

/** Closes the library's Koin and the server. */
fun stopSyneVikChat(server: SyneVikServer) {
    syneVikKoinApplication?.close()
    syneVikKoinApplication = null
    System.clearProperty("synevik.base.url")
    server.close()
}

/** The texts the customer sent in [chat], as the server holds them. */
fun SyneVikServer.customerTexts(chat: Int) =
    messagesOf(chat).filter { it.get("from").asString == "customer" }.map { it.get("text").asString.trim() }
