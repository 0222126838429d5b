/*
 * Holds two unrelated actions behind one Function0, chosen by the kind set by whichever
 * constructor was used. Kind 0 turns the crop screen's geometry, zoom scale and pan offset into a
 * CropParams of normalized bounds and hands it to onCropChanged. Kind 1 handles the continue press
 * of the profile setup flow. It checks the input of the current Step, saves it through the view
 * model and moves to the next Step; the birthday step also validates the date and computes the
 * age. The receiver, argument and two state fields hold different things for each kind.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dalrivan.speakly.feature.community.R;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import java.util.Collections;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class ScopedEffectLambda implements Function0 {
   /**
    * 0 selects the crop mapping and 1 the continue action; invoke treats any value other than 0 as
    * the continue action.
    */
   public final byte kind;
   public final Object receiver;
   /**
    * Holds onUnderage for kind 1 and the pan offset state for kind 0, so the casts in invoke must
    * match the constructor that set this field.
    */
   public final Object argument;
   public final MutableState firstState;
   public final MutableState secondState;

   public ScopedEffectLambda(CommunityProfileSetupViewModel model, Function0 onUnderage, MutableState continueState, MutableState stepState) {
      this.kind = 1;
      this.receiver = model;
      this.argument = onUnderage;
      this.firstState = continueState;
      this.secondState = stepState;
   }

   public ScopedEffectLambda(Function1 onCropChanged, MutableState geometryState, MutableState scaleState, MutableState offsetState) {
      this.kind = 0;
      this.receiver = onCropChanged;
      this.firstState = geometryState;
      this.secondState = scaleState;
      this.argument = offsetState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Maps the visible frame onto normalized crop bounds of the image.
            Function1 onCropChanged = (Function1)this.receiver;
            State offsetState = (MutableState)this.argument;
            CropGeometry geometry = (CropGeometry)this.firstState.getValue();
            Unit result;
            // With no geometry yet, nothing is reported and the callback is not called with
            // placeholder bounds.
            if (geometry == null) {
               result = Unit.INSTANCE;
            } else {
               float baseHpx = geometry.getBaseHpx();
               float baseWpx = geometry.getBaseWpx();
               float frameWpx = geometry.getFrameWpx();
               float scale = ((Number)this.secondState.getValue()).floatValue();
               // The offset comes packed in one long: the upper 32 bits hold the x float's bits
               // and the lower 32 bits the y float's bits.
               long packedOffset = CropParamsKt.packedOffset(offsetState.getValue());
               int offsetXBits = (int)(packedOffset >> 32);
               float frameHpx = geometry.getFrameHpx();
               int offsetYBits = (int)(packedOffset & 0xffffffffL);
               // Each edge is the frame edge minus the pan offset, divided by the scaled image
               // size. It is then shifted by 0.5 so the image centre maps to 0.5, and clamped to
               // 0..1. For example, with no offset, scale 1 and frame width equal to base width,
               // left is 0 and right is 1; at scale 2 they become 0.25 and 0.75.
               onCropChanged.invoke(new CropParams(
                  RangesKt.coerceIn((-frameWpx / 2.0F - Float.intBitsToFloat(offsetXBits)) / (scale * baseWpx) + 0.5F, 0.0F, 1.0F),
                  RangesKt.coerceIn((-frameHpx / 2.0F - Float.intBitsToFloat(offsetYBits)) / (scale * baseHpx) + 0.5F, 0.0F, 1.0F),
                  RangesKt.coerceIn((frameWpx / 2.0F - Float.intBitsToFloat(offsetXBits)) / (baseWpx * scale) + 0.5F, 0.0F, 1.0F),
                  RangesKt.coerceIn((frameHpx / 2.0F - Float.intBitsToFloat(offsetYBits)) / (scale * baseHpx) + 0.5F, 0.0F, 1.0F)));
               result = Unit.INSTANCE;
            }

            return result;
         }
         default: {
            // Handles the continue action of the current setup step.
            CommunityProfileSetupViewModel model = (CommunityProfileSetupViewModel)this.receiver;
            Function0 onUnderage = (Function0)this.argument;
            // This is set before any step check, so it becomes true even when the step rejects its
            // input and nothing advances.
            this.firstState.setValue(Boolean.TRUE);
            int step = ((CommunityProfileSetupViewModel.Step)this.secondState.getValue()).ordinal();
            Unit unit = null;
            switch (step) {
               // The first three cases each save only their own value, passing null for the other
               // saveProgress arguments. Each moves on only when that value is present or
               // non-empty.
               case 0: {
                  String selection = model.getNativeLanguageFlow().getValue();
                  if (selection != null) {
                     model.saveProgress(selection, null, null, null);
                     model.goToStep(CommunityProfileSetupViewModel.Step.ISpeak);
                  }
                  break;
               }
               case 1: {
                  MutableStateFlow speakFlow = model.getSpeakingLanguagesFlow();
                  if (!((Set)speakFlow.getValue()).isEmpty()) {
                     model.saveProgress(null, (Set)speakFlow.getValue(), null, null);
                     model.goToStep(CommunityProfileSetupViewModel.Step.ILearn);
                  }
                  break;
               }
               case 2: {
                  MutableStateFlow learnFlow = model.getLearningLanguagesFlow();
                  if (!((Set)learnFlow.getValue()).isEmpty()) {
                     model.saveProgress(null, null, (Set)learnFlow.getValue(), null);
                     model.goToStep(CommunityProfileSetupViewModel.Step.Name);
                  }
                  break;
               }
               case 3: {
                  MutableStateFlow nameErrorFlow = model.getNameErrorFlow();
                  MutableStateFlow nameFlow = model.getNameFlow();
                  // The name is trimmed before the length check, and the trimmed form is written
                  // back. For example, " A " becomes "A" with length 1 and shows the too-short
                  // error. Accepted lengths are 2 to 30 inclusive.
                  String name = StringsKt.trim((CharSequence)(String)nameFlow.getValue()).toString();
                  if (name.length() < 2) {
                     nameErrorFlow.setValue(R.string.community_profile_name_too_short);
                     break;
                  }

                  if (name.length() > 30) {
                     nameErrorFlow.setValue(R.string.community_profile_name_too_long);
                     break;
                  }

                  // Clearing the error here makes an earlier too-short or too-long message
                  // disappear once a valid name is continued.
                  nameErrorFlow.setValue(null);
                  nameFlow.setValue(name);
                  model.saveProgress(null, null, null, name);
                  model.goToStep(CommunityProfileSetupViewModel.Step.AddPhotos);
                  break;
               }
               case 4:
                  model.continueFromPhotos();
                  break;
               case 5: {
                  MutableStateFlow birthdayFlow = model.getBirthdayFlow();
                  CommunityProfileSetupViewModel.BirthdayUiState birthday = (CommunityProfileSetupViewModel.BirthdayUiState)birthdayFlow.getValue();
                  // Calendar field 1 is YEAR, 2 is MONTH counted from 0, and 5 is DAY_OF_MONTH;
                  // the same instance is reused for the age below.
                  Calendar now = Calendar.getInstance();
                  int currentYear = now.get(1);
                  Integer day = StringsKt.toIntOrNull(birthday.getDay());
                  Integer month = StringsKt.toIntOrNull(birthday.getMonth());
                  Integer year = StringsKt.toIntOrNull(birthday.getYear());
                  // Every invalid part is collected rather than stopping at the first, so all of
                  // them reach withErrors together; text that does not parse counts as invalid.
                  Set<CommunityProfileSetupViewModel.DateField> invalidFields = new LinkedHashSet<>();
                  if (month != null) {
                     int monthValue = month;
                     if (1 > monthValue || monthValue >= 13) {
                        invalidFields.add(CommunityProfileSetupViewModel.DateField.Month);
                     }
                  } else {
                     invalidFields.add(CommunityProfileSetupViewModel.DateField.Month);
                  }

                  if (year != null) {
                     int yearValue = year;
                     // Accepts years from 120 years before the current year up to the current
                     // year, both ends included.
                     if (currentYear - 120 > yearValue || yearValue > currentYear) {
                        invalidFields.add(CommunityProfileSetupViewModel.DateField.Year);
                     }
                  } else {
                     invalidFields.add(CommunityProfileSetupViewModel.DateField.Year);
                  }

                  // The true month length is used only when the month is 1 to 12 and a year was
                  // parsed; otherwise 31 is used. For example, February of a leap year gives 29,
                  // but February with no year allows 31.
                  int daysInMonth;
                  if (month != null) {
                     int monthValue = month;
                     if (1 <= monthValue && monthValue < 13 && year != null) {
                        int selectedMonth = month;
                        int selectedYear = year;
                        Calendar monthCalendar = Calendar.getInstance();
                        // clear() drops the current time so that only the year and month set next
                        // decide getActualMaximum; the month is shifted down by one because
                        // Calendar months start at 0.
                        monthCalendar.clear();
                        monthCalendar.set(1, selectedYear);
                        monthCalendar.set(2, selectedMonth - 1);
                        daysInMonth = monthCalendar.getActualMaximum(5);
                     } else {
                        daysInMonth = 31;
                     }
                  } else {
                     daysInMonth = 31;
                  }

                  if (day != null) {
                     int dayValue = day;
                     if (1 > dayValue || dayValue > daysInMonth) {
                        invalidFields.add(CommunityProfileSetupViewModel.DateField.Day);
                     }
                  } else {
                     invalidFields.add(CommunityProfileSetupViewModel.DateField.Day);
                  }

                  Set<CommunityProfileSetupViewModel.DateField> builtFields = invalidFields;
                  CommunityProfileSetupViewModel.BirthdaySubmitResult result;
                  if (!builtFields.isEmpty()) {
                     // Retries until the state update is applied.
                     Object current;
                     // withErrors is applied to the value read in the same iteration, so a
                     // concurrent change to the birthday state is not lost.
                     while (!birthdayFlow.compareAndSet(current = birthdayFlow.getValue(),
                           CommunityProfileSetupViewModel.BirthdayUiState.withErrors((CommunityProfileSetupViewModel.BirthdayUiState)current,
                           builtFields, Collections.singletonList(R.string.community_profile_birthday_invalid)))) {
                     }

                     result = CommunityProfileSetupViewModel.BirthdaySubmitResult.Invalid;
                  } else {
                     // On success the errors are emptied the same way before the birthday is
                     // saved.
                     Object current;
                     while (!birthdayFlow.compareAndSet(current = birthdayFlow.getValue(),
                           CommunityProfileSetupViewModel.BirthdayUiState.withErrors((CommunityProfileSetupViewModel.BirthdayUiState)current,
                           Collections.emptySet(), Collections.emptyList()))) {
                     }

                     // year, month and day are all non-null here because an empty invalid set
                     // means each one parsed; the unboxing below depends on this. Locale.ROOT
                     // keeps ASCII digits, so month 5 and day 7 format as 05 and 07.
                     String formatted = String.format(Locale.ROOT, "%04d-%02d-%02d", Arrays.copyOf(new Object[]{year, month, day}, 3));
                     model.saveBirthday(birthday.getYear(), birthday.getMonth(), birthday.getDay(), formatted);
                     int dayValue = day;
                     int monthValue = month;
                     int yearValue = year;
                     int age = now.get(1) - yearValue;
                     int currentMonth = now.get(2) + 1;
                     int currentDay = now.get(5);
                     // Age is the year difference, lowered by one if this year's birthday is still
                     // ahead. For example, if the birthday is day 10 of month 5 and today is day 9
                     // of month 5, the difference is reduced by one; an age below 18 gives
                     // Underage.
                     result = (currentMonth < monthValue || currentMonth == monthValue && currentDay < dayValue ? age - 1 : age) < 18
                           ? CommunityProfileSetupViewModel.BirthdaySubmitResult.Underage
                           : CommunityProfileSetupViewModel.BirthdaySubmitResult.Valid;
                  }

                  int resultOrdinal = result.ordinal();
                  // Ordinal 0 does nothing, ordinal 1 calls onUnderage and ordinal 2 moves to the
                  // Gender step; any other ordinal throws.
                  if (resultOrdinal != 0) {
                     if (resultOrdinal != 1) {
                        if (resultOrdinal == 2) {
                           model.goToStep(CommunityProfileSetupViewModel.Step.Gender);
                           break;
                        }

                        throw new NoWhenBranchMatchedException();
                     }

                     onUnderage.invoke();
                  }
                  break;
               }
               case 6: {
                  CommunityProfileSetupViewModel.Gender gender = model.getGenderFlow().getValue();
                  if (gender != null) {
                     int genderOrdinal = gender.ordinal();
                     String genderValue;
                     // Gender ordinals 0, 1 and 2 map to "male", "female" and "unknown" for
                     // submitGender, and interests are loaded before the Interests step is shown.
                     if (genderOrdinal != 0) {
                        if (genderOrdinal != 1) {
                           if (genderOrdinal != 2) {
                              throw new NoWhenBranchMatchedException();
                           }

                           genderValue = "unknown";
                        } else {
                           genderValue = "female";
                        }
                     } else {
                        genderValue = "male";
                     }

                     model.submitGender(gender, genderValue);
                     model.loadInterests();
                     model.goToStep(CommunityProfileSetupViewModel.Step.Interests);
                  }
                  break;
               }
               case 7:
                  // submit runs only while isSubmitting is false, so repeated presses during a
                  // submission are ignored.
                  if (!model.isSubmitting().getValue()) {
                     model.submit();
                  }
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            unit = Unit.INSTANCE;
            return unit;
         }
      }
   }
}
