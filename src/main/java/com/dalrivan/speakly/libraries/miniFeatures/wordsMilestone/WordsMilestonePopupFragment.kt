/*
 * Shows the words milestone popup. On view creation it plays a sound, fills the texts from the
 * sentence notification, and wires the top image to dismiss and the action button to a share flow.
 * Pressing the button asks the view model to load word stats; the fragment observes the resulting
 * live data, showing a toast while loading or on failure and opening a system share sheet on
 * success. The view model is looked up by the factory name that creator stores in the arguments,
 * which must match the name passed to wordsMilestoneModule.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordsInfoModel
import com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone.databinding.FragmentWordsMilestonePopupBinding
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.StringQualifier

class WordsMilestonePopupFragment :
    BaseUIFragment<FragmentWordsMilestonePopupBinding>(FragmentWordsMilestonePopupBinding::inflate) {

    /**
     * The cast holds because the lazy delegate only ever resolves a WordsMilestonePopupViewModel.
     */
    override val viewModel: WordsMilestonePopupViewModel
        get() = viewModelDelegate.value as WordsMilestonePopupViewModel

    // The view model is resolved under the factory name passed in the arguments
    private val viewModelDelegate: Lazy<BaseUIViewModel> = lazy {
        // Both non-null assertions throw if the fragment was not built through creator, since only
        // that path puts DATA_VM_FACTORY_NAME into the arguments.
        val model: BaseUIViewModel = getViewModel<WordsMilestonePopupViewModel>(qualifier = StringQualifier(arguments!!.getString("DATA_VM_FACTORY_NAME")!!))
        // The same bundle, including the DATA entry, is handed to the view model.
        model.arguments = arguments
        model
    }

    private fun showFailureMessage() {
        showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.w0)
    }

    private fun showLoadingMessage() {
        showToastRes(com.dalrivan.speakly.libraries.speaklyView.R.string.h2)
    }

    private fun shareMilestone(model: WordsInfoModel) {
        // The when has no else branch, so it must list every SpeaklyLanguage value; adding a
        // language means adding its name resource here or the code will not compile.
        val textLang: Int = when (SpeaklyLanguage.findBy(viewModel.blang.code)) {
            SpeaklyLanguage.ENGLISH              -> com.dalrivan.speakly.libraries.speaklyView.R.string.C6
            SpeaklyLanguage.UK_ENGLISH           -> com.dalrivan.speakly.libraries.speaklyView.R.string.D6
            SpeaklyLanguage.SPANISH              -> com.dalrivan.speakly.libraries.speaklyView.R.string.E6
            SpeaklyLanguage.ESTONIAN             -> com.dalrivan.speakly.libraries.speaklyView.R.string.F6
            SpeaklyLanguage.FINNISH              -> com.dalrivan.speakly.libraries.speaklyView.R.string.G6
            SpeaklyLanguage.FRENCH               -> com.dalrivan.speakly.libraries.speaklyView.R.string.H6
            SpeaklyLanguage.BAHASA_INDONESIA     -> com.dalrivan.speakly.libraries.speaklyView.R.string.I6
            SpeaklyLanguage.ITALIAN              -> com.dalrivan.speakly.libraries.speaklyView.R.string.J6
            SpeaklyLanguage.LITHUANIAN           -> com.dalrivan.speakly.libraries.speaklyView.R.string.K6
            SpeaklyLanguage.LATVIAN              -> com.dalrivan.speakly.libraries.speaklyView.R.string.L6
            SpeaklyLanguage.NORWEGIAN            -> com.dalrivan.speakly.libraries.speaklyView.R.string.M6
            SpeaklyLanguage.GERMAN               -> com.dalrivan.speakly.libraries.speaklyView.R.string.B6
            SpeaklyLanguage.POLISH               -> com.dalrivan.speakly.libraries.speaklyView.R.string.N6
            SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> com.dalrivan.speakly.libraries.speaklyView.R.string.z6
            SpeaklyLanguage.RUSSIAN              -> com.dalrivan.speakly.libraries.speaklyView.R.string.O6
            SpeaklyLanguage.SWEDISH              -> com.dalrivan.speakly.libraries.speaklyView.R.string.Q6
            SpeaklyLanguage.TURKISH              -> com.dalrivan.speakly.libraries.speaklyView.R.string.R6
            SpeaklyLanguage.UKRAINIAN            -> com.dalrivan.speakly.libraries.speaklyView.R.string.S6
            SpeaklyLanguage.SLOVENIAN            -> com.dalrivan.speakly.libraries.speaklyView.R.string.P6
            SpeaklyLanguage.CZECH                -> com.dalrivan.speakly.libraries.speaklyView.R.string.A6
        }

        // The share text format receives, in order, the word count, the language name, the
        // percentage and the share link from the view model.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                getString(
                        com.dalrivan.speakly.libraries.speaklyView.R.string.y6,
                        model.wordsCount,
                        getString(textLang),
                        model.percentage,
                        viewModel.getShareLink()
                )
        ), null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sound plays on every view creation, so a recreated view plays it again.
        playSound(Sound.REACHED_WORD_MILESTONE)

        binding.footerText.setPlainText("${viewModel.sentenceNotification.learnedWordsCount}")

        // Only the first translation whose blang equals the flang id is used; if none matches, the
        // title and subtitle keep their layout text.
        viewModel.sentenceNotification.translations
            ?.firstOrNull { translation -> translation.blang != null && translation.blang == viewModel.flang.id }
            ?.let {
                // A null congratulation or advice clears the field rather than leaving the layout
                // text.
                binding.subtitleText.setPlainText(it.congratulation ?: "")
                binding.titleText.setPlainText(it.advice ?: "")
            }

        binding.topImage.setOnClickAction { viewModel.onDismiss() }
        // Moving the image to the top of its parent's z-order draws it above overlapping siblings
        // so it gets the touch first.
        binding.topImage.bringToFront()
        binding.actionButton.setOnClickAction {
            viewModel.loadWordsInfo()
        }

        // The observer is bound to the view lifecycle, so it stops with the view and a new one is
        // attached when the view is recreated.
        viewModel.wordsInfoLiveData.observe(viewLifecycleOwner, ResourceObserver { resource ->
            when {
                resource is Resource.Failure -> showFailureMessage()
                resource is Resource.Loading -> showLoadingMessage()
                // Any other resource type falls through the when and is ignored.
                resource is Resource.Success -> shareMilestone(resource.payload as WordsInfoModel)
            }
        })
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // Status and navigation bars are set each time the popup is shown, as other screens may
        // have changed them.
        activity.applySystemBars(
                statusBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.g0,
                lightStatusBar = false,
                navigationBarColorRes = com.dalrivan.speakly.libraries.speaklyView.R.color.g0,
                lightNavigationBar = true
        )
    }

    companion object {
        /**
         * Returns a lambda so the fragment is only built when invoked; factoryName must match the
         * module name, and data is stored under DATA.
         */
        fun creator(factoryName: String, data: Exercise.SentenceNotification): () -> WordsMilestonePopupFragment {
            return {
                WordsMilestonePopupFragment().withArguments(
                        "DATA_VM_FACTORY_NAME" to factoryName,
                        "DATA" to data
                )
            }
        }
    }
}
