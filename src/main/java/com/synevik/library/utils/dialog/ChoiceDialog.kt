package com.synevik.library.utils.dialog

import android.app.AlertDialog
import android.content.Context
import com.synevik.library.utils.theme_controller.ThemeController

/**
 * A question with two answers, in the theme's alert colours (for the chat screen's file action):
 * [onChoice] gets true for the positive answer, false for the negative one.
 */
internal class ChoiceDialog(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val themeController: ThemeController,
    private val positiveText: String,
    private val negativeText: String,
    private val onChoice: (Boolean) -> Unit
) {

    fun show() {
        val colors = themeController.colorDelegate
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onChoice(true) }
            .setNegativeButton(negativeText) { _, _ -> onChoice(false) }
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(colors.getColor("systemAlerts.okTextColor"))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(colors.getColor("systemAlerts.cancelTextColor"))
    }
}
