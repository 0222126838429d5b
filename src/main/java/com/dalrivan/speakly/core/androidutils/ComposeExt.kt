@file:JvmName("ComposeExtKt")

package com.dalrivan.speakly.core.androidutils

import android.content.Context
import android.view.Window
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider

/** Letter spacing of none, for text styles that switch the platform's default off. */
fun zeroSp(): TextUnit = 0.sp

/** The letter spacing the app's texts use. */
fun defaultLetterSpacing(): TextUnit = 0.sp

fun mediumFontWeight(): FontWeight = FontWeight.Medium

/** Pixels to density-independent pixels at the current screen density. */
@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

@Composable
fun screenWidthDp(): Dp = LocalConfiguration.current.screenWidthDp.dp

/** The window of the dialog this content is shown in, or null outside a dialog. */
@Composable
fun findDialogWindow(): Window? = (LocalView.current.parent as? DialogWindowProvider)?.window

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
