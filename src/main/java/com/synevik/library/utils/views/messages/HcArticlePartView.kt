/*
 * Shows one article as a titled row with a progress widget and an optional remove button.
 * setArticle with a MessageModel.Article keeps the article. If its title is null, it shows a
 * placeholder, turns loading on and passes the article's id and this view to
 * innerListener.onArticleViewAction. The KbOutModel overload copies id, title and url into the
 * held article and turns loading off. innerListener must be set before the first call, or no
 * request is made and loading stays on until a later setArticle supplies a title.
 */
package com.synevik.library.utils.views.messages

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.synevik.library.R
import com.synevik.library.databinding.LayoutHcKbItemBinding
import com.synevik.library.repository.remote.messages.model.KbOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.theme_controller.ThemeController

import unnamed.ActionClickDispatcher
import unnamed.ViewClickDispatcher

class HcArticlePartView(context: Context) : ConstraintLayout(context, null), ThemeController.Listener, ProgressListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = LayoutHcKbItemBinding.inflate(LayoutInflater.from(context), this)

    private var isAuthor = false

    private var isPrivate = false

    private var currentArticle: MessageModel.Article? = null

    var innerListener: HcMessageView.InnerListener? = null

    init {
        binding.progress.apply {
            setImageResource(R.drawable.hckb_search_empty)
            setCancellable(false)
        }

        // Root clicks go through this dispatcher until setOnClickListener replaces it, since that
        // method targets the same root.
        binding.root.setOnClickListener(ViewClickDispatcher(this, 2))
    }

    fun getArticle(): MessageModel.Article? = currentArticle

    fun setArticle(article: MessageModel.Article) {
        currentArticle = article
        val title = article.title
        if (title == null) {
            // Title not known yet: show a placeholder and ask for the article
            setLoading(true)
            binding.textView.text = context.getString(2132018049)
            innerListener?.onArticleViewAction(article.id, this)
            return
        }
        binding.textView.text = title
        setLoading(false)
    }

    fun setArticle(article: KbOutModel) {
        // The held article is changed in place, so a reference returned earlier by getArticle sees
        // the new id, title and url. A new Article is made only when none is held.
        currentArticle = (currentArticle ?: MessageModel.Article()).apply {
            this.id = article.id
            this.title = article.title
            this.articleUrl = article.url
        }

        binding.textView.text = article.title
        setLoading(false)
    }

    fun setAuthor(isAuthor: Boolean) {
        this.isAuthor = isAuthor
    }

    fun setPrivate(isPrivate: Boolean) {
        this.isPrivate = isPrivate
    }

    fun setLoading(isLoading: Boolean) {
        binding.progress.setLoading(isLoading)
    }

    fun setOnRemoveListener(action: (View) -> Unit) {
        binding.imageView.apply {
            visibility = View.VISIBLE
            setOnClickListener(ActionClickDispatcher(action, this@HcArticlePartView, 6))
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        binding.root.setOnLongClickListener(listener)
    }
}
