/*
 * Builds a debug screen where text typed into an input is parsed live into the title and options
 * of a continue-options footer attached to a scroll view. A text watcher turns each edit into a
 * title plus up to four Primary or Secondary options. The options view's shown and hidden
 * callbacks only write Timber logs and Sentry breadcrumbs. Scrolling toggles the toolbar's
 * elevation, and option clicks show a toast. The watcher is registered before the sample text is
 * set, so the footer is filled as soon as the view is created.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugContinueOptionsFooterBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugContinueOptionsFooterViewModel
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollObserver
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveDrawable
import com.dalrivan.speakly.libraries.speaklyView.view.ContinueOption
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

@SuppressLint
class DebugContinueOptionsFooterFragment :
    BaseUIFragment<FragmentDebugContinueOptionsFooterBinding>(FragmentDebugContinueOptionsFooterBinding::inflate) {

    override val viewModel: DebugContinueOptionsFooterViewModel by uiViewModel()

    companion object {
        // Returns a factory lambda, not a fragment; each call of that lambda makes a new instance.
        fun creator() = { DebugContinueOptionsFooterFragment() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Toolbar
        val toolbar = findView<Toolbar>(R.id.c1)
        setupToolbarTitleText(toolbar, "Continue options", true)

        // Only the first flag of the scroll callback is used, and it switches the toolbar
        // elevation on or off.
        binding.scrollView.addScrollObserver(lifecycle) { isVisible, _, _ ->
            toolbar.applyElevation(isVisible)
        }

        binding.optionsView.apply {
            useAsFooter(
                lifecycle,
                binding.scrollView,
                binding.content,
                onShown = {
                    if (Logger.isEnabled) Timber.v("${describeSource(this)}: ContinueOptions: onShown")

                    val breadcrumb = Breadcrumb().apply {
                        // this@apply names the Breadcrumb under construction, so the message
                        // describes that object rather than the receiver used in the Timber line
                        // above.
                        message = "${describeSource(this@apply)} -- ContinueOptions: onShown"
                    }
                    Sentry.addBreadcrumb(breadcrumb)
                },
                onHidden = {
                    if (Logger.isEnabled) Timber.v("${describeSource(this)}: ContinueOptions: onHidden")

                    val breadcrumb = Breadcrumb().apply {
                        message = "${describeSource(this@apply)} -- ContinueOptions: onHidden"
                    }
                    Sentry.addBreadcrumb(breadcrumb)
                })
            onOptionClickListener = {
                when (it) {
                    is ContinueOption.Primary -> {
                        showLongToast("Primary option clicked")
                    }
                    is ContinueOption.Secondary -> {
                        // Secondary options carry their text into the toast, so clicks on
                        // different secondary options can be told apart.
                        showLongToast("Secondary option (${it.text}) clicked")
                    }
                }
            }
        }

        binding.constructorInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val lines = binding.constructorInput.text.toString().split("\n")
                // Text with no newline leaves the title and options unchanged; "Title\nA" sets
                // title "Title" and one Secondary option "A".
                if (lines.size > 1) {
                    val title = lines[0]
                    binding.optionsView.title = title

                    // Each line after the title is an option: {i} adds an icon, {p} marks it as primary
                    val options = lines.drop(1).take(4)
                        .map {
                            var string = it
                            val hasIcon = string.contains("{i}")
                            if (hasIcon) {
                                // replace strips every occurrence anywhere in the line, so
                                // "Save{i}" becomes "Save" with an icon.
                                string = string.replace("{i}", "")
                            }
                            // Every line containing {p} becomes a Primary option, and this check
                            // does not limit how many.
                            if (string.contains("{p}")) {
                                string = string.replace("{p}", "")
                                ContinueOption.Primary(
                                    text = string,
                                    drawable = if (hasIcon) com.dalrivan.speakly.libraries.speaklyView.R.drawable.N0.resolveDrawable() else null
                                )
                            } else {
                                ContinueOption.Secondary(
                                    text = string,
                                    drawable = if (hasIcon) com.dalrivan.speakly.libraries.speaklyView.R.drawable.L0.resolveDrawable() else null
                                )
                            }
                        }
                    // The whole option list is replaced on each edit.
                    binding.optionsView.continueOptions = options
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Because the watcher is already attached, this call parses the sample at once into one
        // Primary option, one Secondary with an icon and one plain Secondary.
        binding.constructorInput.setText(
            "Continue options title\n{p}Primary option\n{i}Secondary option 1 with icon\nSecondary option 2")
        // Html.fromHtml turns the <b> and <br> tags into bold runs and line breaks in the help
        // text.
        binding.titleText.text =
            Html.fromHtml("<b>Construction syntax:</b><br>first line is a title, each next line is an option (max 4), primary option start with {p} (max 1), for icon add {i}<br><b>Example:</b><br>Continue options title<br>{p}Primary option<br>{i}Secondary option 1 with icon<br>Secondary option 2")
    }
}
