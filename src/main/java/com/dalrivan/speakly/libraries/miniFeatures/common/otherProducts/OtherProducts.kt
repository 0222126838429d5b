/*
 * Four fixed extra products, each pairing a string resource for its text with a drawable resource
 * for its image; entry order matters to the adapter.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.otherProducts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dalrivan.speakly.libraries.speaklyView.R

enum class OtherProducts(@StringRes val textRes: Int, @DrawableRes val imageRes: Int) {
    OnlineTutor(R.string.o6, R.drawable.Z1),
    JobPerk(R.string.l6, R.drawable.X1),
    GetMerch(R.string.k6, R.drawable.W1),
    JoinCommunity(R.string.m6, R.drawable.k2)
}
