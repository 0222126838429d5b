/*
 * Resolves the popup's view model through Koin. It uses a qualifier named by the fragment's
 * arguments, together with the fragment's view model store, creation extras and Koin scope. It
 * then hands the arguments to the model, which lets the model's lazy fields read them.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.named
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class SelectLevelPopupFragmentSpecialInlinedUiViewModelFactoryClosure(
    private val fragment: BaseUIFragment<*>
) : () -> SelectLevelPopupViewModel {

    override fun invoke(): SelectLevelPopupViewModel {
        // Both !! throw if the fragment has no arguments or no DATA_VM_FACTORY_NAME string, which
        // the companion creator normally sets.
        val factoryName = fragment.arguments!!.getString("DATA_VM_FACTORY_NAME")!!
        val qualifier = named(factoryName)
        // FragmentProvider returns this same fragment, so the model is held in the fragment's own
        // ViewModelStore.
        val viewModelStore = FragmentProvider(fragment).invoke().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val model: SelectLevelPopupViewModel = resolveViewModel(
            SelectLevelPopupViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = null
        )
        // The view model reads its opening data from the fragment's arguments
        model.arguments = fragment.arguments
        return model
    }
}
