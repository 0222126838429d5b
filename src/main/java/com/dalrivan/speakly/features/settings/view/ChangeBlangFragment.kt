/*
 * Shows a list of languages in a RecyclerView and passes the tapped one to
 * ChangeBlangViewModelImpl. onViewCreated sets up the toolbar, the list and the error view. It
 * then registers two observers bound to the view lifecycle and calls loadBlangs only after both
 * are registered. Language data comes in through langsLiveData and fills the adapter. The result
 * LiveData switches the screen between the content container and the error view.
 */
package com.dalrivan.speakly.features.settings.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.settings.view.databinding.FragmentChangeBlangBinding
import com.dalrivan.speakly.features.settings.viewModel.ChangeBlangViewModelImpl
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.onboarding.LanguagesAdapter
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel
import androidx.lifecycle.Observer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class ChangeBlangFragment : BaseUIFragment<FragmentChangeBlangBinding>(
    FragmentChangeBlangBinding::inflate
) {

    /**
     * This is created on the first setupLanguageList call and lives as long as the fragment
     * instance. setupLanguage uses it, so setupLanguageList must run before any language data is
     * observed.
     */
    private lateinit var langsAdapter: LanguagesAdapter

    // Resolved through Koin on first access, then handed the fragment arguments
    @OptIn(KoinInternalApi::class)
    private val viewModelHolder by lazy {
        val model = resolveViewModel(
            ChangeBlangViewModelImpl::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
        model.arguments = arguments
        model
    }

    override val viewModel: ChangeBlangViewModelImpl
        get() = viewModelHolder

    private fun setupLanguageList() {
        // The guard keeps one adapter across view recreations, so the list it already holds is not
        // rebuilt.
        if (!::langsAdapter.isInitialized) {
            langsAdapter = LanguagesAdapter()
        }
        // The cast throws if the view with this id is not a RecyclerView.
        val recyclerView = requireViewById(R.id.X) as RecyclerView
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The listener is set again on every view creation, which replaces the earlier reference
        // on a reused adapter.
        langsAdapter.setItemClickListener(::selectLanguage)
        recyclerView.adapter = langsAdapter
    }

    /**
     * Only the lang field of the tapped item reaches the view model.
     */
    private fun selectLanguage(data: LangModel) {
        viewModel.selectLang(data.lang)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup navigation
        setupToolbarNavigation(binding.toolbar)

        // setup content ui
        setupLanguageList()
        requireViewById(com.dalrivan.speakly.libraries.speaklyView.R.id.C2).hide()
        // The container stays hidden until result emits Loading, and a Failure hides it again.
        binding.container.hide()
        binding.errorView.action.setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.a3)
        // Tapping the error action only fades the error view out; it does not call loadBlangs
        // again.
        binding.errorView.setOnActionClickListener {
            binding.errorView.fadeOutWithDefaults()
        }

        viewModel.langsLiveData.observe(viewLifecycleOwner, ResourceObserver(::setupLanguage))

        // Success and any other state fall into the else branch and leave visibility as the last
        // Loading or Failure set it.
        viewModel.result.observe(viewLifecycleOwner, Observer { resp ->
            when (resp) {
                is Resource.Loading -> {
                    binding.container.fadeInWithDefaults()
                    binding.errorView.fadeOutWithDefaults()
                }
                is Resource.Failure -> {
                    binding.container.hide()
                    binding.errorView.fadeInWithDefaults()
                    binding.errorView.showError(resp.throwable)
                }
                else -> {}
            }
        })

        // This is called on every view creation, so a recreated view asks for the list again.
        viewModel.loadBlangs()
    }

    private fun setupLanguage(resource: Resource<List<LangModel>>) {
        // Loading and Failure states are ignored here, because the error UI is driven only by
        // result.
        if (resource is Resource.Success) {
            langsAdapter.submitList(resource.payload)
        }
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        viewModel.showLoading(shown)
    }

    companion object {
        /**
         * Each call of the returned lambda builds a new fragment instance.
         */
        fun getCreator(): () -> ChangeBlangFragment = { ChangeBlangFragment() }
    }
}
