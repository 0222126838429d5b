/*
 * Builds the styled position text for the two achievement fragments. The chapter's 1-based index
 * and the chapter count are formatted into a string resource. That text is split at its {{ and }}
 * markers, the middle chunk gets the highlight font while the chunks around it keep the regular
 * font, and the chunks are joined into one spannable.
 */
package com.dalrivan.speakly.features.classroom.view

import android.text.SpannableStringBuilder
import com.dalrivan.speakly.libraries.speaklyView.functions.localizedString as resString
import com.dalrivan.speakly.libraries.speaklyView.utils.text.styleText
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR

/**
 * Requires viewModel.levelChapters to be non-null, or the !! throws; a chapter missing from that
 * list gives indexOf -1, so the position shows 0. Text like "a {{b}} c" splits into "a ", "b", "
 * c", and any chunk past the third becomes empty.
 */
fun AchievementLSFragment.formatLsProgress(): CharSequence {
    val totalAmountValue =
        viewModel.levelChapters!!.indexOf(viewModel.chapter) + 1
    val totalAmountTotal = viewModel.levelChapters!!.size
    return resString(
        ViewR.string.achievements_ls_position,
        totalAmountValue,
        totalAmountTotal,
    ).split(
        "{{",
        "}}"
    ).mapIndexed { index, text ->
        when (index) {
            0 -> text.styleText(
                typeface = ViewR.font.regular
            )

            1 -> text.styleText(
                typeface = ViewR.font.highlight
            )

            2 -> text.styleText(
                typeface = ViewR.font.regular
            )

            else -> ""
        }
    }.fold(SpannableStringBuilder()) { acc, chunk ->
        acc.append(chunk)
    }
}

/**
 * Same steps as formatLsProgress, formatted from the achievements_le_position resource instead.
 */
fun AchievementLEFragment.formatLeProgress(): CharSequence {
    val totalAmountValue =
        viewModel.levelChapters!!.indexOf(viewModel.chapter) + 1
    val totalAmountTotal = viewModel.levelChapters!!.size
    return resString(
        ViewR.string.achievements_le_position,
        totalAmountValue,
        totalAmountTotal,
    ).split(
        "{{",
        "}}"
    ).mapIndexed { index, text ->
        when (index) {
            0 -> text.styleText(
                typeface = ViewR.font.regular
            )

            1 -> text.styleText(
                typeface = ViewR.font.highlight
            )

            2 -> text.styleText(
                typeface = ViewR.font.regular
            )

            else -> ""
        }
    }.fold(SpannableStringBuilder()) { acc, chunk ->
        acc.append(chunk)
    }
}
