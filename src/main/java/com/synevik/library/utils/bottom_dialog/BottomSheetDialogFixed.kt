/*
 * Extends the Material bottom sheet dialog so that its window draws edge to edge, with a
 * transparent background and a transparent status bar, and so that the sheet's width comes from a
 * dimension resource. onCreate adjusts the window and the sheet view once the dialog content
 * exists. show and showExpanded both display the dialog and then post a state change to the
 * sheet's BottomSheetBehavior, so the collapsed or expanded state is applied only after the sheet
 * has been laid out.
 */
package com.synevik.library.utils.bottom_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.synevik.library.R
import com.synevik.library.utils.extensions.dimenToPx

/**
 * BottomSheetDialog с прозрачным фоном окна и заданной шириной шторки.
 */
open class BottomSheetDialogFixed(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /**
     * Calls the base dialog's show directly, not the override below, so the collapsed state is
     * never posted and only the expanded state applies.
     */
    fun showExpanded() {
        super.show()
        findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.post {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turning off fitsSystemWindows stops the dialog container and coordinator from padding
        // themselves for the system bars, which lets the transparent window reach the screen
        // edges.
        window?.let { window ->

            // Отключаем fitsSystemWindows у контейнера диалога
            window.findViewById<View>(R.id.container)?.let { container ->
                container.fitsSystemWindows = false
            }

            // И у координатора bottom-sheet
            window.findViewById<View>(R.id.coordinator)?.let { coordinator ->
                coordinator.fitsSystemWindows = false
            }

            // Делаем фон окна прозрачным
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Делаем статус-бар прозрачным
            window.statusBarColor = Color.TRANSPARENT
        }

        // Выставляем ширину самой шторки
        findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val bottomSheetWidth = context.dimenToPx(R.dimen.hc_bottom_popup_menu_width)

            val layoutParams = bottomSheet.layoutParams
            // A width of zero or less leaves the layout's own width in place. The params are
            // reassigned either way so that the view requests a new layout.
            if (bottomSheetWidth > 0) {
                layoutParams.width = bottomSheetWidth
            }

            bottomSheet.layoutParams = layoutParams
        }
    }

    override fun show() {
        super.show()
        // Состояние шторки выставляется после того, как вью будет размещена
        findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.post {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
