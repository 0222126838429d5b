/*
 * Abstract screen model for picking a language from LangModel options, posted through
 * langsLiveData; subclasses supply loadFlangs, selectLang, proceed and showLoading.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.onboarding

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

abstract class ChooseFlangViewModel : BaseUIViewModel() {
    /**
     * Reading this before a subclass assigns it throws, since it is lateinit.
     */
    lateinit var options: List<LangModel>
    val langsLiveData = MutableLiveData<Resource<List<LangModel>>>()

    abstract fun loadFlangs(refresh: Boolean = false)
    abstract fun selectLang(lang: Lang)
    abstract fun proceed()
    abstract fun showLoading(show: Boolean)
}
