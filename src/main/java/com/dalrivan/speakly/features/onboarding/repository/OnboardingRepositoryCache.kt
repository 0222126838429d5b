/*
 * Declares four numbered slots, each holding one nullable Resource of any type through a setter
 * and a getter. Passing null to a setter clears that slot.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

interface OnboardingRepositoryCache {
    fun setFourthResource(resource: Resource<*>?)
    fun getFirstResource(): Resource<*>?
    fun setSecondResource(resource: Resource<*>?)
    fun setFirstResource(resource: Resource<*>?)
    fun getFourthResource(): Resource<*>?
    fun setThirdResource(resource: Resource<*>?)
    fun getSecondResource(): Resource<*>?
    fun getThirdResource(): Resource<*>?
}
