/*
 * A singleton factory that builds a new WordBankFragment on each call.
 */
package com.dalrivan.speakly.features.wordbank.view

internal object WordBankFragmentCreator : () -> WordBankFragment {
    override fun invoke(): WordBankFragment {
        return WordBankFragment()
    }
}
