/*
 * Maps command strings from a flow to short toasts: "practice_on" shows onMessage and
 * "practice_off" shows offMessage, both with the given context.
 */
package com.dalrivan.speakly.feature.wordbank.ui.listening

import android.content.Context
import android.widget.Toast

import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(
	private val context: Context,
	private val onMessage: String,
	private val offMessage: String
) : FlowCollector<String> {
	override suspend fun emit(value: String) {
		// Any other string is ignored with no toast.
		when (value) {
			"practice_on" -> {
				Toast.makeText(context, onMessage, Toast.LENGTH_SHORT).show()
			}

			"practice_off" -> {
				Toast.makeText(context, offMessage, Toast.LENGTH_SHORT).show()
			}
		}
	}
}
