/*
 * Holds the sales popup's case and expired-trial flag and forwards each click to
 * SalesPopupFeatureActions. The flag is published once at construction, and the case is read
 * lazily from the arguments set by SalesPopupFragment.creator.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class SalesPopupViewModel(
        private val actions: SalesPopupFeatureActions,
        userRepo: UserRepository
) : BaseUIViewModel() {
    companion object

    private val userRepository = userRepo
    val case: SalesPopupCase by lazy {
        // Throws if arguments are missing or lack the key, so it must not be read before arguments
        // are attached.
        arguments!!.getSerializable("DATA_CASE") as SalesPopupCase
    }

    // button actions
    fun onPremiumClick() {
        actions.onPackagesClicked()
    }

    fun onLiveCourseClick() {
        actions.onLiveCourseClicked()
    }

    val hasExpiredTrialLiveData = MutableLiveData<Once<Boolean>>()

    init {
        emitExpiredTrial()
    }

    private fun emitExpiredTrial() {
        // A missing user counts as an expired trial, which selects the perpetual-subscription
        // texts.
        val hasExpiredTrial = userRepository.user?.hasExpiredTrial ?: true
        hasExpiredTrialLiveData.assignValue(Once(hasExpiredTrial))
    }

    fun onB2bOfferClick() {
        actions.onB2bClicked()
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
