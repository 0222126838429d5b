/*
 * A singleton function object that inflates FragmentWordBankBinding from the given inflater,
 * parent and attach flag, so callers can pass the inflation step as a value.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dalrivan.speakly.features.wordbank.view.databinding.FragmentWordBankBinding

object WordBankFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWordBankBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ) = FragmentWordBankBinding.inflate(layoutInflater, container, attach)
}
