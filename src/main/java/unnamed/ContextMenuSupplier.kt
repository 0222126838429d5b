/*
 * Produces one of three values, depending on mode. Modes 0 and 1 pass toolbarProvider.e.e a label,
 * a supplier from toolbarProvider and a ResultCapturer in mode 0, which writes a callback's return
 * into a fresh Ref; the captured value is then cast. In mode 1 that callback is this class again
 * in mode 2, so the positioner's result comes from the else branch. That branch reads coordinates
 * from toolbarProvider.c and maps them through dataProvider.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * Supplies the context menu data (mode 0), its observed position (mode 1)
 * or the raw position in window coordinates (other modes).
 */
public class ContextMenuSupplier(
    val toolbarProvider: AndroidTextContextMenuToolbarProvider,
    val dataProvider: TextContextMenuDataProvider,
    val mode: Byte,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val suspendSupplier = toolbarProvider.f
                val backClickLambda = BackClickLambda(dataProvider, 4.toByte())
                val objectRef = Ref.ObjectRef<Any?>()
                toolbarProvider.e.e("dataBuilder", suspendSupplier, ResultCapturer(objectRef, backClickLambda))
                // The Ref stays null if the capturer never ran or its callback returned null, and
                // both cases throw here instead of reaching the cast.
                val result = objectRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as TextContextMenuData
            }
            1 -> {
                val immutableSuspendSupplier = toolbarProvider.g
                val contextMenuSupplier = ContextMenuSupplier(toolbarProvider, dataProvider, 2.toByte())
                val objectRef2 = Ref.ObjectRef<Any?>()
                toolbarProvider.e.e("positioner", immutableSuspendSupplier, ResultCapturer(objectRef2, contextMenuSupplier))
                val result = objectRef2.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as Rect
            }
            else -> {
                val layoutCoordinates = toolbarProvider.c.invoke() as LayoutCoordinates
                // Coordinates for which a() is false are dropped, and the branch then returns
                // Rect.e without calling dataProvider.
                val layoutCoordinates2 = if (layoutCoordinates.a()) layoutCoordinates else null
                return if (layoutCoordinates2 == null) Rect.e else dataProvider.O1(layoutCoordinates2).m(layoutCoordinates2.i0(0L))
            }
        }
    }
}
