/*
 * Keeps the resource in one in-memory field. Setting it replaces the previous value, and null
 * clears it.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

class StudyAreaRepositoryCacheImpl : StudyAreaRepositoryCache {

    private var resource: Resource<*>? = null

    override fun getResource(): Resource<*>? {
        return resource
    }

    override fun setResource(resource: Resource<*>?) {
        this.resource = resource
    }
}
