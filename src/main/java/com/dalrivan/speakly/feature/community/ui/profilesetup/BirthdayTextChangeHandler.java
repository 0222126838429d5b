/*
 * Turns each edit of the single birthday text field into edits of the day, month or year segment.
 * Digits from the new text go through dispatchSegmentInput to the matching onDayEdited,
 * onMonthEdited or onYearEdited callback. selectSegment then decides which segment and text the
 * field shows next. The code relies on DateSegmentFocusHandler having put a zero-width space in
 * front of the segment's text, because the branch taken depends on whether that prefix survived
 * the edit.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BirthdayTextChangeHandler implements Function1 {
   public final MutableState segmentState;
   /**
    * A snapshot captured at construction. Every segmentValue lookup in invoke reads this object,
    * so values dispatched earlier in the same call are not seen.
    */
   public final CommunityProfileSetupViewModel.BirthdayUiState uiState;
   public final Function1 onDayEdited;
   public final Function1 onMonthEdited;
   public final Function1 onYearEdited;
   public final MutableState textState;

   public BirthdayTextChangeHandler(MutableState segmentState, CommunityProfileSetupViewModel.BirthdayUiState uiState, Function1 onDayEdited, Function1 onMonthEdited, Function1 onYearEdited, MutableState textState) {
      this.segmentState = segmentState;
      this.uiState = uiState;
      this.onDayEdited = onDayEdited;
      this.onMonthEdited = onMonthEdited;
      this.onYearEdited = onYearEdited;
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object o) {
      TextFieldValue value = (TextFieldValue)o;
      DateSegment currentSegment = (DateSegment)this.segmentState.getValue();
      // This is read before any dispatch, so it is the selected segment's value as it was before
      // this edit; only the backspace branch uses it.
      String currentValue = CommunityProfileSetupScreenKt.segmentValue(this.uiState, currentSegment);
      AnnotatedString annotated = value.a;
      String text = annotated.e;
      // The field keeps a leading zero-width space; once it is gone, a backspace hit an empty segment.
      if (StringsKt.N(text, "\u200b", false)) {
         DateSegment segment = (DateSegment)this.segmentState.getValue();
         // Keeps only digit characters, which drops the zero-width prefix and anything else typed
         // or pasted.
         StringBuilder digits = new StringBuilder();
         int length = text.length();
         for (int index = 0; index < length; index++) {
            char character = text.charAt(index);
            if (Character.isDigit(character)) {
               digits.append(character);
            }
         }

         String remaining = CommunityProfileSetupScreenKt.padDateSegment(segment, digits.toString());
         byte maxDigits;
         String segmentText;
         DateSegment next;
         // Spills extra digits over into the following empty segments.
         while (true) {
            maxDigits = segment.maxDigits;
            segmentText = StringsKt.X(maxDigits, remaining);
            CommunityProfileSetupScreenKt.dispatchSegmentInput(this.onDayEdited, this.onMonthEdited, this.onYearEdited, segment, segmentText);
            String overflow = StringsKt.l(maxDigits, remaining);
            EnumEntries entries = DateSegment.ENTRIES;
            next = (DateSegment)CollectionsKt.B(segment.ordinal() + 1, entries);
            // The loop stops when nothing is left over, when no segment follows, or when the
            // following segment already has a value, so spilled digits never overwrite an existing
            // entry; any leftover at that point is dropped.
            if (overflow.length() <= 0 || next == null || CommunityProfileSetupScreenKt.segmentValue(this.uiState, next).length() != 0) {
               break;
            }

            remaining = CommunityProfileSetupScreenKt.padDateSegment(next, overflow);
            segment = next;
         }

         // Selection moves on only if the last written segment got exactly maxDigits characters
         // and another segment follows; for example, with maxDigits 2, a second digit advances and
         // a single digit keeps the selection where it is.
         if (segmentText.length() == maxDigits && next != null) {
            CommunityProfileSetupScreenKt.selectSegment(this.segmentState, this.textState, next, CommunityProfileSetupScreenKt.segmentValue(this.uiState, next));
         } else {
            CommunityProfileSetupScreenKt.selectSegment(this.segmentState, this.textState, segment, segmentText);
         }
      } else {
         DateSegment segment = (DateSegment)this.segmentState.getValue();
         EnumEntries entries = DateSegment.ENTRIES;
         DateSegment previous = (DateSegment)CollectionsKt.B(segment.ordinal() - 1, entries);
         // A backspace on an empty segment edits the previous segment instead. On the first
         // segment there is no previous one, so the else path runs with whatever digits remain.
         if (currentValue.length() == 0 && previous != null) {
            String previousValue = CommunityProfileSetupScreenKt.segmentValue(this.uiState, previous);
            // lastIndex is one less than the previous value's length and is floored at zero for an
            // empty value; for example, "12" passes 1.
            int lastIndex = previousValue.length() - 1;
            String shortened = StringsKt.X(lastIndex >= 0 ? lastIndex : 0, previousValue);
            CommunityProfileSetupScreenKt.dispatchSegmentInput(this.onDayEdited, this.onMonthEdited, this.onYearEdited, previous, shortened);
            CommunityProfileSetupScreenKt.selectSegment(this.segmentState, this.textState, previous, shortened);
         } else {
            StringBuilder digits = new StringBuilder();
            int length = text.length();
            for (int index = 0; index < length; index++) {
               char character = text.charAt(index);
               if (Character.isDigit(character)) {
                  digits.append(character);
               }
            }

            String digitText = digits.toString();
            // Unlike the prefixed path, no digits spill into other segments here; only the
            // selected segment is dispatched and selected.
            String segmentText = StringsKt.X(((DateSegment)this.segmentState.getValue()).maxDigits, digitText);
            CommunityProfileSetupScreenKt.dispatchSegmentInput(this.onDayEdited, this.onMonthEdited, this.onYearEdited, (DateSegment)this.segmentState.getValue(), segmentText);
            CommunityProfileSetupScreenKt.selectSegment(this.segmentState, this.textState, (DateSegment)this.segmentState.getValue(), segmentText);
         }
      }

      return Unit.INSTANCE;
   }
}
