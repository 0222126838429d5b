/*
 * Gives bottom sheet dialog fragments a shared way to hold their layout as a view binding. A
 * subclass passes its binding's inflate function to the constructor. onCreateView calls that
 * function with attachToRoot false and returns the root view. onDestroyView then drops the binding
 * so the destroyed views are not kept.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrivan.speakly.libraries.speaklyView.R

abstract class BaseBottomSheetDialog<VB : ViewBinding>(
        private val inflateFragment: (
                inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
        ) -> VB
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * The binding is only usable between onCreateView and onDestroyView; reading it outside that
     * window throws NullPointerException.
     */
    val binding: VB get() = _binding!!

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = inflateFragment.invoke(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
