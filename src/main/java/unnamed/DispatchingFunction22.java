/*
 * Gathers many unrelated two-argument lambdas into one Function2, and the selector byte picks
 * which body runs. Selectors 0 to 3 build chat use cases from a Koin Scope, several branches
 * return a key or pass a value through, and many render a Compose preview with the given Composer.
 * Others build animation transforms, a DataStore coordinator or intrinsic-size queries, and the
 * default branch acts as a Saver for MutableState. Callers must pass argument types that match the
 * selector, because each branch casts obj and obj2 unchecked and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.datastore.core.okio.OkioStorage;

import com.synevik.library.di.ModuleKt;
import com.synevik.library.repository.storage.in_memory.InMemoryRepository;
import com.synevik.library.repository.storage.local.client.CustomerRepository;
import com.synevik.library.repository.storage.local.domain.DomainRepository;
import com.synevik.library.repository.storage.local.token.SecureRepository;
import com.synevik.library.repository.use_cases.HcGetLastChatModelUseCase;
import com.synevik.library.repository.use_cases.HcGetLastChatUrlUseCase;
import com.synevik.library.repository.use_cases.HcSaveLastChatIdUseCase;
import com.synevik.library.repository.use_cases.HcSetChatVisibleUseCase;
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.classroom.ui.RateThisAppDialogKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaymentPlanCardKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorButtonKt;
import com.dalrivan.speakly.navigation.NavigationTransitionsKt;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okio.FileSystem;
import okio.Path;

import org.koin.core.scope.Scope;

public final class DispatchingFunction22 implements Function2 {
    /**
     * Set at construction; any value above 28 reaches the default Saver branch.
     */
    public final byte selector;

    public DispatchingFunction22(byte b) {
        this.selector = b;
    }

    /**
     * The int argument is accepted but not stored, so both constructors build the same object for
     * a given selector.
     */
    public DispatchingFunction22(byte b, int i) {
        this.selector = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // mutableState starts as null and stays null unless the Saver branch restores a value, so
        // null is what that branch returns on failure.
        MutableState e;
        byte b = this.selector;
        MutableState mutableState = null;
        switch (b) {
            case 0: {
                Scope factory = (Scope) obj;
                // Reading ModuleKt.a forces ModuleKt to be initialized before the repositories are
                // fetched.
                String str = ModuleKt.a;
                // Each constructor argument is fetched by passing its class, wrapped by
                // Reflection.a, to factory.b, with null for the other two parameters.
                return new HcSaveLastChatIdUseCase((CustomerRepository) factory.b(Reflection.a(CustomerRepository.class), null, null));
            }
            case 1: {
                Scope factory = (Scope) obj;
                String str2 = ModuleKt.a;
                return new HcGetLastChatUrlUseCase((CustomerRepository) factory.b(Reflection.a(CustomerRepository.class), null, null), (DomainRepository) factory.b(Reflection.a(DomainRepository.class), null, null));
            }
            case 2: {
                Scope factory = (Scope) obj;
                String str3 = ModuleKt.a;
                // The use case is built from a single InMemoryRepository fetched the same way.
                return new HcSetChatVisibleUseCase((InMemoryRepository) factory.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 3: {
                Scope factory = (Scope) obj;
                String str4 = ModuleKt.a;
                // The three repositories are fetched in the order the use-case constructor takes
                // them: secure, customer, in-memory.
                return new HcGetLastChatModelUseCase((SecureRepository) factory.b(Reflection.a(SecureRepository.class), null, null), (CustomerRepository) factory.b(Reflection.a(CustomerRepository.class), null, null), (InMemoryRepository) factory.b(Reflection.a(InMemoryRepository.class), null, null));
            }
            case 4:
                // Only the second argument is read, and the recommendation's id is returned; obj
                // is ignored.
                return ((MusicRecommendation) obj2).getId();
            case 5:
                int intValue = ((Integer) obj2).intValue();
                // Preview branches pass fixed flags, updateChangedFlags(7) here and (1) elsewhere.
                // The Integer in obj2 is unboxed first, so a null there throws
                // NullPointerException.
                MyAiTutorButtonKt.MyAiTutorButtonPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 6:
                int intValue2 = ((Integer) obj2).intValue();
                MyAiTutorButtonKt.MyAiTutorButtonAltPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                // Returns the first argument unchanged; obj2 is not read.
                return (Integer) obj;
            case 8:
                int intValue3 = ((Integer) obj2).intValue();
                MyResultsScreenKt.MyResultsScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                // Builds a ContentTransform from EnterExitTransitionKt.d over an AnimationSpecKt.d
                // spec and from EnterExitTransitionKt.i; obj is not read.
                ContentTransform contentTransform = new ContentTransform(EnterExitTransitionKt.d(AnimationSpecKt.d(1.0f, 1600.0f, null, 4), 2), EnterExitTransitionKt.i(null, 0.7f, 5), 12);
                return contentTransform;
            case 10:
                AnimatedContentTransitionScope startScope = (AnimatedContentTransitionScope) obj;
                // Delegates to the navigation transition with the scope from obj and the Integer
                // from obj2.
                return NavigationTransitionsKt.animateIntoStart(startScope, (Integer) obj2);
            case 11:
                AnimatedContentTransitionScope dragScope = (AnimatedContentTransitionScope) obj;
                return NavigationTransitionsKt.dragDown(dragScope, (Integer) obj2);
            case 12:
                int intValue4 = ((Integer) obj2).intValue();
                NewWordCardKt.NewWordCardPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Path path = (Path) obj;
                FileSystem fileSystem = (FileSystem) obj2;
                LinkedHashSet linkedHashSet = OkioStorage.f;
                // Reading OkioStorage.f forces that class to load. The path's string form is
                // re-parsed by Path.Companion.a with true, and the resulting string keys a new
                // SingleProcessCoordinator.
                return new SingleProcessCoordinator(Path.Companion.a(path.d.y(), true).d.y());
            case 14:
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) obj;
                // Branches 14 to 17 each call a different one of four methods on the measurable
                // with the Integer from obj2 and return its result.
                return measurable.Q((Integer) obj2);
            case 15:
                IntrinsicMeasurable measurable2 = (IntrinsicMeasurable) obj;
                return measurable2.Z((Integer) obj2);
            case 16:
                IntrinsicMeasurable measurable3 = (IntrinsicMeasurable) obj;
                return measurable3.I((Integer) obj2);
            case 17:
                IntrinsicMeasurable measurable4 = (IntrinsicMeasurable) obj;
                return measurable4.g((Integer) obj2);
            case 18:
                int intValue5 = ((Integer) obj).intValue();
                ListeningExerciseFull.Paragraph it = (ListeningExerciseFull.Paragraph) obj2;
                // Returns the index from obj, while the paragraph in obj2 is only cast; an index
                // of 3 returns 3.
                return Integer.valueOf(intValue5);
            case 19:
                int intValue6 = ((Integer) obj2).intValue();
                PasswordRecoveryScreenKt.PasswordRecoveryScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                int intValue7 = ((Integer) obj2).intValue();
                PaymentPlanCardKt.PaymentPlanCardPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                int intValue8 = ((Integer) obj2).intValue();
                PaymentPlanCardKt.PaymentPlanCardAltPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                int intValue9 = ((Integer) obj2).intValue();
                PaywallDialogsKt.PaywallDialogPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                int intValue10 = ((Integer) obj2).intValue();
                PaywallScreenKt.PaywallScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                int intValue11 = ((Integer) obj2).intValue();
                PaywallScreenKt.PaywallScreenAltPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                int intValue12 = ((Integer) obj2).intValue();
                PaywallV2ScreenKt.PaywallV2ScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                int intValue13 = ((Integer) obj2).intValue();
                PracticeSheetUiKt.PracticeSheetPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                int intValue14 = ((Integer) obj2).intValue();
                RateThisAppDialogKt.RateThisAppDialogPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                int intValue15 = ((Integer) obj2).intValue();
                RateThisAppDialogKt.RateThisAppDialogAltPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SaverScope Saver = (SaverScope) obj;
                MutableState it2 = (MutableState) obj2;
                // Only snapshot-backed states can be saved. Their current value goes through
                // CommunityChooseChannelScreenKt.saver.a together with the SaverScope.
                if (it2 instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotMutableState = (SnapshotMutableState) it2;
                    Object a2 = CommunityChooseChannelScreenKt.saver.a.invoke(Saver, snapshotMutableState.getValue());
                    // A null result from the inner saver leaves mutableState null. Otherwise the
                    // saved value is wrapped in a new state built by SnapshotStateKt.e with the
                    // original state's d().
                    if (a2 != null) {
                        e = SnapshotStateKt.e(a2, snapshotMutableState.d());
                        mutableState = e;
                    }
                } else {
                    // Any other MutableState implementation goes to Failures.fail with a message
                    // asking for a custom Saver passed to rememberSaveable.
                    Failures.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return mutableState;
        }
    }
}
