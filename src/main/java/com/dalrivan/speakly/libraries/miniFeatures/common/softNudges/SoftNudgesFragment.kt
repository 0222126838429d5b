/*
 * Shows a soft nudge screen whose view model is found at runtime through a Koin qualifier name
 * carried in the fragment arguments. The companion creator packs that name, the variant as a
 * string and the exit-on-dismiss flag into those arguments. onViewCreated then passes the variant
 * and flag to the view model, restyles the sixth icon and label for the premium variant, shows the
 * view tagged bottomNavigationShadow, observes events and wires the taps. Taps and events are
 * forwarded to the view model, which calls its actions, and onDestroyView hides the same shadow
 * view again.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.softNudges

import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant
import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.libraries.miniFeatures.common.databinding.FragmentSaveProgressSoftNudgesBinding
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

class SoftNudgesFragment :
    BaseUIFragment<FragmentSaveProgressSoftNudgesBinding>(FragmentSaveProgressSoftNudgesBinding::inflate) {


    // Resolved under the factory name passed in the arguments, then filled with the arguments
    @OptIn(KoinInternalApi::class)
    private val viewModelDelegate: BaseUIViewModel by lazy {
        // Both arguments and the factory name are force-unwrapped, so building the fragment
        // without creator throws on first access. The cast to BaseUIViewModel is what allows
        // arguments to be assigned here.
        val model = resolveViewModel(
            SoftNudgesViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = named(arguments!!.getString(DATA_VM_FACTORY_NAME)!!),
            scope = getKoinScope()
        ) as BaseUIViewModel
        model.arguments = arguments
        model

    }

    /**
     * Each access goes through the lazy delegate, so the first access creates the model and fills
     * it with arguments.
     */
    override val viewModel: SoftNudgesViewModel
        get() = viewModelDelegate as SoftNudgesViewModel
    override fun onDestroyView() {
        // Hiding the shadow here undoes showBottomNavigationShadow from onViewCreated. The view is
        // looked up from the activity window rather than from this fragment's binding.
        hideBottomNavigationShadow()
        super.onDestroyView()
    }

    private fun hideBottomNavigationShadow() {
        // Each safe call makes this a no-op when there is no activity or no view carries the tag.
        activity?.window?.decorView?.rootView?.findViewWithTag<View>("bottomNavigationShadow")?.hide()

    }

    private fun setUpClickListeners() {
        // secondLabel leads to dismissAndClose, while firstLabel and firstIcon both lead to
        // handleDismiss, whose result depends on the exit-on-dismiss flag.
        binding.secondLabel.setOnClickListener {
            onFirstButtonClick(it)
        }
        binding.firstLabel.setOnClickListener {
            onSecondButtonClick(it)
        }
        binding.firstIcon.setOnClickListener {
            onThirdButtonClick(it)
        }


    }

    private fun onFirstButtonClick(view: View) {
        viewModel.dismissAndClose()
    }

    private fun onSecondButtonClick(view: View) {
        viewModel.handleDismiss()

    }

    private fun onThirdButtonClick(view: View) {
        viewModel.handleDismiss()

    }


    private fun observeEvents() {
        // The only event is OnBackPressed, which the view model's onEnter posts; it is answered
        // with actions.onEnter(), the same call a dismiss makes when the flag is false. Observing
        // with viewLifecycleOwner ties the subscription to the current view.
        viewModel.events.observe(viewLifecycleOwner, OnceObserver {
            if(it == SoftNudgesViewModel.Event.OnBackPressed) viewModel.actions.onEnter()
        })
    }
    private fun applyArguments() {
        // A missing variant gives null, which the view model treats as Default and which skips the
        // layout changes below; a missing flag reads as false.
        val variantName = arguments?.getString(ARG_VARIANT)
        val shouldExit = arguments?.getBoolean(ARG_SHOULD_EXIT_ON_DISMISS, false) ?: false
        
        viewModel.setVariant(variantName)
        viewModel.setShouldExitOnDismiss(shouldExit)
        
        variantName?.let {
            // Only the exact premium string picks Premium; VARIANT_DEFAULT or any other string
            // falls back to Default, as setVariant does in the view model.
            val variant = if (it == SoftNudgesViewModel.VARIANT_PREMIUM) {
                SoftNudgeVariant.Premium
            } else {
                SoftNudgeVariant.Default
            }

            when (variant) {
                is SoftNudgeVariant.Premium -> {
                    // Only Premium changes the layout; Default keeps the icon and label as
                    // inflated.
                    binding.sixthIcon.setImageResource(R.drawable.ic_soft_nudge_premium)
                    binding.sixthLabel.setText(R.string.soft_nudge_premium_label)
                }
                is SoftNudgeVariant.Default -> {
                    // Default variant - no changes
                }
            }
        }
    }

    private fun showBottomNavigationShadow() {
        activity?.window?.decorView?.rootView?.findViewWithTag<View>("bottomNavigationShadow")?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // applyArguments runs before the listeners and the observer are attached, so the variant
        // and flag are in place before handleDismiss can run.
        applyArguments()
        showBottomNavigationShadow()
        observeEvents()
        setUpClickListeners()
    }

    companion object {
        private const val DATA_VM_FACTORY_NAME = "DATA_VM_FACTORY_NAME"
        private const val ARG_VARIANT = "ARG_VARIANT"
        private const val ARG_SHOULD_EXIT_ON_DISMISS = "ARG_SHOULD_EXIT_ON_DISMISS"

        /**
         * Returns a factory, so each call of it builds a new fragment with its own arguments. For
         * example, creator("x", SoftNudgeVariant.Premium, true) stores "x", VARIANT_PREMIUM and
         * true, and with true a later handleDismiss calls goToPremium.
         */
        fun creator(factoryName: String, softNudgeVariant: SoftNudgeVariant = SoftNudgeVariant.Default, shouldExitOnDismiss: Boolean = false): () -> SoftNudgesFragment =
            {
                SoftNudgesFragment().withArguments(
                    DATA_VM_FACTORY_NAME to factoryName,
                    ARG_VARIANT to when (softNudgeVariant) {
                        is SoftNudgeVariant.Premium -> SoftNudgesViewModel.VARIANT_PREMIUM
                        is SoftNudgeVariant.Default -> SoftNudgesViewModel.VARIANT_DEFAULT
                    },
                    ARG_SHOULD_EXIT_ON_DISMISS to shouldExitOnDismiss
                )
            }
    }
}
