/*
 * Keeps the four Resource slots as plain in-memory fields. Each setter overwrites its slot, and
 * each getter returns the last value stored there, or null if nothing has been stored yet.
 */
package com.dalrivan.speakly.features.onboarding.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

class OnboardingRepositoryCacheImpl : OnboardingRepositoryCache {

    /**
     * All slots start as null, so reading one before it is set gives null.
     */
    private var firstResource: Resource<*>? = null
    private var secondResource: Resource<*>? = null
    private var thirdResource: Resource<*>? = null
    private var fourthResource: Resource<*>? = null

    /**
     * The new Resource replaces the stored one outright; nothing is merged with the earlier value.
     */
    override fun setFourthResource(resource: Resource<*>?) {
        fourthResource = resource
    }

    override fun getFirstResource(): Resource<*>? {
        return firstResource
    }

    override fun setSecondResource(resource: Resource<*>?) {
        secondResource = resource
    }

    override fun setFirstResource(resource: Resource<*>?) {
        firstResource = resource
    }

    override fun getFourthResource(): Resource<*>? {
        return fourthResource
    }

    override fun setThirdResource(resource: Resource<*>?) {
        thirdResource = resource
    }

    override fun getSecondResource(): Resource<*>? {
        return secondResource
    }

    override fun getThirdResource(): Resource<*>? {
        return thirdResource
    }

}
