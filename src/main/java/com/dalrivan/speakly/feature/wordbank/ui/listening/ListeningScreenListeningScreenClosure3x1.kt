/*
 * Collects the view model's serviceCommands strings and shows a short toast through
 * ToastCollector, using onMessage or offMessage for the practice on and off commands.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import android.content.Context

import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel

import kotlinx.coroutines.CoroutineScope

internal class ListeningScreenListeningScreenClosure3x1(
	private val viewModel: ListeningViewModel,
	private val context: Context,
	private val onMessage: String,
	private val offMessage: String
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.serviceCommands.collect(
			ToastCollector(context, onMessage, offMessage)
		)
	}
}
