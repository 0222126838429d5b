package com.dalrivan.speakly.features.classroom.view

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentStoreOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    //region Override Methods.
    override fun invoke(): Fragment {
        return fragment
    }
    //endregion Override Methods.
}
