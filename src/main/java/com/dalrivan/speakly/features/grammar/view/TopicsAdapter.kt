/*
 * Binds Grammar.Topic items into item_grammar_topic rows and sends every row click to the view
 * model's openTopic. Each row's image view gets one of three background and image pairs, chosen by
 * position against the base adapter's itemCount.
 */
package com.dalrivan.speakly.features.grammar.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.grammar.viewModel.GrammarTopicsListViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

class TopicsAdapter(private val viewModel: GrammarTopicsListViewModel) :
    BaseDataRecyclerAdapter2<Grammar.Topic>() {

    override fun getLayoutResId(): Int {
        return R.layout.item_grammar_topic
    }

    /**
     * Only the clicked topic is used, and its position and view are ignored.
     */
    override var onItemClickListener: (Int, Grammar.Topic, View) -> Unit = { _, item, _ ->
        viewModel.openTopic(item)
    }

    override fun View.bindItemView(item: Grammar.Topic, position: Int) {
        val view = this
        // Position 0 is tested first, so it keeps the first style even in short lists. With
        // itemCount 5, row 0 takes the first style, rows 2–4 the second, and row 1 the third. With
        // itemCount 2, row 0 is first and row 1 second.
        when {
            position == 0 -> {
                view.requireViewById<ImageView>(R.id.c).run {
                    setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.i)
                    setImageResource(R.drawable.c)
                }
            }
            position == itemCount - 1 || position == itemCount - 2 || position == itemCount - 3 -> {
                view.requireViewById<ImageView>(R.id.c).run {
                    setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.a)
                    setImageResource(R.drawable.a)
                }
            }
            else -> {
                view.requireViewById<ImageView>(R.id.c).run {
                    setBackgroundResource(com.dalrivan.speakly.libraries.speaklyView.R.drawable.m)
                    setImageResource(R.drawable.b)
                }
            }
        }
        // The name is set on every bind, whichever image branch ran.
        view.requireViewById<TextView>(R.id.i).setPlainText(item.name)
    }

}
