/*
 * Screen hosting the review-mode settings under a toolbar. Its ViewModel is resolved lazily
 * through Koin and given the fragment's arguments. In onActivityCreated the toolbar gets a
 * centered, selected title, a menu whose close item goes to the ViewModel, and a z elevation.
 * Toolbar views are looked up by id on first use, which happens only after the view exists.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.reviewMode.view.databinding.FragmentReviewModeSettingsBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeSettingsViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.centerOnScreen
import com.dalrivan.speakly.libraries.speaklyView.functions.dp
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.markSelected
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setTranslations
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReviewModeSettingsFragment :
    BaseUIFragment<FragmentReviewModeSettingsBinding>(FragmentReviewModeSettingsBinding::inflate) {
    /**
     * Because this is lazy, arguments are read and set only once, on first access.
     */
    override val viewModel: ReviewModeSettingsViewModel by lazy {
        getViewModel<ReviewModeSettingsViewModel>().apply {
            setArguments(this@ReviewModeSettingsFragment.arguments)
        }
    }

    /**
     * The lookup is deferred until onActivityCreated first reads these, by which time the view
     * hierarchy is in place.
     */
    private val toolbar by lazy { findView<Toolbar>(com.dalrivan.speakly.libraries.speaklyView.R.id.s0) }
    private val toolbarTitle by lazy { findView<TextView>(com.dalrivan.speakly.libraries.speaklyView.R.id.I3) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast back to TextView is needed because markSelected is called on what
        // centerOnScreen returns.
        toolbar.let { toolbar ->
            (toolbarTitle
                .setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.P5)
                .centerOnScreen() as TextView)
                .markSelected()

            toolbar.inflateMenu(R.menu.menu_review_mode_settings)
            // The listener returns true for every item, so all clicks count as handled, even those
            // other than j0.
            toolbar.setOnMenuItemClickListener { item: MenuItem ->
                when (item.itemId) {
                    com.dalrivan.speakly.libraries.speaklyView.R.id.j0 -> {
                        viewModel.close()
                    }
                }
                true
            }

            // Only the z translation is set, with 6 dp converted to pixels by dp().
            toolbar.setTranslations(
                z = 6f.dp()
            )
        }
    }

    companion object {
    }
}
