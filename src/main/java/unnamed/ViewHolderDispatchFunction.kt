/*
 * Performs one of three actions on a single ViewFactoryHolder, chosen by kind. Kind 0 stores the
 * given Boolean callback in the holder's K, kind 1 detaches the holder from an owner, and any
 * other kind forwards a MotionEvent to the holder.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.TypeIntrinsics

class ViewHolderDispatchFunction(public val holder: ViewFactoryHolder, public val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(keyEvent: Any?): Any? {
        return when (this.kind.toInt()) {
            0 -> {
                holder.K = keyEvent as Function1<Boolean, Unit>
                Unit
            }
            1 -> {
                val owner = keyEvent as Owner
                val view = owner as? AndroidComposeView
                // An owner that is not an AndroidComposeView skips the map cleanup, and only the
                // holder's child views are removed.
                if (view != null) {
                    view.`getAndroidViewsHandler$ui`().removeViewInLayout(holder)
                    val layoutNodeToHolder: HashMap<LayoutNode, AndroidViewHolder> =
                        view.`getAndroidViewsHandler$ui`().layoutNodeToHolder
                    // Removing the holder's entry first yields the LayoutNode key needed to drop
                    // the reverse entry, so neither map keeps the holder. If the holder was never
                    // mapped, the null key removes nothing.
                    val layoutNode = view.`getAndroidViewsHandler$ui`().holderToLayoutNode.remove(holder)
                    TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                    // 0 sets the holder's accessibility importance back to the platform's auto
                    // value.
                    holder.importantForAccessibility = 0
                }
                holder.removeAllViewsInLayout()
                Unit
            }
            else -> {
                val event = keyEvent as MotionEvent

                when (event.actionMasked) {
                    // Masked actions 0 through 6 are the platform's down, up, move, cancel,
                    // outside, pointer-down and pointer-up actions, sent as touch. Any other
                    // action goes to generic motion dispatch, and either call's Boolean is
                    // returned.
                    0, 1, 2, 3, 4, 5, 6 -> holder.dispatchTouchEvent(event)
                    else -> holder.dispatchGenericMotionEvent(event)
                }
            }
        }
    }

}
