/*
 * Draws the free-versus-premium comparison table on the paywall: a header row with two fixed 100dp
 * column titles, one row per feature, and a footnote, all inside one rounded card. Each feature
 * row puts the name in a flexible left cell. In each of the two fixed columns it shows one of two
 * drawables, picked by availableInFree or availableInPremium. A feature that carries a description
 * has a tappable name. The tap reports the description text, the name's Y position in root
 * coordinates and its height as a Triple, and the caller turns these into a tooltip placed by the
 * name. A feature without a description renders as plain text.
 */
package com.dalrivan.speakly.feature.paywall.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.paywall.model.FreemiumFeature

/**
 * Renders one feature name. The modifier goes on a wrapping Box when the feature has a description
 * and directly on the Text otherwise, and onFeatureClick is only wired in the first case.
 */
@Composable
private fun FreemiumFeatureRow(
    feature: FreemiumFeature,
    modifier: Modifier,
    color: Color,
    onFeatureClick: (Triple<String, Float, Float>) -> Unit
) {
    val hintColor = localSpeaklyColors.current.paywall.featureHintUnderline
    val nameStyle = TextStyle(
        color = color,
        fontSize = 13.sp,
        fontFamily = getQuinaryFontFamily()
    )
    if (feature.descriptionRes != null) {
        // These remember calls sit inside the branch, so the state exists only while
        // descriptionRes is non-null. onTextLayout fills textLayout, and the draw step reads it to
        // place the underline.
        var textLayout by remember { mutableStateOf<TextLayoutResult?>(null) }
        // anchorY and anchorHeight are refreshed on every layout pass, so a click always reports
        // the name's latest root position. For example, a name at y = 640px with height 36px
        // yields Triple(description, 640f, 36f).
        var anchorY by remember { mutableFloatStateOf(0f) }
        var anchorHeight by remember { mutableFloatStateOf(0f) }
        val description = getString(feature.descriptionRes)
        Box(modifier = modifier) {
            val name = getString(feature.nameRes)
            // A remembered interaction source with indication = null makes the name tappable
            // without a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Text(
                text = name,
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        anchorY = coordinates.positionInRoot().y
                        anchorHeight = coordinates.size.height.toFloat()
                    }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onFeatureClick(Triple(description, anchorY, anchorHeight))
                        }
                    )
                    // Features with a description get a dashed underline as a hint that they can be tapped.
                    .drawBehind {
                        // While textLayout is still null nothing is drawn. Once a layout exists,
                        // each wrapped line gets its own segment, so a name that wraps to two
                        // lines gets two dashed lines, each as wide as its own line.
                        textLayout?.let { layout ->
                            for (line in 0 until layout.lineCount) {
                                // Each segment sits at its line's bottom and runs from the line's
                                // left edge to its right edge. The dash pattern is 4px on and 4px
                                // off in raw pixels, while the stroke width is 1dp converted to
                                // pixels.
                                val y = layout.getLineBottom(line)
                                drawLine(
                                    color = hintColor,
                                    start = Offset(layout.getLineLeft(line), y),
                                    end = Offset(layout.getLineRight(line), y),
                                    strokeWidth = 1.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f))
                                )
                            }
                        }
                    },
                onTextLayout = { textLayout = it },
                style = nameStyle
            )
        }
    } else {
        // Without a description the name is neither clickable nor underlined.
        Text(
            text = getString(feature.nameRes),
            modifier = modifier,
            style = nameStyle
        )
    }
}

/**
 * Entry point of the table. Items are drawn in list order, and onItemClick receives the Triple
 * from FreemiumFeatureRow unchanged.
 */
@Composable
fun FreemiumComparisonSection(
    items: List<FreemiumFeature>,
    onItemClick: (Triple<String, Float, Float>) -> Unit
) {
    val colors = localSpeaklyColors.current.paywall
    // The clip comes before background, so the card's tint gets 20dp rounded corners. Padding
    // comes after background, so it insets the rows without shrinking the tinted area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colors.comparisonBackground)
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted empty Box lines the header columns up with the feature rows, whose name
            // cell uses the same weight(1f) and whose two icon cells use the same 100dp width.
            Box(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier.width(100.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = getString(R.string.freemium_comparison_section_7f14077e),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.comparisonFreeHeader,
                        fontSize = 16.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                )
            }
            Box(
                modifier = Modifier.width(100.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = getString(R.string.freemium_comparison_section_7f1402fb),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.comparisonPremiumHeader,
                        fontSize = 16.sp,
                        fontFamily = getPrimaryFontFamily()
                    )
                )
            }
        }
        items.forEachIndexed { index, feature ->
            // Every other row gets a tinted background.
            val rowColor = if (index % 2 == 0) colors.comparisonRowBackground else Color.Transparent
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(rowColor),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The 5dp padding is passed in as the modifier, so it wraps the name's Box or
                    // its plain Text, depending on whether a description exists.
                    FreemiumFeatureRow(
                        feature = feature,
                        modifier = Modifier.padding(5.dp),
                        color = colors.comparisonFeatureText,
                        onFeatureClick = onItemClick
                    )
                }
                Box(
                    modifier = Modifier.width(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The free column picks between the two drawables from availableInFree; the
                    // premium column next to it makes the same choice from availableInPremium.
                    Image(
                        painter = painterResource(if (feature.availableInFree) R.drawable.freemium_comparison_section_7f08014b else R.drawable.freemium_comparison_section_7f0802ff),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Fit
                    )
                }
                Box(
                    modifier = Modifier.width(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(if (feature.availableInPremium) R.drawable.freemium_comparison_section_7f08014b else R.drawable.freemium_comparison_section_7f0802ff),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        // The footnote follows all rows inside the same rounded card.
        Text(
            text = getString(R.string.freemium_comparison_section_7f1402dc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp),
            color = colors.comparisonFootnote,
            fontSize = 13.sp,
            fontFamily = getQuinaryFontFamily(),
            lineHeight = 16.sp
        )
    }
}
