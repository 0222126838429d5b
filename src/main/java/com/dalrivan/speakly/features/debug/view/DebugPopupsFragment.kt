/*
 * Shows a debug screen that lists every Popup entry, with a switch that reads and writes the view
 * model's popup-enabled flag. Tapping a row either opens that popup through the view model or
 * shows a placeholder toast. As on the payments screen, a stored scroll listener ties the toolbar
 * elevation to list scrolling and is handed back to the list in onDestroyView.
 */
package com.dalrivan.speakly.features.debug.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.features.debug.view.databinding.FragmentDebugPopupsBinding
import com.dalrivan.speakly.features.debug.viewModel.DebugPopupsViewModel
import com.dalrivan.speakly.features.debug.viewModel.Popup
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.RVScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.addScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation
import com.dalrivan.speakly.libraries.speaklyView.functions.bindScrollListener
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleText
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast

@SuppressLint("ResourceType")
class DebugPopupsFragment : BaseUIFragment<FragmentDebugPopupsBinding>(FragmentDebugPopupsBinding::inflate) {
    override val viewModel: DebugPopupsViewModel by uiViewModel()
    /**
     * Built lazily with the view model and first touched in onActivityCreated, when the list is
     * given its adapter.
     */
    private val adapter by lazy { PopupsAdapter(viewModel) }

    companion object {
        fun getCreator(): () -> DebugPopupsFragment = {
            DebugPopupsFragment()
        }
    }

    private lateinit var scrollListener: RVScrollListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val toolbar = findView<Toolbar>(R.id.toolbar)
        setupToolbarTitleText(toolbar, "Popups", true)

        binding.list.run {
            // The qualified reference is needed because inside run on the RecyclerView, a bare
            // adapter would name the RecyclerView's own adapter property.
            setLayoutAndAdapter(this@DebugPopupsFragment.adapter)
        }

        // The switch state is restored before its listener is attached, so this assignment does
        // not call setPopupEnabled back.
        binding.toggleSwitch.isChecked = viewModel.isPopupEnabled()
        binding.toggleSwitch.setOnCheckedChangeListener { button, checked ->
            viewModel.setPopupEnabled(checked)
        }

        adapter.run {
            // values() returns every entry in declaration order, so the rows follow the enum's
            // order.
            setItems(Popup.values().toList())
            // Inside run, this is the adapter, which is why the toast calls below name the
            // fragment as receiver.
            onItemClickListener = { _, item ->
                when (item) {
                    Popup.WordMilestone -> viewModel.openAnimations()
                    // DailyGoal and MusicRecommendation only show a toast, and any entry not
                    // listed here falls to else and does nothing.
                    Popup.DailyGoal -> this@DebugPopupsFragment.showLongToast("TBD")
                    Popup.MusicRecommendation -> this@DebugPopupsFragment.showLongToast("TBD")
                    Popup.PremiumBlocker -> viewModel.showPremiumBlocker()
                    Popup.PurchasePopup -> viewModel.showPurchasePopup()
                    else -> Unit
                }
            }
        }

        binding.list.let { recycler ->
            scrollListener = recycler.addScrollListener { scrolled, _, _, _, _, _, _ ->
                toolbar.applyElevation(scrolled)
            }
        }
    }

    override fun onDestroyView() {
        // Hands back the listener stored in onActivityCreated, and does so before the base class
        // teardown runs.
        binding.list.bindScrollListener(scrollListener)
        super.onDestroyView()
    }
}
