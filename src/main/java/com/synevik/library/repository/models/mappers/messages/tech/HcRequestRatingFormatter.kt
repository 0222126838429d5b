/*
 * Gives the fixed text asking the user for a rating, with no input from the message.
 */
package com.synevik.library.repository.models.mappers.messages.tech

import android.content.Context
import com.synevik.library.R

class HcRequestRatingFormatter(private val context: Context) : HcTechMessageFormatter() {

    override fun format(): CharSequence {
        return context.getString(R.string.hc_request_rating_from_user)
    }
}
