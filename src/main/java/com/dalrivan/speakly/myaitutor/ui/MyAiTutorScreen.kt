/*
 * Builds the tutor chat screen. A toolbar and a scrolling message list share the upper weighted
 * column, an input bar sits above the keyboard, and a filler strip pads the bottom. Messages and
 * the send-button state come from the view model's flows and are passed down as plain values.
 * Typed text stays local to the input bar until a send hands it to the model's sendMessage and
 * clears the field. The send-button state decides at once whether typing is accepted, whether the
 * custom cursor shows and whether the button shows a spinner.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.pxToDp
import com.dalrivan.speakly.core.speaklyui.composables.MarkdownText
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import com.dalrivan.speakly.R

@Composable
internal fun MyAiTutorScreen(
    values: PaddingValues,
    model: MyAiTutorViewModel,
) {
    val colors = localSpeaklyColors.current
    val density = LocalDensity.current
    // Keyboard inset in pixels, which is 0 while the keyboard is hidden, so the strip then keeps
    // the full bottom padding.
    val imeBottom = WindowInsets.ime.getBottom(density)
    // Bottom space below the input bar; collapses while the keyboard is taller than the bottom padding
    val bottomSpace =
        if (imeBottom > with(density) { values.calculateBottomPadding().roundToPx() }) {
            // Both sides of the comparison are in pixels, so the padding is rounded to pixels
            // before it is checked against the keyboard height.
            with(density) { 0.toDp() }
        } else {
            // Only the part of the padding the keyboard does not cover is kept; for example, 24.dp
            // of padding with a keyboard 8.dp tall leaves a 16.dp strip.
            values.calculateBottomPadding() - imeBottom.pxToDp()
        }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Kept as a State object rather than a delegated value so the same State can be handed to the
    // effect keyed on the message count.
    val messages = model.messages.collectAsStateWithLifecycle()
    val sendButtonState by model.sendButtonState.collectAsStateWithLifecycle()

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colors.myAiTutor.background)
                .padding(top = values.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all height left after the input bar and the bottom strip
        // are measured.
        Column(
            modifier =
                Modifier.weight(1f),
        ) {
            // remember(model) keeps one back-click object across recompositions for as long as the
            // model instance stays the same.
            MyAiTutorToolbar(onBackClick = remember(model) { MyAiTutorScreenMyAiTutorScreenClosure1x1x1x1(model) })

            // MessageList is a ColumnScope extension, so it can take its own weight inside this
            // column under the toolbar.
            MessageList(messages = messages.value, state = listState)
        }

        // imePadding lifts the input bar by the keyboard inset so it stays visible while typing.
        Box(
            modifier =
                Modifier.imePadding(),
        ) {
            MessageInputBar(
                state = sendButtonState,
                onSendMessage = model::sendMessage,
            )
        }

        // Divider takes a plain Float read as dp, so the dp number of bottomSpace is passed
        // through.
        Divider(bottomSpace.value)
    }

    // The context is read during composition because effect blocks are not composable and cannot
    // read composition locals themselves.
    val context = LocalContext.current
    // Keyed on Unit, this effect and the next run once when the screen enters composition and are
    // cancelled when it leaves.
    LaunchedEffect(Unit, block = MyAiTutorScreenMyAiTutorScreenClosure2x1(model))
    LaunchedEffect(Unit, block = MyAiTutorScreenMyAiTutorScreenClosure3x1(model, context))
    // Keyed on the message count, so the block restarts, cancelling any earlier run, each time a
    // message is added or removed.
    LaunchedEffect(
        messages.value.size,
        block = MyAiTutorScreenMyAiTutorScreenClosure4x1(messages, scope, listState),
    )
}

@Composable
internal fun MyAiTutorToolbar(onBackClick: () -> Unit) {
    // The toolbar title comes from a string resource and the back action is passed straight
    // through.
    toolbar(
        type = ToolbarType.MyAiTutor(getString(R.string.ai_tutor)),
        onBack = onBackClick,
    )
}

@Composable
internal fun MessageInputBar(
    state: MyAiTutorViewModel.SendButtonState,
    onSendMessage: (text: String) -> Unit,
) {
    // Typed text lives only here; remember keeps it across recompositions but not after the bar
    // leaves composition.
    val message = remember { mutableStateOf("") }
    val colors = localSpeaklyColors.current
    // The bar has a fixed 86.dp height and the input bar's surface colour, which the bottom strip
    // also uses.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(86.dp)
                .background(colors.myAiTutor.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier.width(16.dp),
        )
        MessageInputTextField(
            message.value,
            {
                message.value = it
            },
            state,
            modifier = Modifier.weight(1f),
        )
        Spacer(
            modifier = Modifier.width(12.dp),
        )
        // The button is clickable in every state, so the handler checks for Enabled itself before
        // sending.
        SendButton(
            state = state,
            onClick = {
                if (state is MyAiTutorViewModel.SendButtonState.Enabled) {
                    onSendMessage.invoke(message.value)
                    // The field is cleared only after the text has been passed to onSendMessage.
                    message.value = ""
                }
            },
        )
        Spacer(
            modifier = Modifier.width(16.dp),
        )
    }
}

@Composable
internal fun MessageInputTextField(
    message: String,
    onMessageChange: (text: String) -> Unit,
    state: MyAiTutorViewModel.SendButtonState,
    modifier: Modifier,
) {
    // One FocusRequester is kept for the field's lifetime and is also passed to the effect keyed
    // on state.
    val focusRequester = remember { FocusRequester() }
    // Measuring with the same remembered style as the field keeps the measured width in line with
    // the drawn text.
    val textMeasurer = rememberTextMeasurer()
    val colors = localSpeaklyColors.current
    val isEnable = state is MyAiTutorViewModel.SendButtonState.Enabled
    // The cursor is drawn only while this flag is true and input is enabled; the flag is handed to
    // the effect keyed on isEnable.
    val showCursor = remember { mutableStateOf(true) }
    // Remembered once, so the field and the measurer share the same TextStyle instance on every
    // recomposition.
    val textStyle =
        remember {
            TextStyle(
                color = colors.myAiTutor.inputText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = getSecondaryFontFamily(),
            )
        }
    val textSize =
        textMeasurer.measure(
            text = message,
            style = textStyle,
        )

    // Restarts whenever the send-button state changes to any different value.
    LaunchedEffect(state, block = MyAiTutorScreenMessageInputTextFieldClosure1x1(state, focusRequester))
    // Restarts only when isEnable flips, not on every state change.
    LaunchedEffect(isEnable, block = MyAiTutorScreenMessageInputTextFieldClosure2x1(isEnable, showCursor))
    Box(
        modifier =
            modifier
                .height(50.dp)
                .border(1f.dp, colors.myAiTutor.border, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 5.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Edits are dropped unless the state is Enabled, so the field keeps showing the old
        // message. The built-in cursor is hidden with an unspecified brush, and a drawn one
        // replaces it.
        BasicTextField(
            value = message,
            onValueChange = {
                if (state is MyAiTutorViewModel.SendButtonState.Enabled) {
                    onMessageChange(it)
                }
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .offset(y = 1.dp),
            singleLine = true,
            textStyle = textStyle,
            cursorBrush = SolidColor(Color.Unspecified),
        )
        // Custom cursor drawn at the end of the measured text
        if (isEnable && showCursor.value) {
            // The width is in pixels. For example, text that measures 120 px at density 2 puts the
            // cursor at 60.dp from the start.
            Cursor(textSize.size.width, colors.myAiTutor.inputText.value)
        }
        if (message.isEmpty()) {
            // Drawn in the same Box as the field, so it overlaps the field and disappears on the
            // first typed character.
            Placeholder(colors.myAiTutor.placeholder.value)
        }
        // Blocks input while sending is not enabled
        if (!isEnable) {
            // Placed last in the Box so it sits above the field and takes every tap with an empty
            // handler, so a touch cannot give the field focus.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable {},
            )
        }
    }
}

@Composable
internal fun Placeholder(
    placeholderColor: ULong,
) {
    // The colour arrives as a packed ULong and is rebuilt with Color(ULong); the text style
    // matches the input field's.
    Text(
        text = getString(R.string.ai_tutor2),
        modifier = Modifier.offset(y = 1.dp),
        color = Color(placeholderColor),
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = getSecondaryFontFamily(),
    )
}

@Composable
internal fun Cursor(
    offsetValue: Int,
    color: ULong,
) {
    val density = LocalDensity.current
    // offsetValue is in pixels and is converted with the current density before it is used as a
    // horizontal offset.
    val offsetX = with(density) { offsetValue.toDp() }
    Box(
        modifier =
            Modifier
                .offset(x = offsetX, y = 1.dp)
                .width(0.5.dp)
                .height(19.sp.value.dp)
                .offset(y = (-1).dp)
                .background(Color(color)),
    )
}

@Composable
internal fun SendButton(
    state: MyAiTutorViewModel.SendButtonState,
    onClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .size(50.dp)
                .clickable(onClick = onClick),
    ) {
        // Loading swaps in the disabled image and overlays a spinner inset by 8.dp. Every other
        // state, enabled or not, shows the normal image.
        val isLoading = state is MyAiTutorViewModel.SendButtonState.Loading
        Image(
            painter = painterResource(if (isLoading) R.drawable.send_btn_dis else R.drawable.send_btn),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.padding(8.dp).fillMaxSize().align(Alignment.Center),
                color = localSpeaklyColors.current.myAiTutor.progressIndicator,
            )
        }
    }
}

@Composable
internal fun ColumnScope.MessageList(
    messages: List<MyAiTutorViewModel.UiMessage>,
    state: LazyListState,
) {
    // Each item is spaced 10.dp apart, and the scroll position lives in the caller's
    // LazyListState.
    LazyColumn(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // User and tutor messages are drawn as their own bubbles, keyed by position.
        itemsIndexed(messages, key = { index, _ -> index }) { _, message ->
            if (message.isUser) UserMessageItem(message.text) else AiMessageItem(message.text)
        }
    }
}

@Composable
internal fun UserMessageItem(messages: String) {
    val colors = localSpeaklyColors.current
    // The row pushes the bubble to the end. The 50.dp start inset caps its width, and the square
    // bottom-end corner marks the user's side.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, end = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier =
                Modifier
                    .background(
                        colors.myAiTutor.userBubble,
                        RoundedCornerShape(25.dp, 25.dp, 0.dp, 25.dp),
                    )
                    .padding(16.dp),
        ) {
            Text(
                text = messages,
                color = colors.myAiTutor.userText,
                fontSize = 13.sp,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 20.sp,
            )
        }
    }
}

@Composable
internal fun AiMessageItem(messages: String) {
    val colors = localSpeaklyColors.current
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(
            modifier = Modifier.width(16.dp),
        )
        Image(
            painter = painterResource(R.drawable.ic_ai_tutor_mini_profile),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
        )
        Spacer(
            modifier = Modifier.width(10.dp),
        )
        // The bubble takes all width left between the 48.dp avatar and the 16.dp end gap. Its
        // square bottom-start corner points toward the avatar.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .background(
                        colors.myAiTutor.aiBubble,
                        RoundedCornerShape(25.dp, 25.dp, 25.dp, 0.dp),
                    )
                    .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            MarkdownText(
                text = messages,
                color = colors.myAiTutor.aiText,
                fontFamily = getPrimaryFontFamily(),
            )
        }
        Spacer(
            modifier = Modifier.width(16.dp),
        )
    }
}

@Composable
internal fun Divider(height: Float) {
    // Filled with the input bar's surface colour so the strip reads as part of the bar; a height
    // of 0 draws nothing.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(height.dp)
                .background(localSpeaklyColors.current.myAiTutor.surface),
    )
}
