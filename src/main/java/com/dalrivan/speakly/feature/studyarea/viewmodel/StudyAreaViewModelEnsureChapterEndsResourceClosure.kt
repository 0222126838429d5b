/*
 * A suspend predicate over a level-list resource that returns true for every state except
 * Resource.Loading, errors included.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.Level

internal class StudyAreaViewModelEnsureChapterEndsResourceClosure : suspend (Resource<List<Level>>) -> Boolean {
    override suspend fun invoke(it: Resource<List<Level>>): Boolean = it !is Resource.Loading
}
