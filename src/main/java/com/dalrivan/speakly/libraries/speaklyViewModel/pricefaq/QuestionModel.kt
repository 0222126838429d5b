/*
 * One FAQ row: its id, whether it is a question or an answer row (VIEW_TYPE_Q or VIEW_TYPE_A), and
 * whether it is expanded.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.pricefaq

data class QuestionModel(
    val id: String,
    val viewType: Int,
    val isExpanded: Boolean
) {
    companion object {
        const val VIEW_TYPE_Q = 1
        const val VIEW_TYPE_A = 2
    }
}
