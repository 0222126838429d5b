/*
 * Describes one rating choice as an icon, a label resource and a numeric value, and builds the
 * ordered list of choices for either a three-step or a five-step scale. The value is stored as a
 * Byte, and buildModels can flip the order in which the choices are shown.
 */
package com.synevik.library.utils.views.rating_view

import androidx.annotation.StringRes
import com.synevik.library.R

class ButtonModel(
    val iconRes: Int,
    @StringRes val titleRes: Int,
    value: Int
) {
    /**
     * Narrowed with toByte, so only -128..127 survives unchanged (200 would become -56). All
     * values built below, 1–3 and 10–50, fit.
     */
    val value = value.toByte()

    companion object {
        // Only model == 3 gives the three-step scale; any other number, such as 5 or 0, gives five
        // steps. In both lists the values rise from the best choice to the worst.
        fun buildModels(model: Int, reversed: Boolean): List<ButtonModel> {
            val buttons = if (model == 3) {
                listOf(
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_smile,
                        titleRes = R.string.hc_rating_great,
                        value = 1
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_neutral,
                        titleRes = R.string.hc_rating_ok,
                        value = 2
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_sad,
                        titleRes = R.string.hc_rating_could_be_better,
                        value = 3
                    )
                )
            } else {
                listOf(
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_smile_big,
                        titleRes = R.string.hc_rating_awesome,
                        value = 10
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_smile,
                        titleRes = R.string.hc_rating_great,
                        value = 20
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_neutral,
                        titleRes = R.string.hc_rating_ok,
                        value = 30
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_sad,
                        titleRes = R.string.hc_rating_not_ok,
                        value = 40
                    ),
                    ButtonModel(
                        iconRes = R.drawable.ic_rating_disappointed,
                        titleRes = R.string.hc_rating_could_be_better,
                        value = 50
                    )
                )
            }
            // Reversing changes only the order, not the values: the reversed three-step list is
            // sad(3), neutral(2), smile(1).
            return if (reversed) buttons.reversed() else buttons
        }
    }
}
