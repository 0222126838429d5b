/*
 * Immutable pair of a RecyclerView scroll listener and an adapter data observer.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.recyclerview.widget.RecyclerView

class RVScrollListener(val scrollListener: RecyclerView.OnScrollListener, val dataObserver: RecyclerView.AdapterDataObserver)
