/*
 * Displays LangModel rows, each with a flag image and a localized name, and reports a tapped row's
 * model to a single registered listener. LanguageListDiffCallback diffs each newly submitted list.
 * Each holder gets its click handler once, when it is created. The handler looks up the item from
 * the holder's current position at tap time, so recycled holders report the right model.
 */
package com.dalrivan.speakly.libraries.speaklyView.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.core.speaklyui.resources.resources
import com.dalrivan.speakly.libraries.speaklyViewModel.onboarding.LangModel

class LanguagesAdapter : ListAdapter<LangModel, RecyclerView.ViewHolder>(
    LanguageListDiffCallback()
) {
    /**
     * A single-method interface, so callers can pass a lambda.
     */
    fun interface ItemClickListener {
        fun onLanguageClick(model: LangModel)
    }

    private inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var flagImage: ImageView = itemView.findViewById(R.id.F0)
        private var nameText: TextView = itemView.findViewById(R.id.G0)

        fun bind(item: LangModel) {
            // Flag and name come from the language code via SpeaklyLanguage, not from other fields
            // of LangModel.
            val resources = SpeaklyLanguage.findBy(item.lang.info.code).resources
            flagImage.setImageResource(resources.flagIcon)
            nameText.text =
                ContextCompat.getString(itemView.context, resources.nameResource)
        }
    }

    /**
     * Null until setItemClickListener is called; taps before then do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    private fun setClickListener(holder: LanguageViewHolder) {
        holder.itemView.setOnClickListener {
            // Read at tap time rather than at creation, because the holder is reused for other
            // positions.
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder currently has no item in the adapter, so the tap is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }

          getItem(position)?.let {
              itemClickListener?.onLanguageClick(it)
          }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_language_row,
            parent,
            false
        )
        val holder = LanguageViewHolder(view)
        // Attached once here rather than in onBindViewHolder, so rebinding creates no new
        // listeners.
        setClickListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as LanguageViewHolder).bind(item)
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

}
