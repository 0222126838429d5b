/*
 * Suspend block that reloads the grammar topics sheet for the given language id; the scope
 * argument is not used.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelRefreshGrammarTopicsOnBlangChangeClosure2(
    private val viewModel: ClassroomViewModel,
    private val langId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadGrammarTopicsSheet(langId)
    }
}
