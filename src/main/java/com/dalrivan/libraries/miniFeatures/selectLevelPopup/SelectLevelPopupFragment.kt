/*
 * Shows a bottom popup where the user picks a study level or asks for a level test, with the
 * layout adjusted to the view model's popup case. onViewCreated configures the views, wires clicks
 * to view model calls, then observes the view model's LiveData. Level-test and level-selected
 * events show a ProvideSpeaklyAlertDialogFragment under a tag, and a child-attach listener matches
 * that tag to hand the fragment a dialog-building closure. That closure fills the dialog through
 * setLevelChangeContent or setLevelTestContent, whose confirm buttons call the view model and
 * dismiss the dialog held in alertDialog. Loading and failure are shown by toggling a progress
 * view and an ErrorView.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyDomain.StudyLevel
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.ProvideSpeaklyAlertDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveColor
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.showToastRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setFormattedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setMarkedText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.utils.text.markText
import com.dalrivan.speakly.libraries.speaklyView.view.ErrorView
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class SelectLevelPopupFragment : BottomPopupFragment() {
    companion object {
        /**
         * Returns a no-argument function typed to yield a Fragment, built from the factory name,
         * the origin and the popup case.
         */
        fun createFactory(factoryName: String, openedFrom: String, case: SelectLevelPopupCase): () -> Fragment =
            SelectLevelPopupFragmentCompanionCreatorClosure(factoryName, openedFrom, case)
    }

    /**
     * The view model is created lazily, on first access through viewModel, which happens in
     * onViewCreated at the earliest.
     */
    override val viewModel: SelectLevelPopupViewModel by lazy(SelectLevelPopupFragmentSpecialInlinedUiViewModelFactoryClosure(this))

    // Assigned by the warning dialog closure once the dialog is built
    internal var alertDialog: SpeaklyAlertDialog? = null

    private val layoutId: Int = R.layout.fragment_select_level_popup

    override fun getLayoutResId(): Int = layoutId

    /* private */

    private fun setUpViews() {
        // Any popup case other than these two leaves the layout as inflated.
        when (viewModel.popupCase) {
            SelectLevelPopupCase.SetForTheFirstTime -> {
                // The when below has no else branch, so as an expression it must cover every
                // SpeaklyLanguage entry; adding an entry to the enum stops compilation here until
                // it is given a phrase.
                val language = SpeaklyLanguage.findBy(viewModel.userLang.code)

                val languagePhrase = when (language) {
                    SpeaklyLanguage.LATVIAN -> SpeaklyViewR.string.E5
                    SpeaklyLanguage.SWEDISH -> SpeaklyViewR.string.J5
                    SpeaklyLanguage.POLISH -> SpeaklyViewR.string.G5
                    SpeaklyLanguage.RUSSIAN -> SpeaklyViewR.string.H5
                    SpeaklyLanguage.TURKISH -> SpeaklyViewR.string.K5
                    SpeaklyLanguage.FINNISH -> SpeaklyViewR.string.z5
                    SpeaklyLanguage.ESTONIAN -> SpeaklyViewR.string.y5
                    SpeaklyLanguage.LITHUANIAN -> SpeaklyViewR.string.D5
                    SpeaklyLanguage.ENGLISH -> SpeaklyViewR.string.v5
                    SpeaklyLanguage.UK_ENGLISH -> SpeaklyViewR.string.w5
                    SpeaklyLanguage.GERMAN -> SpeaklyViewR.string.u5
                    SpeaklyLanguage.FRENCH -> SpeaklyViewR.string.A5
                    SpeaklyLanguage.ITALIAN -> SpeaklyViewR.string.C5
                    SpeaklyLanguage.SPANISH -> SpeaklyViewR.string.x5
                    SpeaklyLanguage.CZECH -> SpeaklyViewR.string.t5
                    SpeaklyLanguage.SLOVENIAN -> SpeaklyViewR.string.I5
                    SpeaklyLanguage.UKRAINIAN -> SpeaklyViewR.string.L5
                    SpeaklyLanguage.BRAZILIAN_PORTUGUESE -> SpeaklyViewR.string.s5
                    SpeaklyLanguage.BAHASA_INDONESIA -> SpeaklyViewR.string.B5
                    SpeaklyLanguage.NORWEGIAN -> SpeaklyViewR.string.F5
                }.let(::resString)

                // The title is formatted with the language phrase as its argument.
                binding.root.findView<TextView>(R.id.q)
                    .setFormattedText(SpeaklyViewR.string.p5, languagePhrase)
                binding.root.findView<View>(R.id.c).hide()
                binding.root.findView<View>(R.id.d).hide()
                binding.root.findView<View>(R.id.e).hide()
                // Text between {{ and }} in this string gets a foreground colour span resolved
                // from a colour resource.
                binding.root.findView<TextView>(R.id.k).setMarkedText(
                    resString(SpeaklyViewR.string.T2),
                    ("{{" to "}}").markText { ForegroundColorSpan(SpeaklyViewR.color.j.resolveColor()) }
                )
                binding.root.findView<View>(R.id.m).hide()
                binding.root.findView<View>(R.id.o).hide()
                binding.root.findView<View>(R.id.p).hide()
                binding.root.findView<View>(R.id.n).hide()
                binding.root.findView<View>(R.id.b).hide()
            }
            SelectLevelPopupCase.Change -> {
                // For a level change the title is replaced and a different set of views is hidden
                // than for a first-time choice.
                binding.root.findView<TextView>(R.id.q).setTextRes(SpeaklyViewR.string.q5)
                binding.root.findView<View>(R.id.k).hide()
                binding.root.findView<View>(R.id.l).hide()
                binding.root.findView<View>(R.id.a).hide()
            }
            else -> Unit
        }
        // The error view's action only fades the error out; it does not retry the failed work.
        binding.root.findView<ErrorView>(R.id.f).action.setTextRes(SpeaklyViewR.string.a3)
        binding.root.findView<ErrorView>(R.id.f).setOnActionClickListener {
            binding.root.findView<View>(R.id.f).fadeOutWithDefaults()
        }
        // The listener fires as each child fragment attaches, which lets the tagged alert dialogs
        // shown by the observers receive their content builder before they build their dialog.
        childFragmentManager.addFragmentOnAttachListener(this::onChildFragmentChanged)
    }

    private fun setUpInteractions() {
        // Each of the three level buttons passes a fixed StudyLevel to the view model.
        binding.root.findView<AppCompatTextView>(R.id.i)
            .setOnClickAction { viewModel.onLevelSelected(StudyLevel.Beginner) }
        binding.root.findView<AppCompatTextView>(R.id.j)
            .setOnClickAction { viewModel.onLevelSelected(StudyLevel.Intermediate) }
        binding.root.findView<AppCompatTextView>(R.id.h)
            .setOnClickAction { viewModel.onLevelSelected(StudyLevel.Advanced) }
        // Two views request the level test: in the first-time case m is hidden and k stays, and in
        // the change case k is hidden and m stays, so one entry point is visible in each.
        binding.root.findView<AppCompatTextView>(R.id.m)
            .setOnClickAction { viewModel.onLevelTestRequested() }
        binding.root.findView<AppCompatTextView>(R.id.k)
            .setOnClickAction { viewModel.onLevelTestRequested() }
        // The close button leaves through doOnClose, as back press and backdrop clicks do.
        binding.root.findView<AppCompatImageView>(R.id.c)
            .setOnClickAction { doOnClose(SelectLevelPopupFragmentSetUpInteractionsClosure6x1(this@SelectLevelPopupFragment)) }
    }

    private fun setUpObservables() {
        viewModel.backPressedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                // Events other than OnBackPressed are ignored.
                if (it == SelectLevelPopupViewModel.Event.OnBackPressed) {
                    doOnClose(SelectLevelPopupFragmentSetUpObservablesClosure1x1(this@SelectLevelPopupFragment))
                }
            }
        )
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            Observer<Resource<*>> {
                // Loading shows the progress view and fades the error out; Failure hides progress
                // and shows the error with its throwable; Success changes neither view.
                when (it) {
                    is Resource.Loading -> {
                        binding.root.findView<View>(R.id.g).fadeInWithDefaults()
                        binding.root.findView<View>(R.id.f).fadeOutWithDefaults()
                    }
                    is Resource.Success<*> -> Unit
                    is Resource.Failure -> {
                        binding.root.findView<View>(R.id.g).hide()
                        binding.root.findView<View>(R.id.f).fadeInWithDefaults()
                        binding.root.findView<ErrorView>(R.id.f).setError(it.throwable)
                    }
                }
            }
        )
        viewModel.levelTestLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                // The tag must match the one checked in onChildFragmentChanged, or the dialog gets
                // no content builder.
                ProvideSpeaklyAlertDialogFragment
                    .newInstance()
                    .show(childFragmentManager, "level_test")
            }
        )
        viewModel.levelSelectedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                // Uses the second tag recognised by onChildFragmentChanged, which selects the
                // level-change content.
                ProvideSpeaklyAlertDialogFragment
                    .newInstance()
                    .show(childFragmentManager, "level_change")
            }
        )
        viewModel.levelChangedLiveData.observe(
            viewLifecycleOwner,
            OnceObserver {
                // Confirms the change with a toast once the view model reports the level changed.
                showToastRes(SpeaklyViewR.string.n6)
            }
        )
    }

    private fun onChildFragmentChanged(fragmentManager: FragmentManager, fragment: Fragment) {
        // Fragments attached with any other tag, or none, are left alone.
        when (fragment.tag) {
            "level_test" -> showLevelWarningDialog(fragment, isLevelTest = true)
            "level_change" -> showLevelWarningDialog(fragment, isLevelTest = false)
            else -> Unit
        }
    }

    /**
     * Any child attached under one of the two tags must be a ProvideSpeaklyAlertDialogFragment,
     * since the cast would otherwise throw.
     */
    private fun showLevelWarningDialog(fragment: Fragment, isLevelTest: Boolean) {
        (fragment as ProvideSpeaklyAlertDialogFragment).provideDialog =
            SelectLevelPopupFragmentDisplayLevelWarningDialogClosure(fragment, this, isLevelTest)
    }

    /**
     * Called from the dialog closure, hence internal; it fills the shared alert layout's title,
     * message and confirm button for a level change.
     */
    internal fun setLevelChangeContent(view: View) {
        view.findView<TextView>(SpeaklyViewR.id.C3).setTextRes(SpeaklyViewR.string.r5)
        view.findView<TextView>(SpeaklyViewR.id.a3).setTextRes(SpeaklyViewR.string.n5)
        view.findView<TextView>(SpeaklyViewR.id.a2).apply {
            setTextRes(SpeaklyViewR.string.l5)
            setOnClickAction {
                // The level is saved before the dialog is dismissed; alertDialog must already have
                // been assigned by the closure, as the non-null assertion throws otherwise.
                viewModel.saveLevel()
                alertDialog!!.animateDismiss()
            }
        }
    }

    /**
     * Same layout as setLevelChangeContent, but the confirm button starts navigation to the level
     * test instead of saving.
     */
    internal fun setLevelTestContent(view: View) {
        view.findView<TextView>(SpeaklyViewR.id.C3).setTextRes(SpeaklyViewR.string.M5)
        view.findView<TextView>(SpeaklyViewR.id.a3).setTextRes(SpeaklyViewR.string.o5)
        view.findView<TextView>(SpeaklyViewR.id.a2).apply {
            setTextRes(SpeaklyViewR.string.m5)
            setOnClickAction {
                viewModel.navigateToLevelTest()
                alertDialog!!.animateDismiss()
            }
        }
    }

    /* override methods */

    override fun onShown(isOpen: Boolean) {
        super.onShown(isOpen)
        // Reports the open state to the view model each time the popup is shown.
        viewModel.trackOpen(isOpen)
    }

    /**
     * Closing is routed through doOnClose, the same way as the close button and back press, so that every
     * exit follows one path.
     */
    override fun onBackdropClicked() = doOnClose { viewModel.closePopup() }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog reference is dropped with the view so it does not outlive it; a new one is
        // assigned when a dialog is built again.
        alertDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before clicks and observers are attached, so every handler works on the
        // layout already adjusted for the popup case.
        setUpViews()
        setUpInteractions()
        setUpObservables()
    }
}
