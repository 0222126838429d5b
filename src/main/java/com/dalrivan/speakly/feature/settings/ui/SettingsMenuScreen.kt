/*
 * Builds the settings menu screen and wires it to SettingsMenuViewModel. SettingsMenuScreen reads
 * the guest flag and the level state from the view model and passes them down to SettingsContent.
 * Back, menu item, terms and privacy clicks go to viewModel.onAction, while product clicks open a
 * custom tab. The screen also hosts the change-level bottom sheet and the delete-account dialog on
 * top of the content. showLevelSheet is one MutableState object shared by both launched effects
 * and the sheet, while dialog visibility stays local to the screen.
 */
package com.dalrivan.speakly.feature.settings.ui

import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.composables.OtherProductsSection
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType
import com.dalrivan.speakly.core.speaklyui.composables.toolbar
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelBottomSheet
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.settings.model.SettingsMenuAction
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsMenuScreen(
    paddingValues: PaddingValues,
    viewModel: SettingsMenuViewModel,
) {
    val context = LocalContext.current
    // Reads the installed package's versionName with flags 0 and falls back to an empty string
    // when it is null or the package lookup throws, so the footer is always composed with some
    // text.
    val versionName = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (_: PackageManager.NameNotFoundException) {
        ""
    }

    val themeAccent = localSpeaklyColors.current.settings.primaryButton
    val coroutineScope = rememberCoroutineScope()
    // Collected with the lifecycle, so updates stop while the screen is below the started state; a
    // change recomposes SettingsContent with a different item list.
    val isGuest by viewModel.isGuestFlow.collectAsStateWithLifecycle()

    // Kept as a MutableState object rather than a delegated var, so the same instance can be
    // handed to the effect closures and to ChangeLevelBottomSheet, and any of them can open or
    // close the sheet.
    val showLevelSheet = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height with no half-expanded
    // stop.
    val levelSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var deleteAccountDialogVisible by remember { mutableStateOf(false) }
    // Left as a State and passed unread to the sheet, so this screen does not recompose on each
    // level change.
    val levelState = viewModel.levelStateFlow.collectAsStateWithLifecycle()
    val customToastText = getString2(R.string.custom_test_start)

    // With Unit as the key, the passed block starts once when the screen enters composition,
    // survives recompositions and is cancelled when the screen leaves.
    LaunchedEffect(Unit, SettingsMenuScreenSettingsMenuScreenClosure1x1(viewModel, showLevelSheet))

    // Has the same one-shot lifetime as the effect above and runs alongside it; the toast text is
    // resolved during composition and captured here.
    LaunchedEffect(
        Unit,
        SettingsMenuScreenSettingsMenuScreenClosure2x1(
            viewModel,
            context,
            customToastText,
            coroutineScope,
            levelSheetState,
            showLevelSheet,
        )
    )

    // Always enabled, so a system back press is routed to the view model instead of popping the
    // screen directly.
    BackHandler(enabled = true) {
        viewModel.onAction(SettingsMenuAction.Navigation.Back)
    }

    SettingsContent(
        paddingValues = paddingValues,
        versionName = versionName,
        isGuest = isGuest,
        onBackClick = {
            viewModel.onAction(SettingsMenuAction.Navigation.Back)
        },
        onMenuItemClick = { item ->
            viewModel.onAction(SettingsMenuAction.MenuItemSelected(item))
        },
        onOtherProductClick = { args ->
            context.openInCustomTab(args, themeAccent)
        },
        onTermsClick = { viewModel.onAction(SettingsMenuAction.Navigation.OpenTerms) },
        onPrivacyClick = { viewModel.onAction(SettingsMenuAction.Navigation.OpenPrivacy) },
    )

    // Bottom sheets
    if (showLevelSheet.value) {
        // Only composed while showLevelSheet is true. Both selection callbacks write
        // viewModel.selectedLevel, and onConfirm only calls changeLevel, so the chosen value
        // reaches the view model solely through that property.
        ChangeLevelBottomSheet(
            clc = ChangeLevelCase.Change,
            state = levelState,
            sheetState = levelSheetState,
            visibleState = showLevelSheet,
            onDismiss = { showLevelSheet.value = false },
            onLevelSelected = { viewModel.selectedLevel = it },
            onValueChange = { viewModel.selectedLevel = it },
            onConfirm = { viewModel.changeLevel() },
        )
    }

    // Registered after the handler above, so while the dialog is visible this one wins and back
    // only closes the dialog; once it is hidden, back falls through to navigation again.
    BackHandler(enabled = deleteAccountDialogVisible) {
        deleteAccountDialogVisible = false
    }

    SpeaklyDialog(
        visible = deleteAccountDialogVisible,
        onDismiss = { deleteAccountDialogVisible = false },
    ) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = localSpeaklyColors.current.settings.surface),
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                Text(
                    text = getString2(R.string.settings_delete_account),
                    color = localSpeaklyColors.current.general.dialogTitle,
                    fontSize = 18.sp,
                    fontFamily = getPrimaryFontFamily(),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = getString2(R.string.settings_delete_account_dialog_description),
                    color = localSpeaklyColors.current.general.dialogMessage,
                    fontSize = 14.sp,
                    fontFamily = getSecondaryFontFamily(),
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = { deleteAccountDialogVisible = false }) {
                        Text(
                            text = getString2(R.string.cancel),
                            color = localSpeaklyColors.current.general.dialogNegativeButton,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getPrimaryFontFamily(),
                        )
                    }
                    // Hides the dialog first and then sends ConfirmDeleteAccount, so the dialog is
                    // already dismissed whatever the action does next.
                    TextButton(
                        onClick = {
                            deleteAccountDialogVisible = false
                            viewModel.onAction(SettingsMenuAction.ConfirmDeleteAccount)
                        }
                    ) {
                        Text(
                            text = getString2(R.string.settings_delete_account_dialog_confirm),
                            color = localSpeaklyColors.current.error.errorTextGeneral,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getPrimaryFontFamily(),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SettingsContent(
    paddingValues: PaddingValues,
    versionName: String,
    isGuest: Boolean,
    onBackClick: () -> Unit,
    onMenuItemClick: (SettingsMenuItem) -> Unit,
    onOtherProductClick: (String) -> Unit = {},
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
) {
    val settingsColors = localSpeaklyColors.current.settings
    // Guests get every SettingsMenuItem entry except Account. For example, with five entries a
    // guest sees four rows and a signed-in user sees five.
    val visibleMenuItems = if (isGuest) {
        SettingsMenuItem.entries.filterNot { it == SettingsMenuItem.Account }
    } else {
        SettingsMenuItem.entries.toList()
    }

    // zIndex(2f) draws this column above lower-z siblings in the same parent. Only the top inset
    // is applied here; the bottom inset is added inside the footer so its background fills that
    // area.
    Column(
        modifier = Modifier
            .zIndex(2f)
            .fillMaxSize()
            .background(
                color = settingsColors.background,
                shape = RectangleShape,
            )
            .padding(top = paddingValues.calculateTopPadding()),
    ) {
        toolbar(
            ToolbarType.Title(title = ""),
            onBack = onBackClick,
        )

        // weight(1f) gives the scrolling part all height left over after the toolbar and footer,
        // which keeps the version footer pinned to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = getString2(R.string.settings_title),
                modifier = Modifier.padding(16.dp),
                color = settingsColors.title,
                fontSize = 22.sp,
                fontFamily = getPrimaryFontFamily(),
            )

            // Rows follow enum declaration order after filtering.
            visibleMenuItems.forEachIndexed { index, menuItem ->
                SettingsMenuItemRow(
                    item = menuItem,
                    onClick = { onMenuItemClick(menuItem) },
                )

                // Draws a divider between rows but not after the last, so N rows get N - 1
                // dividers.
                if (index != visibleMenuItems.lastIndex) {
                    // The 56dp start inset is the row's 16dp padding, the 24dp icon and the 16dp
                    // spacer, so each divider starts under the title text.
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 56.dp, end = 16.dp),
                        thickness = 1.dp,
                        color = settingsColors.divider,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            OtherProductsSection(onProductClick = onOtherProductClick)

            // The footer (sign up, sign in) is shown only to guests.
            if (isGuest) {
                Spacer(modifier = Modifier.height(16.dp))

                LegalFooter(
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        Column(
            modifier = Modifier
                .background(
                    color = settingsColors.footerBackground,
                    shape = RectangleShape,
                ),
        ) {
            // With an empty versionName this reads just "Speakly v".
            Text(
                text = "Speakly v$versionName",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 14.dp),
                color = settingsColors.versionText,
                fontSize = 13.sp,
                fontFamily = getSecondaryFontFamily(),
                textAlign = TextAlign.Center,
            )

            // Adds the bottom inset as space inside the footer column, so the footer colour
            // extends behind it.
            Spacer(modifier = Modifier.height(paddingValues.calculateBottomPadding()))
        }
    }
}

@Composable
fun LegalFooter(
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val clickableColor = localSpeaklyColors.current.settings

    val termsText = getString2(R.string.m)
    val privacyText = getString2(R.string.c7)

    // Only the sign-in part gets the highlight colour; the question before it, with its trailing
    // space, uses the Text colour.
    val spannableString = buildAnnotatedString {
        append("$termsText ")
        withStyle(
            style = SpanStyle(
                color = clickableColor.legalHighlight,
            )
        ) {
            append(privacyText)
        }
    }

    // Padding comes before clip and background, so the filled, rounded area is inset 16dp on each
    // side and the ripple stays inside the rounded corners. This box shows the create_account
    // string but calls onTermsClick.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(44.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = clickableColor.legalButtonBackground,
                shape = RectangleShape,
            )
            .clickable(onClick = onTermsClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = getString2(R.string.create_account),
            fontSize = 15.sp,
            color = clickableColor.legalButtonText,
            fontFamily = getPrimaryFontFamily(),
        )
    }

    Spacer(modifier = Modifier.height(8.dp))

    // Has no background of its own and calls onPrivacyClick; its label is the two-part annotated
    // string built above.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(40.dp)
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onPrivacyClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = spannableString,
            fontSize = 13.sp,
            color = clickableColor.legalText,
            fontFamily = getSecondaryFontFamily(),
        )
    }
}

@Composable
fun SettingsMenuItemRow(
    item: SettingsMenuItem,
    onClick: () -> Unit,
) {
    val settingsColors = localSpeaklyColors.current.settings

    // clickable is applied before padding, so the whole 48dp row, including its 16dp sides, is the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(48.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services read only the title text beside
        // the icon.
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = null,
            tint = settingsColors.itemIcon,
            modifier = Modifier.size(24.dp),
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) lets the title take all width left after the icon and spacer.
        Text(
            text = getString2(item.titleRes),
            modifier = Modifier.weight(1f),
            color = settingsColors.itemText,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
        )
    }
}
