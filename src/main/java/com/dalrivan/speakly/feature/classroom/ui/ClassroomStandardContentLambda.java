/*
 * Builds the practice-tasks part of the standard classroom content. Inside a Box node it reads the
 * two completed-XP values from the Standard state and obtains three remembered references to view
 * model click methods. It passes those, with the stored position, to TasksUiKt.PracticeTasks. The
 * second argument of invoke is the Composer and the third a Number of flags. Each reference is
 * created again only when F reports a change for the view model or D yields the
 * Composer.Companion.a marker.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.feature.classroom.ClassroomContentState;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class ClassroomStandardContentLambda implements Function3 {
    /**
     * The four fields are fixed at construction. modifier goes through ComposedModifierKt.c onto
     * the Box node, and the other three feed PracticeTasks.
     */
    public final Modifier modifier;
    public final int position;
    public final ClassroomContentState.Standard standardContent;
    public final ClassroomViewModel viewModel;

    public ClassroomStandardContentLambda(Modifier modifier, int position, ClassroomContentState.Standard standard, ClassroomViewModel classroomViewModel) {
        this.modifier = modifier;
        this.position = position;
        this.standardContent = standard;
        this.viewModel = classroomViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Only two bit tests of this number are used. For flags 16, the first argument of s is 16
        // & 1 = 0 and 16 & 0x11 = 16 makes the second false. For 17 they are 1 and true. When s
        // returns false, the else branch calls M and nothing below is emitted.
        int intValue = ((Number) obj3).intValue();
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            // Box wrapping the practice tasks
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            // Long.hashCode folds the long from o() into an int by XOR of its high and low halves;
            // for example, 0x100000002L gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier composedModifier = ComposedModifierKt.c(composer, this.modifier);
            ComposeUiNode.b.getClass();
            // The throw null after ComposablesKt.b() ensures the code below never runs when k()
            // returns null.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, composedModifier, ComposeUiNode.Companion.c);
            ClassroomContentState.Standard standard = this.standardContent;
            int aiTutorXp = standard.aiTutorChatCompletedXp;
            int grammarXp = standard.grammarPracticeCompletedXp;
            ClassroomViewModel classroomViewModel = this.viewModel;
            Object empty = Composer.Companion.a;
            boolean changed = composer.F(classroomViewModel);
            Object remembered = composer.D();
            // A new reference is built only when F returned true or D returned the
            // Composer.Companion.a marker, and it is passed to t before use; otherwise the object
            // from D is reused. The "()V" descriptor names a method with no parameters and no
            // result.
            if (changed || remembered == empty) {
                ClassroomUiStandardContentClosure2x1x5x1x1x1 reference = new ClassroomUiStandardContentClosure2x1x5x1x1x1(0, classroomViewModel,
                        ClassroomViewModel.class, "onTodayDiscoveryClick", "onTodayDiscoveryClick()V", 0);
                composer.t(reference);
                remembered = reference;
            }
            // The stored object must be both a KFunction and a Function0, or these casts throw
            // ClassCastException. The next two blocks follow the same pattern for
            // onPracticeChattingClick and onPracticeGrammarClick.
            Function0 onTodayDiscoveryClick = (Function0) (KFunction) remembered;
            boolean changed2 = composer.F(classroomViewModel);
            Object remembered2 = composer.D();
            if (changed2 || remembered2 == empty) {
                ClassroomUiStandardContentClosure2x1x5x1x2x1 reference2 = new ClassroomUiStandardContentClosure2x1x5x1x2x1(0, classroomViewModel,
                        ClassroomViewModel.class, "onPracticeChattingClick", "onPracticeChattingClick()V", 0);
                composer.t(reference2);
                remembered2 = reference2;
            }
            Function0 onPracticeChattingClick = (Function0) (KFunction) remembered2;
            boolean changed3 = composer.F(classroomViewModel);
            Object remembered3 = composer.D();
            if (changed3 || remembered3 == empty) {
                ClassroomUiStandardContentClosure2x1x5x1x3x1 reference3 = new ClassroomUiStandardContentClosure2x1x5x1x3x1(0, classroomViewModel,
                        ClassroomViewModel.class, "onPracticeGrammarClick", "onPracticeGrammarClick()V", 0);
                composer.t(reference3);
                remembered3 = reference3;
            }
            Function0 onPracticeGrammarClick = (Function0) (KFunction) remembered3;
            // position, aiTutorXp and grammarXp reach PracticeTasks unchanged and in that order,
            // ahead of the three click references.
            TasksUiKt.PracticeTasks(this.position, aiTutorXp, grammarXp, onTodayDiscoveryClick, onPracticeChattingClick, onPracticeGrammarClick, composer, 0);
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
