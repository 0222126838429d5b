/*
 * Shows a non-cancelable rate-this-app alert as a child dialog fragment and forwards its outcome.
 * onActivityCreated shows a ProvideSpeaklyAlertDialogFragment under the tag "rate_this_app".
 * onAttachFragment gives that child a provideDialog lambda, which builds a SpeaklyAlertDialog:
 * positive rates the app, negative records the request, and dismissal calls the view model's
 * dismiss. Both methods must use the same tag string, or provideDialog is never set.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.databinding.FragmentRateThisAppBinding
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class RateThisAppFragment: BaseUIFragment<FragmentRateThisAppBinding>(
    FragmentRateThisAppBinding::inflate
) {
    companion object {
        /**
         * Returns a factory lambda rather than an instance, so each call of the lambda builds a
         * new fragment.
         */
        fun getCreator(): (() -> RateThisAppFragment) = {
            RateThisAppFragment()
        }
    }

    // Resolved from the fragment's Koin scope; the fragment arguments are handed to the view model.
    @OptIn(KoinInternalApi::class)
    override val viewModel: RateThisAppViewModel by lazy {
        resolveViewModel(
            RateThisAppViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        ).also {
            // Set inside also, so the arguments are in place before the lazy value reaches any
            // caller.
            it.arguments = arguments
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val tag = "rate_this_app"
        val dialog = ProvideSpeaklyAlertDialogFragment.newInstance()
        // The tag lookup keeps a second dialog from being added while the child is still present,
        // for example after recreation from saved state; the instance built above is then simply
        // dropped.
        if (childFragmentManager.findFragmentByTag(tag) == null) dialog.show(childFragmentManager, tag)
    }

    override fun onAttachFragment(frag: Fragment) {
        super.onAttachFragment(frag)
        // Runs for every attached child, including a restored one, so provideDialog is set again
        // after recreation; other tags are ignored.
        when(frag.tag) {
            "rate_this_app" -> {
                (frag as ProvideSpeaklyAlertDialogFragment).provideDialog = {
                    val dialog = SpeaklyAlertDialog(frag)
                    dialog.cancelable = false
                    dialog.title = resString(R.string.rate_app_dialog_title)
                    dialog.message = resString(R.string.rate_app_dialog_message)
                    dialog.positiveText = resString(R.string.rate_app_dialog_positive)
                    dialog.positiveAction = {
                        RateThisApp.rateApp(frag)
                    }
                    dialog.positiveAnimate = false
                    dialog.negativeText = resString(R.string.rate_app_dialog_negative)
                    dialog.negativeAction = {
                        RateThisApp.recordRequest()
                    }
                    dialog.onDismissListener = {
                        viewModel.dismiss()
                    }
                    dialog.show(it)
                    dialog
                }
            }
        }
    }
}
