/*
 * Shows the gold club arrival screen and wires its views to GoldClubArrivingViewModel. The
 * continue button calls onContinue, the info icon opens the gold club info link built from the
 * current config, and the card fades in. The view model is created lazily through Koin on first
 * access and is given this fragment's arguments.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.goldClub

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import appConfig.currentConfig
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentGoldClubArrivingBinding
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import navigation.WebLinks
import navigation.openLink
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GoldClubArrivingFragment : BaseUIFragment<FragmentGoldClubArrivingBinding>(FragmentGoldClubArrivingBinding::inflate) {

    private val layoutId = R.layout.fragment_gold_club_arriving

    /**
     * Runs on the first access to viewModel and copies this fragment's arguments onto the view
     * model at that point.
     */
    private val viewModelLazy: Lazy<GoldClubArrivingViewModel> = lazy {
        getViewModel<GoldClubArrivingViewModel>()
            .apply {
                arguments = this@GoldClubArrivingFragment.arguments
            }
    }

    fun getLayoutId(): Int = layoutId

    override val viewModel: GoldClubArrivingViewModel
        get() = viewModelLazy.value

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.continueButton).setOnClickAction {
            viewModel.onContinue()
        }

        requireView().findViewById<ImageView>(R.id.infoIcon).setOnClickAction {
            // Nothing opens while the fragment is not attached to an activity.
            activity?.let {
                openLink(
                    it,
                    WebLinks.goldClubInfo(
                        currentConfig()
                    )
                )
            }
        }

        requireView().findViewById<CardView>(R.id.goldClubCard).fadeIn(
            300L
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Returns a factory that builds a new fragment on each call.
         */
        fun creator(): () -> GoldClubArrivingFragment {
            return { GoldClubArrivingFragment() }
        }
    }
}
