/*
 * Shows a bottom popup where the user picks one of three LearningFocusChoice values, and the view
 * model's case decides which controls appear and how the popup closes. onViewCreated attaches the
 * three option layouts to handleChoice, sets free-user labels, binds the daily switch and may
 * preselect defaultChoice. handleChoice stores the choice on the view model, refreshes the
 * highlight, then either reveals view a, redraws end icons or queues a delayed save-and-close.
 * Each close path here goes through doOnClose with either saveChoice or onClose, picked by the
 * case and the control used.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.deselect
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.select
import com.dalrivan.speakly.libraries.speaklyView.functions.setColoredTextArray
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.libraries.speaklyView.functions.resString
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModelFactory
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.utils.text.colored
import com.dalrivan.speakly.libraries.speaklyView.utils.text.coloredResource
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver

class LearningFocusFragment : BottomPopupFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_learning_focus

    override val viewModel: LearningFocusViewModel by uiViewModelFactory()

    // Highlights the chosen option and dims the others
    private fun findChoiceLayout(choice: LearningFocusChoice?): View {
        // For each non-null choice exactly one of g, e and c gets select() and the other two
        // deselect(); a null choice falls to else and deselects all three. The returned View is
        // ignored by handleChoice.
        return when (choice) {
            LearningFocusChoice.TYPING -> {
                binding.root.requireViewById<View>(R.id.g).select()
                    .pick(binding.root.requireViewById<View>(R.id.e).deselect())
                    .pick(binding.root.requireViewById<ConstraintLayout>(R.id.c).deselect())
            }
            LearningFocusChoice.MULTIPLE_CHOICE -> {
                binding.root.requireViewById<View>(R.id.g).deselect()
                    .pick(binding.root.requireViewById<View>(R.id.e).select())
                    .pick(binding.root.requireViewById<ConstraintLayout>(R.id.c).deselect())
            }
            LearningFocusChoice.COMBINED -> {
                binding.root.requireViewById<View>(R.id.g).deselect()
                    .pick(binding.root.requireViewById<View>(R.id.e).deselect())
                    .pick(binding.root.requireViewById<ConstraintLayout>(R.id.c).select())
            }
            else -> {
                binding.root.requireViewById<View>(R.id.g).deselect()
                    .pick(binding.root.requireViewById<View>(R.id.e).deselect())
                    .pick(binding.root.requireViewById<ConstraintLayout>(R.id.c).deselect())
            }
        }
    }

    /**
     * Clears the compound drawables on f, h and d (all four positions set to 0, meaning none), so
     * no end icon is shown before the user picks in MakeFirstChoice or MakeChoiceOnce.
     */
    private fun resetChoiceDrawables() {
        binding.root.requireViewById<AppCompatTextView>(R.id.f)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.root.requireViewById<AppCompatTextView>(R.id.h)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.root.requireViewById<AppCompatTextView>(R.id.d)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun handleChoice(choice: LearningFocusChoice, userAction: Boolean) {
        // User taps that would change the current choice are dropped when canUseLearningFocus() is
        // false; re-tapping the current option or a programmatic call (userAction false) still
        // passes. Example: choice is TYPING, canUseLearningFocus() is false, a tap on COMBINED
        // returns here and nothing changes.
        if (userAction && viewModel.choice != choice && !viewModel.canUseLearningFocus()) {
            return
        }

        // Stored before any of the delayed save paths below are queued.
        viewModel.choice = choice

        findChoiceLayout(choice)

        when (viewModel.case) {
            LearningFocusCase.MakeFirstChoice -> {
                // View a is hidden in onViewCreated, so the first accepted choice fades it in; its
                // click is what saves in this case.
                binding.root.requireViewById<View>(R.id.a).fadeInWithDefaults()
            }

            LearningFocusCase.ChangeChoice -> {
                updateChoiceDrawables(choice)
            }

            // Only a real tap closes the popup, 300 later, and saves; the startup call with
            // userAction false just draws the icon and leaves the popup open.
            LearningFocusCase.ChangeChoiceAutoClose -> {
                updateChoiceDrawables(choice)
                if (userAction) {
                    queueActionWithOwner(this@LearningFocusFragment, 300) {
                        doOnClose {
                            viewModel.saveChoice()
                        }
                    }
                }
            }

            // No icon redraw here, since the popup saves and closes on the first tap anyway.
            LearningFocusCase.MakeChoiceOnce -> {
                if (userAction) {
                    queueActionWithOwner(this@LearningFocusFragment, 300) {
                        doOnClose {
                            viewModel.saveChoice()
                        }
                    }
                }
            }
        }
    }

    private fun updateChoiceDrawables(choice: LearningFocusChoice) {
        // Exactly one of f, h and d gets R.drawable.a in the right (end) slot of
        // setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom). The mapping is not
        // positional: TYPING marks h, MULTIPLE_CHOICE marks f, COMBINED marks d.
        when (choice) {
            LearningFocusChoice.TYPING -> {
                binding.root.requireViewById<AppCompatTextView>(R.id.f)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.h)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.d)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            LearningFocusChoice.MULTIPLE_CHOICE -> {
                binding.root.requireViewById<AppCompatTextView>(R.id.f)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.h)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.d)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            LearningFocusChoice.COMBINED -> {
                binding.root.requireViewById<AppCompatTextView>(R.id.f)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.h)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.root.requireViewById<AppCompatTextView>(R.id.d)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.a, 0)
            }
        }
    }

    companion object {
        /**
         * Returns a lambda, so each invocation builds a fresh fragment with its own arguments
         * bundle. bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
         * which LearningFocusCase must avoid.
         */
        fun createFragmentFactory(factoryName: String, case: LearningFocusCase): () -> LearningFocusFragment = {
            LearningFocusFragment().apply {
                arguments = bundleOf(
                    "DATA_VM_FACTORY_NAME" to factoryName,
                    "DATA_CASE" to case
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Icon i appears only in ChangeChoiceAutoClose and closes through onClose without saving.
        binding.root.requireViewById<AppCompatImageView>(R.id.i)
            .setVisibleState((viewModel.case == LearningFocusCase.ChangeChoiceAutoClose))
            .setOnClickAction {
                doOnClose {
                    viewModel.onClose()
                }
            }

        // View j appears only in ChangeChoice and is that case's save button.
        binding.root.requireViewById<AppCompatTextView>(R.id.j)
            .setVisibleState(viewModel.case == LearningFocusCase.ChangeChoice)
            .setOnClickAction {
                doOnClose {
                    viewModel.saveChoice()
                }
            }

        // Taps pass userAction = true, so the canUseLearningFocus guard and the delayed auto-close
        // apply to them.
        binding.root.requireViewById<ConstraintLayout>(R.id.g).setOnClickAction {
            handleChoice(LearningFocusChoice.TYPING, true)
        }


        binding.root.requireViewById<ConstraintLayout>(R.id.e).setOnClickAction {
            handleChoice(LearningFocusChoice.MULTIPLE_CHOICE, true)
        }

        binding.root.requireViewById<ConstraintLayout>(R.id.c).setOnClickAction {
            handleChoice(LearningFocusChoice.COMBINED, true)
        }

        // Free users see the h and d labels with the f4 string appended in parentheses in color s,
        // while the main text uses color e; other users get the plain string resources.
        if (viewModel.isFreeUser()) {
            binding.root.requireViewById<TextView>(R.id.h).setColoredTextArray(
                coloredResource(com.dalrivan.speakly.libraries.speaklyView.R.string.y, com.dalrivan.speakly.libraries.speaklyView.R.color.e),
                " (${resString(com.dalrivan.speakly.libraries.speaklyView.R.string.f4)})".colored(com.dalrivan.speakly.libraries.speaklyView.R.color.s)
            )

            binding.root.requireViewById<TextView>(R.id.d).setColoredTextArray(
                coloredResource(com.dalrivan.speakly.libraries.speaklyView.R.string.N, com.dalrivan.speakly.libraries.speaklyView.R.color.e),
                " (${resString(com.dalrivan.speakly.libraries.speaklyView.R.string.f4)})".colored(com.dalrivan.speakly.libraries.speaklyView.R.color.s)
            )
        } else {
            binding.root.requireViewById<TextView>(R.id.h).setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.y)
            binding.root.requireViewById<TextView>(R.id.d).setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.N)
        }


        // isChecked is set before the listener is attached, so restoring the stored value does not
        // call setAskDaily.
        binding.root.requireViewById<SwitchCompat>(R.id.b).isChecked = viewModel.isAskDaily()
        binding.root.requireViewById<SwitchCompat>(R.id.b).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAskDaily(isChecked)
        }

        // Hidden first; only handleChoice in MakeFirstChoice fades it back in.
        binding.root.requireViewById<View>(R.id.a).hide()

        when (viewModel.case) {
            // Drawables are cleared and a is wired to save. A default is preselected only for free
            // users; otherwise nothing here selects an option, so a stays hidden until a tap.
            LearningFocusCase.MakeFirstChoice -> {
                resetChoiceDrawables()
                binding.root.requireViewById<AppCompatTextView>(R.id.a)
                    .setOnClickAction {
                        doOnClose {
                            viewModel.saveChoice()
                        }
                    }
                if (viewModel.isFreeUser()) {
                    handleChoice(viewModel.defaultChoice, false)
                }
            }
            // Both change cases preselect defaultChoice with userAction false, which highlights it
            // and draws its end icon without triggering the auto-close.
            LearningFocusCase.ChangeChoice,
            LearningFocusCase.ChangeChoiceAutoClose -> {
                handleChoice(viewModel.defaultChoice, false)
            }
            LearningFocusCase.MakeChoiceOnce -> {
                resetChoiceDrawables()
            }
        }

        // A back-press event closes without saving, in every case.
        viewModel.events.observe(viewLifecycleOwner, OnceObserver<LearningFocusViewModel.Event> { event ->
            if (event == LearningFocusViewModel.Event.OnBackPressed) {
                doOnClose {
                    viewModel.onClose()
                }
            }
        })
    }

    override fun onShown(isFirst: Boolean) {
        super.onShown(isFirst)
        // isFirst is passed through so tracking can tell the first showing from later ones.
        viewModel.trackIntroShown(isFirst)
    }

    override fun onBackdropClicked() {
        // Tapping outside does nothing in MakeFirstChoice and MakeChoiceOnce, saves the current
        // choice in ChangeChoice, and closes without saving in ChangeChoiceAutoClose.
        when (viewModel.case) {
            LearningFocusCase.MakeFirstChoice,
            LearningFocusCase.MakeChoiceOnce -> {}
            LearningFocusCase.ChangeChoice -> {
                doOnClose {
                    viewModel.saveChoice()
                }
            }
            LearningFocusCase.ChangeChoiceAutoClose -> {
                doOnClose {
                    viewModel.onClose()
                }
            }
        }
    }
}
