/*
 * Performs one of two placement routines, chosen by the kind byte, as a one-argument function that
 * receives a Placeable.PlacementScope and returns Unit. Kind 0 is built by the first secondary
 * constructor. It walks an array of placeables and hands each one to PlacementScope.l with a
 * computed cross-axis value and the matching entry of sizes. Kind 1 is built by the second
 * constructor. It hands two placeables to PlacementScope.w: the first with fixed ints, the second
 * with ints read from two AtomicReference holders at invoke time, so those holders must be filled
 * before the scope invokes this function.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

import java.util.concurrent.atomic.AtomicReference

/**
 * Fields are untyped and shared by both kinds. For kind 1, placeables holds the first Placeable,
 * measurePolicy the second, and measureScope and sizes hold the AtomicReference holders. Each
 * branch therefore casts them back, and a kind that does not match the stored types fails with
 * ClassCastException.
 */
class ColumnPlacementLambda private constructor(
    val kind: Byte,
    val placeables: Any,
    val arrangementSpacingPx: Int,
    val crossAxisSize: Int,
    val measurePolicy: Any,
    val measureScope: Any,
    val sizes: Any
) : Function1<Any?, Any?> {
    override operator fun invoke(placementScope: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Place all the children.
                val placeables = this.placeables as Array<Placeable>
                val measurePolicy = measurePolicy as ColumnMeasurePolicy
                val measureScope = measureScope as MeasureScope
                val sizes = sizes as IntArray
                val scope = placementScope as Placeable.PlacementScope
                var index = 0
                // Children are visited in array order and index follows that position, so sizes
                // must have at least as many entries as placeables or sizes[index] throws.
                for (placeable in placeables) {
                    // The alignment override exists only when e() returns RowColumnParentData with
                    // a non-null c; any other parent data, including null, falls through to the
                    // policy's b.
                    val horizontalAlign = placeable.e().let { p ->
                        if (p is RowColumnParentData) p else null
                    }?.c
                    val layoutDirection = measureScope.layoutDirection
                    // Both paths receive arrangementSpacingPx, the child's d and the layout
                    // direction, and only the override also gets the placeable and crossAxisSize.
                    val crossAxisPosition = if (horizontalAlign != null) horizontalAlign.a(
                        arrangementSpacingPx,
                        placeable.d,
                        layoutDirection,
                        placeable,
                        crossAxisSize
                    ) else measurePolicy.b.a(placeable.d, arrangementSpacingPx, layoutDirection)
                    Placeable.PlacementScope.l(
                        scope,
                        placeable,
                        crossAxisPosition,
                        sizes[index]
                    )
                    index++
                }
            }

            else -> {
                val placeable1 = this.placeables as Placeable
                val placeable2 = this.measurePolicy as Placeable
                val width = this.measureScope as AtomicReference<Int?>
                val height = this.sizes as AtomicReference<Int?>
                val scope = placementScope as Placeable.PlacementScope
                Placeable.PlacementScope.w(
                    scope,
                    placeable1,
                    arrangementSpacingPx,
                    crossAxisSize
                )
                // get()!! throws NullPointerException if either holder is still null at this
                // point, after the first placeable has already been passed to w.
                Placeable.PlacementScope.w(
                    scope,
                    placeable2,
                    width.get()!!,
                    height.get()!!
                )
            }
        }
        return Unit
    }

    constructor(
        placeables: Array<Placeable>,
        measurePolicy: ColumnMeasurePolicy,
        arrangementSpacingPx: Int,
        crossAxisSize: Int,
        measureScope: MeasureScope,
        sizes: IntArray
    ) : this(
        0,
        placeables,
        arrangementSpacingPx,
        crossAxisSize,
        measurePolicy,
        measureScope,
        sizes
    )

    /**
     * height2 is stored as arrangementSpacingPx and width2 as crossAxisSize, and kind 1 passes
     * them in that order as the first placeable's two ints.
     */
    constructor(
        placeable1: Placeable,
        height2: Int,
        width2: Int,
        placeable2: Placeable,
        width: AtomicReference<Int?>,
        height: AtomicReference<Int?>,

        ) : this(
        1,
        placeable1 ,
        height2 ,
        width2 ,
        placeable2 ,
        width ,
        height )
}
