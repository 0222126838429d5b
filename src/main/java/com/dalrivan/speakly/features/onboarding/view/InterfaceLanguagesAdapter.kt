/*
 * Shows the interface languages as a list where each row has a flag, the language's name written
 * in that language, and a check mark on the selected one. Rows are EndonymLang items diffed by
 * EndonymLangDiffCallback. Clicks go from the row view, through the holder's current position, to
 * the registered ItemClickListener. The selected language is kept in the adapter and read by each
 * row only when it is bound.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.onboarding.viewModel.domain.EndonymLang
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState
import com.dalrivan.speakly.core.speaklyui.resources.resources
import java.util.Locale

class InterfaceLanguagesAdapter : ListAdapter<EndonymLang,RecyclerView.ViewHolder>(
    EndonymLangDiffCallback()
) {
    private var itemClickListener: ItemClickListener? = null
    fun interface ItemClickListener {
        fun onItemClick(item: EndonymLang)
    }

    /**
     * Compared by id against each bound row; null means no row shows the check mark.
     */
    private var selectedLang: Lang? = null

    /**
     * Runs once per holder when it is created, not on every bind, so the listener must read the
     * position at click time.
     */
    private fun bindClickListener(holder: LanguageViewHolder) {
        holder.itemView.setOnClickListener { view -> onItemViewClick(holder, this, view) }
    }

    private fun onItemViewClick(viewHolder: LanguageViewHolder, adapter: InterfaceLanguagesAdapter, v: View) {
        // A recycled holder reports the position of the item it now shows; NO_POSITION means it is
        // detached or waiting for layout, so the click is dropped.
        val position: Int = viewHolder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        } else {
            adapter.getItem(position)?.let {
                adapter.itemClickListener?.onItemClick(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemVal = getItem(position)
        // The cast holds because onCreateViewHolder only ever returns LanguageViewHolder.
        val itemHolder = holder as LanguageViewHolder
        itemHolder.bind(itemVal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).inflate(R.layout.A, parent, false).run {
            return LanguageViewHolder(this).also {
                bindClickListener(it)
            }
        }
    }

    fun getSelectedLang(): Lang? {
        return selectedLang
    }

    /**
     * Only stores the value; rows already on screen keep their check mark until they are bound
     * again.
     */
    fun setSelectedLang(lang: Lang?) {
        selectedLang = lang
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val flagImage = itemView.findViewById<ImageView>(R.id.F0)
        private val nameText = itemView.findViewById<TextView>(R.id.G0)
        private val checkImage = itemView.findViewById<ImageView>(R.id.M)

        fun bind(item: EndonymLang) {
            val spkLanguage = SpeaklyLanguage.findBy(item.lang.info.code).resources
            flagImage.setImageResource(spkLanguage.flagIcon)
            // A copy is changed so the context's own configuration stays as it is.
            val configuration = Configuration(itemView.context.resources.configuration)
            configuration.locale = Locale(item.lang.info.code)

            // Resources from a context with the item's locale return the name string in that
            // language, for example the German entry in German.
            val localizedResources: Resources = itemView.context.createConfigurationContext(configuration).resources
            val name = localizedResources.getString(SpeaklyLanguage.findBy(item.lang.info.code).resources.nameResource)
            nameText.text = name
            // Both ids must match; a null selection never checks a row.
            val shouldCheck = selectedLang != null && item.lang.id == selectedLang?.id
            checkImage.setVisibleState(shouldCheck)
        }
    }

}
