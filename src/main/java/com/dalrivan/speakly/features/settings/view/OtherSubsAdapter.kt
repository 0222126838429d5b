/*
 * Binds a list of the user's other subscriptions to rows. Each row shows the subscription's flag
 * icon and language name, both taken from the resources attached to its speaklyFlang. Tapping a
 * row hands that subscription to the view model's selectOtherSub.
 */
package com.dalrivan.speakly.features.settings.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrivan.speakly.features.settings.viewModel.LangsAndSubsViewModel
import com.dalrivan.speakly.features.settings.viewModel.UserSubscription
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.findView as viewById
import com.dalrivan.speakly.core.speaklyui.resources.resources

class OtherSubsAdapter(private val vm: LangsAndSubsViewModel) : BaseDataRecyclerAdapter2<UserSubscription>() {
    override fun getLayoutResId(): Int = R.layout.item_settings_other_sub

    /**
     * The position and the clicked view are ignored, so only the item reaches the view model.
     */
    override var onItemClickListener: (Int, UserSubscription, View) -> Unit = { _, item, _ ->
        vm.selectOtherSub(item)
    }

    override fun View.bindItemView(item: UserSubscription, position: Int) {
        val view = this
        // The icon and the name both come from this single resources lookup.
        val resources = item.speaklyFlang.resources
        view.viewById<ImageView>(R.id.M).setImageResource(resources.flagIcon)
        view.viewById<TextView>(R.id.A0).setTextRes(resources.nameResource)
    }
}
