/*
 * Renders a tracking-consent dialog in Compose: TrackingConsentDialog shows it through
 * SpeaklyDialog while enabled is true, and TrackingConsentContent lays out a title, a description
 * and two right-aligned text buttons. Neither function holds state. The callbacks pass straight
 * through, and onDismiss serves both the negative button and the dialog's own dismissal, so the
 * caller gets the same call for either.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import com.dalrivan.speakly.feature.onboarding.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
fun TrackingConsentDialog(
    enabled: Boolean,
    onConfirm: () -> Unit, 
    onDismiss: () -> Unit
) {
    // Visibility follows enabled alone, and nothing here changes it, so hiding the dialog after a
    // choice depends on the caller updating its own state.
    SpeaklyDialog(
        visible = enabled,
        onDismiss = onDismiss,
    ) {
        TrackingConsentContent(
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}
@Composable
fun TrackingConsentContent(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Column {
        // Vertical spacing runs 24dp above the title, 16dp below it, 12dp above the buttons and
        // 12dp at the bottom.
        Spacer(modifier = Modifier.height(24.dp))
        
        // Title
        Text(
            text = getString2(R.string.personalize_experience),
            color = localSpeaklyColors.current.general.dialogTitle,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 18.sp,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        
        // Below, double newlines in the description are collapsed to single ones, so its
        // paragraphs sit one 18sp line apart instead of having a blank line between them.
        Spacer(modifier = Modifier.height(16.dp))
        
        // Description
        Text(
            text = getString2(R.string.tracking_consent_description).replace("\n\n", "\n"),
            color = localSpeaklyColors.current.general.dialogMessage,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 14.sp,
            lineHeight = 18.sp,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        
        Spacer(modifier = Modifier.height(12.dp))  
        
        // Buttons
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
        ) {
            // This weighted spacer takes all leftover row width, which pushes both buttons against
            // the right edge.
            Spacer(modifier = Modifier.weight(1f, fill = true))
            
            // Clipping before clickable keeps the ripple inside the 10dp rounded corners, and
            // padding after clickable widens the label's tappable area instead of shrinking it.
            Box(
                modifier = Modifier
                    .height(42.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onDismiss() }
                    .padding(horizontal = 12.dp)
            ) {
                // Labels are uppercased in code, so the string resources can stay in normal case.
                Text(
                    text = getString2(R.string.neg_consent_button).uppercase(),
                    color = localSpeaklyColors.current.general.dialogNegativeButton,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.Center),
                    lineHeight = 17.sp
                )
            }
            
            // A 12dp gap separates the buttons, with the confirming one placed rightmost.
            Spacer(modifier = Modifier.width(12.dp))
            
            Box(
                modifier = Modifier
                    .height(42.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onConfirm() }
                    .padding(horizontal = 12.dp)
            ) {
                Text(
                    text = getString2(R.string.pos_consent_button).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = localSpeaklyColors.current.general.dialogPositiveButton,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }
        }
        
        // Bottom padding
        Spacer(modifier = Modifier.height(12.dp))
    }
}
