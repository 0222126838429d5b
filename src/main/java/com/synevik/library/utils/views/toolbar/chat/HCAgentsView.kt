package com.synevik.library.utils.views.toolbar.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.ui.models.chat.HcUserModel

/**
 * The toolbar's agents row: the agents shown, the marker of the
 * selected agent (which also shows whether the team is online) and the avatar click listener.
 */
internal class HCAgentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val agents = arrayListOf<HcUserModel>()

    val onlinerView = HCOnlinerView(context).also { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }

    private var avatarClickListener: ((Int) -> Unit)? = null

    init {
        setOnClickListener { avatarClickListener?.invoke(onlinerView.selectedPosition) }
    }

    fun setTeamOnline(online: Boolean) {
        onlinerView.isVisible = online
    }

    fun setOnAvatarClickListener(listener: ((Int) -> Unit)?) {
        avatarClickListener = listener
    }

    fun setDesign(theme: HCTheme) {
        onlinerView.color = theme.toolbarArea.agentsTextColor
    }
}
