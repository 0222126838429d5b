/*
 * Holds the knowledge-base locale and config for an article screen, reading and writing the locale
 * through use cases. Callers observe configState. setLocale posts LocaleChanged when the locale
 * differs, and loadConfig posts Loading, then either Loaded with the fetched data or Error.
 * kbConfig keeps the last config that loaded successfully, for direct reads.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.lifecycle.MutableLiveData
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase
import com.synevik.library.ui.models.knowledge_base.KbConfigData
import com.synevik.library.ui.models.organization.HcChatsConfig
import kotlinx.coroutines.launch

internal class HcKbBaseArticleViewModel(
    private val getKbLocaleUseCase: HcGetKbLocaleUseCase,
    private val getKbConfigUseCase: HcGetKbConfigUseCase,
    private val setKbLocaleUseCase: HcSetKbLocaleUseCase,
    private val sdkConfigUseCase: HcGetSdkConfigUseCase
) : BaseViewModel() {

    var kbConfig: KbConfigData? = null
        private set

    val configState = MutableLiveData<HcKbConfigViewState>()
    val chatsConfig: HcChatsConfig
        get() = sdkConfigUseCase.getSdkConfig()

    /**
     * Read once at construction. setLocale later compares it with a fresh read, so a locale
     * changed elsewhere still counts as a change.
     */
    private var locale: String = loadLocale()

    fun setLocale(code: String) {
        // Nothing to do when the code matches the current locale and the stored one
        val isLocaleChanged = code != locale || locale != loadLocale()
        if (!isLocaleChanged) return
        setKbLocaleUseCase.setKbLocale(code)
        locale = code
        configState.value = HcKbConfigViewState.LocaleChanged
    }

    fun loadLocale(): String {
        return getKbLocaleUseCase.getKbLocale().getLocaleForApi()
    }

    fun loadConfig() {
        launch {
            try {
                configState.value = HcKbConfigViewState.Loading
                val data = getKbConfigUseCase.getKbConfig()
                kbConfig = data
                configState.value = HcKbConfigViewState.Loaded(data)
            } catch (e: Exception) {
                e.printStackTrace()
                configState.value = HcKbConfigViewState.Error(e)
            }
        }
    }
}
