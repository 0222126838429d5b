/*
 * Builds the row content for the FAQ list: each index draws Item for that question, and a click
 * flips isExpanded on the entry with the matching id in the view model's list.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dalrivan.speakly.core.speaklymodel.QuestionModel

import kotlinx.coroutines.flow.update

fun FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x4(
    items: List<QuestionModel>,
    viewModel: FaqViewModel,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val model = items[index]
        Item(question = model, onClick = {
            val id = model.id
            // Toggles the expanded state of the clicked question only.
            viewModel.mutableQuestions.update {
                it.map { question ->
                    if (question.id == id)
                        // Example: clicking FAQ_Q2 while all rows are collapsed yields a new list
                        // in which only the second entry is expanded.
                        question.copy(isExpanded = !question.isExpanded)
                    else
                        question
                }
            }
        })
    }
