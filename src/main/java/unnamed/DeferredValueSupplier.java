/*
 * Captures a receiver object and a long so that one of six deferred calls can run later, with the
 * kind byte choosing which: two repository loads, a shader-brush call, two OkHttp internal calls,
 * or building a TextFieldState. Each branch casts the receiver to the type it needs, so a receiver
 * of the wrong type throws ClassCastException only when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextUndoManager;
import androidx.compose.foundation.text.input.internal.undo.UndoManager;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class DeferredValueSupplier implements Function0 {
    public final byte kind;
    public final Object receiver;
    /**
     * Passed unchanged to whichever call the kind selects; in the default branch it is the second
     * TextFieldState argument, next to the text.
     */
    public final long argument;

    public DeferredValueSupplier(Object receiver, long argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        long argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Both repository branches pass the same fixed false and true after the argument.
                return ((AiTutorChatViewModel) receiver).aiTutorChatRepository.load(argument, false, true);
            case 1:
                Brush brush = (Brush) receiver;
                int j = AndroidTextPaint.j;
                return ((ShaderBrush) brush).c(argument);
            case 2:
                return Http2Connection.k((Http2Connection) receiver, argument);
            case 3:
                return RealWebSocket.d((RealWebSocket) receiver, argument);
            case 4:
                return ((SentenceChallengeViewModel) receiver).sentenceChallengeRepository.load(argument, false, true);
            default:
                String str = (String) receiver;
                EmptyList emptyList = EmptyList.d;
                // In the default branch the receiver is the text, and the state gets a
                // TextUndoManager whose UndoManager is built from 100 and two empty lists.
                return new TextFieldState(str, argument, new TextUndoManager(null, new UndoManager(100, emptyList, emptyList)));
        }
    }
}
