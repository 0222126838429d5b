/*
 * Runs a debug screen where holding a floating button records speech and checks it against text
 * typed by the user. Pressing the button clears old results, tints the list as pending and starts
 * recognition with settings read from the edit texts; releasing it stops recognition. View model
 * events are observed to append log lines, fill the results adapter and, on a match result, tint
 * the list by outcome and colour the matched words. onStart asks for microphone access, and a
 * grant for request code 1 starts recognition at once.
 */
package com.dalrivan.speakly.features.debug.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dalrivan.speakly.core.audioutils.vr.VrResult
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugVrPlaygroundBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugVrPlaygroundViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpinnerItems
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredText
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredList

@SuppressLint
class DebugVrPlaygroundFragment :
    BaseUIFragment<FragmentDebugVrPlaygroundBinding>(FragmentDebugVrPlaygroundBinding::inflate) {
    companion object {
        /**
         * A getter, so every read returns a new lambda, and each call of that lambda builds a new
         * fragment.
         */
        val creator: () -> DebugVrPlaygroundFragment
            get() = {
                DebugVrPlaygroundFragment()
            }
    }

    override val viewModel: DebugVrPlaygroundViewModel by uiViewModel()
    /**
     * Assigned in onActivityCreated before that method returns; the touch listener and event
     * observer read it only after that, and reading it earlier would throw.
     */
    private lateinit var adapter: VrResultsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbarTitleText(findView<Toolbar>(R.id.toolbar), "VR Playground", true)
        // Returning true on ACTION_DOWN and ACTION_UP consumes the press, so pressing starts and
        // releasing stops; all other actions return false and do nothing here.
        binding.floatingActionButton.setOnTouchListener { _, event ->
            when {
                event.action == MotionEvent.ACTION_DOWN -> {
                    // The pending colour stays until an OnMatchResult event replaces it with the
                    // success or failure colour.
                    binding.recyclerView.setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.color.matchPending)
                    adapter.clearItems()
                    startRecognition()
                    true
                }
                event.action == MotionEvent.ACTION_UP -> {
                    viewModel.stopRecognition()
                    true
                }
                else -> {
                    false
                }
            }
        }
        with(binding) {
            // Stored values prefill the fields; a null Long becomes an empty string, which
            // startRecognition later turns back into null.
            fourthEditText.setText(viewModel.loadInputText())
            fifthEditText.setText(viewModel.getRecognizerLongValue()?.toString().orEmpty())
            secondEditText.setText(viewModel.getRecognizerLong()?.toString().orEmpty())
            firstEditText.setText(viewModel.getRecognizerInt().toString())
            thirdEditText.setText(viewModel.getRecognizerFloat().toString())
            // Spinner
            val localeCodes = viewModel.getAllLocaleCodes()
            // getUserLocaleCodes must hold at least one code or indexing [0] throws; indexOf gives
            // -1 if that code is not among all locale codes.
            val defaultLangPosition =
                localeCodes.indexOf(viewModel.getUserLocaleCodes()[0])
            selectLangCode.setSpinnerItems(localeCodes).setSelection(defaultLangPosition)
            textView.append("LOGS:")
            adapter = VrResultsAdapter(viewModel)
            recyclerView.setLayoutAndAdapter(adapter = adapter)
        }
        // Bound to viewLifecycleOwner, so events stop being delivered once the view is destroyed.
        viewModel.getEvents().observe(viewLifecycleOwner) {
            when (it) {
                is DebugVrPlaygroundViewModel.Event.OnRecordingStarted -> {
                    appendLog("\nonRecordingStarted()")
                }
                is DebugVrPlaygroundViewModel.Event.OnRecorderWarning -> {
                    appendLog("\nonRecorderWarning() warning = ${it.warning}")
                }
                is DebugVrPlaygroundViewModel.Event.OnRecordingFinished -> {
                    appendLog("\nonRecordingFinished() state = ${it.finishState}")
                }
                is DebugVrPlaygroundViewModel.Event.OnRecognizingStarted -> {
                    appendLog("\nonRecognizingStarted()")
                }
                is DebugVrPlaygroundViewModel.Event.OnRecognizingSuccess -> {
                    appendLog("\nonRecognizingSuccess() vrResults.size = ${it.results.size}")
                    // core's recognizer hands over the transcripts without their confidences
                    adapter.setItems(it.results.map { text -> VrResult(text, 1f) })
                }
                is DebugVrPlaygroundViewModel.Event.OnRecognizingError -> {
                    // The stack trace is printed only for a non-null error, while the log line is
                    // written in both cases.
                    it.error?.printStackTrace()
                    appendLog("\nonRecognizingError() t = ${it.error}")
                }
                is DebugVrPlaygroundViewModel.Event.OnMatchResult -> {
                    appendLog("\nonMatchResult() vrMatchResult = ${it.matchResult}\n" +
                            ">>> DONE <<<")
                    // The colour depends only on speechMatchesText.
                    binding.recyclerView.setBackgroundResource(
                        if (it.matchResult.speechMatchesText) com.dalrivan.speakly.libraries.speaklyView.R.color.matchSuccess
                        else com.dalrivan.speakly.libraries.speaklyView.R.color.matchFailure
                    )
                    // Passes the whole input text coloured with matchText together with the
                    // matched parts coloured with matchWords.
                    binding.fourthEditText.setColoredText(
                        it.matchResult.text.colored(com.dalrivan.speakly.libraries.speaklyView.R.color.matchText),
                        it.matchResult.matchedTextParts.coloredList(com.dalrivan.speakly.libraries.speaklyView.R.color.matchWords)
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // request code used for RECORD_AUDIO in onStart
        if (requestCode == 1) {
            // Recognition starts only if exactly one permission came back and it was granted;
            // startRecognition still refuses empty input text.
            if (permissions.size == 1 &&
                grantResults.size == 1 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                startRecognition()
            } else {
                Toast.makeText(context, "Microphone permission required", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Any other request code goes to the default handling.
            super.onRequestPermissionsResult(
                requestCode,
                permissions, grantResults
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so coming back to the screen asks again while access is still
        // denied.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
        }
    }

    // *** private

    private fun appendLog(text: String) {
        binding.textView.append(text)
        // Scrolls to the end so the newest log line stays visible.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Called on button press and after the microphone grant; the caller has already cleared
     * results and set the pending colour before the checks below run.
     */
    private fun startRecognition() {
        val inputText = binding.fourthEditText.text.toString()
        // The cast holds because the spinner items are the locale code strings set in
        // onActivityCreated.
        val langCode = binding.selectLangCode.selectedItem as String

        // Empty input returns early, so the view model is never asked to record.
        if (inputText.isEmpty()) {
            Toast.makeText(context, "Enter text to match against", Toast.LENGTH_SHORT).show()
            return
        }

        appendLog("\n\n>>> STARTING text = \"$inputText\", lang = \"$langCode\" <<<")
        // Blank fields fall back to null for silenceTimeout and maxDuration, 1 for maxResults and
        // 0f for threshold. Other text is parsed, e.g. "1500" gives 1500L and "0.6" gives 0.6f.
        // Text that does not parse throws NumberFormatException.
        viewModel.startRecognition(
            input = DebugVrPlaygroundViewModel.RecordingInput(
                silenceTimeout = if (binding.fifthEditText.text.isBlank()) null
                else binding.fifthEditText.text.toString().toLong(),
                maxDuration = if (binding.secondEditText.text.isBlank()) null
                else binding.secondEditText.text.toString().toLong(),
                maxResults = if (binding.firstEditText.text.isBlank()) 1
                else binding.firstEditText.text.toString().toInt(),
                threshold = if (binding.thirdEditText.text.isBlank()) 0f
                else binding.thirdEditText.text.toString().toFloat(),
                text = inputText,
                langCode = langCode,
                autoStop = binding.switchCompat.isChecked
            )
        )
    }

}
