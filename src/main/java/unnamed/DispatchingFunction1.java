/*
 * Picks one of many small, unrelated one-argument behaviours by the type byte fixed at
 * construction, so one class can stand in for many lambdas. The cases cover a digit test, copying
 * a list into a snapshot list, building a class descriptor for five JSON element kinds, formatting
 * a map entry, rebuilding lazy list, grid and staggered grid states from saved lists, halving
 * integers, and animation specs and content keys for level test screens. Several cases ignore
 * their argument and return a fixed value. No state is shared between calls beyond the type field.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.LayoutBoundsNode;

import com.dalrivan.speakly.core.speaklymodel.Word;
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults;
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class DispatchingFunction1 implements Function1 {
    /**
     * Selects the branch of invoke; it never changes after construction, so each instance always
     * behaves the same way.
     */
    public final byte type;

    public DispatchingFunction1(LayoutBoundsNode node) {
        type = 5;
    }

    /**
     * Values 0 to 28 pick a numbered case; any other value runs the default branch.
     */
    public DispatchingFunction1(byte b) {
        type = b;
    }

    @Override
    public Object invoke(Object obj) {
        switch (type) {
            case 0: {
                // Casting to Character throws ClassCastException for other inputs; the test
                // accepts only ASCII digits, so '7' gives true and 'a' gives false.
                char c = (Character) obj;
                return c >= '0' && c <= '9';
            }
            case 1: {
                List list = (List) obj;
                // Elements are copied in list order into a snapshot list, so Compose can observe
                // later changes to the copy.
                SnapshotStateList stateList = new SnapshotStateList();
                stateList.addAll(list);
                return stateList;
            }
            // Cases 2, 6, 11, 14, 22, 23, 24 and 28 ignore their argument and return Unit.
            case 2:
                return Unit.INSTANCE;
            case 3: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                // Element descriptors of the JsonElement subtypes are resolved lazily
                EmptyList noAnnotations = EmptyList.d;
                // The order of these five calls sets the order of elements in the built
                // descriptor, from JsonPrimitive first to JsonArray last.
                builder.a("JsonPrimitive", new JsonElementSerializersKt$defer$1(new DispatchingFunction0((byte) 21)), noAnnotations, false);
                builder.a("JsonNull", new JsonElementSerializersKt$defer$1(new DispatchingFunction0((byte) 22)), noAnnotations, false);
                builder.a("JsonLiteral", new JsonElementSerializersKt$defer$1(new kotlinx.serialization.json.a_2()), noAnnotations, false);
                builder.a("JsonObject", new JsonElementSerializersKt$defer$1(new DispatchingFunction0((byte) 23)), noAnnotations, false);
                builder.a("JsonArray", new JsonElementSerializersKt$defer$1(new DispatchingFunction0((byte) 24)), noAnnotations, false);
                return Unit.INSTANCE;
            }
            case 4: {
                Map.Entry entry = (Map.Entry) obj;
                // The key goes through StringOpsKt.a before the colon, while the value is appended
                // with its own toString, giving the key text, then ':', then the value text.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.a(sb, key);
                return sb.append(':').append(value).toString();
            }
            case 5:
                throw null;
            case 6:
                return Unit.INSTANCE;
            case 7: {
                List list = (List) obj;
                // The saved list must hold at least two Numbers: index 0 becomes the first visible
                // item index and index 1 its scroll offset. A shorter list throws
                // IndexOutOfBoundsException.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 8:
                return EmptyList.d;
            case 9:
                return -1;
            case 10:
                return null;
            case 11:
                return Unit.INSTANCE;
            case 12: {
                List list = (List) obj;
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 13:
                return StaggeredGridItemSpan.a;
            case 14:
                return Unit.INSTANCE;
            case 15: {
                List list = (List) obj;
                // Both entries must be int arrays, one for first visible items and one for their
                // offsets; any other type throws ClassCastException.
                return new LazyStaggeredGridState((int[]) list.get(0), (int[]) list.get(1));
            }
            case 16:
                // Cases 16 and 21 build the same enter/exit pair with no custom animation spec
                // passed.
                return AnimatedContentKt.e(EnterExitTransitionKt.d(null, 3), EnterExitTransitionKt.e(null, 3));
            case 17:
                // Cases 17 to 20 halve with Java integer division, which truncates toward zero:
                // 101 gives -50 here and in case 20, and 50 in cases 18 and 19.
                return -((Integer) obj) / 2;
            case 18:
                return ((Integer) obj) / 2;
            case 19:
                return ((Integer) obj) / 2;
            case 20:
                return -((Integer) obj) / 2;
            case 21:
                return AnimatedContentKt.e(EnterExitTransitionKt.d(null, 3), EnterExitTransitionKt.e(null, 3));
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                // Maps a Word to its text; any other input type throws ClassCastException.
                return ((Word) obj).getText();
            case 26: {
                // The first screen state decides the enter animation and the second the exit.
                // Exercise, Loading and Error use the shared 240 spec, scaling in from 1.1 and out
                // to 0.9. Any other state gets a plain fade in built from 250 and a fade out built
                // from 175.
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                TweenSpec spec = AnimationSpecKt.e(240, 0, AnimationDefaults.defaultEasing, 2);
                // Exercise, loading and error screens scale as well as fade; other screens only fade
                ContentTransform transform = scope.b(AnimatedContentKt.e(!(scope.a() instanceof LevelTestViewModel.LevelTestScreenState.Exercise)
                        && !(scope.a() instanceof LevelTestViewModel.LevelTestScreenState.Loading)
                        && !(scope.a() instanceof LevelTestViewModel.LevelTestScreenState.Error)
                        ? EnterExitTransitionKt.d(AnimationSpecKt.e(250, 0, null, 6), 2)
                        : EnterExitTransitionKt.g(spec, 1.1F, 4).b(EnterExitTransitionKt.d(spec, 2)),
                        !(scope.c() instanceof LevelTestViewModel.LevelTestScreenState.Exercise)
                        && !(scope.c() instanceof LevelTestViewModel.LevelTestScreenState.Loading)
                        && !(scope.c() instanceof LevelTestViewModel.LevelTestScreenState.Error)
                        ? EnterExitTransitionKt.e(AnimationSpecKt.e(175, 0, null, 6), 2)
                        : EnterExitTransitionKt.i(spec, 0.9F, 4).b(EnterExitTransitionKt.e(spec, 2))),
                        AnimatedContentKt.d(2));
                ((SnapshotMutableFloatStateImpl) transform.c).t(1.0F);
                return transform;
            }
            case 27: {
                // Because Loading and Finished give the same key, moving between them keeps one
                // content key. Two exercises with the same index also share a key. Any other state
                // is keyed by its runtime class.
                LevelTestViewModel.LevelTestScreenState state = (LevelTestViewModel.LevelTestScreenState) obj;
                // Every exercise gets its own content key; the finished screen shares the loading key
                return state instanceof LevelTestViewModel.LevelTestScreenState.Exercise
                        ? Integer.valueOf(((LevelTestViewModel.LevelTestScreenState.Exercise) state).index)
                        : state instanceof LevelTestViewModel.LevelTestScreenState.Finished
                        ? Reflection.a(LevelTestViewModel.LevelTestScreenState.Loading.class)
                        : Reflection.a(state.getClass());
            }
            case 28:
                return Unit.INSTANCE;
            default:
                // Builds a 300 spec with EasingKt.b for a scale from 1.2 joined to a 300 fade in.
                // The exit fade uses a spec built from 1 and 300.
                return new ContentTransform(EnterExitTransitionKt.g(AnimationSpecKt.e(300, 0, EasingKt.b, 2), 1.2F,
                        4).b(EnterExitTransitionKt.d(AnimationSpecKt.e(300, 0, null, 6), 2)),
                        EnterExitTransitionKt.e(AnimationSpecKt.e(1, 300, null, 4), 2), 8);
        }
    }

}
