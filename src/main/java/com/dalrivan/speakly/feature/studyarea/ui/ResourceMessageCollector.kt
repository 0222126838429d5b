/*
 * Maps collected resource results to toasts: a success shows the success text, an error shows the
 * error text, and any other state shows nothing.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows [successMessage] for each successful resource and [errorMessage] for each error.
 */
internal class ResourceMessageCollector(
    private val context: Context,
    private val successMessage: String,
    private val errorMessage: String,
) : FlowCollector<Resource<*>> {

    /**
     * Runs once per emitted value, so two successes in a row show two toasts.
     */
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success<*> -> {
                showToast(context, successMessage)
            }

            is Resource.Error -> {
                showToast(context, errorMessage)
            }

            else -> {}
        }
    }
}
