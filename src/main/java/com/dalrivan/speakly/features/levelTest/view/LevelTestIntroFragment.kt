package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import com.dalrivan.speakly.features.levelTest.view.databinding.FragmentLevelTestIntroBinding
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestIntroViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLanguageResources
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LevelTestIntroFragment :
    BaseUIFragment<FragmentLevelTestIntroBinding>(
        FragmentLevelTestIntroBinding::inflate
    ) {

    /**
     * Lazy, so the first access (from onCreate) resolves the view model and passes it this
     * fragment's arguments before anything else reads them.
     */
    override val viewModel by lazy {
        getViewModel<LevelTestIntroViewModel>().also {
            it.setArguments(arguments)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupToolbarNavigation(binding.toolbar, withTitle = true)
        activity.setSystemBarsColors(
            statusBarColor = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightStatusBarIcons = true,
            navigationBarColor = com.dalrivan.speakly.libraries.speaklyView.R.color.w0,
            lightNavigationBarIcons = true
        )

        // The banner image follows the user's language code, mapped through SpeaklyLanguage.
        val targetLanguage = SpeaklyLanguage.findBy(viewModel.getUserLang().code)
        val languageResources = targetLanguage.toSpeaklyLanguageResources()
        binding.bannerImage.setImageResource(languageResources.imageRes)

        binding.titleText.setOnClickAction { viewModel.onContinueClicked() }
        binding.subtitleText.setOnClickAction {
            Analytics.logEvent("Intent:PlacementTest/StartClicked", "Flang" to viewModel.getUserLang().code)
            viewModel.onSkipClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Absent arguments or a missing key both give false, so a fragment built without creator
        // is treated as not a returning user.
        viewModel.setReturningUser(arguments?.getBoolean(ARG_FROM_CLASSROOM, false) ?: false)
    }

    override fun onShown2(shown: Boolean) {
        super.onShown2(shown)
        // Logged on every onShown2 call, whatever the value of shown.
        Analytics.logEvent("View:PlacementTest/PlacementTestIntro", "Flang" to viewModel.getUserLang().code)
    }

    companion object {
        /**
         * Returns a factory, so each call builds a new fragment with limitedAccess stored under
         * ARG_FROM_CLASSROOM.
         */
        fun creator(limitedAccess: Boolean): () -> LevelTestIntroFragment = {
            LevelTestIntroFragment().withArguments(ARG_FROM_CLASSROOM to limitedAccess)
        }

        private const val ARG_FROM_CLASSROOM = "FROM_CLASSROOM"
    }
}
