/*
 * Bundles one of four actions into a single no-argument callable, chosen by which constructor
 * runs, and stores its arguments in shared generic fields tagged by caseIndex. invoke switches on
 * that tag and casts the fields back to the types that constructor stored. The first three cases
 * update Compose state or trigger navigation and return Unit. The fallback case returns a
 * diagnostic string describing an audio player. Each constructor assigns subject, text, time and
 * target differently, so a field's meaning depends on caseIndex, and every cast in invoke must
 * match the constructor that set it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel

class PendingAction : () -> Any? {
    /**
     * Set to 0 to 3 by the constructors; invoke handles 0, 1 and 2 explicitly and sends every
     * other value to the audio diagnostic branch.
     */
    val caseIndex: Byte

    val subject: Any?

    val text: Any?

    val time: Long

    /**
     * Holds a view model, a MutableState flag or a URL string depending on caseIndex, so it is
     * typed Any? and cast in invoke.
     */
    val target: Any?

    constructor(subject: Context, url: String, requestedClickId: Long, showPaywallSheet: MutableState<Boolean>) {
        caseIndex = 1
        this.subject = subject
        text = url
        time = requestedClickId
        target = showPaywallSheet
    }

    constructor(target: ClassroomViewModel, context: Context, url: String, requestedClickId: Long) {
        caseIndex = 0
        this.target = target
        subject = context
        text = url
        time = requestedClickId
    }

    constructor(target: CommunityChatViewModel, state: Long, key: MutableState<Boolean>, connectionErrorSheetVisible: MutableState<Boolean>) {
        caseIndex = 2
        this.target = target
        time = state
        subject = key
        text = connectionErrorSheetVisible
    }

    constructor(requestTag: String, url: String, player: ExoAudioPlayer, startMs: Long) {
        caseIndex = 3
        text = requestTag
        target = url
        subject = player
        time = startMs
    }

    override fun invoke(): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val classroomViewModel = target as ClassroomViewModel
                val context = subject as Context
                val url: String = text as String
                val requestedClickId: Long = time
                // The rate-app state is cleared before the view model handles the click, which
                // receives the context, URL and click id stored by the constructor.
                classroomViewModel.rateAppVisibleState.value = false
                classroomViewModel.onRateAppClick(context, url, requestedClickId)
                return Unit
            }

            1 -> {
                val context = subject as Context
                (target as MutableState<Boolean>).value = false
                // The paywall flag is reset before the custom tab opens; time carries the click id
                // passed to the constructor.
                openInCustomTab(
                    context = context,
                    url = text as String,
                    uniqueClickId = time
                )
                return Unit
            }

            2 -> {
                val communityChatViewModel = target as CommunityChatViewModel
                val limitedConnectivity =
                    communityChatViewModel.networkConnectivity.isConnected()

                // Online: only flag when there is a positive value; offline: show the connection error
                if (limitedConnectivity) {
                    // time holds the state value passed to the third constructor; with 0 or a
                    // negative value, the online path changes nothing.
                    if (time > 0) {
                        (subject as MutableState<Boolean>).value = true
                    }
                } else {
                    (text as MutableState<Boolean>).value = true
                }
                return Unit
            }

            else -> {
                val player = subject as ExoAudioPlayer
                val playerInternal = player.getPlayerInternal()
                val state = playerInternal.k()
                val playWhenReady = playerInternal.j0()
                val isPlaying = playerInternal.n()
                // Uses structural equality against the URL string the fourth constructor stored in
                // target, so it is true only when pendingUrl holds that same URL.
                val urlReachedReady: Boolean = (player.pendingUrl == target)
                val currentPositionMs = playerInternal.T0()
                val attached: Boolean = player.attached
                // Builds a single-line report from the values read above. startPositionMs comes
                // from the constructor argument, and queueSize is 0 when queue is null.
                return StringBuilder("AudioPlayer did not progress within 10s after play(): tag=").apply {
                    append(text as String)
                    append(", url=")
                    append(target as String)
                    append(", playbackState=")
                    append(state)
                    append(", playWhenReady=")
                    append(playWhenReady)
                    append(", isPlaying=")
                    append(isPlaying)
                    append(", reachedReady=")
                    append(urlReachedReady)
                    append(", startPositionMs=")
                    append(time)
                    append(", currentPositionMs=")
                    append(currentPositionMs)
                    append(", attached=")
                    append(attached)
                    append(", queueSize=")
                    append(player.queue?.size ?: 0)
                }.toString()
            }
        }
    }
}
