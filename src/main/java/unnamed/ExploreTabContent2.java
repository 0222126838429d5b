/*
 * Fills a lazy list with the rows of one explore tab, and the variant field picks which tab.
 * Variants 0 and 1 build an exercise tab: a header, an optional premium banner and a filter row,
 * then the exercise rows, an empty placeholder or a retry row, depending on the exercise resource.
 * Any other variant builds a music tab: an intro row, an optional banner and an optional unlock
 * row, then the music items. The two constructors put different kinds of object into the same
 * untyped fields. invoke casts those fields back according to variant, so the variant and the
 * field contents must match.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.explore.ExerciseTabState;
import com.dalrivan.speakly.feature.explore.MusicTabState;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x2;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x3;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x4;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x1;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x2;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExploreTabContent2 implements Function1 {
    /**
     * Variants 0 and 1 differ only in the variant bytes and lambda keys handed to their slot
     * objects and in which item lambdas they use. The music constructor sets variant to 2, which
     * reaches the default branch.
     */
    public final byte variant;
    public final boolean showPremiumBanner;
    /**
     * Holds an ExerciseTabState in the exercise variants. In the music variant it holds a
     * MusicRecommendation, which may be null.
     */
    public final Object subject;
    /**
     * In the exercise variants this goes to the header. In the music variant it is the premium
     * banner's click action.
     */
    public final Function0 action;
    /**
     * The exercise variants give this to the header and to every exercise row. The music variant
     * uses it only on the indexed item path, taken when the banner is shown.
     */
    public final Function1 onItemClick;
    /**
     * Holds the header action in the exercise variants and the ArrayList of music items in the
     * music variant.
     */
    public final Object listOrAction;
    /**
     * Holds the premium-banner click action in the exercise variants and the Resource given to the
     * music intro row.
     */
    public final Object resourceOrAction;
    /**
     * Holds the filter MutableState in the exercise variants and the primary item callback in the
     * music variant.
     */
    public final Object stateOrCallback;
    /**
     * Holds the ExploreColors used by the empty placeholder in the exercise variants and the
     * secondary item callback in the music variant.
     */
    public final Object colorsOrCallback;
    /**
     * Holds the retry action in the exercise variants and the MusicTabState given to the unlock
     * row in the music variant.
     */
    public final Object retryOrState;

    /**
     * Builds the music tab. The variant is fixed at 2, so every invoke on this instance runs the
     * default branch. A null recommendation is accepted; it only drops the unlock row.
     */
    public ExploreTabContent2(boolean showPremiumBanner, MusicRecommendation recommendation, ArrayList list,
            Resource resource, Function0 action, MusicTabState state, Function1 onItemClick,
            Function1 primaryCallback, Function1 secondaryCallback) {
        variant = 2;
        this.showPremiumBanner = showPremiumBanner;
        subject = recommendation;
        listOrAction = list;
        resourceOrAction = resource;
        this.action = action;
        retryOrState = state;
        this.onItemClick = onItemClick;
        stateOrCallback = primaryCallback;
        colorsOrCallback = secondaryCallback;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte variant = this.variant;
        Object colorsOrCallback = this.colorsOrCallback;
        Object stateOrCallback = this.stateOrCallback;
        Object retryOrState = this.retryOrState;
        Object resourceOrAction = this.resourceOrAction;
        Object listOrAction = this.listOrAction;
        Object subject = this.subject;
        boolean showPremiumBanner = this.showPremiumBanner;
        // The fields are copied into locals first, and each branch casts them to the types its own
        // constructor stored.
        switch (variant) {
            case 0:
                {
                    ExerciseTabState state = (ExerciseTabState) subject;
                    Function0 onHeaderAction = (Function0) listOrAction;
                    Function0 onPremiumClick = (Function0) resourceOrAction;
                    MutableState filterState = (MutableState) stateOrCallback;
                    ExploreColors colors = (ExploreColors) colorsOrCallback;
                    Function0 onRetry = (Function0) retryOrState;
                    // The receiver is cast to LazyListScope, so this function must be called with
                    // a lazy list scope.
                    LazyListScope scope = (LazyListScope) receiver;
                    Function1 onItemClick = this.onItemClick;
                    ExerciseTabHeader header = new ExerciseTabHeader(state, action, onItemClick, onHeaderAction, (byte) 0);
                    // Rows appear in the order of these calls: header, optional banner, filter,
                    // then the exercise content.
                    LazyListScope.h(scope, null, new ComposableLambdaImpl(1092230151, true, header), 3);
                    // Only the banner row gets a fixed key, "premium_banner". The header and
                    // filter pass null.
                    if (showPremiumBanner) {
                        ActionSlotContent banner = new ActionSlotContent(onPremiumClick, (byte) 6);
                        LazyListScope.h(scope, "premium_banner", new ComposableLambdaImpl(-1044661748, true, banner), 2);
                    }
                    ExerciseFilterContent filter = new ExerciseFilterContent(state, filterState, (byte) 0);
                    LazyListScope.h(scope, null, new ComposableLambdaImpl(81002416, true, filter), 3);
                    // Success adds either the exercise rows or the placeholder, and Error adds a
                    // retry row. Any other Resource state adds nothing after the filter row.
                    Resource exercises = state.exercises;
                    if (exercises instanceof Resource.Success) {
                        List items = (List) ((Resource.Success) exercises).data;
                        if (!items.isEmpty()) {
                            // index of the first exercise not yet completed, or -1 if all are
                            Iterator iterator = items.iterator();
                            // For example, completed flags [true, true, false, true] count up
                            // through 0 and 1 and stop at 2, giving 2. Flags [true, true] run out
                            // the iterator and give -1.
                            int firstIncomplete = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    firstIncomplete = -1;
                                    break;
                                }
                                if (!((ExerciseItem) iterator.next()).completed) {
                                    break;
                                }
                                firstIncomplete++;
                            }
                            // The key lambda, the content-type lambda and the item-content lambda
                            // all receive the same items list, so for any index they refer to the
                            // same exercise.
                            RouteFunctionDispatcher keyFactory = new RouteFunctionDispatcher((byte) 18);
                            int size = items.size();
                            LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1 key = new LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(keyFactory,
                                    items);
                            LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2 contentType = new LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(items);
                            // Every row's content receives firstIncomplete, the whole tab state
                            // and onItemClick. No per-row value is worked out here.
                            LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3 itemContent = new LeTabContentLeTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(items,
                                    firstIncomplete, state, onItemClick);
                            // The count is the size read just above, so the lambdas are driven
                            // over exactly the entries of this items list.
                            scope.a(size, key, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                        } else {
                            // The placeholder is shown only for a successful load with an empty
                            // list. It is not shown while loading or after an error.
                            EmptyExercisesContent empty = new EmptyExercisesContent(colors, (byte) 0);
                            LazyListScope.h(scope, null, new ComposableLambdaImpl(-908609132, true, empty), 3);
                        }
                    } else if (exercises instanceof Resource.Error) {
                        // The retry row wraps onRetry, which this variant takes from retryOrState.
                        ActionSlotContent retry = new ActionSlotContent(onRetry, (byte) 5);
                        LazyListScope.h(scope, null, new ComposableLambdaImpl(-2071125818, true, retry), 3);
                    }
                    return Unit.INSTANCE;
                }
            // This branch has the same steps and order as case 0. It uses different slot variant
            // bytes, lambda keys, key-factory byte and item lambdas.
            case 1:
                {
                    ExerciseTabState state = (ExerciseTabState) subject;
                    Function0 onHeaderAction = (Function0) listOrAction;
                    Function0 onPremiumClick = (Function0) resourceOrAction;
                    MutableState filterState = (MutableState) stateOrCallback;
                    ExploreColors colors = (ExploreColors) colorsOrCallback;
                    Function0 onRetry = (Function0) retryOrState;
                    LazyListScope scope = (LazyListScope) receiver;
                    Function1 onItemClick = this.onItemClick;
                    ExerciseTabHeader header = new ExerciseTabHeader(state, action, onItemClick, onHeaderAction, (byte) 1);
                    LazyListScope.h(scope, null, new ComposableLambdaImpl(1615054315, true, header), 3);
                    if (showPremiumBanner) {
                        ActionSlotContent banner = new ActionSlotContent(onPremiumClick, (byte) 8);
                        LazyListScope.h(scope, "premium_banner", new ComposableLambdaImpl(-521837584, true, banner), 2);
                    }
                    ExerciseFilterContent filter = new ExerciseFilterContent(state, filterState, (byte) 1);
                    LazyListScope.h(scope, null, new ComposableLambdaImpl(603826580, true, filter), 3);
                    Resource exercises = state.exercises;
                    if (exercises instanceof Resource.Success) {
                        List items = (List) ((Resource.Success) exercises).data;
                        // The loop below has the same first-incomplete count as case 0, so the
                        // same examples apply.
                        if (!items.isEmpty()) {
                            // index of the first exercise not yet completed, or -1 if all are
                            Iterator iterator = items.iterator();
                            int firstIncomplete = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    firstIncomplete = -1;
                                    break;
                                }
                                if (!((ExerciseItem) iterator.next()).completed) {
                                    break;
                                }
                                firstIncomplete++;
                            }
                            // This key factory is built with byte 29, where case 0 uses 18. Beyond
                            // that, the keys are built the same way.
                            RouteFunctionDispatcher keyFactory = new RouteFunctionDispatcher((byte) 29);
                            int size = items.size();
                            LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1 key = new LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x1(keyFactory,
                                    items);
                            LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2 contentType = new LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x2(items);
                            LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3 itemContent = new LsTabContentLsTabContentLambdaInlinedItemsIndexedDefaultClosure6x1x0x3(items,
                                    firstIncomplete, state, onItemClick);
                            scope.a(size, key, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                        } else {
                            EmptyExercisesContent empty = new EmptyExercisesContent(colors, (byte) 1);
                            LazyListScope.h(scope, null, new ComposableLambdaImpl(-385784968, true, empty), 3);
                        }
                    } else if (exercises instanceof Resource.Error) {
                        ActionSlotContent retry = new ActionSlotContent(onRetry, (byte) 7);
                        LazyListScope.h(scope, null, new ComposableLambdaImpl(-1548301654, true, retry), 3);
                    }
                    return Unit.INSTANCE;
                }
            // The music tab adds rows in this order: "intro", an optional "premium_banner", an
            // optional "unlock", then one row per item in the list.
            default:
                {
                    MusicRecommendation recommendation = (MusicRecommendation) subject;
                    ArrayList list = (ArrayList) listOrAction;
                    Resource resource = (Resource) resourceOrAction;
                    MusicTabState state = (MusicTabState) retryOrState;
                    Function1 primaryCallback = (Function1) stateOrCallback;
                    Function1 secondaryCallback = (Function1) colorsOrCallback;
                    LazyListScope scope = (LazyListScope) receiver;
                    // The intro row is given both the item list and the Resource.
                    ComposableSlotLambda intro = new ComposableSlotLambda(list, resource, (byte) 23);
                    LazyListScope.h(scope, "intro", new ComposableLambdaImpl(897643350, true, intro), 2);
                    if (showPremiumBanner) {
                        // In this branch the banner click uses the action field. The exercise
                        // branches use resourceOrAction for it.
                        ActionSlotContent banner = new ActionSlotContent(action, (byte) 9);
                        LazyListScope.h(scope, "premium_banner", new ComposableLambdaImpl(-625730255, true, banner), 2);
                    }
                    // When no recommendation was supplied, the "unlock" row is left out
                    // completely.
                    if (recommendation != null) {
                        ComposableSlotLambda unlock = new ComposableSlotLambda(recommendation, state, (byte) 24);
                        LazyListScope.h(scope, "unlock", new ComposableLambdaImpl(495848488, true, unlock), 2);
                    }
                    // showPremiumBanner also chooses how the items are built. When true, the
                    // indexed lambdas are given onItemClick. When false, the plain lambdas are
                    // given the primary and secondary callbacks instead.
                    if (showPremiumBanner) {
                        DispatchingFunction22 indexedKeyFactory = new DispatchingFunction22((byte) 4);
                        int size = list.size();
                        MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x1 key = new MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x1(indexedKeyFactory,
                                list);
                        MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x2 contentType = new MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x2(list);
                        // The same list is passed as both of the first two arguments.
                        MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x3 itemContent = new MusicTabContentMusicTabContentLambdaInlinedItemsIndexedDefaultClosure0x3x0x3(list,
                                list, this.onItemClick);
                        scope.a(size, key, contentType, new ComposableLambdaImpl(2039820996, true, itemContent));
                    } else {
                        // This path makes its keys with a DefaultTransitionSpec built with byte
                        // 13, where the indexed path uses a DispatchingFunction22.
                        DefaultTransitionSpec itemKeyFactory = new DefaultTransitionSpec((byte) 13);
                        int size = list.size();
                        MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x2 key = new MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x2(itemKeyFactory,
                                list);
                        MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x3 contentType = new MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x3(list);
                        MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x4 itemContent = new MusicTabContentMusicTabContentLambdaInlinedItemsDefaultClosure0x3x0x4(list,
                                primaryCallback, secondaryCallback);
                        scope.a(size, key, contentType, new ComposableLambdaImpl(802480018, true, itemContent));
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds an exercise tab. Callers must pass variant 0 or 1, because any other value sends
     * invoke into the music branch. That branch casts these fields as music data.
     */
    public ExploreTabContent2(byte variant, MutableState filterState, ExploreColors colors, ExerciseTabState state,
            Function0 action, Function0 onHeaderAction, Function0 onPremiumClick, Function0 onRetry,
            Function1 onItemClick, boolean showPremiumBanner) {
        this.variant = variant;
        this.showPremiumBanner = showPremiumBanner;
        subject = state;
        this.action = action;
        this.onItemClick = onItemClick;
        listOrAction = onHeaderAction;
        resourceOrAction = onPremiumClick;
        stateOrCallback = filterState;
        colorsOrCallback = colors;
        retryOrState = onRetry;
    }
}
