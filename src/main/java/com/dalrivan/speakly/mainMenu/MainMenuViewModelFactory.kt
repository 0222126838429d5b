package com.dalrivan.speakly.mainMenu

import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

/** Resolves the fragment's [MainMenuViewModel] by the factory name stored in its arguments. */
class MainMenuViewModelFactory(private val fragment: BaseUIFragment<*>) : () -> MainMenuViewModel {
    override fun invoke(): MainMenuViewModel {
        return createViewModel()
    }

    fun createViewModel(): MainMenuViewModel {
        // Both assertions throw if the fragment was created without arguments or without this key,
        // so fragments must come from MainMenuFragmentFactory.
        val vmFactoryName = fragment.arguments!!.getString("DATA_VM_FACTORY_NAME")!!

        return fragment.getViewModel<MainMenuViewModel>(
            qualifier = named(vmFactoryName),
            parameters = null
        ).apply {
            // The arguments are set on every call, including when Koin hands back an already
            // existing view model.
            arguments = fragment.arguments
        }
    }
}
