/*
 * Draws one row of the interface-language list. The row shows a flag, the language's endonym and,
 * for the current language, a check icon. Tapping anywhere on the row reports that language to the
 * view model. The check mark depends only on data.currentBlang, so after a tap it moves only once
 * a new LocalizedBlangsData reaches the list. A thin divider follows every row except the last,
 * and it starts where the text column begins.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.onboarding.R
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel.LocalizedBlangsData

/**
 * Row of the language list: flag, localized name and a check mark on the current language.
 */
class ChooseInterfaceLanguageScreenBlangListLambdaInlinedItemsIndexedDefaultClosure1x0x3(
    val items: List<DisplayBlang>,
    val viewModel: ChooseInterfaceLanguageViewModel,
    val displayBlangs: List<DisplayBlang>,
    val dividerColor: Color,
    val textColor: Color,
    val data: LocalizedBlangsData,
    val iconChecked: Color
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list's count, which is the size of this same list, so it
        // is always within range.
        val blang = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(46.dp)
                .clickable {
                    // The raw language object is passed, not the DisplayBlang wrapper.
                    viewModel.onLangSelected(blang.localizedBlang.blang)
                }
        ) {
            Spacer(Modifier.width(16.dp))
            Image(
                painter = painterResource(id = blang.flagResId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .width(48.dp)
                    .height(34.dp)
            )
            Spacer(Modifier.width(16.dp))
            // With weight 1f and fill, the name takes all the width left after the flag and the
            // trailing part, so long names do not shift the check column.
            Text(
                text = blang.localizedBlang.endonym,
                modifier = Modifier
                    .weight(1f, true)
                    .align(Alignment.CenterVertically),
                style = TextStyle(
                    color = textColor,
                    fontSize = 15.sp,
                    fontFamily = getSecondaryFontFamily()
                )
            )
            Spacer(Modifier.width(16.dp))

            // Both branches take the same trailing width. A checked row uses 24 dp of icon plus 16
            // dp of spacer, which is 40 dp, and an unchecked row uses a 40 dp spacer. The text
            // width is therefore the same in every row.
            if (blang.localizedBlang.blang.id == data.currentBlang.id) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(24.dp),
                    tint = iconChecked
                )
                Spacer(Modifier.width(16.dp))
            } else {
                Spacer(modifier = Modifier.width(40.dp))
            }
        }
        // No divider after the last row
        if (index < displayBlangs.lastIndex) {
            // The start inset of 80 dp is 16 + 48 + 16, the leading spacer, flag and gap, so the
            // line begins under the text. With 5 rows, lastIndex is 4 and dividers appear after
            // rows 0 to 3.
            Divider(
                modifier = Modifier.padding(start = 80.dp, end = 16.dp),
                thickness = 1.dp,
                color = dividerColor
            )
        }
    }
}
