package com.synevik.library.ui.screens.knowledge_base.base

import androidx.lifecycle.MutableLiveData
import com.synevik.library.base.BaseViewModel
import com.synevik.library.repository.use_cases.HcGetKbConfigUseCase
import com.synevik.library.repository.use_cases.HcGetKbLocaleUseCase
import com.synevik.library.repository.use_cases.HcGetSdkConfigUseCase
import com.synevik.library.repository.use_cases.HcSetKbLocaleUseCase
import com.synevik.library.ui.models.knowledge_base.KbConfigData

class HcKbBaseViewModel(
    val getLocaleUseCase: HcGetKbLocaleUseCase,
    val getKbConfigUseCase: HcGetKbConfigUseCase,
    val setKbLocaleUseCase: HcSetKbLocaleUseCase,
    val getSdkConfigUseCase: HcGetSdkConfigUseCase
) : BaseViewModel() {
    /**
     * loadConfigCoroutine sets config before publishing Loaded, so observers of Loaded can read
     * it. The locale is read once, when the view model is constructed.
     */
    val configState = MutableLiveData<HcKbConfigViewState>()
    var config: KbConfigData? = null
    var locale = getLocaleUseCase.getLocale().code
}
