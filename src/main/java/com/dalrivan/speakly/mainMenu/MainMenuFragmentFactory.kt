package com.dalrivan.speakly.mainMenu

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

/** Creates a [MainMenuFragment] bound to the view model factory with the given name. */
internal class MainMenuFragmentFactory(private val dataVmFactoryName: String) : () -> MainMenuFragment {
    override fun invoke(): MainMenuFragment = createFragment()

    /**
     * The argument key must match the one MainMenuViewModelFactory reads, or that lookup fails on
     * the non-null assertion.
     */
    fun createFragment(): MainMenuFragment =
        MainMenuFragment().withArguments(
            "DATA_VM_FACTORY_NAME" to dataVmFactoryName
        )
}
