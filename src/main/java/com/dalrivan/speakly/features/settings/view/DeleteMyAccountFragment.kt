/*
 * Shows the delete-my-account screen. onViewCreated sets up the toolbar, then the content. Each of
 * the two explanation paragraphs joins a title string and a body string with one space, sets the
 * emphasis typeface over the start, and writes the result into its own text view. A click on the
 * title text calls the view model's openStudyPlan. The view model is resolved lazily from Koin on
 * first access, and the fragment arguments are copied into it.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.settings.view.databinding.FragmentDeleteMyAccountBinding
import com.dalrivan.speakly.features.settings.viewModel.DeleteMyAccountViewModel
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.resolveTypeface as loadFont
import com.dalrivan.speakly.libraries.speaklyView.functions.resString as loadString
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.utils.text.TypefaceSpan
import com.dalrivan.speakly.libraries.speaklyView.utils.text.setSpanRange
import com.dalrivan.speakly.libraries.speaklyView.utils.text.toSpannableString
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class DeleteMyAccountFragment :
    BaseUIFragment<FragmentDeleteMyAccountBinding>(FragmentDeleteMyAccountBinding::inflate) {
    companion object {
        /**
         * The getter returns a fresh lambda on each access, and each call of that lambda builds a
         * new fragment.
         */
        val creator: () -> DeleteMyAccountFragment
            get() = { DeleteMyAccountFragment() }
    }

    // Resolves the view model from Koin and hands it the fragment arguments
    @OptIn(KoinInternalApi::class)
    override val viewModel: DeleteMyAccountViewModel by lazy {
        val fragment: Fragment = this
        val model = resolveViewModel(
            DeleteMyAccountViewModel::class,
            fragment.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        ) as BaseUIViewModel
        // Arguments are copied only once, on the first viewModel access, because the value is
        // lazy; arguments changed later do not reach the model.
        model.arguments = fragment.arguments
        model as DeleteMyAccountViewModel
    }

    private fun setupToolbar() {
        setupToolbarNavigation(binding.toolbar)
        // The up indicator is set from a drawable resource id from the shared view library.
        setActionBarTitle(R.drawable.ic_toolbar_navigation)
    }

    private fun styleFirstParagraph() {
        // If the emphasis font does not resolve, the method returns before setting any text, so
        // confirmText keeps its layout text.
        val font = loadFont(R.font.emphasis) ?: return
        val firstString = loadString(R.string.delete_account_first_paragraph_title)
        val secondString = loadString(R.string.delete_account_first_paragraph_body)

        // The title comes first, so the span can start at offset 0.
        val finalString = "$firstString $secondString"
        // The end offset is the title length plus one: a 5-character title gives 6, which also
        // covers the joining space.
        val finalSpannable = finalString
            .toSpannableString()
            .setSpanRange(TypefaceSpan(font), 0, firstString.count() + 1)

        binding.confirmText.text = finalSpannable
    }

    /**
     * Same steps as the first paragraph, using the second-paragraph strings and writing into
     * cancelText.
     */
    private fun styleSecondParagraph() {
        val font = loadFont(R.font.emphasis) ?: return
        val firstString = loadString(R.string.delete_account_second_paragraph_title)
        val secondString = loadString(R.string.delete_account_second_paragraph_body)

        val finalString = "$firstString $secondString"
        val finalSpannable = finalString
            .toSpannableString()
            .setSpanRange(TypefaceSpan(font), 0, firstString.count() + 1)

        binding.cancelText.text = finalSpannable
    }

    private fun setupDeleteAccount() {
        // The title text is the one view given a click handler on this screen, and it forwards to
        // openStudyPlan.
        binding.titleText.setOnClickAction {
            viewModel.openStudyPlan()
        }
    }

    /**
     * The two paragraphs are independent; each one may skip its own text if the font is missing,
     * and the click wiring still runs.
     */
    private fun setupContent() {
        styleFirstParagraph()
        styleSecondParagraph()
        setupDeleteAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupContent()
    }
}
