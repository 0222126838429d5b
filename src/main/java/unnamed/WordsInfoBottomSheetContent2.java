/*
 * Calls WordsInfoBottomSheet again with the title and words states and the two callbacks captured
 * at construction, so the sheet is composed again with the same inputs. The changed argument is
 * only cast. The stored changedBits, cut to 16 bits by the constructor, go through
 * updateChangedFlags with bit 0 set instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklyui.composables.WordsInfoBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WordsInfoBottomSheetContent2 implements Function2 {
   public final MutableState titleState;
   public final MutableState wordsState;
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final short changedBits;

   public WordsInfoBottomSheetContent2(MutableState titleState, MutableState wordsState, Function0 onDismiss, Function0 onConfirm, int changedBits) {
      this.titleState = titleState;
      this.wordsState = wordsState;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.changedBits = (short)changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      WordsInfoBottomSheetKt.WordsInfoBottomSheet(this.titleState, this.wordsState, this.onDismiss, this.onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
      return Unit.INSTANCE;
   }
}
