/*
 * Wraps one of four no-argument actions in a single Function0. The kind field picks the branch
 * each time invoke runs, and receiver, argument and id hold what that branch needs. The
 * ViewModel/Context constructor takes kind from its caller: 0 reaches ClassroomViewModel, and any
 * value other than 0, 1 or 2 reaches StudyAreaViewModel. The two-MutableState constructor fixes
 * kind 1, and the CommunityChatViewModel constructor fixes kind 2. invoke casts receiver and
 * argument to its branch's types, so kind must agree with the objects that were stored.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final byte kind;
    public final long id;
    public final Object receiver;
    public final Object argument;

    public ActionLambda(ViewModel viewModel, Context context, long j, byte b) {
        this.kind = b;
        this.receiver = viewModel;
        this.argument = context;
        this.id = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are copied to locals once, and each branch then reinterprets the same Object
        // pair with its own casts.
        byte b = this.kind;
        long j = this.id;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                ((ClassroomViewModel) obj2).onMethodologyClick((Context) obj, j);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) obj2;
                MutableState mutableState2 = (MutableState) obj;
                float padding = CommunityChatScreenKt.ChatPadding;
                // The first state is always cleared. The second is set to true only when id is
                // positive, so an id of 0 or below leaves it as it was.
                mutableState.setValue(Boolean.FALSE);
                if (j > 0L) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                ((CommunityChatViewModel) obj2).onItemAction(j, (String) obj);
                return Unit.INSTANCE;
            default:
                // Unlike the ClassroomViewModel branch, this branch logs before delegating with
                // the same Context and id.
                LoggerKt.log(BoxScopeInstance.INSTANCE, "on methodology click");
                ((StudyAreaViewModel) obj2).onMethodologyClick((Context) obj, j);
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(CommunityChatViewModel communityChatViewModel, long j, String str) {
        this.kind = (byte) 2;
        this.receiver = communityChatViewModel;
        this.id = j;
        this.argument = str;
    }

    public ActionLambda(long j, MutableState mutableState, MutableState mutableState2) {
        this.kind = (byte) 1;
        this.id = j;
        this.receiver = mutableState;
        this.argument = mutableState2;
    }
}
