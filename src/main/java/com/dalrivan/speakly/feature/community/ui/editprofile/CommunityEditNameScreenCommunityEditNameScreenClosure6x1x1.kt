/*
 * Decorates the name text field by layering a hint-colored placeholder beneath the editable text
 * while the field holds no characters.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.HintTextColor
import com.dalrivan.speakly.feature.community.R

/**
 * TextFieldDecorator for name field with placeholder support.
 */
internal class CommunityEditNameScreenCommunityEditNameScreenClosure6x1x1(
  private val state: TextFieldState,
  private val textStyle: TextStyle
) : TextFieldDecorator {
  @Composable
  override fun Decoration(innerTextField: @Composable (() -> Unit)) {
    Box(contentAlignment = Alignment.TopStart) {
      // Reading state.text here is checked again on each recomposition, so the placeholder appears
      // or disappears as the text becomes empty or non-empty.
      if (state.text.isEmpty()) {
        Text(
          text = getString(R.string.community_edit_name_placeholder),
          style = textStyle.copy(color = HintTextColor)
        )
      }
      // Placed after the placeholder so that, in the top-start aligned box, the cursor and typed
      // text draw over the hint.
      innerTextField()
    }
  }
}
