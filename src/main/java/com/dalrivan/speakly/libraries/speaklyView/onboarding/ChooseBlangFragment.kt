/*
 * Shows a list of languages from the view model, lets the user pick one and moves on when the
 * layout is tapped. Once the view exists, the recycler view and the click handler are set up, the
 * language list is observed, and only then is the load started. Each successful result is sorted
 * by localized display name before it goes to the adapter. When the fragment's visibility changes,
 * the loading state follows it and the system bar colours are set.
 */
package com.dalrivan.speakly.libraries.speaklyView.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.databinding.FragmentChooseBlangBinding
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.ChooseBlangViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel

class ChooseBlangFragment : BaseUIFragment<FragmentChooseBlangBinding>(
    FragmentChooseBlangBinding::inflate,
) {

  /**
   * Created at most once per fragment instance, so a re-created view reuses the same adapter.
   */
  private lateinit var langsAdapter: LanguagesAdapter

  override val viewModel: ChooseBlangViewModel by uiViewModel()

  companion object {

    fun getCreator(): () -> Fragment = {
      ChooseBlangFragment()
    }

    // Passes only the clicked item's language to the view model.
    private fun ChooseBlangFragment.onLanguageSelected(model: LangModel) {
      viewModel.selectLang(model.lang)
    }

  }

  private fun setupRecyclerView() {
    // Keeps an adapter that already exists when the view is rebuilt.
    if (!::langsAdapter.isInitialized) {
      langsAdapter = LanguagesAdapter()
    }
    binding.recyclerView.run {
      setHasFixedSize(false)
      isNestedScrollingEnabled = false
      layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
      adapter = langsAdapter.apply {
        setItemClickListener { onLanguageSelected(it) }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    binding.constraintLayout.setOnClickAction { viewModel.proceed() }
    viewModel.langsLiveData.observe(viewLifecycleOwner, ResourceObserver {
      // Other resource states are ignored here, and a Success must carry a non-null payload.
      if (it is Resource.Success) {
        // Languages are listed in order of their localized display names
        langsAdapter.submitList(it.payload!!.sortedBy { item ->
          ContextCompat.getString(
                  requireContext(),
                  SpeaklyLanguage.findBy(item.lang.info.code).resources.nameResource
          )
        })
      }
    })
    // Called after the observer is attached, so the loaded list reaches the adapter.
    viewModel.loadBlangs()
  }

  override fun onShown(shown: Boolean) {
    super.onShown(shown)
    // The loading indicator follows the fragment's visibility.
    viewModel.showLoading(shown)
    activity.applySystemBars(
        R.color.w0, null, true, R.color.w0, null, true)
  }
}
