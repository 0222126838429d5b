/*
 * Shows a single grammar topic: its name as a heading and its HTML content in a WebView with
 * JavaScript enabled. The topic reaches the screen through fragment arguments built by the creator
 * factory and is read back through the view model. Clicking the image hands control to the view
 * model, and every time the fragment is shown it reports the opening with the first-time flag and
 * sets light system bar colours.
 */
package com.dalrivan.speakly.features.grammar.view

import android.os.Bundle
import com.dalrivan.speakly.features.grammar.view.databinding.FragmentGrammarTopicBinding
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.enableJavaScript
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class GrammarTopicFragment :
    BaseUIFragment<FragmentGrammarTopicBinding>(FragmentGrammarTopicBinding::inflate) {
    companion object {
        /**
         * Returns a factory rather than an instance, so each invocation builds a new fragment
         * carrying the topic under the "DATA_TOPIC" argument key.
         */
        fun creator(topic: Grammar.Topic): () -> GrammarTopicFragment {
            return { GrammarTopicFragment().withArguments("DATA_TOPIC" to topic) }
        }
    }

    override val viewModel: GrammarTopicViewModel by uiViewModel<GrammarTopicViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is set up here, after the activity exists, reading the topic from the view
        // model.
        binding.textView.setPlainText(viewModel.topic.name)
        binding.imageView.setOnClickAction { viewModel.onEnter() }
        binding.webView.enableJavaScript()

        // This stylesheet link is prepended to the topic HTML so the page loads its fonts from the
        // remote kit.
        val css = "<link rel=\"stylesheet\" href=\"https://use.typekit.net/your-kit-id.css\"/>"

        // The asset base URL lets relative references in the content resolve against the app's
        // bundled assets; the null last argument means no history URL is set.
        binding.webView.loadDataWithBaseURL(
            "file:///android_asset/",
            css + viewModel.topic.content,
            "text/html; charset=UTF-8",
            "UTF-8",
            null
        )
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // firstTime tells the view model whether this is the initial showing, so tracking can tell
        // first opens from returns.
        viewModel.trackTopicOpen(firstTime)

        activity.setSystemBarColors(
            R.color.w0,
            isLightStatusBar = true,
            navBarColorRes = R.color.w0,
            isLightNavBar = true
        )
    }
}
