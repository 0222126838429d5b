/*
 * Shows word statistics in a bottom popup and switches its layout among loading, failure and
 * success states as the view model's resource stream changes. The view model is resolved lazily
 * from Koin, using a qualifier name taken from the fragment arguments, and receives those same
 * arguments. On view creation the fragment styles two texts, wires clicks and subscribes to events
 * and data before requesting the first load. Back-press and backdrop closes both run through
 * doOnClose, each with its own view model callback.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.R as B
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.localizedString
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewWithId
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSpannableText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toStyledSpannable
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class WordStatsInfoFragment : BottomPopupFragment() {

    /**
     * The lookup needs the "DATA_VM_FACTORY_NAME" string that creator puts in the arguments;
     * without it the !! throws. Handing over the bundle lets the view model read the same values,
     * including "DATA_OPENED_FROM".
     */
    private val viewModelLazy = lazy {
        getViewModel<WordStatsInfoViewModel>(
            named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        )
            .also {
                it.arguments = arguments
            }
    }
    /**
     * Delegating to the lazy defers the Koin lookup until viewModel is first accessed.
     */
    override val viewModel by viewModelLazy

    override fun getLayoutResId(): Int = R.layout.word_stats_info

    override fun getPanelBackgroundRes(): Int = B.drawable.N

    override fun getBackdropColor(): Int = B.color.w

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpTexts()
        setUpInteractions()
        setupObservables()

        // The load is requested only after the observers are attached, so the states it produces
        // are rendered on this view.
        viewModel.loadWordsInfo()
    }

    // The text between "{{" and "}}" is shown in the bold font; any further parts are dropped.
    private fun setUpTexts() = binding.root.run {
        val boldFont = B.font.c

        // For a string "A {{B}} C", split gives ["A ", "B", " C"]: pieces 0 and 2 get font e,
        // piece 1 the bold font, and fold appends them into one builder. A string without markers
        // yields a single piece in font e.
        val learningLanguageSpannableString = localizedString(B.string.U8)
            .split("{{", "}}")
            .mapIndexedNotNull { index, string ->
                when (index) {
                    0 -> string.toStyledSpannable(fontRes = B.font.e)
                    1 -> string.toStyledSpannable(fontRes = boldFont)
                    2 -> string.toStyledSpannable(fontRes = B.font.e)
                    else -> null
                }
            }
            .fold(SpannableStringBuilder()) {
                    sb, spannableString ->
                sb.append(spannableString)
            }

        requireViewWithId<TextView>(R.id.c1).setSpannableText(learningLanguageSpannableString)

        // Same splitting and styling as above, applied to a second localized string and shown in a
        // different view.
        val arabicSpannableString = localizedString(B.string.T8)
            .split("{{", "}}")
            .mapIndexedNotNull { index, string ->
                when (index) {
                    0 -> string.toStyledSpannable(fontRes = B.font.e)
                    1 -> string.toStyledSpannable(fontRes = boldFont)
                    2 -> string.toStyledSpannable(fontRes = B.font.e)
                    else -> null
                }
            }
            .fold(SpannableStringBuilder()) {
                    sb, spannableString ->
                sb.append(spannableString)
            }

        requireViewWithId<TextView>(R.id.a0).setSpannableText(arabicSpannableString)
    }

    private fun setUpInteractions() = binding.root.run {
        requireViewWithId<View>(R.id.d).setOnClickAction {
            viewModel.onLearnMoreClick()
        }
        // This retry reloads the data and can only be tapped in the failure layout, where q0 is
        // shown.
        requireViewWithId<TextView>(R.id.q0).setOnClickAction {
            viewModel.loadWordsInfo()
        }
    }

    private fun setupObservables() {
        // A back-press event wraps the onCloseClick call in doOnClose.
        viewModel.events.observe(viewLifecycleOwner, OnceObserver { event ->
            when (event) {
                WordStatsInfoViewModel.Event.OnBackPressed -> doOnClose {
                    viewModel.onCloseClick()
                }
            }
        })
        // A Success with a null payload changes nothing, so whatever layout was showing, typically
        // the loading one, stays visible.
        viewModel.wordsInfo.observe(viewLifecycleOwner, ResourceObserver { resource ->
            when (resource) {
                is Resource.Failure -> showFailureLayout()
                is Resource.Loading -> showLoadingLayout()
                is Resource.Success -> resource.payload?.let { bindWordsInfo(it) }
            }
        })
    }

    /**
     * One percentage value feeds both the formatted text and the progress bar, so it should fit
     * the bar's range, 0 to 100 with the default max. This function and the two layout functions
     * below each set all five views, so adding a view means updating all three.
     */
    private fun bindWordsInfo(wordsInfoModel: WordsInfoModel) =
        binding.root.run {
            requireViewWithId<TextView>(R.id.b1).setPlainText(wordsInfoModel.wordsCount.toString())
            requireViewWithId<TextView>(R.id.Y).setPlainText(
                localizedString(
                    B.string.F2,
                    wordsInfoModel.percentage
                )
            )
            requireViewWithId<ProgressBar>(R.id.Z).setProgress(wordsInfoModel.percentage)
            requireViewWithId<View>(R.id.J0).show()
            requireViewWithId<View>(R.id.i0).hide()
            requireViewWithId<View>(R.id.P).hide()
            requireViewWithId<View>(R.id.v).hide()
            requireViewWithId<View>(R.id.q0).hide()
        }

    /**
     * Loading shows i0 and P, failure shows v and q0, and success shows only J0.
     */
    private fun showLoadingLayout() = binding.root.run {
        requireViewWithId<View>(R.id.J0).hide()
        requireViewWithId<View>(R.id.i0).show()
        requireViewWithId<View>(R.id.P).show()
        requireViewWithId<View>(R.id.v).hide()
        requireViewWithId<View>(R.id.q0).hide()
    }

    private fun showFailureLayout() = binding.root.run {
        requireViewWithId<View>(R.id.J0).hide()
        requireViewWithId<View>(R.id.i0).hide()
        requireViewWithId<View>(R.id.P).hide()
        requireViewWithId<View>(R.id.v).show()
        requireViewWithId<View>(R.id.q0).show()
    }

    override fun onShown(isShown: Boolean) {
        super.onShown(isShown)

        // Both opening and closing reach trackPopupOpen through isShown, and the system bar colors
        // are applied in either case.
        viewModel.trackPopupOpen(opened = isShown)

        activity.applySystemBars(
            statusBarColorRes = B.color.e,
            lightNavigationBar = false,
            navigationBarColorRes = B.color.w0,
            lightStatusBar = true
        )
    }

    /**
     * A backdrop tap calls onPopupClose, while the back-press path calls onCloseClick.
     */
    override fun onBackdropClicked() = doOnClose {
        viewModel.onPopupClose()
    }

    companion object {
        /**
         * Returns a factory rather than an instance, so each call builds a fresh fragment carrying
         * the Koin qualifier name and the opening source in its arguments.
         */
        fun creator(factoryName: String, openedFrom: WordStatsInfoOpenedFrom): () -> WordStatsInfoFragment = {
            WordStatsInfoFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to factoryName,
                "DATA_OPENED_FROM" to openedFrom
            )
        }
    }
}
