/*
 * Builds the settings menu screen: once the activity exists, it fills one list with settings
 * entries and another with other products, writes the footer, and sends taps to the view model.
 * Guest users get a list without the Account entry, a label that closes the screen and a two-part
 * title that calls signOut. Signed-in users get the label hidden instead. Both adapters share the
 * same view model, which receives all click handling. Each time the screen's visibility changes,
 * the new state is logged and the system bar colours are set.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.dalrivan.speakly.features.settings.view.databinding.FragmentSettingsMenuBinding
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenu
import com.dalrivan.speakly.features.settings.viewModel.SettingsMenuViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProducts
import com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts.OtherProductsAdapter
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars

class SettingsMenuFragment : BaseUIFragment<FragmentSettingsMenuBinding>(FragmentSettingsMenuBinding::inflate) {
    companion object {
        /**
         * Each call of the returned lambda builds a new fragment instance.
         */
        fun getCreator(): () -> SettingsMenuFragment = { SettingsMenuFragment() }
    }

    override val viewModel by uiViewModel<SettingsMenuViewModel>()
    /**
     * Created on first use, which here is onActivityCreated, so the view model is read only then.
     */
    private val adapter by lazy { SettingsMenuAdapter(viewModel) }
    private val productsAdapter by lazy { OtherProductsAdapter(viewModel::openOtherProduct) }

    private fun showVersion() {
        binding.footerText.setPlainText("Speakly v1.40.3")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Guests get every SettingsMenu entry in declaration order except Account.
        if(viewModel.isGuestUser()) {
            adapter.setItems(SettingsMenu.entries.filter { it != SettingsMenu.Account }.toList())
        } else adapter.setItems(SettingsMenu.entries.toList())
        binding.firstRecyclerView.setLayoutAndAdapter(adapter)
        productsAdapter.setItems(OtherProducts.entries.toList())
        binding.secondRecyclerView.setLayoutAndAdapter(productsAdapter)

        showVersion()

        binding.iconImage.setOnClickAction { viewModel.onEnter() }

        if(viewModel.isGuestUser()) {
            // Capitalize the first letter of every word in the label
            binding.firstLabelText.text = binding.firstLabelText.text.toString().split(" ")
                .joinToString(" ") { word ->
                    if (word.isNotEmpty()) word[0].uppercase() + word.substring(1) else word
                }
            // For guests this label acts as a close action.
            binding.firstLabelText.setOnClickAction {
                viewModel.closeScreen()
            }

            val firstWord = getString(R.string.m)
            val secondWord = getString(R.string.c7)
            val fullText = "$firstWord $secondWord"
            val spannable = SpannableString(fullText)

            // The span starts one past the first word, skipping the joining space, so only the
            // second word is coloured; a four-letter first word colours from index 5 to the end.
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.D, null)),
                firstWord.length + 1,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.titleText.text = spannable
            binding.titleText.setOnClickAction {
                viewModel.signOut()
            }
        } else {
            binding.firstLabelText.hide()
        }
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // The flag is passed through as is, so both showing and hiding are logged.
        viewModel.logMenuOpen(shown)
        // The bar colours are applied whatever the value of shown.
        activity.applySystemBars(
            statusBarColorRes = R.color.w0,
            lightStatusBar = true,
            navigationBarColorRes = R.color.d0,
            lightNavigationBar = true
        )
    }
}
