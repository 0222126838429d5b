/*
 * Starts a voice recording into a new cache file using the platform MediaRecorder. On success, the
 * engine and file are handed to the view model's audioRecorder, the waveform state is reset, a
 * ticker coroutine is started in socketJob, and both the Recording typing status and an Active
 * recording state are published. On failure, the error is logged and reported, the engine and file
 * are discarded, and the UI state stays unchanged.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import android.media.MediaRecorder
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x6x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        val uiState = viewModel._uiState
        // A recording already in progress blocks a new start.
            if (uiState.value.recording is RecordingUiState.Active) return
            val recorder = viewModel.audioRecorder
            // Frees any recorder left from an earlier session before a new one is created.
            recorder.releaseRecorder()
            // The millisecond timestamp gives each start its own file name.
            val target = File(
                recorder.context.cacheDir,
                "community_voice_${System.currentTimeMillis()}.m4a",
            )
            // The constructor that takes a Context exists from Android S on, and older releases
            // use the deprecated no-argument constructor.
            val engine = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(recorder.context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            runCatching {
                engine.apply {
                    // MediaRecorder needs this order: source, format, encoder settings and output
                    // file, then prepare, then start.
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setAudioEncodingBitRate(96_000)
                    setAudioSamplingRate(44_100)
                    setOutputFile(target.absolutePath)
                    prepare()
                    start()
                }
                recorder.recorder = engine
                recorder.outputFile = target
            }.onFailure { error ->
                recorder.logError("[community-chat] recorder start failed: " + error.message)
                recorder.analytics.report(error, "[community-chat] recorder start failed")
                runCatching { engine.release() }
                target.delete()
            }.onSuccess {
                viewModel.recordedAmplitudes.clear()
                viewModel.waveform = emptyList()
                viewModel.recordingLevel = 0f
                // The start time is kept in recordingStartedAtMs, and the paused time (recordingDurationMs) starts at zero.
                viewModel.recordingStartedAtMs = System.currentTimeMillis()
                viewModel.recordingDurationMs = 0L
                // Any previous ticker is cancelled so that only one runs at a time.
                viewModel.socketJob?.cancel()
                viewModel.socketJob = viewModel.viewModelScope.launch(
                    block = CommunityChatViewModelStartRecordTickerClosure(viewModel),
                )
                viewModel.notifyOwnTyping(ChatTypingStatus.Recording)
                uiState.update { it.copy(recording = RecordingUiState.Active(emptyList(), 0L)) }
            }

    }
}
