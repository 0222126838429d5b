/*
 * Callback that removes the given popup fragments, shows the first ClassroomFragment among the
 * candidates and commits, all within the transaction it receives.
 */
package com.dalrivan.speakly.features.classroom.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dalrivan.speakly.features.classroom.view.ClassroomFragment

internal class ClassroomFeatureTabControllerClearPopupFragmentsClosure(
    private val fragments: List<Fragment>,
    private val candidates: List<Any?>
) : ((FragmentTransaction) -> Unit) {

    override fun invoke(transaction: FragmentTransaction) {
        removeFragments(transaction)
    }

    // Removes the popups and shows the first classroom fragment again
    private fun removeFragments(transaction: FragmentTransaction) {
        fragments.forEach {
            transaction.remove(it)
        }
        // With no ClassroomFragment among the candidates, nothing is shown.
        candidates.filterIsInstance<ClassroomFragment>()
            .firstOrNull()?.let { transaction.show(it) }
        // Commits here, so each call needs a transaction that is not yet committed.
        transaction.commit()
    }
}
