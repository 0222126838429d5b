package com.dalrivan.speakly.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the backend replacement runs (BackendRunner), Robolectric creates the
 * application named in the manifest (SpeaklyApplication) and starts the launcher activity as
 * Android would, then this prints what the screen holds and writes a screenshot.
 * Run: tools/start.sh (mvn -o test -Dtest=AppStart). Not part of the test suite.
 */
@RunWith(BackendRunner::class)
@Config(sdk = [35], application = com.dalrivan.speakly.SpeaklyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        BackendRunner.dropCrashGuardLoop()
        // The runner's backend, which the app talks to (a sandbox's own start() would start another)
        println("backend replacement: ${System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)}")
        // The launcher activity, looked up as Android does: by the manifest's MAIN/LAUNCHER filter.
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no launcher activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<out Activity>
        println("application: ${context.javaClass.name}, launcher: ${activityClass.name}")
        val controller = Robolectric.buildActivity(activityClass, launch).setup()
        val activity = controller.get()
        // Let the splash screen load its data from the backend and route on, as a user would wait.
        val seconds = (System.getProperty("speakly.start.seconds") ?: "8").toLong()
        repeat(seconds.toInt() * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
        // The activity's window, then any dialog over it (the landing's consent dialog).
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        val texts = (listOf(activity.window.decorView) + windows.filter { it !== activity.window.decorView }).flatMap(::screenTexts)
        val out = File(System.getProperty("speakly.start.out") ?: "target/start-screen.txt")
        out.parentFile?.mkdirs()
        out.writeText(texts.joinToString("\n", postfix = "\n"))
        println("---- screen texts (${activity.javaClass.simpleName}) ----")
        texts.forEach { println(it) }
        println("----")
        screenshot(activity.window.decorView, File(out.parentFile, "start-screen.png"))
    }

    /** Texts, edit texts and content descriptions of every Compose node in a window, in tree order. */
    private fun screenTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[field] ${it.text}" }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[image] $it" }
            n.children.forEach(::node)
        }
        fun view(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.widget.TextView && v.isShown) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) view(v.getChildAt(i))
        }
        view(root)
        return texts
    }

    private fun screenshot(root: View, file: File) {
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("no screenshot: ${e.message}")
        }
    }
}
