/*
 * Turns its argument into calls on the two wrapped functions, in a way chosen by kind. Kinds 0 and
 * 1 take an AnnouncementButton and give first a new AnnouncementModalUpdate built from second and
 * that button; the two kinds differ only in the tag byte. Kind 2 gives a LearningFocusChoice to
 * first, then a StatelessLambda to second. Kinds 3 and 4 pass the same argument to first and then
 * to second. Any other kind wraps a String in an AudioPlayerIconBridge for first. Every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnouncementClickHandler implements Function1 {
    public final Function1 first;
    public final Function1 second;
    /**
     * Selects the branch in invoke and so fixes what first and second are expected to accept.
     */
    public final byte kind;

    public AnnouncementClickHandler(Function1 first, Function1 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Function1 second = this.second;
        Function1 first = this.first;
        switch (kind) {
            case 0:
                AnnouncementButton announcementButton = (AnnouncementButton) p1;
                // getClass() throws a NullPointerException on a null button before it is wrapped.
                announcementButton.getClass();
                first.invoke(new AnnouncementModalUpdate(second, announcementButton, (byte) 1));
                return Unit.INSTANCE;
            case 1:
                AnnouncementButton ctaButton = (AnnouncementButton) p1;
                ctaButton.getClass();
                first.invoke(new AnnouncementModalUpdate(second, ctaButton, (byte) 0));
                return Unit.INSTANCE;
            case 2:
                LearningFocusChoice learningFocusChoice = (LearningFocusChoice) p1;
                first.invoke(learningFocusChoice);
                // First receives the choice before second is called with the follow-up lambda.
                second.invoke(new StatelessLambda((byte) 5));
                return Unit.INSTANCE;
            case 3:
                SnapshotGlobalLock snapshotGlobalLock = SnapshotKt.a;
                first.invoke(p1);
                second.invoke(p1);
                return Unit.INSTANCE;
            case 4:
                SnapshotGlobalLock writeLock = SnapshotKt.a;
                first.invoke(p1);
                second.invoke(p1);
                return Unit.INSTANCE;
            default:
                String str = (String) p1;
                first.invoke(new AudioPlayerIconBridge(second, str, (byte) 2));
                return Unit.INSTANCE;
        }
    }
}
