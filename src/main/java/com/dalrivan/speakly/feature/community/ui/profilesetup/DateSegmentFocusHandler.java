/*
 * Selects a birthday segment and prepares the text field for editing it. The segment goes into
 * selectedSegment and the field value is rebuilt from that segment's current text. Focus is then
 * requested and the keyboard shown. The rebuilt value is what BirthdayTextChangeHandler inspects
 * on the next edit.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ObjectHelpers;

public final class DateSegmentFocusHandler implements Function1 {
   public final FocusRequester focusRequester;
   public final SoftwareKeyboardController keyboardController;
   public final CommunityProfileSetupViewModel.BirthdayUiState uiState;
   public final MutableState selectedSegment;
   public final MutableState fieldValue;

   public DateSegmentFocusHandler(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, CommunityProfileSetupViewModel.BirthdayUiState uiState, MutableState selectedSegment, MutableState fieldValue) {
      this.focusRequester = focusRequester;
      this.keyboardController = keyboardController;
      this.uiState = uiState;
      this.selectedSegment = selectedSegment;
      this.fieldValue = fieldValue;
   }

   @Override
   public final Object invoke(Object o) {
      DateSegment segment = (DateSegment)o;
      String segmentText = CommunityProfileSetupScreenKt.segmentValue(this.uiState, segment);
      this.selectedSegment.setValue(segment);
      // A zero-width space prefix lets a backspace on an empty segment be detected.
      TextFieldValue value = new TextFieldValue(4, ObjectHelpers.concat("\u200b", segmentText), TextRangeKt.a(1, segmentText.length() + 1));
      this.fieldValue.setValue(value);
      FocusRequester.a(this.focusRequester);
      SoftwareKeyboardController controller = this.keyboardController;
      // With no keyboard controller the field is still focused; only the keyboard is not shown.
      if (controller != null) {
         controller.show();
      }

      return Unit.INSTANCE;
   }
}
