/*
 * Parcelable tally of positive, negative and neutral ratings, either given directly or copied from
 * the remote NKbRatingsCount model.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import com.synevik.library.repository.models.remote.knowledge_base.NKbRatingsCount
import kotlinx.parcelize.Parcelize

@Parcelize
class KbRatingsCount(
    val positiveCount: Int,
    val negativeCount: Int,
    val neutralCount: Int
) : Parcelable {
    /**
     * Maps great to positive, poor to negative and average to neutral.
     */
    constructor(
        nKbRatingsCount: NKbRatingsCount
    ) : this(
        positiveCount = nKbRatingsCount.great,
        negativeCount = nKbRatingsCount.poor,
        neutralCount = nKbRatingsCount.average
    )
}
