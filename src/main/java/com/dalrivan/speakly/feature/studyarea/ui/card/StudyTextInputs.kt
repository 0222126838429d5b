package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import kotlinx.coroutines.flow.SharedFlow

/** What a study text's inputs are asked to do from outside (passed through, none handled yet). */
sealed interface InputStudyAction

/**
 * One word of a study text the learner types; each change goes to [onInputEvent] with the typed
 * text, its length and the expected word's length.
 */
@Composable
fun BasicInput(
    modifier: Modifier,
    input: StudyText.Input,
    state: SpeakCardState?,
    checkedState: Boolean,
    sharedActionFlow: SharedFlow<InputStudyAction>?,
    onInputEvent: ((StudyText.Input, String, Int, Int) -> Unit)?,
    isInputEnabled: Boolean,
    isValueHidden: Boolean = false,
) {
    val colors = LocalSpeaklyColors.current.studyText
    val value = remember(input.text) { mutableStateOf("") }
    BasicTextField(
        value = if (isValueHidden) "" else value.value,
        onValueChange = {
            value.value = it
            onInputEvent?.invoke(input, it, it.length, input.text.length)
        },
        modifier = modifier
            .padding(horizontal = 2.dp, vertical = 4.dp)
            .widthIn(min = (input.text.length * 11).dp)
            .background(colors.inputTextBackground, RoundedCornerShape(4.dp)),
        enabled = isInputEnabled,
        singleLine = true,
        textStyle = TextStyle(color = colors.inputText, fontSize = 20.sp, fontFamily = secondaryFontFamily),
    )
}

/** A round progress indicator in the given colours. */
@Composable
fun BasicLoader(modifier: Modifier, baseColor: Color, trackColor: Color) {
    CircularProgressIndicator(modifier = modifier, color = baseColor, trackColor = trackColor)
}

/** An icon button; [isLarge] gives it a larger icon. */
@Composable
fun BasicIconButton(
    modifier: Modifier,
    imageVector: ImageVector,
    enabled: Boolean,
    showRipple: Boolean,
    isLarge: Boolean,
    iconColor: Color,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(imageVector, contentDescription = null, tint = iconColor, modifier = if (isLarge) Modifier.padding(0.dp) else Modifier.padding(4.dp))
    }
}
