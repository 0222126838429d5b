/*
 * Draws a rounded card with a localized heading and one tappable row for each
 * OtherProductsResources entry. Each row shows an icon, a subtitle and a forward arrow, and thin
 * dividers separate the rows. A tap passes the row's title string, which is not the subtitle
 * shown, to onProductClick. For OnlineTutor that title is drawn at random from a string array, and
 * every other entry uses one localized string. All colors come from the theme's otherProducts
 * palette.
 */
@file:JvmName("OtherProductsSectionKt")
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.resources.OtherProductsResources
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
fun OtherProductsSection(
    onProductClick: (String) -> Unit
) {
    val colors = localSpeaklyColors.current.otherProducts

    // Padding comes before clip and background, so the 16dp side margin stays outside the rounded
    // colored area.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(color = colors.background)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Title
        Text(
            text = localizedString(R.string.try_our_other_products),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colors.title,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 18.sp
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Product Items
        OtherProductsResources.entries.forEachIndexed { index, child ->
            val appUtils = when (child) {
                OtherProductsResources.OnlineTutor -> {
                    // The pick is not remembered, so a new random title is chosen each time this
                    // code runs again, and the click handler uses the latest pick. The array must
                    // not be empty, because random() throws on an empty array.
                    LocalResources.current.getStringArray(child.titleRes).random()
                }

                else -> {
                    // For every entry except OnlineTutor, titleRes is read as a single string
                    // resource.
                    localizedString(child.titleRes)
                }
            }
            Column {
                // Rows are at least 56dp tall. Clip comes before clickable, so the touch ripple
                // stays inside the 16dp rounded corners.
                Row(
                    modifier = Modifier
                        .heightIn(min = 56.dp)
                        .padding(horizontal = 8.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onProductClick(appUtils) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(8.dp))

                    // Icon

                    Image(
                        painter = painterResource(id = child.icon),
                        contentDescription = null,
                        modifier = Modifier
                            .width(64.dp)
                            .height(40.dp)
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // Text
                    Text(
                        text = localizedString(child.subTitleRes),
                        modifier = Modifier.weight(1f),
                        color = colors.itemText,
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 15.sp,
                        lineHeight = 17.sp
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // Arrow
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_forward),
                        contentDescription = null,
                        tint = colors.itemArrowTint
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                }

                // A divider follows every row except the last. With three entries, for example,
                // only indices 0 and 1 get one.
                if (index < OtherProductsResources.entries.size - 1) {
                    Box(
                        modifier = Modifier
                            .padding(start = 96.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colors.divider)

                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}
