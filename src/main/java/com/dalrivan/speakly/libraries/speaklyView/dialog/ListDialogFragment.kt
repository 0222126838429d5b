/*
 * Shows a titled alert dialog whose body is a RecyclerView of text rows, built from an Args object
 * read from the fragment arguments under the key "ARGS". Tapping a row passes its position and
 * Item to onItemSelected and then dismisses the dialog; the negative button only closes it.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutAndAdapter
import java.io.Serializable

class ListDialogFragment<T> : DialogFragment() {
    companion object;

    /**
     * Defaults to a no-op and must be assigned before showing. As a plain property, it is not
     * restored when the fragment is recreated.
     */
    var onItemSelected: (Int, Item<T>) -> Unit = { _, _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if there are no arguments or no "ARGS" entry; the cast to Args<T> is not checked
        // against T.
        val args = requireArguments().getSerializable("ARGS")!! as Args<T>
        // Inflated without a parent; the layout's root must be a RecyclerView, or the cast throws.
        val recyclerView = LayoutInflater.from(appContext).inflate(R.layout.c, null, false) as RecyclerView
        recyclerView.setLayoutAndAdapter(Adapter(args.items) { position, item ->
            onItemSelected(position, item)
            // Runs after the callback, so onItemSelected runs while the dialog is still showing.
            dialog?.dismiss()
        })
        return AlertDialog.Builder(requireContext())
            .setView(recyclerView)
            .setTitle(args.title)
            .setNegativeButton(args.buttonText, null) // listener inside recyclerview
            .create()
    }

    inner class Adapter(items: List<Item<T>>, onItemClickListener: ((position: Int, item: Item<T>) -> Unit)) :
        BaseDataRecyclerAdapter<Item<T>>(R.layout.y, onItemClickListener, items) {
        override fun View.bindItemView(item: ListDialogFragment.Item<T>, position: Int) {
            requireViewById<TextView>(R.id.q3)
                .setPlainText(item.text)
                .setEnabled(item.enabled)
        }
    }

    /**
     * The data field is never read here; it is passed unchanged to onItemSelected.
     */
    data class Item<T>(val text: String, val enabled: Boolean, val data: Any?)

    @Suppress("UNCHECKED_CAST")
    class Args<T> : Serializable {
        var title: String? = null
            private set
        lateinit var items: List<Item<T>>
        var buttonText: String? = null
            private set
    }
}
