/*
 * Builds a debug screen where lines typed into a text field are turned into a title and options
 * for a continue-options view shown as an overlay. Each text change re-reads the whole field and
 * replaces the view's title and option list. The toolbar's elevation follows the scroll position,
 * and menu items show or hide the overlay. The text watcher is registered before the sample text
 * is set, so that sample fills the view at once.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.R
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugContinueOptionsOverlayBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugContinueOptionsOverlayViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.getDrawable
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption

@SuppressLint
class DebugContinueOptionsOverlayFragment :
        BaseUIFragment<FragmentDebugContinueOptionsOverlayBinding>(FragmentDebugContinueOptionsOverlayBinding::inflate) {
    override val viewModel: DebugContinueOptionsOverlayViewModel by uiViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = findView<Toolbar>(R.id.c1)
        setupToolbarTitleText(toolbar, "Continue options", true)
        val scrollView = binding.scrollView
        // The observer is tied to the fragment lifecycle, and each scroll event recomputes the
        // toolbar elevation from the current scrollY.
        scrollView.addScrollObserver(lifecycle) { scrollY, _, _ ->
            toolbar.applyElevation(scrollY)
        }

        binding.continueOptionsView.run {
            // The options view is laid over binding.frameLayout and is not placed in the scroll
            // content.
            useAsOverlay(binding.frameLayout)
            // Clicks only raise a toast, and Secondary options add their own text to the message.
            onOptionClickListener = { option ->
                when (option) {
                    is ContinueOption.Primary -> showLongToast("Primary option clicked")
                    is ContinueOption.Secondary -> showLongToast("Secondary option (${option.text}) clicked")
                }
            }
        }
        binding.constructorInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The field is read directly rather than through the Editable argument and is
                // split on newlines.
                val lines = binding.constructorInput.text.toString().split("\n")
                // At least two lines are needed, so text with no newline leaves the view as it
                // was.
                if (lines.size > 1) {
                    binding.continueOptionsView.title = lines[0]
                    // The first line is the title and at most four following lines become options;
                    // with six lines, lines two to five are used and the sixth is ignored.
                    binding.continueOptionsView.continueOptions = lines.drop(1).take(4).map { line ->
                        var textLine = line
                        // Every occurrence of a marker is removed, wherever it appears in the
                        // line.
                        val hasIcon = textLine.contains("{i}")
                        if (hasIcon) {
                            textLine = textLine.replace("{i}", "")
                        }
                        // Any line containing {p} becomes Primary. For example, "{i}{p}Go" gives a
                        // Primary option with text "Go" and an icon.
                        if (textLine.contains("{p}")) {
                            textLine = textLine.replace("{p}", "")
                            ContinueOption.Primary(textLine, if (hasIcon) getDrawable(com.dalrivan.speakly.libraries.speaklyView.R.drawable.N0) else null)
                        } else {
                            ContinueOption.Secondary(textLine, if (hasIcon) getDrawable(com.dalrivan.speakly.libraries.speaklyView.R.drawable.L0) else null)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )
        // Setting the text fires afterTextChanged, which fills the view with one Primary option
        // and two Secondary options.
        binding.constructorInput.setText("Continue options title\n" +
                "{p}Primary option\n" +
                "{i}Secondary option 1 with icon\n" +
                "Secondary option 2")
        val text = "<b>Construction syntax:</b><br>" +
                "first line is a title, each next line is an option (max 4), primary option start with {p} (max 1), for icon add {i}<br>" +
                "<b>Example:</b><br>" +
                "Continue options title<br>" +
                "{p}Primary option<br>" +
                "{i}Secondary option 1 with icon<br>" +
                "Secondary option 2"
        // Html.fromHtml turns the b and br tags into bold text and line breaks.
        binding.textView.text = Html.fromHtml(text)
    }

    companion object {
        /**
         * Each call of creator returns a new fragment instance.
         */
        val creator = { DebugContinueOptionsOverlayFragment() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.a, menu)
    }

    /**
     * One item calls show with the host activity and another calls hide. Other items go to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.H0 -> {
                binding.continueOptionsView.show(activity)
                true
            }
            R.id.B -> {
                binding.continueOptionsView.hide()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
