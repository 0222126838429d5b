/*
 * Lazily supplies the purchase popup view model for a fragment. It resolves the model through Koin
 * in the fragment's own view model store and scope, then hands it the fragment's arguments before
 * returning it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel

class PurchasePopupFragmentSpecialInlinedUiViewModelClosure(
  private val fragment: BaseUIFragment<*>
) : () -> PurchasePopupViewModel {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): PurchasePopupViewModel {
    // The owner is the fragment itself, so the view model lives in this fragment's store rather
    // than the activity's.
    val ownerProducer: () -> Fragment = { fragment }
    val viewModelStore = ownerProducer().viewModelStore
    val extras = fragment.defaultViewModelCreationExtras
    val resolved = resolveViewModel(
      PurchasePopupViewModel::class,
      viewModelStore,
      extras = extras,
      qualifier = null,
      scope = fragment.getKoinScope(),
      parameters = null
    )
    val viewModel: PurchasePopupViewModel = resolved
    // This must happen before openedFrom is first read, because that lazy property dereferences
    // arguments with a non-null assertion.
    viewModel.arguments = fragment.arguments
    return viewModel
  }
}
