/*
 * Draws a footer that counts down the time left as days, hours and minutes. remainingTimeFooter
 * stacks a title over a row of three timeUnit columns split by colonSeparator. Each timeUnit
 * clamps its number to 0..99 and turns it into two digit characters, and timeDigit draws each one
 * in its own pill. The four top-level colours are shared by these composables, so changing one
 * restyles every place that uses it.
 */
package com.dalrivan.speakly.feature.leagues.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.getNonaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.leagues.TimeRemaining

// --------------------------------------------------------------------------
// Sheet
// --------------------------------------------------------------------------
val sheetBackground = Color(0xFFE6F8F4)
/**
 * Fill behind each digit pill drawn by timeDigit.
 */
val pillBackground  = Color(0xFFC2EDE4)
/**
 * Colour of the colons drawn by colonSeparator.
 */
val separatorColor  = Color(0xFF91DFCE)
/**
 * Shared by the title, the unit labels and the digits.
 */
val textColor       = Color(0xFF006750)

/**
 * Draws one character centred in a rounded pill; timeUnit calls it twice per unit, once for the
 * tens digit and once for the ones digit.
 */
@Composable
fun timeDigit(digit: Char) {
    Box(
        Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(pillBackground)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = digit.toString(),
            fontFamily = getNonaryFontFamily(),
            fontWeight = FontWeight.ExtraBold,
            fontSize = 15.sp,
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun remainingTimeFooter(remaining: TimeRemaining) {
    // Shrinks by the navigation bar inset, but never below 30dp.
    val bottomInset = (
            35.dp - WindowInsets.navigationBars.asPaddingValues()
        .calculateBottomPadding()
        ).coerceAtLeast(30.dp)
    // With no navigation bar the bottom padding is 35dp; a 3dp bar gives 32dp, and an 8dp bar
    // gives 27dp, which is raised to 30dp.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(sheetBackground, RectangleShape)
            .padding(
                start = 28.dp, end = 28.dp,
                top = 12.dp, bottom = bottomInset,
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(getString2(R.string.time_remaining), fontFamily = primaryFontFamily, fontSize = 13.sp, color = textColor, letterSpacing = zeroSp())
        // SpaceBetween spreads the three units and two colons across the full width. Their order
        // is days, hours, minutes.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            timeUnit(R.string.days,  remaining.days)
            colonSeparator()
            timeUnit(R.string.hours,  remaining.hours)
            colonSeparator()
            timeUnit(R.string.minutes,  remaining.minutes)
        }
    }
}

/**
 * The box has a fixed size of 6dp by 45dp, so every colon takes the same space in the SpaceBetween
 * row; the colon is drawn 8dp below the top of the box.
 */
@Composable
fun colonSeparator() {
    Box(
        Modifier.width(6.dp).height(45.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Text(
            ":",
            modifier = Modifier.padding(top = 8.dp),
            fontFamily = primaryFontFamily,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            color = separatorColor,
        )
    }
}

/**
 * label is a string resource id, resolved with getString2 and shown under the two digits.
 */
@Composable
fun timeUnit(label: Int, value: Long) {
    // Clamping keeps the value to exactly two digits: 125 shows as 99 and -3 shows as 00.
    val clamped = value.coerceIn(0, 99).toInt()
    // Adding the digit to the code of '0' gives its character; for 42 this gives '4' and the ones
    // step below gives '2', and for 7 it gives '0' then '7'.
    val ten = (clamped / 10 + '0'.code).toChar()
    val unit = (clamped % 10 + '0'.code).toChar()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            timeDigit(ten)
            timeDigit(unit)
        }
        Text(getString2(label), fontFamily = primaryFontFamily, fontSize = 11.sp, letterSpacing = 0.5.sp, textAlign = TextAlign.Center, color = textColor)
    }
}
