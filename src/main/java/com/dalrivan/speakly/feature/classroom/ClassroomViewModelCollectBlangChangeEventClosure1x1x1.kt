package com.dalrivan.speakly.feature.classroom

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** On a base-language change: looks up the MicroFix tooltip again for the language. */
internal class ClassroomViewModelCollectBlangChangeEventClosure1x1x1(
    private val viewModel: ClassroomViewModel,
    private val langId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = viewModel.userRepository.refreshUser()?.code.orEmpty()
        viewModel.microFixRepository.fetchProgress(langId)
            .collect(ClassroomViewModelLoadMicroFixTopicClosure2(viewModel, code, AtomicReference(null)))
    }
}
