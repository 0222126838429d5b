/*
 * Turns a rating stored in the message's tech data into a localized label and puts it into the
 * rating-changed text.
 */
package com.synevik.library.repository.models.mappers.messages.tech

import android.content.Context
import com.synevik.library.R
import com.synevik.library.ui.models.messages.MessageModel

class HcSetRatingFormatter(private val context: Context, private val message: MessageModel) : HcTechMessageFormatter() {

    override fun format(): CharSequence {
        // A missing rating becomes 0, which matches no branch and is shown as "0".
        val rating = message.tech?.rating ?: 0
        // A missing rating type defaults to 3, which selects the 1..3 scale.
        val ratingType = message.tech?.ratingType ?: 3
        // Rating type 5 rates on a 10..50 scale, the others on 1..3
        val result = if (ratingType == 5) {
            // Only exact multiples of ten get a label. For example, type 5 with rating 30 gives
            // the "ok" label, and 35 is shown as "35".
            when (rating) {
                40 -> context.getString(R.string.hc_rating_good)
                10 -> context.getString(R.string.hc_rating_bad)
                30 -> context.getString(R.string.hc_rating_ok)
                20 -> context.getString(R.string.hc_rating_not_good)
                50 -> context.getString(R.string.hc_rating_great)
                else -> rating.toString()
            }
        } else {
            // The same number means something else here: rating 3 is the "great" label, while
            // under type 5 rating 3 would print as "3".
            when (rating) {
                1 -> context.getString(R.string.hc_rating_not_good)
                2 -> context.getString(R.string.hc_rating_ok)
                3 -> context.getString(R.string.hc_rating_great)
                else -> rating.toString()
            }
        }
        return context.getString(R.string.hc_chat_rating_changed, result)
    }

}
