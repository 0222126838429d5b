/*
 * Screen where a leaving user picks any of five reasons, may type a comment, and taps titleText to
 * open a delete-account confirmation dialog. onViewCreated wires the toolbar, then the reason
 * toggles, keyboard listener and dialog button, then the observer. Confirming sends the picked
 * reason indexes and comment to the view model, and keeping the account calls exit. The view
 * model's result drives titleText: Loading disables it, and Failure re-enables it and shows a
 * toast. A global layout listener hides titleText while the keyboard is up and is removed in
 * onDestroyView.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import com.dalrivan.speakly.features.settings.view.databinding.FragmentDecidedToLeaveBinding
import com.dalrivan.speakly.features.settings.viewModel.DecidedToLeaveViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.hideKeyboard
import com.dalrivan.speakly.libraries.androidUtils.isKeyboardShown
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setActivatedState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.showLongToast
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class DecidedToLeaveFragment : BaseUIFragment<FragmentDecidedToLeaveBinding>(
    FragmentDecidedToLeaveBinding::inflate
) {
    @OptIn(KoinInternalApi::class)
    override val viewModel: DecidedToLeaveViewModel by lazy {
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            DecidedToLeaveViewModel::class,
            viewModelStore,
            extras = extras,
            scope = getKoinScope(),
        ).apply { arguments = this@DecidedToLeaveFragment.arguments }
    }

    // Hides the delete button while the keyboard is open for the comment field.
    private val keyboardOnGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            // bindingOrNull lets layout passes that arrive without a binding do nothing. Focus is
            // cleared only when the keyboard is down, so the field does not stay focused after it
            // closes.
            bindingOrNull?.apply {
                val keyboardShown = commentField.isKeyboardShown()
                if (!keyboardShown) commentField.clearFocus()
                titleText.setVisibleState(!keyboardShown)
            }
        }
    }

    private fun onLoading() {
        binding.titleText.isEnabled = false
    }

    private fun readComment(): String? {
        // Null, empty and whitespace-only text all give null. Other text is returned untrimmed, so
        // " ok " stays " ok ".
        val commentOrEmpty = binding.commentField.text
        return when {
            commentOrEmpty.isNullOrBlank() -> null
            else -> binding.commentField.text.toString()
        }
    }

    // Indexes of the checked reasons, in display order.
    private fun collectSelectedReasons(): List<Int> {
        val reasons = mutableListOf<Int>()
        // An index is the position in this list, so with the easy and forgot checks activated the
        // result is [1, 4]. Reordering the list changes the numbers passed to deleteAccount.
        listOf(
            binding.exercisesDifficultCheck,
            binding.exercisesEasyCheck,
            binding.technicalErrorsCheck,
            binding.lackOfMotivationCheck,
            binding.forgotToUseCheck,
        ).forEachIndexed { reason, view ->
            if (view.isActivated) reasons.add(reason)
        }
        return reasons
    }

    private fun showError(throwable: Throwable) {
        // Undoes the disabling done by onLoading so the user can try again. A throwable with no
        // message gives no toast.
        binding.titleText.isEnabled = true
        throwable.message?.let { message ->
            showLongToast(message)
        }
    }

    private fun setupReasonClicker(label: View, check: View) {
        // Tapping the label flips the paired check's activated state, which is what
        // collectSelectedReasons reads. Closing an open keyboard lets the layout listener show
        // titleText again.
        label.setOnClickAction {
            check.setActivatedState(!check.isActivated)
            if (binding.commentField.isKeyboardShown()) {
                hideKeyboard()
            }
        }
    }

    private fun setupToolbar() {
        setupToolbarNavigation(binding.toolbar)
        setActionBarTitle(R.drawable.ic_toolbar)
    }

    private fun setupViews() {
        setupReasonClicker(binding.exercisesDifficultLabel, binding.exercisesDifficultCheck)
        setupReasonClicker(binding.exercisesEasyLabel, binding.exercisesEasyCheck)
        setupReasonClicker(binding.technicalErrorsLabel, binding.technicalErrorsCheck)
        setupReasonClicker(binding.lackOfMotivationLabel, binding.lackOfMotivationCheck)
        setupReasonClicker(binding.forgotToUseLabel, binding.forgotToUseCheck)

        addKeyboardListener()
        setupDeleteAccount()
    }

    private fun addKeyboardListener() {
        // This listener is added on each view creation and removed in onDestroyView, so repeated
        // view creation does not stack listeners.
        binding.commentField.viewTreeObserver.addOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }

    private fun setupDeleteAccount() {
        binding.titleText.setOnClickAction {
            // onCancel leaves the screen as it is, with no call to the view model.
            DeleteAccountAlertDialog(object : DeleteAccountAlertDialog.Listener {
                override fun onKeepAccount() {
                    viewModel.exit()
                }

                override fun onDeleteConfirmed() {
                    viewModel.deleteAccount(
                        reasons = collectSelectedReasons(),
                        reasonsText = readComment(),
                    )
                }

                override fun onCancel() {}
            }).show(requireContext())
        }
    }

    private fun setupObservables() {
        (viewModel.result as LiveData<Resource<Any?>>).observe(viewLifecycleOwner, ResourceObserver { status ->
            when (status) {
                is Resource.Failure -> showError(status.throwable)
                is Resource.Loading -> onLoading()
                else -> {}
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The null checks skip removal when no binding or view tree observer is present at this
        // point.
        bindingOrNull?.commentField?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardOnGlobalLayoutListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupViews()
        setupObservables()
    }

    companion object {
        val creator: () -> DecidedToLeaveFragment
            get() = { DecidedToLeaveFragment() }
    }
}
