/*
 * Finds child views in a Snackbar's view by material library id and casts them to TextView,
 * throwing if the view is missing or another type.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.getSnackbarTextView(): TextView = this.view.findViewById<View>(
    R.id.i0
) as TextView

fun Snackbar.getSnackbarActionView(): TextView = this.view.findViewById<View>(
    R.id.j0
) as TextView
