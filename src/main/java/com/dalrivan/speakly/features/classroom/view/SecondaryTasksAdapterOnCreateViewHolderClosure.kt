/*
 * Plain RecyclerView view holder that only wraps the given item view.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SecondaryTasksAdapterOnCreateViewHolderClosure(view: View) : RecyclerView.ViewHolder(view) {
}
