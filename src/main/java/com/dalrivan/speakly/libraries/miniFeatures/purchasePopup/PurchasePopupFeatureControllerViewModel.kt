/*
 * Turns the popup's user actions into Event values, each wrapped in Once and posted on liveData
 * for the feature controller to act on. onClose and onPurchase post the same event, onOpenUrl
 * carries the URL, and onEnter posts OnBackPressed.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class PurchasePopupFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    PurchasePopupFeatureActions {

    sealed class Event {
        object GoToNextOnPurchaseSuccess : Event()
        object GoToFaq : Event()
        class GoToWebView(val url: String) : Event()
        object OnBackPressed : Event()
    }

    /**
     * Read on first access from arguments, which the controller sets from the intent extras. The
     * !! and the cast throw if the key is absent or holds another type.
     */
    val openedFrom: PurchasePopupOpenedFrom by lazy {
        arguments!!.getSerializable("DATA_OPENED_FROM") as PurchasePopupOpenedFrom
    }

    val liveData = MutableLiveData<Once<Event>>()

    override fun onClose() {
        liveData.assignValue(Once(Event.GoToNextOnPurchaseSuccess))
    }

    override fun onPurchase() {
        liveData.assignValue(Once(Event.GoToNextOnPurchaseSuccess))
    }

    override fun onOpenUrl(url: String) {
        liveData.assignValue(Once(Event.GoToWebView(url)))
    }

    override fun onEnter() {
        liveData.assignValue(Once(Event.OnBackPressed))
    }
}
