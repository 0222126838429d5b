/*
 * Keeps the knowledge-base config and the current locale, and publishes screen states through
 * configState. loadConfig fills config in a coroutine, and setLocale stores a new language and
 * emits LocaleChanged.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.storage.local.settings.SettingsRepository
import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import kotlinx.coroutines.launch

internal class HcKbBaseViewModel(
    val getLocaleUseCase: HcGetKbLocaleUseCase,
    val getKbConfigUseCase: HcGetKbConfigUseCase,
    val setKbLocaleUseCase: HcSetKbLocaleUseCase,
    val settingsRepository: SettingsRepository
) : BaseViewModel() {
    val configState = MutableLiveData<HcKbConfigViewState>()
    /**
     * Set only by a successful loadConfigCoroutine. It stays null until then, and a failed load
     * keeps the earlier value.
     */
    var config: KbConfigData? = null
    /**
     * Read once at construction. After that, only setLocale changes it.
     */
    var locale = getLocaleUseCase.getLocale().currentLocale

    fun loadConfig() {
        // Each call launches a separate load. Calls are not deduplicated.
        viewModelScope.launch { loadConfigCoroutine() }
    }

    /** A picked language is stored and the pages are told to reload in it. */
    @JvmName("changeLocale")
    fun setLocale(locale: String) {
        setKbLocaleUseCase.setLocale(locale)
        // The locale is updated before LocaleChanged is emitted, so observers that read locale see
        // the new value.
        this.locale = locale
        configState.value = HcKbConfigViewState.LocaleChanged
    }
}
