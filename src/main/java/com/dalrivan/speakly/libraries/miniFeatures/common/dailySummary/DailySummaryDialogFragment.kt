/*
 * Shows a daily summary dialog whose view model is resolved from Koin by a qualifier name carried
 * in the fragment's arguments. Once the view is created, the fragment observes the view model's
 * one-shot events and its user data resource. On success it binds points, streak and per-weekday
 * goal flags, then runs a timed fade-in queue. On failure it hides the summary and shows only the
 * title. Taps on four views found by id are forwarded to the view model's previous, close and
 * continue handlers.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailySummary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.text.capitalize
import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentDailySummaryDialogBinding
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.plural
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.libraries.speaklyView.utils.playSound
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class DailySummaryDialogFragment :
    BaseUIFragment<FragmentDailySummaryDialogBinding>(FragmentDailySummaryDialogBinding::inflate) {

    /**
     * Needs arguments holding DATA_VM_FACTORY_NAME, as createFactory sets them; without them the
     * first access throws. The same arguments are handed to the view model.
     */
    override val viewModel: DailySummaryViewModel by lazy {
        val customName = arguments!!.getString("DATA_VM_FACTORY_NAME")!!
        getViewModel<DailySummaryViewModel>(
            qualifier = named(customName)
        ).also {
            it.arguments = arguments
        }
    }

    companion object {
        /**
         * Returns a lambda rather than a fragment, so each call of it builds a new fragment
         * carrying the factory name that viewModel later reads as its qualifier.
         */
        fun createFactory(factoryName: String) = { DailySummaryDialogFragment().withArguments(
            "DATA_VM_FACTORY_NAME" to factoryName
        ) }
    }

    /**
     * Used only for a failed user data load: the summary group goes invisible and the title stays
     * visible.
     */
    private fun showFailureView() {
        with(binding) {
            summaryGroup.makeInvisible()
            titleText.show()
        }
    }

    private fun observeViewModel() {
        // A back press is handled as continue, the same as tapping the close text or the
        // background.
        viewModel.events.observe(viewLifecycleOwner, OnceObserver { event ->
            when (event) {
                DailySummaryViewModel.Event.OnBackPressed -> {
                    viewModel.onContinueClicked()
                }
            }
        })
        // Loading changes nothing on screen; a Success is expected to carry a non-null payload.
        viewModel.userData.observe(viewLifecycleOwner, ResourceObserver { resource ->
            when (resource) {
                is Resource.Failure -> showFailureView()
                is Resource.Loading -> {
                }
                is Resource.Success -> bindUserData(resource.payload!!)
            }
        })
    }

    private fun bindUserData(data: UserData) {

        // The sound plays on every Success delivery, not only the first.
        playSound(Sound.NEW_REACHED_DAILY_GOAL)

        // After the labels and icons are set, the end of this block queues the staggered fade-ins
        // with delays of 1200, 300, 100 and 100 ms, started against viewLifecycleOwner.
        with(binding) {
            firstLabel.text = data.pointsSlashed

            secondLabel.text = data.points
            fourthLabel.text = data.streak


            // Each weekday flag sets the selected state of a fixed icon; the mapping follows the
            // layout, not the order of the icon names.
            fourthIcon.isSelected = data.isMondayGoalMet
            eighthIcon.isSelected = data.isTuesdayGoalMet
            ninthIcon.isSelected = data.isWednesdayGoalMet
            seventhIcon.isSelected = data.isThursdayGoalMet
            thirdIcon.isSelected = data.isFridayGoalMet
            fifthIcon.isSelected = data.isSaturdayGoalMet
            sixthIcon.isSelected = data.isSundayGoalMet

            // points and streak are numeric strings parsed with toInt to choose the plural form,
            // so a non-numeric value throws here. For example, "1" selects the "one" quantity in
            // English, while "5" selects "other".
            thirdLabel.setPlainText(
                com.dalrivan.speakly.libraries.speaklyView.R.plurals.j.plural(
                    data.points.toInt()
                ).capitalize()
            )
            fifthLabel.setPlainText(
                com.dalrivan.speakly.libraries.speaklyView.R.plurals.c.plural(
                    data.streak.toInt()
                ).capitalize()
            )

            // Staggered fade-in of the summary sections
            Actions.create(1200L, action = {
                sixthLabel.fadeInWithDefaults()
            })
                .addAction(300L, action = {
                    val tenth = tenthIcon.fadeInWithDefaults()!!
                    val second = secondLabel.fadeInWithDefaults()!!
                    tenth
                        .pick(second)
                        .pick(thirdLabel.fadeInWithDefaults()!!)
                        .pick(eleventhIcon.fadeInWithDefaults()!!)
                })
                .addAction(100L, action = {
                    val twelfth = twelfthIcon.fadeInWithDefaults()!!
                    val fourth = fourthLabel.fadeInWithDefaults()!!
                    twelfth
                        .pick(fourth)
                        .pick(fifthLabel.fadeInWithDefaults()!!)
                        .pick(thirteenthIcon.fadeInWithDefaults()!!)
                })
                .addAction(100L, action = {
                    fifteenthLabel.fadeInWithDefaults()
                        .pick(divider.fadeInWithDefaults())
                        .pick(horizontalScroll.fadeInWithDefaults())
                        .pick(titleText.fadeInWithDefaults())
                })
                .startQueue(viewLifecycleOwner)
        }
    }

    /**
     * Views are looked up by id on the root view passed to onViewCreated rather than through
     * binding.
     */
    private fun setUpClickListeners(view: View) {
        view.findView<ImageView>(R.id.f0).setOnClickListener { onPrimaryActionClicked(it) }
        view.findView<ImageView>(R.id.C0).setOnClickListener { onSecondaryActionClicked(it) }
        view.findView<TextView>(R.id.c).setOnClickListener { onCloseClicked(it) }
        view.findView<ConstraintLayout>(R.id.k).setOnClickListener { onBackgroundClicked(it) }
    }

    /**
     * Tapping this image goes to the previous step, not forward.
     */
    private fun onPrimaryActionClicked(view: View) {
        viewModel.onPreviousClicked()
    }

    /**
     * Tapping this image closes the dialog through the view model.
     */
    private fun onSecondaryActionClicked(view: View) {
        viewModel.onCloseClicked()
    }

    private fun onCloseClicked(view: View) {
        viewModel.onContinueClicked()
    }

    /**
     * A tap on the background counts as continue, not dismiss.
     */
    private fun onBackgroundClicked(view: View) {
        viewModel.onContinueClicked()
    }


    /**
     * Observers are registered after super.onViewCreated so that binding and viewLifecycleOwner
     * are ready when the first resource arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpClickListeners(view)
    }
}
