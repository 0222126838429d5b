/*
 * Shows a list of blang languages from `blangLanguages` in a RecyclerView through
 * `RequestBlangAdapter`, and runs a two-step request dialog flow. `showRequestAlert` only shows an
 * empty dialog fragment under a tag. `onAttachFragment` then fills in that fragment's
 * `provideDialog` according to the tag. The request dialog builds its message from the chosen
 * flang and blang names and submits the trimmed text. It then opens a completion dialog under a
 * second tag, and dismissing that dialog calls `viewModel.close()`.
 */
package com.dalrivan.speakly.features.onboarding.view.languageRequest

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.R
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentRequestBlangBinding
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.RequestBlangViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.languageRequest.blangLanguages
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.getTextString
import com.dalrivan.speakly.libraries.speaklyView.functions.localizedString
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

class RequestBlangFragment : BaseUIFragment<FragmentRequestBlangBinding>(FragmentRequestBlangBinding::inflate) {
    companion object {
        /**
         * Returns a factory lambda rather than an instance, so each call of the lambda builds a
         * new fragment.
         */
        fun getCreator(): () -> RequestBlangFragment {
            return {
                RequestBlangFragment()
            }
        }
    }

    override val viewModel by uiViewModel<RequestBlangViewModel>()
    /**
     * Built lazily on first use in `onActivityCreated`; the adapter keeps references to both this
     * fragment and the view model.
     */
    private val adapter by lazy { RequestBlangAdapter(this, viewModel) }

    fun showRequestAlert() {
        // The tag must match a branch in `onAttachFragment`, because that is the only place where
        // the dialog's content is supplied.
        ProvideSpeaklyAlertDialogFragment.newInstance().show(childFragmentManager, "request_alert")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbarNavigation(binding.toolbar)
        adapter.setItems(blangLanguages)
        binding.recyclerView.setLayoutAndAdapter(adapter)
    }

    override fun onAttachFragment(frag: Fragment) {
        super.onAttachFragment(frag)

        // `provideDialog` is reassigned every time a child fragment attaches; a child whose tag
        // matches no branch is left unconfigured.
        when (frag.tag) {
            "request_alert" -> {
                (frag as ProvideSpeaklyAlertDialogFragment).provideDialog = { context ->
                    SpeaklyAlertDialog(frag, R.layout.s).apply {
                        // With cancelable off, the dialog closes only through its buttons.
                        cancelable = false

                        val flang = viewModel.getFlang()
                        // A user-typed language (`isOther`) shows its `nameToSubmit` as entered,
                        // while a listed language shows its localized name resource.
                        val flangName = if (flang != null) {
                            if (flang.isOther) flang.nameToSubmit else localizedString(flang.name)
                        } else {
                            // If no flang was chosen, this falls back to the user's language: its
                            // code is looked up as a `SpeaklyLanguage`, and that language's name
                            // resource is localized.
                            viewModel.getUserLang().info.code
                                .let { SpeaklyLanguage.findBy(it) }
                                .resources
                                .nameResource
                                .let { localizedString(it) }
                        }

                        val blang = viewModel.getBlang()
                        // Follows the same typed-versus-listed rule as the flang name; here
                        // `getBlang()` is used without a null check.
                        val blangName = if (blang.isOther) blang.nameToSubmit else localizedString(blang.name)

                        root.findView<TextView>(ViewR.id.C3)
                            .setPlainText(localizedString(ViewR.string.K4, flangName, blangName))

                        // Focus is requested as the dialog is built, so the suggestion field is
                        // ready for typing.
                        val editText = root.findView<EditText>(R.id.K)
                            .apply {
                                requestFocus()
                            }
                        positiveText = localizedString(ViewR.string.N5)
                        // Surrounding whitespace is trimmed before submitting, and the completion
                        // dialog is then chained through the second tag so that its content is
                        // supplied above.
                        positiveAction = {
                            val suggestion = editText
                                .getTextString()
                                .trim()
                            viewModel.submitRequest(suggestion)

                            ProvideSpeaklyAlertDialogFragment.newInstance()
                                .show(childFragmentManager, "request_completed_alert")
                        }
                        negativeText = localizedString(ViewR.string.z)
                        show(context, true)
                    }
                }
            }
            "request_completed_alert" -> {
                (frag as ProvideSpeaklyAlertDialogFragment).provideDialog = { context ->
                    SpeaklyAlertDialog(frag).apply {
                        cancelable = false
                        title = localizedString(ViewR.string.J4)
                        message = localizedString(ViewR.string.I4)
                        negativeText = localizedString(ViewR.string.M)
                        // The onboarding flow is closed only when the completion dialog is
                        // dismissed, not when the request is submitted.
                        onDismissListener = {
                            viewModel.close()
                        }
                        show(context)
                    }
                }
            }
        }
    }

    /**
     * Tracking runs on every visibility change with the `shown` flag, while the system bar colors
     * are reapplied regardless of that flag.
     */
    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        viewModel.trackScreenOpen(shown)
        activity.applySystemBars(
            statusBarColorRes = ViewR.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = ViewR.color.w0,
            lightNavigationBar = true
        )
    }
}
