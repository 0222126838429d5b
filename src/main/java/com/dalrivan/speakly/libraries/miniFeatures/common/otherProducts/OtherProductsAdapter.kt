/*
 * Binds each OtherProducts entry to a row from one layout, setting its text and image, and passes
 * a clicked row's entry to the callback given in the constructor.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dalrivan.speakly.libraries.miniFeatures.common.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState

class OtherProductsAdapter(
    private val onOtherProductClickListener: (OtherProducts) -> Unit
) :
    BaseDataRecyclerAdapter2<OtherProducts>() {
    /**
     * Position and view are dropped, so only the clicked entry reaches the callback.
     */
    override var onItemClickListener: (position: Int, item: OtherProducts, view: View) -> Unit =
        { _, item, _ -> onOtherProductClickListener(item) }

    override fun getLayoutResId(): Int = R.layout.k

    override fun View.bindItemView(item: OtherProducts, position: Int) {
        with(this) {
            requireViewById<TextView>(R.id.V0).setTextRes(item.textRes)
            requireViewById<ImageView>(R.id.L).setImageResource(item.imageRes)
            // Compares with the last index of the full enum, not of the bound list, so when all
            // four entries are shown in order, only position 3 (JoinCommunity) hides this view.
            requireViewById<View>(R.id.u).setVisibleState(
                position != OtherProducts.entries.lastIndex
            )
        }
    }
}
