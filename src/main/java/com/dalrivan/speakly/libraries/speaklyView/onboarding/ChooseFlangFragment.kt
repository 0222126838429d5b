/*
 * Shows an onboarding screen where the user picks a language from a list. The view model supplies
 * the languages through langsLiveData after loadFlangs is called. The fragment sorts them by
 * localized name and hands them to LanguagesAdapter. Row clicks go to selectLang, while a click on
 * the content layout calls proceed. Each time the fragment is shown or hidden, it toggles the view
 * model's loading state and applies light system bars.
 */
package com.dalrivan.speakly.libraries.speaklyView.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentChooseFlangBinding
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseFlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel

class ChooseFlangFragment : BaseUIFragment<FragmentChooseFlangBinding>(FragmentChooseFlangBinding::inflate) {

    companion object {
        /**
         * Returns a factory lambda, so each call of the lambda builds a fresh fragment instead of
         * sharing one instance.
         */
        fun getCreator(): () -> ChooseFlangFragment {
            return { ChooseFlangFragment() }
        }
    }

    /**
     * Held by the fragment rather than the view, so it outlives view recreation and is reattached
     * to each new RecyclerView.
     */
    private lateinit var langsAdapter: LanguagesAdapter

    override val viewModel: ChooseFlangViewModel by uiViewModel<ChooseFlangViewModel>()

    private fun setupLanguagesList() {
        // The adapter is created only on the first view setup; later setups reuse it along with
        // its submitted list.
        if (!::langsAdapter.isInitialized) {
            langsAdapter = LanguagesAdapter()
        }

        binding.recyclerView.apply {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            langsAdapter.apply {
                // Registering again on each view setup replaces the adapter's earlier listener, so
                // only one is ever active.
                setItemClickListener {
                    onLanguageSelected(it)
                }
            }.also {
                adapter = it
            }
        }
    }

    private fun onLanguageSelected(model: LangModel) {
        viewModel.selectLang(model.lang)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLanguagesList()


        // Tapping the content layout asks the view model to move on; choosing a language happens
        // only through row clicks.
        binding.contentLayout.setOnClickAction {
            viewModel.proceed()
        }



        // Only a Success result updates the list, and other states leave it unchanged. The payload
        // must be non-null here, or the !! throws.
        viewModel.langsLiveData.observe(viewLifecycleOwner, ResourceObserver {
            if (it is Resource.Success) {
                langsAdapter.submitList(
                    it.payload!!.sortedBy {
                        ContextCompat.getString(
                            requireContext(),
                            SpeaklyLanguage.findBy(it.lang.info.code).resources.nameResource
                        )
                    }
                )
            }
        })


        // Requested after the observer is attached, so the loaded result reaches the list.
        viewModel.loadFlangs()
    }

    override fun onShown(isShown: Boolean) {
        super.onShown(isShown)
        // The loading state follows visibility: on when shown, off when hidden.
        viewModel.showLoading(isShown)

        // Bar colors are applied on every call, whether isShown is true or false.
        activity.setSystemBarColors(
            statusBarColorRes = R.color.w0,
            navBarColorRes = R.color.w0,
            isLightStatusBar = true,
            isLightNavBar = true,
        )
    }


}
