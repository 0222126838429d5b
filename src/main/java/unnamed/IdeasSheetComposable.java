/*
 * Holds every argument of an IdeasBottomSheet call and replays that call when invoked with a
 * Composer and an Integer, then returns Unit. The byte kind selects one of two switch branches,
 * but both pass the same stored values in the same order, so every kind draws the same sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheet;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdeasSheetComposable implements Function2 {
    public final ConversationIdeasSheet sheet;
    public final Function1 onDismissRequest;
    public final Function1 onSelect;
    public final Function0 onCopy;
    public final Function0 onRefresh;
    public final Function0 onClose;
    public final Function0 onRetry;

    /**
     * The byte becomes kind, and the sheet, the visibility flag and six callbacks are stored as
     * given; fields declared after this constructor are still assigned here, which Java allows.
     */
    public IdeasSheetComposable(ConversationIdeasSheet conversationIdeasSheet, boolean z, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, byte b) {
        this.kind = b;
        this.sheet = conversationIdeasSheet;
        this.visible = z;
        this.onDismissRequest = function1;
        this.onSelect = function12;
        this.onCopy = function0;
        this.onRefresh = function02;
        this.onClose = function03;
        this.onRetry = function04;
    }

    public final boolean visible;
    public final byte kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags for the call come from updateChangedFlags(1); obj2 must be a non-null
                // Integer because it is unboxed first.
                int a3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConversationIdeasSheetKt.IdeasBottomSheet(this.sheet, this.visible, this.onDismissRequest, this.onSelect, this.onCopy, this.onRefresh, this.onClose, this.onRetry, composer, a3);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int a5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConversationIdeasSheetKt.IdeasBottomSheet(this.sheet, this.visible, this.onDismissRequest, this.onSelect, this.onCopy, this.onRefresh, this.onClose, this.onRetry, composer2, a5);
                return Unit.INSTANCE;
        }
    }
}
