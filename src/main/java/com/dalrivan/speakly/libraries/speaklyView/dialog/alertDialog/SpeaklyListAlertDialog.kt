/*
 * A list-style alert dialog built on SpeaklyAlertDialog, in which the caller supplies the row
 * layout and two callbacks. Assigning items attaches the adapter to the RecyclerView the first
 * time and then passes the list to it. onBindItem fills in each row view. A tap calls
 * onItemSelected and then animateDismiss. Both callbacks are read when a row is bound or clicked,
 * so they only need to be set before the list appears.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter

class SpeaklyListAlertDialog<Item>(fragment: DialogFragment, private val itemLayoutRes: Int) :
    SpeaklyAlertDialog(fragment, R.layout.f) {

    val listAdapter by lazy {
        SpeaklyListAlertDialogAdapter()
    }
    val recyclerView by lazy {
        root.findChildView<RecyclerView>(R.id.s1)
    }
    /**
     * Each assignment calls updateList, which forces the lazy recyclerView lookup, so root must
     * already be inflated.
     */
    var items: List<Item> = listOf()
        set(value) {
            field = value
            updateList()
        }
    /**
     * The receiver is the inflated row view, so the callback can find its child views directly.
     */
    var onBindItem: View.(item: Item, position: Int) -> Unit = { item, position -> }
    var onItemSelected: (item: Item, position: Int) -> Unit = { item, position -> }

    inner class SpeaklyListAlertDialogAdapter : BaseDataRecyclerAdapter2<Item>() {

        private val layoutRes = itemLayoutRes
        /**
         * A tap always closes the dialog right after the selection is reported.
         */
        override var onItemClickListener: (position: Int, item: Item, view: View) -> Unit =
            { position, item, v ->
                onItemSelected(item, position)
                animateDismiss()
            }

        override fun getLayoutResId(): Int = layoutRes

        override fun View.bindItemView(item: Item, position: Int) {
            onBindItem(this, item, position)
        }
    }

    private fun updateList() {
        // The adapter is attached only once; later assignments only replace its data.
        if (recyclerView.adapter == null) {
            recyclerView.setLayoutAndAdapter(listAdapter)
        }
        listAdapter.setItems(items)
    }
}
