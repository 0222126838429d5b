/*
 * Runs the hide step of one of several bottom sheets as a no-argument callback, with kind choosing
 * the sheet. For kinds 0, 1, 4 and above, a body built over the SheetState is handed to
 * BuildersKt.c in the stored scope. For those kinds, a SheetDismissHandler holding the sheet
 * state, the action and a tag is then passed to the returned Job's v(). For kinds 2 and 3, the
 * sheet state and the action go together into a single body, and no handler is created.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.material3.SheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import unnamed.SheetDismissHandler;

public final class SheetDismissAction implements Function0 {
    // Selects which sheet's hide animation invoke() runs.
    public final byte kind;
    /**
     * The follow-up callback; invoke() never calls it itself and only passes it into a handler or
     * a body.
     */
    public final Function0 action;
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public SheetDismissAction(Function0 action, CoroutineScope scope, SheetState sheetState, byte kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                {
                    float spacing = CommunityChatScreenKt.LargeSpacing;
                    // The returned Job is cast to JobSupport, so this branch requires BuildersKt.c
                    // to return a JobSupport; any other Job type throws ClassCastException.
                    Job job = BuildersKt.c(scope, null, null,
                            new CommunityChatScreenKt$ExpandedInputSheet$animatedDismiss$1$1$1(sheetState, null), 3);
                    SheetDismissHandler handler = new SheetDismissHandler(sheetState, action, (byte) 2);
                    ((JobSupport) job).v(handler);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Job job = BuildersKt.c(scope, null, null,
                            new CommunityPartnerProfileSheetKt$CommunityPartnerProfileSheet$animatedClose$1(sheetState, null), 3);
                    SheetDismissHandler handler = new SheetDismissHandler(sheetState, action, (byte) 5);
                    ((JobSupport) job).v(handler);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The action goes into the body itself together with the sheet state, so the
                    // returned Job is not kept and no handler is attached.
                    List list = ConversationIdeasSheetKt.ideaCardWidths;
                    BuildersKt.c(scope, null, null,
                            new ConversationIdeasSheetKt$ConversationIdeasSheet$hideThen$1(sheetState, action, null), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BuildersKt.c(scope, null, null,
                            new ConversationStarterLanguageSheetKt$ConversationStarterLanguageSheet$animateHideThen$1(sheetState,
                            action, null), 3);
                    return Unit.INSTANCE;
                }
            // Kind 4 and every value above it run identical steps, using handler tag 9 and the
            // ReportReceivedSheet close body.
            case 4:
                {
                    Job job = BuildersKt.c(scope, null, null,
                            new ReportReceivedSheetKt$ReportReceivedSheet$animatedClose$1(sheetState, null), 3);
                    SheetDismissHandler handler = new SheetDismissHandler(sheetState, action, (byte) 9);
                    ((JobSupport) job).v(handler);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Job job = BuildersKt.c(scope, null, null,
                            new ReportReceivedSheetKt$ReportReceivedSheet$animatedClose$1(sheetState, null), 3);
                    SheetDismissHandler handler = new SheetDismissHandler(sheetState, action, (byte) 9);
                    ((JobSupport) job).v(handler);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes the action last instead of first.
     */
    public SheetDismissAction(CoroutineScope scope, SheetState sheetState, Function0 action, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
        this.action = action;
    }
}
