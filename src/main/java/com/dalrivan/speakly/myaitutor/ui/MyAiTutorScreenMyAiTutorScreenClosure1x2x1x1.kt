/*
 * Callback that passes the given text unchanged to the view model's sendMessage.
 */
package com.dalrivan.speakly.myaitutor.ui

import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel

internal class MyAiTutorScreenMyAiTutorScreenClosure1x2x1x1(private val viewModel: MyAiTutorViewModel) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.sendMessage(text)
    }
}
