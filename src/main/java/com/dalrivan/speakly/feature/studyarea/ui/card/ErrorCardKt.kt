/*
 * Shows the error state of a study card: a tinted error icon, a centered message and a button with
 * a refresh icon that hands its press straight to the caller's onClick. ErrorCard puts a centered,
 * 24 dp padded column inside SharedCardWithContent and stacks ErrorImage, ErrorText and
 * ErrorButton in that order. None of the pieces hold state. Each one reads its colors from
 * LocalSpeaklyColors.current, so they follow whichever theme is current.
 */
@file:JvmName("ErrorCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.R

@Composable
fun ErrorCard(onClick: () -> Unit, width: Float?) {
  SharedCardWithContent {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(24.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      ErrorImage(width)
      Spacer(modifier = Modifier.height(32.dp))
      ErrorText()
      // No spacer comes before the button, so it sits directly under the message. The only fixed
      // gap in the column is the 32 dp one between icon and text.
      ErrorButton(onClick)
    }
  }
}

@Composable
fun ErrorImage(width: Float?) {
  // The icon uses the same errorText color as the message, so the two change together. Its null
  // content description marks it as decorative.
  Icon(painterResource(R.drawable.ic_error), null, Modifier.size(64.dp), tint = LocalSpeaklyColors.current.studyArea.errorCard.errorText)
}

@Composable
fun ErrorText() {
  // Padding comes before widthIn, so the 16 dp margin sits outside the 500 dp cap. On a wide
  // screen the text area is at most 500 dp and the centered text wraps inside it.
  Text(
    text = getString2(R.string.something_went_wrong),
    textAlign = TextAlign.Center,
    fontSize = 13.sp,
    fontFamily = getSecondaryFontFamily(),
    modifier = Modifier
      .padding(horizontal = 16.dp)
      .widthIn(max = 500.dp)
      .fillMaxWidth(),
    color = LocalSpeaklyColors.current.studyArea.errorCard.errorText
  )
}

@Composable
fun ErrorButton(onClick: () -> Unit) {
  // Only the container color is themed. The content colors are transparent, so the icon and label
  // below set Color.White themselves instead of inheriting it.
  Button(
    onClick = onClick,
    shape = RoundedCornerShape(10.dp),
    colors = ButtonColors(
      containerColor = LocalSpeaklyColors.current.studyArea.errorCard.buttonBackground,
      contentColor = Color.Transparent,
      disabledContainerColor = Color.Transparent,
      disabledContentColor = Color.Transparent
    )
  ) {
    // width(IntrinsicSize.Max) sizes the row to the sum of its children's widest intrinsic widths.
    // When space allows, this gives the label its full one-line width next to the icon and the 10
    // dp spacer.
    Row(
      modifier = Modifier
        .padding(vertical = 12.dp, horizontal = 20.dp)
        .width(IntrinsicSize.Max),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        imageVector = Icons.Default.Refresh,
        contentDescription = null,
        tint = Color.White
      )
      Spacer(modifier = Modifier.width(10.dp))
      Text(
        text = stringResource(id = R.string.go_to_home),
        fontSize = 15.sp,
        textAlign = TextAlign.Center,
        fontFamily = getPrimaryFontFamily(),
        color = Color.White
      )
    }
  }
}
