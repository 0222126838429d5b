package com.dalrivan.speakly.features.settings.core.di

import com.dalrivan.speakly.features.settings.core.SettingsFeatureControllerViewModel
import com.dalrivan.speakly.features.settings.repository.SettingsRepository
import com.dalrivan.speakly.features.settings.repository.SettingsRepositoryImpl
import com.dalrivan.speakly.features.settings.viewModel.SettingsFeatureActions
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The settings feature's module, bound to one controller view model: it is the actions of every
 * settings screen, and the popups it hosts resolve their view models under the "settings" name.
 */
fun settingsFeatureModule(model: SettingsFeatureControllerViewModel): Module = module {
    single<SettingsFeatureActions> { model }
    single<SettingsRepository> { SettingsRepositoryImpl(get()) }
    viewModel(definition = SettingsFeatureDISettingsFeatureModuleClosure1x3)
    viewModel(definition = SettingsFeatureDISettingsFeatureModuleClosure1x4)
    viewModel(definition = SettingsFeatureDISettingsFeatureModuleClosure1x5)
    viewModel(definition = SettingsFeatureDISettingsFeatureModuleClosure1x6)
    viewModel(named("settings"), SettingsFeatureDISettingsFeatureModuleClosure1x7(named("settings"), model))
    viewModel(definition = SettingsFeatureDISettingsFeatureModuleClosure1x8(model))
    viewModel(named("settings"), SettingsFeatureDISettingsFeatureModuleClosure1x9(model))
}
