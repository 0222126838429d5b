/*
 * Callback that asks the view model's navigator to navigate back.
 */
package com.dalrivan.speakly.myaitutor.ui

import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel

internal class MyAiTutorScreenMyAiTutorScreenClosure1x1x1x1(private val viewModel: MyAiTutorViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.navigator.navigateBack()
    }
}
