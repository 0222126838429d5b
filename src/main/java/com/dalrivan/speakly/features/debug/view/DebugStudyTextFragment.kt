/*
 * Runs a debug screen for trying out study-text markup, the syntax shown in the on-screen help.
 * Each edit of the construction input rebinds the StudyTextView in the user's language and is
 * saved through DebugStudyTextViewModel, and on start the saved text or getDefaultStudyText() is
 * restored. A button steps the view model's doneState to either highlight inputs or hide dividers.
 * An image toggles input enabling. A menu switch writes StudyCheatMode. Callbacks from the
 * StudyTextView listener drive the toasts, the image's activated flag and extra button clicks.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugStudyTextBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugStudyTextViewModel
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.utils.StudyCheatMode
import com.dalrivan.speakly.libraries.speaklyView.view.studyText.StudyTextView
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

@SuppressLint
class DebugStudyTextFragment : BaseUIFragment<FragmentDebugStudyTextBinding>(FragmentDebugStudyTextBinding::inflate) {
    companion object {
        val creator: () -> DebugStudyTextFragment = { DebugStudyTextFragment() }
    }

    // Resolved through Koin and initialised with the fragment arguments
    @OptIn(KoinInternalApi::class)
    private val uiViewModel: BaseUIViewModel by lazy {
        // Resolved on first access, and the fragment arguments are copied onto the view model
        // right after resolution, so anything reading them must run after this getter.
        resolveViewModel(
            DebugStudyTextViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        ).apply {
            arguments = this@DebugStudyTextFragment.arguments
        }
    }

    /**
     * The lazy value is typed as the base class, so this cast recovers the concrete view model
     * that resolveViewModel was asked for.
     */
    override val viewModel: DebugStudyTextViewModel get() {
        return uiViewModel as DebugStudyTextViewModel
    }

    private fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Writes the shared StudyCheatMode flag directly, so the change is not limited to this
        // fragment.
        StudyCheatMode.isCheatModeEnabled = isChecked
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = findView<Toolbar>(R.id.debugstudytext_toolbar)
        setupToolbarTitleText(toolbar, "Study text", true)

        // The toolbar is elevated only while the scroll view reports it can scroll, and the
        // observer is bound to the fragment lifecycle.
        binding.scrollView.addScrollObserver(lifecycle) { canScroll, _, _ ->
            toolbar.applyElevation(canScroll)
        }

        binding.studyTextView.listener = object : StudyTextView.Listener() {
            override fun onNext() {
            }

            // Every text change in the study view simulates a button press, which also advances
            // doneState and relabels the button.
            override fun onTextChanged() {
                binding.button.callOnClick()
            }

            // The activated flag on the image is set by these focus and fill callbacks and read by
            // the image click handler below.
            override fun onAllInputsFilled() {
                binding.imageView.isActivated = false
            }

            override fun onInputFocused() {
                binding.imageView.isActivated = true
            }

            override fun onInputRemoved() {
                binding.studyTextView.getFocusedInputEditText()?.hideKeyboard()
            }

            override fun onCheck() {
                showLongToast("Correct")
            }

            override fun onReset() {
                showLongToast("Incorrect")
            }
        }

        binding.imageView.setOnClickAction {
            // Activated, meaning an input gained focus since all were last filled, enables inputs.
            // Otherwise inputs are disabled.
            if (binding.imageView.isActivated) {
                binding.studyTextView.enableInputs()
            } else {
                binding.studyTextView.disableInputs()
            }
        }

        binding.button.setOnClickAction {
            val doneState = viewModel.doneState
            // The action uses the state before advancing. Starting at REVEAL, a press highlights
            // inputs, then moves to next() and relabels the button for the new state.
            when (doneState) {
                DebugStudyTextViewModel.DoneState.REVEAL -> {
                    binding.studyTextView.highlightInputs()
                }
                DebugStudyTextViewModel.DoneState.UNLOCK -> {
                    binding.studyTextView.hideDividers()
                }
            }

            viewModel.doneState = viewModel.doneState.next()
            binding.button.text = if (viewModel.doneState == DebugStudyTextViewModel.DoneState.REVEAL) {
                "Reveal"
            } else {
                "Unlock"
            }
        }

        binding.constructorInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The text is read from the field rather than the editable parameter, then bound
                // and persisted on every edit.
                val cleanText = binding.constructorInput.text.toString()
                binding.studyTextView.bindStudyText(cleanText, viewModel.getUserLang().code)
                viewModel.saveStudyText(cleanText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        val text = viewModel.getStudyTextValue()

        // The watcher is attached first, so this initial setText already binds the study view and
        // saves the text once.
        binding.constructorInput.setText(text ?: getDefaultStudyText())

        // The &lt; and &gt; entities keep the literal angle brackets from being parsed as HTML
        // tags.
        binding.textView.text = Html.fromHtml("<b>Construction syntax rules:</b><br>" +
            "- Separate words and punctuation by spaces<br>" +
            "- Inputs: put words in {curly} brackets<br>" +
            "- New Words: put words in [square] brackets<br>" +
            "- Matchable Text: put the whole text in &lt;triangular&gt; brackets<br>" +
            "- Disable text: put \"// \" in the beginning of the text<br>" +
            "<b>Example:</b><br>" +
            "Hello ! {How} {are} you {doing} ?")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.debug_study_text_menu, menu)
        // Throws if the inflated menu item has no action view.
        val actionView = menu.findItem(R.id.debugstudytext_menu_item).actionView!!

        (actionView.findView<TextView>(R.id.debugstudytext_menu_item_textview)).setPlainText("CheatMode")
        val switch = (actionView.findView<Switch>(R.id.debugstudytext_menu_item_switch))
        // The current value is set before the listener is attached, so setting up the menu does
        // not trigger onCheckedChanged.
        switch.isChecked = StudyCheatMode.isCheatModeEnabled
        switch.setOnCheckedChangeListener(::onCheckedChanged)
    }

    override fun onDestroyView() {
        // Hides the keyboard before the view hierarchy is torn down.
        activity.hideKeyboard()
        super.onDestroyView()
    }
}
