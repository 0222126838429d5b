/*
 * Shows a bottom popup that blocks a premium feature, choosing the title, description, note and
 * image from the block reason in its arguments. createFactory packs a Koin qualifier name and the
 * reason into those arguments. The lazy view model is resolved with that qualifier and loads the
 * same arguments. The secondary button, background dismissal and an Initial state each close the
 * popup with a callback into the view model. Visibility changes are reported to the view model
 * while the system bars are recoloured.
 */
package com.dalrivan.speakly.libaries.miniFeatures.premiumBlocker

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.onClick
import com.dalrivan.speakly.libraries.speaklyView.functions.setSize
import com.dalrivan.speakly.libraries.speaklyView.functions.setStyledText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.together
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyView.text.style.styledText
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.event.EventObserver
import kotlinx.android.synthetic.main.fragment_premium_blocker.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

internal class PremiumBlockerFragment : BottomPopupFragment() {
    companion object {
        /**
         * Returns a builder rather than an instance. Each call of the builder creates a new popup
         * carrying the qualifier name under DATA_VM_FACTORY_NAME and the reason under DATA_CASE.
         */
        fun createFactory(
            factoryName: String,
            case: PremiumBlockReason
        ): () -> PremiumBlockerFragment = {
            PremiumBlockerFragment().withArguments(
                "DATA_VM_FACTORY_NAME" to factoryName,
                "DATA_CASE" to case
            )
        }
    }

    /**
     * Created on first access. The arguments and the DATA_VM_FACTORY_NAME string must be present,
     * otherwise the !! operators throw NullPointerException, so the popup has to be built through
     * createFactory. loadArguments runs once, on the cached instance.
     */
    val viewModel: PremiumBlockerViewModel by lazy {
        (this as ViewModelStoreOwner).getViewModel(
            PremiumBlockerViewModel::class,
            named(arguments!!.getString("DATA_VM_FACTORY_NAME")!!)
        ).also {
            it.loadArguments(arguments)
        }
    }

    override val contentLayoutId: Int = R.layout.fragment_premium_blocker

    override val primaryColorRes: Int = R.drawable.premium_blocker_background

    override val secondaryColorRes: Int = R.color.premium_blocker_secondary

    override val baseViewModel: BaseUIViewModel
        get() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The note views start hidden, and only the BlockSpeakCardRecording branch shows them
        // again, so every other reason shows no note.
        together(noteLabel.hide(), noteText.hide())

        // Data Binding
        when (viewModel.case) {
            // Every listed branch builds the title from a reason-specific string in the text
            // colour, followed by the shared highlight string in the highlight colour.
            PremiumBlockReason.BlockStudyArea -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_study_area, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_study_area)
            }
            // The only reason that also fills the note and swaps the image, which is resized to a
            // 40 by 40 dp square.
            PremiumBlockReason.BlockSpeakCardRecording -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_speak_card_recording, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_speak_card_recording)
                together(noteLabel.show(), noteText.show())
                noteText.setStyledText(
                    styledText(R.string.premium_blocker_note, R.color.premium_blocker_note),
                    styledText(R.string.premium_blocker_note_highlight, R.color.premium_blocker_highlight)
                )
                image.setImageResource(R.drawable.premium_blocker_speak_card_recording)
                image.setSize(width = dpToPx(40), height = dpToPx(40))
            }
            PremiumBlockReason.BlockReviewMode -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_review_mode, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_review_mode)
            }
            PremiumBlockReason.BlockLE -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_le, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                // BlockLE and BlockLS share this description string, so only their titles differ.
                description.setTextRes(R.string.premium_blocker_description_le_ls)
            }
            PremiumBlockReason.BlockLS -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_ls, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_le_ls)
            }
            PremiumBlockReason.BlockMusicRecommendations -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_music_recommendations, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_music_recommendations)
            }
            PremiumBlockReason.BlockGrammar -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_grammar, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_grammar)
            }
            // Both learning-focus reasons get the same title, and they share the settings
            // description with BlockSettingsDailyGoal.
            PremiumBlockReason.BlockLearningFocus, PremiumBlockReason.BlockSettingsLearningFocus -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_learning_focus, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_settings)
            }
            PremiumBlockReason.BlockSettingsDailyGoal -> {
                title.setStyledText(
                    styledText(R.string.premium_blocker_title_daily_goal, R.color.premium_blocker_text),
                    styledText(R.string.premium_blocker_title_highlight, R.color.premium_blocker_highlight)
                )
                description.setTextRes(R.string.premium_blocker_description_settings)
            }
            else -> {
            }
        }

        // Primary Cta
        primaryCta.onClick {
            // The click is forwarded without calling closePopup, unlike the secondary button.
            viewModel.onPrimaryCtaClick()
        }

        // Secondary Cta
        secondaryCta.onClick {
            // The view model callback is handed to closePopup instead of being called directly.
            closePopup {
                viewModel.onSecondaryCtaClick()
            }
        }

        // Observe
        viewModel.state.observe(viewLifecycleOwner, EventObserver {
            // An Initial state from the view model closes the popup, with onBackClick passed as
            // the closePopup callback.
            if (it == PremiumBlockerViewModel.ViewState.Initial) {
                closePopup {
                    viewModel.onBackClick()
                }
            }
        })
    }

    /**
     * Background dismissal uses the same closePopup path, passing onBackgroundClick.
     */
    override fun onDismissRequested() {
        closePopup {
            viewModel.onBackgroundClick()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)

        // Called on both showing and hiding, so the view model receives both true and false.
        viewModel.trackPopupOpen(visible)

        // Applied on every visibility change regardless of the flag, with lightStatusBar off and
        // lightNavigationBar on.
        setSystemBarColors(
            activity,
            statusBarColorRes = R.color.premium_blocker_text,
            lightStatusBar = false,
            navigationBarColorRes = R.color.premium_blocker_secondary,
            lightNavigationBar = true
        )
    }
}
