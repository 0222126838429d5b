/*
 * Shows the placement-test intro screen. It styles the toolbar and system bars, puts the flag of
 * the user's language in the banner, and passes title and subtitle taps to the view model. The
 * companion creator stores a limited-access flag in the arguments under ARG_FROM_CLASSROOM.
 * onCreate reads that flag back into the view model as the returning-user flag, and the lazy view
 * model gets the same arguments bundle on first access. A view event is logged to Analytics each
 * time the fragment is shown.
 */
package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import com.dalrivan.speakly.features.levelTest.view.databinding.FragmentLevelTestIntroBinding
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestIntroViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.core.speaklyui.resources.resources
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LevelTestIntroFragment :
    BaseUIFragment<FragmentLevelTestIntroBinding>(
        FragmentLevelTestIntroBinding::inflate
    ) {

    /**
     * The view model is built on first access, which is the onCreate call below, so the arguments
     * bundle is attached before setReturningUser runs.
     */
    override val viewModel by lazy {
        getViewModel<LevelTestIntroViewModel>().also {
            it.arguments = arguments
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbarNavigation(binding.toolbar, isRoot = true)
        activity.applySystemBars(
            statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightNavigationBar = true
        )

        // The banner image is the flag of the user's language, mapped through SpeaklyLanguage.
        val targetLanguage = SpeaklyLanguage.findBy(viewModel.userLang.code)
        val languageResources = targetLanguage.resources
        binding.bannerImage.setImageResource(languageResources.flagIcon)

        binding.titleText.setOnClickAction { viewModel.onContinueClicked() }
        // A subtitle tap logs the StartClicked event with the language code and then calls
        // onSkipClicked.
        binding.subtitleText.setOnClickAction {
            Analytics.logFaEventWithPairs("Intent:PlacementTest/StartClicked", "Flang" to viewModel.userLang.code)
            viewModel.onSkipClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag falls back to false both when there are no arguments and when the key is
        // absent.
        viewModel.setReturningUser(arguments?.getBoolean(ARG_FROM_CLASSROOM, false) ?: false)
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // Logged on every onShown call, whatever the value of shown.
        Analytics.logFaEventWithPairs("View:PlacementTest/PlacementTestIntro", "Flang" to viewModel.userLang.code)
    }

    companion object {
        /**
         * Returns a factory rather than a fragment, and each call of it builds a fresh instance
         * that carries the flag.
         */
        fun creator(limitedAccess: Boolean): () -> LevelTestIntroFragment = {
            LevelTestIntroFragment().withArguments(ARG_FROM_CLASSROOM to limitedAccess)
        }

        private const val ARG_FROM_CLASSROOM = "FROM_CLASSROOM"
    }
}
