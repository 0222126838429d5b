/*
 * Draws a tappable information card whose icon and two texts come from an InfoCardResources value,
 * followed by a divider and a fixed footer line. InfoCard stacks the pieces top to bottom in one
 * column with fixed spacers and forwards any tap on the card to onClick. Each helper is stateless,
 * takes at most a resource id, and reads its own color from LocalSpeaklyColors.current.studyArea.
 */
@file:JvmName("InfoCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.model.InfoCardResources

@Composable
fun InfoCard(
  resources: InfoCardResources,
  onClick: () -> Unit,
) {
  // Padding comes first, so the outer margin stays outside the rounded clip, background and click
  // area. Clipping comes before background and clickable, so both the fill and the press feedback
  // take the 14 dp rounded shape.
  Column(
    modifier = Modifier
      .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
      .fillMaxWidth(1f)
      .clip(RoundedCornerShape(14.dp))
      .background(LocalSpeaklyColors.current.studyArea.icBackground)
      .clickable(onClick = onClick)
  ) {
    // The column has no fixed height, so the card grows with its content. The spacers alone add
    // 134 + 40 + 16 + 24 + 16 + 24 = 254 dp, plus the 94 dp icon circle and the text heights.
    Spacer(modifier = Modifier.height(134.dp))

    InfoCardIcon(iconRes = resources.iconRes)

    Spacer(modifier = Modifier.height(40.dp))

    InfoCardTitle(textRes = resources.text1Res)

    Spacer(modifier = Modifier.height(16.dp))

    InfoCardDescription(textRes = resources.text2Res)

    Spacer(modifier = Modifier.height(24.dp))

    InfoCardDivider()

    Spacer(modifier = Modifier.height(16.dp))

    InfoCardFooter()

    Spacer(modifier = Modifier.height(24.dp))
  }
}

@Composable
fun InfoCardIcon(iconRes: Int) {
  // Padding comes before size, so the 94 dp circle starts 24 dp from the left edge. This lines it
  // up with the 24 dp horizontal padding of the texts. The 48 dp icon is centered inside it.
  Box(
    modifier = Modifier
      .padding(top = 0.dp, start = 24.dp)
      .size(94.dp)
      .clip(CircleShape)
      .background(LocalSpeaklyColors.current.studyArea.icCircle)
  ) {
    Icon(
      painterResource(iconRes),
      contentDescription = null,
      modifier = Modifier
        .size(48.dp)
        .align(Alignment.Center),
      tint = LocalSpeaklyColors.current.studyArea.icIconTint
    )
  }
}

@Composable
fun InfoCardTitle(textRes: Int) {
  // The 35 sp line height gives the 22 sp title extra spacing between lines when it wraps.
  Text(
    text = getString2(textRes),
    fontSize = 22.sp,
    fontFamily = getPrimaryFontFamily(),
    modifier = Modifier
      .padding(horizontal = 24.dp),
    color = LocalSpeaklyColors.current.studyArea.icText1,
    lineHeight = 35.sp
  )
}

@Composable
fun InfoCardDescription(textRes: Int) {
  Text(
    text = getString2(textRes),
    fontSize = 15.sp,
    fontFamily = getSecondaryFontFamily(),
    modifier = Modifier
      .padding(horizontal = 24.dp),
    color = LocalSpeaklyColors.current.studyArea.icText2,
    lineHeight = 20.sp
  )
}

@Composable
fun InfoCardDivider() {
  Box(
    modifier = Modifier
      .padding(horizontal = 24.dp)
      .fillMaxWidth(1f)
      .height(1.dp)
      .background(LocalSpeaklyColors.current.studyArea.icDivider)
  )
}

@Composable
fun InfoCardFooter() {
  // The footer always shows the same string resource, whatever resources the card was given, and
  // it is centered across the full inner width.
  Text(
    text = getString2(R.string.show_this_card),
    textAlign = TextAlign.Center,
    fontSize = 13.sp,
    fontFamily = getSecondaryFontFamily(),
    modifier = Modifier
      .padding(horizontal = 24.dp)
      .fillMaxWidth(),
    color = LocalSpeaklyColors.current.studyArea.icTapToContinueText
  )
}
