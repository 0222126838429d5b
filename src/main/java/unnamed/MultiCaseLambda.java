/*
 * Packs several unrelated one-argument callbacks into one Function1, with the kind byte picking
 * which body invoke runs on its argument. Each constructor fills kind, a boolean flag and up to
 * three Object slots. Invoke reads every field once, then casts the slots to whatever types its
 * chosen case expects. The bodies cover a Throwable handler for a WorkManager worker, a navigation
 * hand-off, slider size measurement, building lazy list and lazy grid contents, conditional bitmap
 * drawing and a language picker. Slot types depend only on kind, so a constructor and its case
 * must agree on which object goes into which slot.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.tracing.Trace;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x2;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x4;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x5;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesState;
import com.dalrivan.speakly.feature.community.ui.main.ComposableSingletons$CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.explore.ui.ComposableSingletons$GrammarTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2;
import com.dalrivan.speakly.feature.explore.ui.GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.ComposableSingletons$LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.FaqItemContent;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every case except 6 returns Unit.INSTANCE; case 6 returns whatever the navigation helper
 * returns.
 */
public final class MultiCaseLambda implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final byte kind;
    /**
     * First captured object, cast per case: a ListenableWorker by default, a Density in case 5, a
     * List in case 3, the current language in case 0.
     */
    public final Object primary;
    /**
     * Second captured object; in cases 0, 4 and 5 it is a MutableState, in cases 2 and 3 a
     * Function0.
     */
    public final Object secondary;
    /**
     * Read by every case, with a different meaning in each, for example "skip the change" in case
     * 0 and "show the premium banner" in case 3.
     */
    public final boolean flag;
    /**
     * Third captured object; in cases 0, 2 and 3 it is a Function1 callback.
     */
    public final Object tertiary;

    /**
     * Sets kind 2, the lazy grid case: secondary is the invite click callback and tertiary the
     * Function1 handed to each invite item.
     */
    public MultiCaseLambda(CommunityInvitesState.Content primary, Function0 secondary, boolean flag, Function1 tertiary) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object input) {
        // Every field is copied to a local up front so each case can cast the same slots to its
        // own types without reading fields again.
        byte value = this.kind;
        // Only case 5 changes n; there it stays 0 unless flag and the state are both true.
        int n = 0;
        boolean bl = this.flag;
        Object object = this.secondary;
        Object object2 = this.tertiary;
        Object a = this.primary;
        switch (value) {
            // Runs for any kind outside 0 to 6, which only the generic five-argument constructor
            // can produce.
            default: {
                ListenableWorker listenableWorker = (ListenableWorker)a;
                String string = (String)object2;
                WorkerWrapper workerWrapper = (WorkerWrapper)object;
                Throwable throwable = (Throwable)input;
                // A WorkerStoppedException's stop reason goes through compareAndSet with -256 as
                // the expected value, so the reason is written only while the worker still holds
                // -256; any other Throwable skips this step.
                if (throwable instanceof WorkerStoppedException) {
                    int stopReason = ((WorkerStoppedException)throwable).d;
                    listenableWorker.i.compareAndSet(-256, stopReason);
                }
                // Tracing happens only when flag is set and the name string is non-null. The call
                // passes Trace.b the hash code of workerWrapper.a together with that string.
                if (bl && string != null) {
                    ConfigurationKt$createDefaultTracer$tracer$1 tracer2 = workerWrapper.e.g;
                    Trace.b(workerWrapper.a.hashCode(), string);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The two strings are passed tertiary first, then secondary, matching the argument
                // order of the kind 6 constructor.
                return SpeaklyNavigationKt.access$AppScreen$lambda$2$lambda$0((GrammarPracticeNavigator)a, (String)object2, (String)object, bl, (GrammarPracticeViewModel.Factory)input);
            }
            case 5: {
                Density density = (Density)a;
                SliderState sliderState = (SliderState)object2;
                State state = (MutableState)object;
                // IntSize packs width in the upper 32 bits and height in the lower 32 bits of its
                // long, which the shifts and mask below unpack.
                IntSize intSize = (IntSize)input;
                // n becomes density.H0(8.0f) only when flag is set and the state holds true;
                // otherwise it stays 0.
                if (bl) {
                    VerticalAlignmentLine alignmentLine = SliderKt.a;
                    if ((Boolean)state.getValue()) {
                        n = density.H0(8.0f);
                    }
                } else {
                    VerticalAlignmentLine alignmentLine = SliderKt.a;
                }
                // Example: a 200 by 48 size with n = 16 stores 184 and 32 in the slider state's
                // two int states; with n = 0 they get 200 and 48.
                int n2 = (int)(intSize.a >> 32) - n;
                ((SnapshotMutableIntStateImpl)sliderState.l).g(n2);
                int n3 = (int)(intSize.a & 0xFFFFFFFFL) - n;
                ((SnapshotMutableIntStateImpl)sliderState.m).g(n3);
                return Unit.INSTANCE;
            }
            case 4: {
                LazyListScope lazyListScope = (LazyListScope)input;
                LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData languagesAndSubscriptionsData = (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData)a;
                LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = (LanguagesAndSubscriptionsViewModel)object2;
                State state = (MutableState)object;
                // Items are added in call order, so this sequence is the on-screen order of the
                // sections.
                LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.a, 3);
                LazyListScope.h(lazyListScope, null, new ComposableLambdaImpl(-425306072, true, new LanguagesSubscriptionContent(bl, languagesAndSubscriptionsData, languagesAndSubscriptionsViewModel)), 3);
                LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.b, 3);
                LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.c, 3);
                LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.d, 3);
                LazyListScope.h(lazyListScope, null, new ComposableLambdaImpl(-1705244508, true, new ComposableSlotLambda(languagesAndSubscriptionsData, (MutableState)state, (byte)18)), 3);
                // The subscription header, content and footer items are added only when the data
                // has at least one subscription; the FAQ items below are always added.
                if (!languagesAndSubscriptionsData.subscriptions.isEmpty()) {
                    LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.e, 3);
                    LazyListScope.h(lazyListScope, null, new ComposableLambdaImpl(-1450319123, true, new LazyItemContent((byte)0, languagesAndSubscriptionsViewModel, bl)), 3);
                    LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.f, 3);
                    LazyListScope.h(lazyListScope, null, new ComposableLambdaImpl(-2128738901, true, new LanguagesSubscriptionContent(languagesAndSubscriptionsData, bl, languagesAndSubscriptionsViewModel)), 3);
                }
                LazyListScope.h(lazyListScope, null, ComposableSingletons$LanguagesAndSubscriptionScreenKt.g, 3);
                LazyListScope.h(lazyListScope, null, new ComposableLambdaImpl(1949753570, true, new FaqItemContent(languagesAndSubscriptionsViewModel)), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                LazyListScope lazyListScope = (LazyListScope)input;
                List list = (List)a;
                final Function0 function0 = (Function0)object;
                Function1 function1 = (Function1)object2;
                // The keyed "premium_banner" item is placed before the topics only when flag is
                // set; its lambda receives the Function0 from secondary.
                if (bl) {
                    LazyListScope.h(lazyListScope, "premium_banner", new ComposableLambdaImpl(-949160855, true, new ExploreBannerActionLambda(function0, (byte)4)), 2);
                }
                // Adds one item per list element, using the key and content-type closures built
                // from the list; each item's content also receives the tertiary callback.
                lazyListScope.a(list.size(), new GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x1(new RouteFunctionDispatcher((byte)3), list), new GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x2(list), new ComposableLambdaImpl(2039820996, true, new GrammarTabContentGrammarTabContentLambdaInlinedItemsIndexedDefaultClosure0x1x0x3(list, list, function1)));
                // A keyed "no_topic" item always follows the topic items, even when the list is
                // empty.
                LazyListScope.h(lazyListScope, "no_topic", ComposableSingletons$GrammarTabContentKt.a, 2);
                return Unit.INSTANCE;
            }
            case 2: {
                LazyGridScope lazyGridScope = (LazyGridScope)input;
                CommunityInvitesState.Content content = (CommunityInvitesState.Content)a;
                Function0 onInviteClicked = (Function0)object;
                final Function1 function1 = (Function1)object2;
                EventOffsetLambda eventOffsetLambda = new EventOffsetLambda((byte)28);
                ComposableSlotLambda invitesListContent = new ComposableSlotLambda(content, onInviteClicked, (byte)6);
                // A leading item built from the content and the click callback is placed before
                // the invite items.
                lazyGridScope.d(eventOffsetLambda, new ComposableLambdaImpl(-2119888227, true, invitesListContent));
                List list = content.invites;
                final EventOffsetLambda eventOffsetLambda2 = new EventOffsetLambda((byte)29);
                // One grid item per invite. Each item's content gets the content object, the flag,
                // the click callback and the tertiary Function1.
                lazyGridScope.e(list.size(), new CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x2(eventOffsetLambda2, list), new CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x4(list), new ComposableLambdaImpl(-1117249557, true, new CommunityInvitesScreenInvitesContentLambdaInlinedItemsDefaultClosure3x0x5(list, content, bl, onInviteClicked, function1)));
                // A trailing item is appended only while content.isLoadingMore is true.
                if (content.isLoadingMore) {
                    lazyGridScope.d(new MultiFunctionLambda((byte)0), ComposableSingletons$CommunityInvitesScreenKt.a);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ContentDrawScope contentDrawScope = (ContentDrawScope)input;
                Function0 function01 = (Function0)a;
                ImageBitmap imageBitmap = (ImageBitmap)object2;
                BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter)object;
                // contentDrawScope.a2() runs before the check, so it happens even when function01
                // returns false and the bitmap is skipped.
                contentDrawScope.a2();
                if (!((Boolean)function01.invoke()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                if (bl) {
                    // The draw size and the value from drawParams.d() are read before any change,
                    // so the finally block can receive the value saved here.
                    long size = contentDrawScope.Q1();
                    CanvasDrawScope$drawContext$1 drawParams = contentDrawScope.H1();
                    long depth = drawParams.d();
                    drawParams.a().n();
                    try {
                        drawParams.a.f(-1.0f, 1.0f, size);
                        DrawScope.V(contentDrawScope, imageBitmap, 0L, 0.0f, blendModeColorFilter, 0, 46);
                    }
                    finally {
                        // Runs even if drawing throws, handing CommonHelpers.v the draw context
                        // and the value saved before the change.
                        CommonHelpers.v(drawParams, depth);
                    }
                } else {
                    // Without flag, the bitmap is drawn with the same arguments but without the f
                    // call or the try block.
                    DrawScope.V(contentDrawScope, imageBitmap, 0L, 0.0f, blendModeColorFilter, 0, 46);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls out of the switch to here: primary is the current language, and the
        // argument is the language just chosen.
        AiLeChatViewModel.Language language = (AiLeChatViewModel.Language)a;
        final Function1 function1 = (Function1)object2;
        final MutableState mutableState = (MutableState)object;
        AiLeChatViewModel.Language language2 = (AiLeChatViewModel.Language)input;
        // Example: current English, chosen Spanish and flag false sets the state to true, then
        // calls function1 with Spanish; choosing English again, or any choice while flag is true,
        // does nothing.
        boolean bl2 = language2 == language || bl;
        if (!bl2) {
            mutableState.setValue(Boolean.TRUE);
            function1.invoke(language2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 6; the string given second here is stored as tertiary and the third as secondary.
     */
    public MultiCaseLambda(GrammarPracticeNavigator primary, String tertiary, String secondary, boolean flag) {
        this.kind = 6;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.flag = flag;
    }

    /**
     * Generic constructor whose byte becomes kind; its arguments map to primary, flag, tertiary,
     * then secondary, not in field-declaration order.
     */
    public MultiCaseLambda(Object object, boolean bl, Object object2, Object object3, byte b) {
        this.kind = b;
        this.primary = object;
        this.flag = bl;
        this.tertiary = object2;
        this.secondary = object3;
    }

    /**
     * Sets kind 5, the slider measurement case, with the MutableState in secondary controlling the
     * offset.
     */
    public MultiCaseLambda(boolean flag, Density primary, SliderState tertiary, MutableState secondary) {
        this.kind = 5;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Sets kind 3, the topic list case: primary is the topic list, secondary the banner action and
     * tertiary the per-item callback.
     */
    public MultiCaseLambda(boolean flag, List primary, Function0 secondary, Function1 tertiary) {
        this.kind = 3;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
