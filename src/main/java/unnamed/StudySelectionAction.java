/*
 * Callback that pairs a MutableState with a one-argument handler and, by the kind byte, either
 * records a StudyLevel and reports it, forwards the state's current value (raw, through
 * CollectionsKt.g0, or only when non-null), or for the default kind maps a SpeakCardState to a
 * bottom-sheet type, first wrapping reveal and failed-attempt states in Skipped. The two
 * constructors differ only in parameter order and set the same three fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyAreaCardManager;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StudySelectionAction implements Function0 {
   public final MutableState state;
   public final Function1 onSelect;
   public final byte kind;

   public StudySelectionAction(MutableState state, Function1 onSelect, byte kind) {
      this.kind = kind;
      this.state = state;
      this.onSelect = onSelect;
   }

   public StudySelectionAction(Function1 onSelect, MutableState state, byte kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.state = state;
   }

   @Override
   public Object invoke() {
      byte kind = this.kind;
      Function1 onSelect = this.onSelect;
      MutableState state = this.state;
      switch (kind) {
         // Kinds 0 to 2 write the level into the state before calling onSelect, so the state is
         // already updated when the handler runs.
         case 0:
            StudyLevel beginner = StudyLevel.Beginner;
            state.setValue(beginner);
            onSelect.invoke(beginner);
            return Unit.INSTANCE;
         case 1:
            StudyLevel intermediate = StudyLevel.Intermediate;
            state.setValue(intermediate);
            onSelect.invoke(intermediate);
            return Unit.INSTANCE;
         case 2:
            StudyLevel advanced = StudyLevel.Advanced;
            state.setValue(advanced);
            onSelect.invoke(advanced);
            return Unit.INSTANCE;
         case 3:
            // Kinds 3, 4 and 7 cast the value to Iterable and pass the result of CollectionsKt.g0;
            // a non-Iterable value throws ClassCastException.
            onSelect.invoke(CollectionsKt.g0((Iterable)state.getValue()));
            return Unit.INSTANCE;
         case 4:
            onSelect.invoke(CollectionsKt.g0((Iterable)state.getValue()));
            return Unit.INSTANCE;
         case 5:
            // A null value is skipped here and in kind 6, so onSelect is not called at all in that
            // case.
            String text = (String)state.getValue();
            if (text != null) {
               onSelect.invoke(text);
            }

            return Unit.INSTANCE;
         case 6:
            Long number = (Long)state.getValue();
            if (number != null) {
               onSelect.invoke(number);
            }

            return Unit.INSTANCE;
         case 7:
            onSelect.invoke(CollectionsKt.g0((Iterable)state.getValue()));
            return Unit.INSTANCE;
         case 8:
            // Kinds 8 to 12 pass the raw value, null included.
            onSelect.invoke(state.getValue());
            return Unit.INSTANCE;
         case 9:
            onSelect.invoke(state.getValue());
            return Unit.INSTANCE;
         case 10:
            onSelect.invoke(state.getValue());
            return Unit.INSTANCE;
         case 11:
            onSelect.invoke(state.getValue());
            return Unit.INSTANCE;
         case 12:
            onSelect.invoke(state.getValue());
            return Unit.INSTANCE;
         default:
            StudyAreaCardManager it = StudyAreaCardManager.INSTANCE;
            SpeakCardState cardState = (SpeakCardState)state.getValue();
            // A state still in a reveal or failed-attempt step is wrapped in Skipped and reported
            // as Revealed; for example a SecondReveal becomes Skipped(SecondReveal).
            if (!(cardState instanceof SpeakCardState.FirstReveal) && !(cardState instanceof SpeakCardState.SecondReveal) && !(cardState instanceof SpeakCardState.ThirdReveal) && !(cardState instanceof SpeakCardState.CouldNotIdentifySound) && !(cardState instanceof SpeakCardState.IncorrectFirstAttempt) && !(cardState instanceof SpeakCardState.IncorrectSecondAttempt)) {
               // Otherwise only Initial maps to the Initial sheet; any other state, including null
               // or one already Skipped, maps to Revealed without changing the state.
               if (cardState instanceof SpeakCardState.Initial) {
                  onSelect.invoke(StudyAreaCardManager.BottomSheetType.Initial.INSTANCE);
               } else {
                  onSelect.invoke(StudyAreaCardManager.BottomSheetType.Revealed.INSTANCE);
               }
            } else {
               // The value is read again for the wrapper, which is the same value checked above.
               state.setValue((Object)(new SpeakCardState.Skipped((SpeakCardState)state.getValue())));
               onSelect.invoke(StudyAreaCardManager.BottomSheetType.Revealed.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }
}
