/*
 * Shows a conversation as a RecyclerView list, picking one of two row layouts from each item's
 * author, Bot or User. setItems swaps the whole list, and setTranslationVisible only stores a
 * three-state flag that onBindViewHolder reads on later binds. A caller therefore has to set the
 * flag and then get the rows rebound before it shows. When the flag is true or false, binding
 * animates the translation row over 300 ms. The shared toggle button stays disabled from the start
 * of that animation until its completion callback runs.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.classroom.viewModel.AchievementLSViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull.ConversationItem
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.animateCollapseWithMeasure
import com.dalrivan.speakly.libraries.speaklyView.functions.animateExpandWithMeasure
import com.dalrivan.speakly.libraries.speaklyView.functions.disable
import com.dalrivan.speakly.libraries.speaklyView.functions.enable
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

class LSChatAdapter(
    private val viewModel: AchievementLSViewModel,
    private val translationToggleButton: View
) : BaseDataRecyclerAdapter2<ConversationItem>() {

    private var layoutResId: Int = 0

    /**
     * Null shows a non-empty translation at once with no animation, true expands it, and false
     * collapses it.
     */
    private var translationVisible: Boolean? = null

    /**
     * The old content is cleared before the new is added, so an empty list just removes every row.
     * For example, 5 old items and 3 new ones give remove(0, 5) and then insert(0, 3).
     */
    override fun setItems(items: List<ConversationItem>) {
        items.let {
            val oldSize = this.items.size
            this.items.clear()
            this.items.addAll(it)

            // Removal is signalled using the old list's size, and insertion using the new one.
            notifyItemRangeRemoved(0, oldSize)
            notifyItemRangeInserted(0, this.items.size)
        }
    }

    /**
     * Nothing is notified here, so rows already on screen keep their state until they are rebound.
     */
    fun setTranslationVisible(visible: Boolean?) {
        this.translationVisible = visible
    }

    override fun getLayoutResId(): Int {
        return layoutResId
    }

    class BotVH(view: View) : RecyclerView.ViewHolder(view)

    class UserVH(view: View) : RecyclerView.ViewHolder(view)

    enum class ViewTypes {
        Bot, User
    }

    /**
     * The ordinals returned here must match the cases in onCreateViewHolder, because that method
     * turns them back into layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].author) {
            LiveSituationFull.ConversationItem.Author.Bot -> ViewTypes.Bot.ordinal
            LiveSituationFull.ConversationItem.Author.User -> ViewTypes.User.ordinal
        }
    }

    /**
     * Any view type other than the two enum ordinals throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.Bot.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ls_chat_bot,
                    parent, false
                )
                BotVH(view)
            }
            ViewTypes.User.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ls_chat_user,
                    parent, false
                )
                UserVH(view)
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val itemData = items[position]

        view.requireViewById<TextView>(R.id.W0).setPlainText(itemData.text)
        view.requireViewById<TextView>(R.id.a1).setPlainText(itemData.textTranslation)

        // An empty textTranslation hides a1 whatever the flag is, and then the toggle button is
        // left alone.
        if (itemData.textTranslation.isEmpty()) {
            view.requireViewById<View>(R.id.a1).hide()
        } else {
            when (translationVisible) {
                null -> {
                    // With no animation, the button is not disabled, and only visibility and
                    // layout size are reset.
                    view.requireViewById<View>(R.id.a1).visibility = View.VISIBLE
                    view.requireViewById<View>(R.id.a1).setLayoutSizeDefaulted()
                }
                true -> {
                    // The button is disabled before the 300 ms expand, and the expand's completion
                    // callback enables it again. The W0 background changes to M right away.
                    translationToggleButton.disable()
                    view.requireViewById<TextView>(R.id.W0)
                        .setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.M)
                    view.requireViewById<TextView>(R.id.a1)
                        .animateExpandWithMeasure(300) {
                            translationToggleButton.enable()
                        }
                }
                else -> {
                    // The button is disabled before the 300 ms collapse. The W0 background changes
                    // to L, and the button is enabled again, only once the collapse callback runs.
                    translationToggleButton.disable()
                    view.requireViewById<TextView>(R.id.a1)
                        .animateCollapseWithMeasure(300) {
                            holder.itemView.requireViewById<TextView>(R.id.W0)
                                .setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.L)
                            translationToggleButton.enable()
                        }
                }
            }
        }
    }
}
