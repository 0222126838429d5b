/*
 * Grid span callback whose every call throws NullPointerException, ignoring both the scope and the
 * index it is given.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x3 :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Unreachable.
        throw NullPointerException()
    }
}
