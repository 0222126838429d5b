/*
 * Lays out one edit-profile bottom sheet as a title, a single body and an action row. A dismiss of
 * the sheet and the row's cancel both go to onGoBackAction.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.accentColor
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.textPrimaryColor
import com.dalrivan.speakly.feature.community.R

/** A profile sheet: its title, then a spinner, a retry or the content, then cancel and save. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileSheet(
    topBarTitle: String,
    isSuccessButtonEnabled: Boolean,
    isUpdateProfileLoading: Boolean,
    isError: Boolean,
    onGoBackAction: () -> Unit,
    onSuccessAction: () -> Unit,
    onRetryAction: () -> Unit,
    isLoading: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Opened without a remembered sheet state, so the sheet uses the default state of
    // ModalBottomSheet.
    ModalBottomSheet(onDismissRequest = onGoBackAction) {
        Text(
            text = topBarTitle,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = textPrimaryColor,
            fontSize = 18.sp,
            fontFamily = getPrimaryFontFamily(),
        )
        // isLoading is checked before isError, so when both are true the spinner shows and the
        // retry text does not. The caller's content is composed only when neither flag is set.
        when {
            isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally), color = accentColor)
            isError -> Text(
                text = getString2(R.string.community_profile_error_retry),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onRetryAction)
                    .padding(16.dp),
                color = accentColor,
            )
            else -> content()
        }
        // A save tap reaches onSuccessAction only while isSuccessButtonEnabled is true and is
        // dropped otherwise. isUpdateProfileLoading is passed on as the row's saving flag,
        // separate from isLoading above.
        EditProfileActionRow(
            onCancel = onGoBackAction,
            onSave = { if (isSuccessButtonEnabled) onSuccessAction() },
            isSaving = isUpdateProfileLoading,
        )
    }
}
