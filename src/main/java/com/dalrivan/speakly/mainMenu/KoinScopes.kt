package com.dalrivan.speakly.mainMenu

import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountStickyUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The main menu's Koin scope for a host, named for it.
 * Opening it loads the menu's view model under the host's name, which the menu's fragment asks
 * for (MainMenuFragmentFactory, MainMenuViewModelFactory).
 */
object KoinScopes {
    private val modules = mutableMapOf<String, Module>()

    fun scopeFor(hostName: String): Scope {
        val koin = GlobalContext.get()
        koin.loadModules(listOf(modules.getOrPut(hostName) { mainMenuModule(hostName) }))
        return koin.getOrCreateScope(hostName, named(hostName))
    }

    private fun mainMenuModule(hostName: String) = module {
        viewModel(named(hostName)) { MainMenuViewModel(get(), get(), DiscountStickyUseCase()) }
    }
}
