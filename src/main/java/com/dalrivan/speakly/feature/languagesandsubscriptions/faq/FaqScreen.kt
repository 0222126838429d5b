/*
 * Renders the FAQ screen: a back-button toolbar above a lazy list of questions read from
 * FaqViewModel.questions, where each row shows a question and, once expanded, its answer. Rows
 * hold only keys such as FAQ_Q1, which faqText turns into string resources while composing. A row
 * click goes through a closure that rewrites the view model's list, and the new emission
 * recomposes the list.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.faq

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.QuestionModel
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

/**
 * Draws one question row: the answer text is composed only while question.isExpanded is true, and
 * animateContentSize eases the height change over 300 ms as it appears or goes away.
 */
@Composable
fun Item(question: QuestionModel, onClick: () -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .animateContentSize(animationSpec = tween(durationMillis = 300))
        .clickable(onClick = onClick)) {
        Text(text = faqText(key = question.id),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = localSpeaklyColors.current.faq.faqTextItem,
            fontSize = 15.sp,
            fontFamily = getQuinaryFontFamily())

        if (question.isExpanded) {
            Text(text = faqText(key = question.descriptionId),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                color = localSpeaklyColors.current.faq.faqTextDescription,
                fontSize = 13.sp,
                fontFamily = getQuinaryFontFamily())
        }

        // Divider: padding comes before background, so the 1 dp line is drawn inset 16 dp from
        // each side instead of across the full width.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .padding(horizontal = 16.dp)
            .background(color = localSpeaklyColors.current.faq.faqUnderline))
    }
}

@Composable
fun faqContent(
    paddingValues: PaddingValues,
    viewModel: FaqViewModel
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = localSpeaklyColors.current.general.defaultBackground)
        .padding(paddingValues = paddingValues)) {
        toolbar(
            type = ToolbarType.DedicatedBackButton(title = getString(R.string.faq_toolbar_title)),
            onBack = { viewModel.navigator.navigateBack() },
        )
        // Collection pauses while the lifecycle is below started; each new list from the flow
        // recomposes this block and rebuilds both item closures with that snapshot.
        val questions by viewModel.questions.collectAsStateWithLifecycle()
        LazyColumn() {
            // The count comes from the same snapshot the closures capture, so indexes 0 until size
            // stay in range for both.
            items(
                count = questions.size,
                contentType = FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x3(questions),
                itemContent = FaqScreenFaqScreenLambdaInlinedItemsDefaultClosure0x1x0x4(questions, viewModel),
            )
        }
    }
}

@Composable
fun faqText(key: String): String {
    // Unknown keys fall through to empty text, so a question whose id or descriptionId is not
    // listed here shows nothing.
    return when (key) {
        "FAQ_Q1" -> getString(R.string.faq_question1)
        "FAQ_A1" -> getString(R.string.faq_answer1)
        "FAQ_Q2" -> getString(R.string.faq_question2)
        "FAQ_A2" -> getString(R.string.faq_answer2)
        "FAQ_Q3" -> getString(R.string.faq_question3)
        "FAQ_A3" -> getString(R.string.faq_answer3)
        "FAQ_Q4" -> getString(R.string.faq_question4)
        "FAQ_A4" -> getString(R.string.faq_answer4)
        "FAQ_Q5" -> getString(R.string.faq_question5)
        "FAQ_A5" -> getString(R.string.faq_answer5)
        else -> ""
    }
}
