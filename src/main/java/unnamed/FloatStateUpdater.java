/*
 * Writes one float into a shared MutableFloatState through t, and the kind byte picks where that
 * float comes from: layout coordinates, an Animatable's d() value, or a boxed Float. Each branch
 * makes one call to t and returns Unit. The last branch also logs the value it wrote.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatStateUpdater implements Function1 {
    /**
     * Picks the branch in invoke. Kinds 0 to 11 have their own cases, and any other value falls
     * through to the logging default.
     */
    public final byte kind;
    public final MutableFloatState state;

    public FloatStateUpdater(MutableFloatState mutableFloatState, byte b) {
        this.kind = b;
        this.state = mutableFloatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        MutableFloatState mutableFloatState = this.state;
        switch (i) {
            case 0:
                LayoutCoordinates it = (LayoutCoordinates) obj;
                // getClass() acts as a null check, so a null argument throws NullPointerException
                // here and nothing is written.
                it.getClass();
                // The mask keeps only the low 32 bits of the long from b(), read as an int. For
                // example, 0x00000064000000C8 yields 200.
                mutableFloatState.t((int) (it.b() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates it2 = (LayoutCoordinates) obj;
                it2.getClass();
                // Sums two values: the low 32 bits of i0(0L) reinterpreted as float bits, plus the
                // low 32 bits of b() as an integer. If the first decodes to 10.5f and the second
                // is 200, t receives 210.5f.
                mutableFloatState.t(Float.intBitsToFloat((int) (it2.i0(0L) & 4294967295L)) + ((int) (it2.b() & 4294967295L)));
                return Unit.INSTANCE;
            case 2:
                LayoutCoordinates it3 = (LayoutCoordinates) obj;
                // Read only to make sure the chat bubble file is initialized
                List bubbles = ChatBubbleKt.items;
                it3.getClass();
                mutableFloatState.t(LayoutCoordinatesKt.b(it3, true).b);
                return Unit.INSTANCE;
            case 3:
                // The d() result is accepted as any Number and converted with floatValue.
                mutableFloatState.t(((Number) ((Animatable) obj).d()).floatValue());
                return Unit.INSTANCE;
            case 4:
                LayoutCoordinates it4 = (LayoutCoordinates) obj;
                it4.getClass();
                // Unlike kind 1, only the float bits from i0(0L) are used, with nothing added.
                mutableFloatState.t(Float.intBitsToFloat((int) (it4.i0(0L) & 4294967295L)));
                return Unit.INSTANCE;
            case 5:
                LayoutCoordinates it5 = (LayoutCoordinates) obj;
                it5.getClass();
                mutableFloatState.t(Float.intBitsToFloat((int) (it5.i0(0L) & 4294967295L)));
                return Unit.INSTANCE;
            case 6:
                mutableFloatState.t((Float) obj);
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates it6 = (LayoutCoordinates) obj;
                it6.getClass();
                mutableFloatState.t(LayoutCoordinatesKt.b(it6, true).b);
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates it7 = (LayoutCoordinates) obj;
                it7.getClass();
                mutableFloatState.t(LayoutCoordinatesKt.b(it7, true).b);
                return Unit.INSTANCE;
            case 9:
                LayoutCoordinates it8 = (LayoutCoordinates) obj;
                it8.getClass();
                mutableFloatState.t(LayoutCoordinatesKt.b(it8, true).b);
                return Unit.INSTANCE;
            case 10:
                mutableFloatState.t((Float) obj);
                return Unit.INSTANCE;
            case 11:
                mutableFloatState.t((Float) obj);
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException on a null argument before anything is
                // written or logged.
                float floatValue = (Float) obj;
                mutableFloatState.t(floatValue);
                String message = "📍 [STUDY_AREA] Received card bottom Y: " + floatValue;
                LoggerKt.log(Logger.INSTANCE, message);
                return Unit.INSTANCE;
        }
    }
}
