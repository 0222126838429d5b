/*
 * Holds a single optional Resource of any type for the study area.
 */
package com.dalrivan.speakly.features.studyArea.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource

interface StudyAreaRepositoryCache {
    fun getResource(): Resource<*>?
    fun setResource(resource: Resource<*>?)
}
