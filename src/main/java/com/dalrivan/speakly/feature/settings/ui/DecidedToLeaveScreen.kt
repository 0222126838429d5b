/*
 * Collects the reasons a user gives for leaving and an optional free-text note, then asks for
 * final confirmation before passing both to DeleteAccountViewModel.deleteAccount.
 * DecidedToLeaveScreen keeps the selection, the note text and the dialog flag in remembered
 * Compose state. It reads the view model's uiState only to tell whether a request is in progress.
 * The bottom button only opens LeaveConfirmDialog, and the deletion call happens in that dialog's
 * onLeave callback, so nothing is sent until the user presses the leave button there. Back presses
 * from both the system and the toolbar go through the view model's navigateBack.
 */
package com.dalrivan.speakly.feature.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme
import com.dalrivan.speakly.core.speaklyui.theme.*
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel

import kotlinx.coroutines.launch

// ─────────────────────────────────────────────────────────────────────────────
// 이유 항목
// ─────────────────────────────────────────────────────────────────────────────

internal val deletionReasons = listOf(
    DeletionReason(0, R.string.setting_reason_give_up),
    DeletionReason(1, R.string.setting_reason_different_service),
    DeletionReason(2, R.string.setting_reason_hard_to_use),
    DeletionReason(3, R.string.setting_reason_errors),
    DeletionReason(4, R.string.setting_reason_other)
)

/**
 * Lays out a toolbar, a scrollable middle column holding the reason checklist and feedback box,
 * and a fixed bottom button. The confirmation dialog is composed after the outer Column, so it is
 * not part of that layout. The background is applied before innerPadding, so it still fills the
 * whole screen while the content is inset.
 */
@Composable
fun DecidedToLeaveScreen(
    innerPadding: PaddingValues,
    deleteAccountViewModel: DeleteAccountViewModel
) {
    val colors = SpeaklyTheme.colors.settings
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps the last value it saw while the screen is in the background.
    val uiState by deleteAccountViewModel.uiState.collectAsStateWithLifecycle()

    // Holds DeletionReason.index values converted to Int, in the order they were tapped. It is a
    // snapshot list, so add and remove recompose the rows. It uses remember rather than
    // rememberSaveable, so the selection survives recomposition but not a configuration change.
    val selectedReasons = remember { mutableStateListOf<Int>() }
    // An empty string means no feedback; the field's placeholder is shown exactly when this is
    // empty.
    var additionalFeedback by remember { mutableStateOf("") }
    // Only the bottom button sets this to true, and every dialog callback sets it back to false.
    var showConfirmDialog by remember { mutableStateOf(false) }

    // Only the Loading case counts; any other Resource value leaves the button enabled and showing
    // its label.
    val isLoading = uiState is Resource.Loading

    // Shared by the middle column's verticalScroll and the focus handler, which scrolls it to
    // maxValue when the feedback field gains focus.
    val bottomScrollState = rememberScrollState()
    // Scope tied to this composition, so an animated scroll launched from it is cancelled if the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    // Local helper so the system back handler and the toolbar back action both call the same view
    // model method.
    fun navigateBack() {
        deleteAccountViewModel.navigateBack()
    }

    // Intercepts system back while this screen is composed, so back goes through the view model
    // instead of the default back behaviour.
    BackHandler { navigateBack() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(innerPadding)
    ) {
        // ── 툴바 ─────────────────────────────────────────────────────────────
        toolbar(type = ToolbarType.Title(""), {
            // The toolbar has an empty title, and this lambda is its back action.
            navigateBack()
        })

        // ── 콘텐츠 (스크롤) ─────────────────────────────────────────────────
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(bottomScrollState)
        ) {
            Spacer(Modifier.height(12.dp))

            // 제목
            Text(
                text = stringResource(R.string.setting_app_decided_to_leave_title),
                color = colors.description,
                fontFamily = primaryFontFamily,
                fontSize = 22.sp,
                lineHeight = 28.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(16.dp))

            // 설명
            Text(
                text = stringResource(R.string.setting_app_decided_to_leave_description),
                color = colors.key,
                fontFamily = quinaryFontFamily,
                fontSize = 13.sp,
                lineHeight = 17.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(Modifier.height(16.dp))

            // ── 이유 선택 리스트 ──────────────────────────────────────────────
            deletionReasons.forEachIndexed { idx, reason ->
                val isSelected = reason.index.toInt() in selectedReasons
                // Tapping anywhere in the 48dp row toggles that reason. Example: with a selection
                // of [2], tapping the row for index 2 leaves [], while tapping the row for index 4
                // gives [2, 4].
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        // isSelected is computed when this row composes, and the row recomposes
                        // after the list changes. Repeated taps therefore alternate between add
                        // and remove, and the same index is never added twice.
                        if (isSelected) selectedReasons.remove(reason.index.toInt())
                        else selectedReasons.add(reason.index.toInt())
                    }
                    .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(reason.stringRes),
                        color = colors.settingDescription,
                        fontFamily = quinaryFontFamily,
                        fontSize = 13.sp,
                        modifier = Modifier.weight(1f)
                    )
                    // The icon reflects the same isSelected value that the click toggle reads.
                    checkIcon(isChecked = isSelected)
                }
                // Dividers go only between rows. With five reasons, indices 0 to 3 each get one
                // below them, and the last row (idx 4) gets none.
                if (idx != deletionReasons.size - 1) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colors.settingsDivider
                    )
                }
            }

            Spacer(Modifier.height(12.dp))

            // ── 추가 피드백 ─────────────────────────────────────────────────
            var isFbFocused by remember { mutableStateOf(false) }
            // Modifier order matters here. The outer 16dp padding comes first, then the background
            // and the focus border are drawn on the same rounded shape. The 8dp/12dp inner padding
            // comes last, so the text does not touch the border. The border appears only while the
            // field is focused.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(colors.cardBackground, RoundedCornerShape(10.dp))
                    .then(if (isFbFocused) Modifier.border(2.dp, colors.border, RoundedCornerShape(10.dp)) else Modifier)
                    .padding(horizontal = 8.dp, vertical = 12.dp)
            ) {
                BasicTextField(
                    value = additionalFeedback,
                    onValueChange = { additionalFeedback = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                        .onFocusChanged { focusState ->
                            isFbFocused = focusState.isFocused

                            // On gaining focus, the middle column scrolls to its bottom so the
                            // feedback box comes into view; losing focus only clears the border
                            // flag.
                            if (focusState.isFocused) {
                                // The closure class animates bottomScrollState to its maxValue.
                                // Launching it in scope keeps the suspending animation out of the
                                // focus callback itself.
                                scope.launch(block = DecidedToLeaveScreenDecidedToLeaveScreenClosure2x2x2x2x1x1(bottomScrollState))
                            }
                        },
                    textStyle = TextStyle(
                        color = colors.userSpeechBalloonText,
                        fontFamily = quinaryFontFamily,
                        fontSize = 13.sp
                    ),
                    cursorBrush = SolidColor(colors.border),
                    decorationBox = { inner ->
                        Box {
                            // The placeholder shares a Box with the input and shows only while the
                            // text is empty, so it disappears after the first typed character.
                            if (additionalFeedback.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.setting_app_decided_to_leave_additional_feedback_placeholder),
                                    color = colors.settingDescription,
                                    fontFamily = quinaryFontFamily,
                                    fontSize = 13.sp
                                )
                            }
                            // inner() must be called for the typed text and cursor to appear. The
                            // placeholder is composed before it, so it is drawn beneath the text.
                            inner()
                        }
                    }
                )
            }

            // This gap plus the navigation-bar-height spacer keeps the feedback box above the
            // system navigation bar when the column is scrolled to its end.
            Spacer(Modifier.height(16.dp))

            // 하단 여백 (탈퇴 버튼이 고정이므로 약간의 여백만)
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }

        // ── 하단 고정 버튼 영역 ──────────────────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp),
            contentAlignment = Alignment.Center
        ) {
            // 회원탈퇴 버튼
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colors.settingsButton)
                        .clickable(
                            enabled = !isLoading,
                            onClick = { showConfirmDialog = true }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // While loading, the label is swapped for a 20dp spinner and the clickable
                    // above is disabled, so the dialog cannot be reopened during a request.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .height(20.dp)
                                .width(20.dp),
                            color = colors.deleteText,
                            strokeWidth = 2.dp
                        )
                    } else {
                        // Tapping this label only opens the confirmation dialog; it does not
                        // delete anything.
                        Text(
                            text = stringResource(R.string.button_next),
                            color = colors.deleteText,
                            fontFamily = primaryFontFamily,
                            fontSize = 15.sp
                        )
                    }
                }
        }

    }

    // 최종 확인 다이얼로그
    LeaveConfirmDialog(
        visible = showConfirmDialog,
        onConfirm = { showConfirmDialog = false },
        onLeave = {
            showConfirmDialog = false
            // submit 피드백, selectedReasons, additionalFeedback
            deleteAccountViewModel.deleteAccount(
                selectedReasons.toList(),
                additionalFeedback
            )
        },
        onDismiss = { showConfirmDialog = false }
    )
}

// ─────────────────────────────────────────────────────────────────────────────
// 최종 확인 다이얼로그
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun LeaveConfirmDialog(
    visible: Boolean,
    onConfirm: () -> Unit,
    onLeave: () -> Unit,
    onDismiss: () -> Unit
) {
    // The dialog is stateless: the caller decides whether it is visible and what each of the three
    // buttons does.
    val colors = SpeaklyTheme.colors.settings
    // Whatever dismissal SpeaklyDialog reports calls onConfirm, the same callback as the close
    // button. In DecidedToLeaveScreen, both that callback and onDismiss just hide the dialog.
    SpeaklyDialog(
        visible = visible,
        onDismiss = onConfirm,
    ) {
        // 타이틀
        Text(
            stringResource(R.string.setting_app_decided_to_leave_confirm_popup_title),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 18.dp),
            color = colors.settingsDialogTitle,
            fontFamily = primaryFontFamily,
            fontSize = 16.sp
        )

        // 설명
        Text(
            stringResource(R.string.settings_app_decided_to_leave_confirm_popup_description),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
            color = colors.settingsDialogBody,
            fontFamily = quinaryFontFamily,
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )

        // 하단 버튼 3개: 닫기 | 탈퇴 | 취소
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three cells of weight 1f split the row's width left over after the two fixed 1dp
            // dividers.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onConfirm() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.close),
                    fontSize = 14.sp,
                    color = colors.settingsDialogBody,
                    fontFamily = primaryFontFamily
                )
            }

            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = colors.settingsDialogDivider
            )

            // Only this middle cell runs onLeave. In DecidedToLeaveScreen, that hides the dialog
            // and submits selectedReasons.toList(), a separate list, together with the current
            // feedback text.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onLeave() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "탈퇴",
                    fontSize = 14.sp,
                    color = colors.settingsDialogBody,
                    fontFamily = primaryFontFamily
                )
            }

            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight(),
                color = colors.settingsDialogDivider
            )

            // The right cell calls onDismiss, and its label uses a lighter colour and font than
            // the other two.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.cancel),
                    fontSize = 14.sp,
                    color = colors.settingDescription,
                    fontFamily = quinaryFontFamily
                )
            }
        }
    }
}

/**
 * Shows the checked or unchecked circle drawable at 24dp. contentDescription is null, so the icon
 * adds no text of its own for accessibility services.
 */
@Composable
fun checkIcon(isChecked: Boolean) {
    Image(
        painter = painterResource(if (isChecked) R.drawable.ic_circle_checked else R.drawable.ic_circle_unchecked),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
