/*
 * Composes one lazy-list item for standard classroom content: a box with the stored modifier
 * around TasksUiKt.ProgressSectionCard. The card gets the progress section and free-user flag from
 * the Standard state and the premiumVisible flag. It also gets a function reference to the view
 * model's goToPaywallFromPremiumPill, so the card can call that view model method without holding
 * the view model itself.
 */
package com.dalrivan.speakly.feature.classroom.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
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
import com.dalrivan.speakly.feature.classroom.ProgressSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class StandardContentItem implements Function3
{
    public final Modifier modifier;
    public final ClassroomContentState.Standard content;
    public final boolean premiumVisible;
    public final ClassroomViewModel viewModel;

    public StandardContentItem(Modifier modifier, ClassroomContentState.Standard content, boolean premiumVisible, ClassroomViewModel viewModel)
    {
        this.modifier = modifier;
        this.content = content;
        this.premiumVisible = premiumVisible;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o3, Object o4)
    {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o3;
        int intValue = ((Integer) o4).intValue();
        item.getClass();
        // When s reports that the item can be skipped, M is called and nothing below is emitted.
        if (composer.s(intValue & 1, (intValue & 17) != 16))
        {
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();
            Modifier composed = ComposedModifierKt.c(composer, this.modifier);
            ComposeUiNode.b.getClass();
            if (composer.k() == null)
            {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g())
            {
                composer.L(LayoutNode.n0);
            }
            else
            {
                composer.r();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
            Updater.c(composer, localMap, ComposeUiNode.Companion.d);
            Updater.c(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, composed, ComposeUiNode.Companion.c);
            ClassroomContentState.Standard standard = this.content;
            ProgressSection progressSection = standard.progressSection;
            boolean isFreeUser = standard.isFreeUser;
            // F compares the view model instance, so the function reference is rebuilt only for a
            // different view model or an empty slot. Otherwise the same reference object reaches
            // the card on each composition.
            boolean changed = composer.F(viewModel);
            Object remembered = composer.D();
            if (changed || remembered == Composer.Companion.a)
            {
                ClassroomUiStandardContentClosure2x1x11x1x1x1 paywallFunction = new ClassroomUiStandardContentClosure2x1x11x1x1x1(0, viewModel, ClassroomViewModel.class, "goToPaywallFromPremiumPill", "goToPaywallFromPremiumPill()V", 0);
                composer.t(paywallFunction);
                remembered = paywallFunction;
            }
            // The cast to Function0 matches the no-argument, void signature named in the
            // reference's descriptor.
            Function0 goToPaywallFromPremiumPill = (Function0) ((KFunction) remembered);
            TasksUiKt.ProgressSectionCard(progressSection, isFreeUser, this.premiumVisible, goToPaywallFromPremiumPill, composer, 0);
            // Closes the box node opened above.
            composer.v();
        }
        else
        {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
