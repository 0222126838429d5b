/*
 * Screen where the user picks the interface language during onboarding. It builds its view model
 * with the fragment arguments, puts an InterfaceLanguagesAdapter in the recycler view, and sends
 * row clicks to the view model's onLangSelected2. When the langs LiveData reports success, it
 * marks the language whose code matches the current language, then submits the list sorted by each
 * language's own name. The load is started only after the observer is attached.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentLandingChangeInterfaceLanguageBinding
import com.dalrivan.speakly.features.onboarding.viewModel.LandingChangeInterfaceLanguageViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setActionBarTitle
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarTitleRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LandingChangeInterfaceLanguageFragment : BaseUIFragment<FragmentLandingChangeInterfaceLanguageBinding>(FragmentLandingChangeInterfaceLanguageBinding::inflate) {
    companion object {
        fun getCreator(): () -> Fragment {
            return { LandingChangeInterfaceLanguageFragment() }
        }
    }

    /**
     * The fragment arguments are passed the first time the view model is read, so every later
     * access sees a view model that already has them.
     */
    private val viewModelLazy = lazy {
        getViewModel<LandingChangeInterfaceLanguageViewModel>().apply {
            setArguments(this@LandingChangeInterfaceLanguageFragment.arguments)
        }
    }

    override val viewModel: LandingChangeInterfaceLanguageViewModel
        get() = viewModelLazy.value

    private val langsAdapterLazy = lazy {
        InterfaceLanguagesAdapter()
    }

    private val langsAdapter: InterfaceLanguagesAdapter get() = langsAdapterLazy.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.apply {
            setupToolbarTitleRes(this, R.string.choose_interface_language,true)
            setActionBarTitle(R.drawable.ic_close)
        }

        binding.recyclerView.apply {
            setLayoutAndAdapter(langsAdapter)
            // Forwards only the Lang, not the whole EndonymLang row item.
            langsAdapter.setItemClickListener {
                viewModel.onLangSelected2(it.lang)
            }
        }

        viewModel.langs.observe(viewLifecycleOwner, ResourceObserver { excerciseResources ->
            if(excerciseResources is Resource.Success){
                excerciseResources.payload!!.forEach {
                    SpeaklyLanguage.findBy(it.lang.info.code).resources.nameResource
                }
                // Takes the first item whose code equals the current language code; if none
                // matches, the selection becomes null and no row is checked.
                val selectedLang = excerciseResources.payload!!.find { lang -> lang.lang.info.code == viewModel.currentLanguage() }?.lang
                // Set before submitList so rows bound for the new list already see the selection.
                langsAdapter.setSelectedLang(selectedLang)
                // Sort by each language's name as written in that language
                langsAdapter.submitList(excerciseResources.payload!!.sortedBy { item ->
                    val configuration = Configuration(requireContext().resources.configuration)
                    configuration.locale = Locale(item.lang.info.code)
                    val localizedResources: Resources = requireContext().createConfigurationContext(configuration).resources
                    // Builds the same localized name that the adapter shows, so the order matches
                    // what the user reads; String comparison goes by character codes, not locale
                    // collation.
                    localizedResources.getString(SpeaklyLanguage.findBy(item.lang.info.code).resources.nameResource)
                })
            }
        })
        // Called after observe so the result of this load reaches the observer.
        viewModel.loadBlangs()
    }

    override fun onShown(show: Boolean) {
        super.onShown(show)
        if (show) {
            // Logged only when the screen becomes visible, not when it is hidden.
            Analytics.logFaEvent("OB_ChangeBlang_Open")
        }
        // Runs on every visibility change, whether show is true or false.
        activity.applySystemBars(
            R.color.w0, lightStatusBar = true,
            navigationBarColorRes = R.color.w0,
            lightNavigationBar = true
        )
    }

}
