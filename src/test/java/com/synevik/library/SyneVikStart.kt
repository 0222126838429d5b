package com.synevik.library

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.synevik.library.core.SyneVik
import com.synevik.library.core.SyneVikInitProvider
import com.synevik.library.core.models.user.HCUser
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import com.synevik.library.utils.file_picker.FilePickerProvider
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.syneVikKoinApplication
import com.synevik.server.SyneVikServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Puts the library's host setting back as it was before the test pointed it at its server (the run's, or none). */
private var restoreBaseUrl = {}

/** Points the library's host setting at [server]; [stopSyneVik] puts back the value it had. */
fun pointSyneVikAt(server: SyneVikServer) {
    val run = System.setProperty("synevik.base.url", server.baseUrl)
    restoreBaseUrl = { if (run == null) System.clearProperty("synevik.base.url") else System.setProperty("synevik.base.url", run) }
}

/** Starts the support library against [server] as its host app does. */
fun startSyneVik(server: SyneVikServer) {
    pointSyneVikAt(server)
    Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    Robolectric.setupContentProvider(FilePickerProvider::class.java)
    SyneVik.initialize("acme", 7, "secret")
}

/** Starts the support library with the app's learner signed in, as the app does before the chat opens. */
fun startSyneVikChat(server: SyneVikServer) {
    startSyneVik(server)
    SyneVik.updateUser(HCUser.Builder().withName("Ann").withEmail("ann@example.com").withUserId("42").build())
}

/** Starts the support library with the knowledge base in English (its host sets the language from the knowledge base's settings). */
fun startSyneVikKnowledgeBase(server: SyneVikServer) {
    startSyneVik(server)
    syneVikKoin().get<SettingsRepository>().setKbLocale("en")
}

/** Starts the support library against [server] with notifications allowed, as a host app that hands it its pushes does. */
fun startSyneVikPushes(server: SyneVikServer) {
    pointSyneVikAt(server)
    Robolectric.setupContentProvider(SyneVikInitProvider::class.java)
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    SyneVik.initialize("acme", 7, "secret")
}

/** Runs [block] on the library's main activity showing [fragment]; then closes the activity and runs what it left queued. */
internal fun onSyneVikScreen(fragment: Fragment, block: (SyneVikMainActivity) -> Unit) {
    val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java).setup()
    val activity = controller.get()
    activity.supportFragmentManager.beginTransaction().replace(R.id.hc_main_container, fragment).commitNow()
    block(activity)
    controller.pause().stop().destroy()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** Closes the library's Koin and the server, and puts the library's host setting back. */
fun stopSyneVik(server: SyneVikServer) {
    closeSyneVik()
    restoreBaseUrl()
    restoreBaseUrl = {}
    server.close()
}

/** Closes the library's Koin (its next initialise starts it afresh on the application of that time). */
fun closeSyneVik() {
    // a chat notification waits for its font, whose answer androidx posts to the main looper; one a
    // test left unanswered would hold back every later request of that font in this process
    val fonts = Class.forName("androidx.core.provider.FontRequestWorker")
    synchronized(fonts.getDeclaredField("LOCK").apply { isAccessible = true }.get(null)) {
        (fonts.getDeclaredField("PENDING_REPLIES").apply { isAccessible = true }.get(null) as SimpleArrayMap<*, *>).clear()
    }
    syneVikKoinApplication?.close()
    syneVikKoinApplication = null
}

/** Runs the main looper until [done] holds or ten seconds pass. */
fun await(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The texts the customer sent in [chat], as the server holds them. */
fun SyneVikServer.customerTexts(chat: Int) =
    messagesOf(chat).filter { it.get("from").asString == "customer" }.map { it.get("text").asString.trim() }
