/*
 * Exposes the user's referral data as LiveData loaded from the user repository, and forwards enter
 * events to the injected feature actions. Call loadUserReferrals to fill referrals; both results
 * and errors land there as Resource values on the main thread, and the subscription is disposed
 * with the view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.UserReferrals
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class InviteFriendsViewModel(
    private val actions: ViralLoopsFeatureActions,
    private val userRepo: UserRepository
): BaseUIViewModel() {

    val referrals = MutableLiveData<Resource<UserReferrals>>()

    /**
     * Throws if no user is loaded or the user has no invite URL.
     */
    val inviteFriendsUrl : String
        get() = userRepo.user!!.inviteFriendsUrl!!

    fun loadUserReferrals() {
        userRepo.loadUseReferrals(true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ referrals.assignValue(it) }, { referrals.assignValue(Resource.Failure(it)) })
            .addTo(disposables)
    }

    fun goBack() {
        onEnter()
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    companion object
}
