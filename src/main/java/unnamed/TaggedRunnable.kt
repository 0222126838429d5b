/*
 * Runs one of thirty small actions when executed, picked by the kind byte given at construction,
 * so a single Runnable class can be handed to queues and handlers for many callers. Every numbered
 * branch casts target to the type its kind expects, so a wrong pairing throws ClassCastException
 * when run; kinds outside 0..28 treat target as a nullable Job and do nothing when it is null.
 * Kind 28 reschedules itself with a fresh instance, and kind 7 always ends by throwing.
 */
package unnamed

import android.os.Build
import android.os.Trace
import android.widget.EditText
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.window.layout.WindowLayoutInfo
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Logger
import com.synevik.library.ui.models.chat.HcUserModel
import com.synevik.library.ui.screens.knowledge_base.article.ArticleWebView
import com.synevik.library.utils.HCAppExtKt
import com.synevik.library.utils.cancel_popup.HcBottomPopupView
import com.synevik.library.utils.extensions.ViewKt
import com.synevik.library.utils.text.DebounceTypingWatcher
import com.synevik.library.utils.views.toolbar.chat.HCAgentsView
import com.dalrivan.speakly.core.androidutils.LoggerKt
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.navigation.navigators.ExploreNavigatorImpl
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Job

/**
 * Runnable that performs one of several small tasks on [target], chosen by [kind].
 */
class TaggedRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : Runnable {
    override fun run() {
        when (kind.toInt()) {
            0 -> (target as AbstractComposeView).b()
            1 -> (target as ComposeViewCallback).invoke()
            2 -> {
                val aProp = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each trace section is closed in finally so an exception still pairs beginSection
                // with endSection; layout is measured before semantics changes are checked, and c0
                // is cleared only when both steps return normally.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    aProp.v.w(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    aProp.n()
                } finally {
                    Trace.endSection()
                }
                aProp.c0 = false
            }
            3 -> (target as AndroidTextContextMenuToolbarProvider).h?.finish()
            // Kinds 4 and 5 behave identically.
            4 -> (target as ViewHolderCallback).invoke()
            5 -> (target as ViewHolderCallback).invoke()
            6 -> (target as ArticleWebView.JavaScriptInterface).a?.Q()
            7 -> {
                // The stored throwable is rethrown wrapped: an OutOfMemoryError becomes a new
                // OutOfMemoryError with the original as its cause, so it stays an Error, while
                // anything else becomes a RuntimeException carrying it as cause.
                val error: Throwable = target as Throwable
                if (error is OutOfMemoryError) {
                    val wrappedError = OutOfMemoryError(
                        "Firestore (26.5.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
                    )
                    wrappedError.initCause(error)
                    throw wrappedError
                } else {
                    throw RuntimeException("Internal error in Cloud Firestore (26.5.0).", error)
                }
            }
            8 -> (target as AsyncQueue.DelayedTask).run {
                // d() on the owning queue runs in every case; the stored work in a runs only when
                // b is non-null, right after b() is called.
                `this$0`.d()
                if (b != null) {
                    b()
                    a.run()
                }
            }
            9 -> (target as AudioCapabilitiesReceiver).c()
            10 -> (target as ListenerSet<*>).run {
                // The event is dispatched only when this runs on the thread held in b; on any
                // other thread nothing happens.
                if (Thread.currentThread() == b) {
                    f(-1, TaggedListenerEvent(8))
                }
            }
            11 -> (target as CarouselLayoutManager).d1()
            12 -> ComponentDialog.c(target as ComponentDialog)
            // Kinds 13 to 17 each complete a controller's callback with an unknown-error exception
            // carrying a fixed message instead of a result.
            13 -> (target as CreateDigitalCredentialController).d()
                .a(CreateCredentialUnknownException("No provider data returned."))
            14 -> {
                // A null callback never reaches .a: the branch throws NullPointerException after
                // Intrinsics.h is given the name callback.
                val controller = target as CreatePasswordCredentialController
                (controller.e
                    ?: run { Intrinsics.h("callback"); throw NullPointerException() })
                    .a(CreateCredentialUnknownException("No provider data returned."))
            }
            15 -> {
                val controller = target as CreatePublicKeyCredentialController
                (controller.e
                    ?: run { Intrinsics.h("callback"); throw NullPointerException() })
                    .a(CreateCredentialUnknownException("No provider data returned."))
            }
            16 -> (target as CredentialProviderBeginSignInController).e()
                .a(
                    GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                )
            17 -> (target as CredentialProviderGetSignInIntentController).e()
                .a(
                    GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
                )
            18 -> (target as EditText).run {
                requestFocus()
                // View.post defers the PostedRunnable to a later pass of the view's message queue,
                // so it runs after requestFocus has returned.
                post(PostedRunnable(this, 6))
            }
            19 -> (target as DebounceTypingWatcher).run {
                // The callback fires only when the current time is later than i + d - 500 ms: with
                // i 10000 and d 1000 it fires for any time after 10500.
                if (System.currentTimeMillis() > i + d - 500L) {
                    e.invoke()
                }
            }
            20 -> (target as DefaultTrackSelector).run {
                // All three must hold: f.A0 set, API level 32 or higher, and h non-null with b
                // true; a null h counts as false.
                if (f.A0 && Build.VERSION.SDK_INT >= 32 && h?.b == true) {
                    a?.a(null)
                }
            }
            21 -> (target as ExoAudioPlayer).run {
                // The two warm-ups sit in separate try blocks so a failing codec step does not
                // stop the audio track step; each inner finally releases its resource even when
                // configure, play or write throw, and those inner errors are swallowed.
                try {
                    val mime = android.media.MediaFormat.createAudioFormat(android.media.MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1)
                    mime.setInteger(android.media.MediaFormat.KEY_AAC_PROFILE, android.media.MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                    mime.setInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE, 8192)
                    val codec = android.media.MediaCodec.createDecoderByType(android.media.MediaFormat.MIMETYPE_AUDIO_AAC)
                    try { codec.configure(mime, null, null, 0); codec.start(); codec.stop() } catch (ignored: Throwable) {} finally { codec.release() }
                } catch (error: Throwable) { LoggerKt.logError(this, "warmUp: codec warm-up failed: ${error.message}") }
                try {
                    val sampleRate = 44100
                    val channelMask = android.media.AudioFormat.CHANNEL_OUT_MONO
                    val encoding = android.media.AudioFormat.ENCODING_PCM_16BIT
                    var bufferSize = android.media.AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding)
                    // Any smaller result, including a negative error value from getMinBufferSize,
                    // is raised to 4096 bytes.
                    if (bufferSize < 4096) bufferSize = 4096
                    val track = android.media.AudioTrack.Builder()
                        .setAudioAttributes(android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA).setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC).build())
                        .setAudioFormat(android.media.AudioFormat.Builder().setSampleRate(sampleRate).setEncoding(encoding).setChannelMask(channelMask).build())
                        .setBufferSizeInBytes(bufferSize).setTransferMode(android.media.AudioTrack.MODE_STREAM).build()
                    // With 16-bit PCM each short is two bytes, so bufferSize / 2 zero samples fill
                    // exactly one buffer: 4096 bytes gives 2048 samples.
                    try { track.play(); track.write(ShortArray(bufferSize / 2), 0, bufferSize / 2); track.stop() } catch (ignored: Throwable) {} finally { track.release() }
                } catch (error: Throwable) { LoggerKt.logError(this, "warmUp: audio track warm-up failed: ${error.message}") }
            }
            22 -> ExploreNavigatorImpl.runPosted(target as ExploreNavigatorImpl)
            // The consumer receives a layout with no display features.
            23 -> (target as androidx.core.util.Consumer<WindowLayoutInfo>).accept(WindowLayoutInfo(emptyList()))
            24 -> for (listener in (target as FragmentManager).o as ArrayList<FragmentManager.OnBackStackChangedListener>) {
                // each listener is only null-checked
                listener!!
            }
            25 -> (target as FullyDrawnReporter).run {
                // Under the lock on c, b() and then a() run only while d is false.
                synchronized(c) {
                    if (!d) {
                        b()
                        a()
                    }
                }
            }
            26 -> (target as HCAgentsView).run {
                // Each index below x is handled on its own: the flag is M of the user at i[index]
                // or HCAppExtKt.a.a(), and any Exception, including a failed cast, is printed
                // before the loop moves on.
                repeat(x) { try { w.a(it, (i[it] as HcUserModel).M || HCAppExtKt.a.a()) } catch (error: Exception) { error.printStackTrace() } }
            }
            27 -> (target as HcBottomPopupView).run {
                // After ViewKt.b is called with 100 ms, removeCallbacksAndMessages(null) drops
                // every pending callback and message on d.
                ViewKt.b(this, 100L)
                d.removeCallbacksAndMessages(null)
            }
            28 -> (target as IndexBackfiller.Scheduler).run {
                val backfiller = `this$0`
                // The write count comes back from b.k under the name Backfill Indexes; a new
                // kind-28 instance is then scheduled on the same scheduler after 60,000 ms, so
                // backfilling repeats as long as each pass finishes without throwing.
                val written = backfiller.b.k("Backfill Indexes", com.google.firebase.firestore.local.b(backfiller)) as Int
                Logger.a("IndexBackfiller", "Documents written: %s", written)
                a.b(AsyncQueue.TimerId.INDEX_BACKFILL, 60_000L, TaggedRunnable(this, 28))
            }
            else -> (target as Job?)?.d(null)
        }
    }
}
