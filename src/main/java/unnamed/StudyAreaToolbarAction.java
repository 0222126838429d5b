/*
 * Click handler for the study area toolbar that turns on one of two flags of the
 * ToolbarType.StudyArea it holds. Kind 0 sets the daily points state to true, and any other kind
 * sets the words info state to true. It only ever writes true, so resetting either state is left
 * to other code.
 */
package unnamed;

public final class StudyAreaToolbarAction implements kotlin.jvm.functions.Function0 {

    public final byte kind;
    public final com.dalrivan.speakly.core.speaklyui.composables.ToolbarType.StudyArea receiver;

    public StudyAreaToolbarAction(com.dalrivan.speakly.core.speaklyui.composables.ToolbarType.StudyArea studyArea, byte kind) {
        this.kind = kind;
        this.receiver = studyArea;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                com.dalrivan.speakly.core.speaklyui.composables.ToolbarType.StudyArea view = this.receiver;
                view.getShowDailyPointsState().setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                com.dalrivan.speakly.core.speaklyui.composables.ToolbarType.StudyArea studyArea = this.receiver;
                studyArea.getShowWordsInfoState().setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
