/*
 * Drives the music recommendation popup by reading its recommendation from arguments, choosing
 * once between the first-time and regular layout, and passing user choices to the injected
 * actions.
 */
package com.dalrivan.speakly.features.music.viewModel

import com.dalrivan.speakly.libraries.androidUtils.ActionStatement
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class MusicPopupViewModel(private val actions: MusicFeatureActions) : BaseUIViewModel() {

    enum class PopupType {
        FIRST_TIME,
        REGULAR
    }

    companion object {
        private const val PREF_POPUP_FIRST_TIME = "features.music.PREF_POPUP_FIRST_TIME"
    }

    val musicRecommendation: MusicRecommendation by lazy {
        // Read on first access, this needs arguments set with a MusicRecommendation stored under
        // DATA_MR, or the !! or cast throws.
        arguments!!.getSerializable("DATA_MR") as MusicRecommendation
    }

    // The first-time flag is cleared once it has been read as set
    val popupType: PopupType by lazy {
        // The preference must already hold a Boolean, or !! throws; a stored true yields
        // FIRST_TIME once, and later instances get REGULAR.
        if (Prefs.get<Boolean>(PREF_POPUP_FIRST_TIME)!!)
            PopupType.FIRST_TIME.also {
                Prefs.put(PREF_POPUP_FIRST_TIME, false)
            }
        else
            PopupType.REGULAR
    }

    val actionStatement: ActionStatement = ActionStatement()

    fun onContinue() {
        actions.onContinue()
    }


    fun openPremium() {
        actions.openPremium()
    }

    /** The popup's "close" option: the host dismisses the recommendation. */
    fun closeRecommendation() {
        actions.onDismiss()
    }

    override fun onEnter() {
        // The base class's onEnter runs before the host is told.
        super.onEnter()
        actions.onEnter()
    }
}
