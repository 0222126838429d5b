package com.dalrivan.speakly.libraries.speaklyCore

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/**
 * For the old drawer (DrawerActivity): runs [block] on a new
 * transaction of the activity's fragment manager; the block commits it.
 */
fun FragmentActivity.inTransaction(block: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction().block()
}
