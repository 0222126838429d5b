package com.dalrivan.speakly.libraries.speaklyCore

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

/**
 * Written from its caller (the older version's drawer, DrawerActivity): runs [block] on a new
 * transaction of the activity's fragment manager; the block commits it.
 */
fun FragmentActivity.inTransaction(block: FragmentTransaction.() -> Unit) {
    supportFragmentManager.beginTransaction().block()
}
