/*
 * Draws a full-screen registration prompt with Jetpack Compose: a dimmed backdrop that centres a
 * rounded card holding a banner, a title, four benefit rows, a sign-in button and a register-later
 * button. SoftNudgesDialog chooses its banner and title from the variant, builds the card and
 * hands each benefit row to SoftNudgeItem, and both read colours from the same softNudges palette
 * of localSpeaklyColors. The dialog keeps no state of its own: the caller decides when to show it
 * and gets taps through onRegisterClick and onDismiss, so hiding it after either callback is the
 * caller's job.
 */
package com.dalrivan.speakly.core.speaklyui.shared.softnudges

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.R as CoreR
import com.dalrivan.speakly.R.string.commons_sign_in
import com.dalrivan.speakly.R.string.soft_nudge_register_benefit1
import com.dalrivan.speakly.R.string.soft_nudge_register_benefit2
import com.dalrivan.speakly.R.string.soft_nudge_register_benefit3
import com.dalrivan.speakly.R.string.soft_nudge_register_benefit4
import com.dalrivan.speakly.R.string.soft_nudge_register_later
import com.dalrivan.speakly.R.string.soft_nudge_register_title
import com.dalrivan.speakly.R.string.soft_nudge_register_title_srs
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * Public top-level shapes: the large radius rounds the card and the small one rounds the sign-in
 * button.
 */
val largeCornerShape = RoundedCornerShape(25.dp)
val smallCornerShape = RoundedCornerShape(10.dp)
/**
 * Has the same 10.dp radius as smallCornerShape and clips the 32.dp close button.
 */
val iconCornerShape = RoundedCornerShape(10.dp)

/**
 * Draws one benefit row: a 40.dp image, a 16.dp gap, then the text. The image has no content
 * description, so accessibility services read only the text. Both arguments must be valid resource
 * ids.
 */
@Composable
fun SoftNudgeItem(
    @DrawableRes icon: Int,
    @StringRes description: Int,
) {
    val softNudgesColors = localSpeaklyColors.current.softNudges
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = getString2(id = description),
            color = softNudgesColors.benefitText,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
        )
    }
}

@Composable
fun SoftNudgesDialog(
    variant: SoftNudgeVariant = SoftNudgeVariant.Default,
    onRegisterClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val softNudgesColors = localSpeaklyColors.current.softNudges
    // Only Default gets the standard banner and title, and every other variant falls to else and
    // gets the srs pair. A newly added variant would therefore show the srs assets unless it gets
    // its own branch.
    val (bannerImage: Int, bannerTitle: Int) = when(variant){
        SoftNudgeVariant.Default -> Pair(CoreR.drawable.soft_nudge_banner, soft_nudge_register_title)
        else -> Pair(CoreR.drawable.soft_nudge_banner_srs, soft_nudge_register_title_srs)
    }
    // The scrim has no click callback, so tapping outside the card does nothing. The dialog closes
    // only through the close button or the later button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(softNudgesColors.scrimBackground)
            .clickable(enabled = false, onClick = {}),
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before clip and background, so the 12.dp margin stays outside the rounded,
        // coloured card. Reordering them would colour the margin as well.
        Column(
            modifier = Modifier
                .padding(12.dp)
                .clip(largeCornerShape)
                .background(softNudgesColors.cardBackground)
                .clickable(enabled = false, onClick = {}),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Stacks the banner and the close button. The close button overrides the TopStart
            // default with its own TopEnd alignment.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ){
                // FillWidth scales the banner to the card's width and keeps its aspect ratio, so
                // its height follows the image.
                Image(
                    painter = painterResource(id = bannerImage),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // Padding before size insets the 32.dp button by 16.dp from the banner's corner.
                // Clip comes before background and clickable, so both the fill and the touch
                // ripple stay rounded.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .size(32.dp)
                        .clip(iconCornerShape)
                        .background(softNudgesColors.closeButtonBackground)
                        .clickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ){
                    // A 14.dp glyph centred in the 32.dp box.
                    Icon(
                        painter = painterResource(id = com.dalrivan.speakly.R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = softNudgesColors.closeButtonIconTint,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = getString2(id = bannerTitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = softNudgesColors.titleText,
                fontSize = 22.sp,
                fontFamily = getPrimaryFontFamily(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The four benefit rows come in a fixed order, 16.dp apart.
            SoftNudgeItem(
                icon = CoreR.drawable.ic_kids_studies,
                description = soft_nudge_register_benefit1,
            )
            Spacer(modifier = Modifier.height(16.dp))
            SoftNudgeItem(
                icon = CoreR.drawable.ic_cloud_off,
                description = soft_nudge_register_benefit2,
            )
            Spacer(modifier = Modifier.height(16.dp))
            SoftNudgeItem(
                icon = CoreR.drawable.ic_devices,
                description = soft_nudge_register_benefit3,
            )
            Spacer(modifier = Modifier.height(16.dp))
            SoftNudgeItem(
                icon = CoreR.drawable.ic_phonelink_setup,
                description = soft_nudge_register_benefit4,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Height is set before the horizontal padding, so the padding narrows the button
            // without shrinking it. Clip, background and clickable come after the padding, so the
            // 16.dp side margins are neither coloured nor tappable.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp)
                    .clip(smallCornerShape)
                    .background(softNudgesColors.registerButtonBackground)
                    .clickable(onClick = onRegisterClick),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = getString2(id = commons_sign_in),
                    color = softNudgesColors.registerButtonText,
                    fontSize = 15.sp,
                    fontFamily = getPrimaryFontFamily(),
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Built like the sign-in button but with no background. It calls the same onDismiss as
            // the close button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center
            ){
                Text(
                    text = getString2(id = soft_nudge_register_later),
                    color = softNudgesColors.registerLaterText,
                    fontSize = 15.sp,
                    fontFamily = getPrimaryFontFamily(),
                )
            }
            // Leaves space below the later button at the bottom of the card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
