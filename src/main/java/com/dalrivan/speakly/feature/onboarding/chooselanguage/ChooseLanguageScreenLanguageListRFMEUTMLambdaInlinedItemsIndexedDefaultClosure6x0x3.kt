/*
 * Draws one row of the language list for a given index as a rounded, bordered, clickable card
 * showing the language's flag and name. The flag comes from the pre-loaded vector map when
 * present, otherwise from the drawable resource. Tapping the card hands the item's langItem to
 * onSelect. Background and border colors come from colors, while the text color is passed in
 * separately.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily

// Helper class for language item content
internal class ChooseLanguageScreenLanguageListRFMEUTMLambdaInlinedItemsIndexedDefaultClosure6x0x3(
    private val items: List<DisplayLangItem>,
    private val icons: Map<Int, ImageVector>,
    private val colors: LanguageSelectionColors,
    private val onSelect: (ChooseLanguageViewModel.LangItem) -> Unit,
    private val textColor: Color
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, since an out-of-range index throws.
        val item = items[index]
        // icons is keyed by the drawable resource id, so a flag that is not yet pre-loaded yields
        // null here.
        val flagVector = icons[item.flagIconRes]
        // The outer padding, outside the card, leaves 16 dp on each side and 12 dp between
        // consecutive cards.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
        ) {
            // Modifier order matters: clip comes before background so the fill is rounded, and
            // clickable comes before the inner padding so the whole card, padding included,
            // responds to taps within the clipped shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.chooseLanguageItemBackground)
                    .border(2.dp, colors.chooseLanguageItemBorder, RoundedCornerShape(12.dp))
                    .clickable { onSelect(item.langItem) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Prefer the pre-loaded vector, fall back to the drawable resource
                if (flagVector != null) {
                    // rememberVectorPainter keeps a painter for this vector across recompositions.
                    Image(
                        painter = rememberVectorPainter(flagVector),
                        contentDescription = "",
                        modifier = Modifier.width(34.dp).height(24.dp).clip(RoundedCornerShape(4.dp))
                    )
                } else {
                    // Same 34 by 24 dp size and 4 dp corners as the vector branch, so the row
                    // keeps its layout whichever source supplies the flag.
                    Image(
                        painter = painterResource(item.flagIconRes),
                        contentDescription = "",
                        modifier = Modifier.width(34.dp).height(24.dp).clip(RoundedCornerShape(4.dp))
                    )
                }
                Spacer(Modifier.width(12.dp))
                val secondaryFontFamily = getSecondaryFontFamily()
                // Uses textColor rather than a value from colors, at 15 sp with a 24 sp line
                // height.
                Text(
                    text = item.name,
                    style = TextStyle(
                        color = textColor,
                        fontSize = 15.sp,
                        fontFamily = secondaryFontFamily,
                        lineHeight = 24.sp
                    )
                )
            }
        }
    }
}
