/*
 * Lays out a row of chips, one for each entry of the language list, and marks those whose id
 * equals the selected id. Both branches use the same three stored values. Variant 0, set by the
 * three-argument constructor, builds the row inline. Variant 1, set by the four-argument
 * constructor, passes the values unchanged to LanguageSelectorRow. Each chip's click object wraps
 * the selection function together with that chip's own language.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.community.ConversationStarterLanguage;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanguageChipsRow implements Function2 {
   // 0 renders the row content, 1 restarts the row composable.
   public final byte variant;
   /**
    * Elements are cast to ConversationStarterLanguage in the chip loop, so an element of any other
    * type throws ClassCastException there.
    */
   public final List languages;
   /**
    * A null value leaves every chip unselected.
    */
   public final Long selectedId;
   public final Function1 onLanguageSelected;

   public LanguageChipsRow(List list, Long selectedId, Function1 onLanguageSelected) {
      this.variant = 0;
      this.languages = list;
      this.selectedId = selectedId;
      this.onLanguageSelected = onLanguageSelected;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte variant = this.variant;
      Function1 onLanguageSelected = this.onLanguageSelected;
      Long selectedId = this.selectedId;
      List languages = this.languages;
      Composer composer = (Composer)obj;
      int intValue = ((Integer)obj2).intValue();
      switch (variant) {
         case 0:
            List ideas = ConversationIdeasSheetKt.conversationIdeas;
            if (composer.s(intValue & 1, (intValue & 3) != 2)) {
               // The row is full width, gets 16.0F through PaddingKt.h, and has its children
               // spaced 8.0F apart by Arrangement.g. The node setup that follows uses the same
               // sequence as the other inline layouts.
               Modifier modifier = PaddingKt.h(ScrollKt.b(SizeKt.f(Modifier.Companion.d, 1.0F), ScrollKt.a(composer), false), 16.0F, 0.0F, 2);
               Arrangement.HorizontalOrVertical spacing = Arrangement.g(8.0F);
               RowMeasurePolicy measurePolicy = RowKt.a(spacing, Alignment.Companion.j, composer, 6);
               int compositeKeyHash = Long.hashCode(composer.o());
               PersistentCompositionLocalMap localMap = composer.q();
               modifier = ComposedModifierKt.c(composer, modifier);
               ComposeUiNode.b.getClass();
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
               Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, modifier, ComposeUiNode.Companion.c);
               composer.W(1624156981);
               // An empty list still emits the row node, only without any chips.
               Iterator iterator = languages.iterator();

               while (iterator.hasNext()) {
                  ConversationStarterLanguage language = (ConversationStarterLanguage)iterator.next();
                  long id = language.getId();
                  boolean selected;
                  // selectedId is unboxed only after the null check, so a null selection never
                  // throws here. With selectedId 5 and ids 3, 5, 5, the second and third chips are
                  // both selected, because duplicate ids are not filtered.
                  if (selectedId != null && id == selectedId) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  // The non-short-circuit | makes both composer.V and composer.F run on every
                  // iteration. A new DispatchingFunction0 is built and passed to composer.t only
                  // when either check reports a change or the value from composer.D equals
                  // Composer.Companion.a. Otherwise the object from composer.D is reused.
                  boolean changed = composer.V(onLanguageSelected) | composer.F(language);
                  Object onClick = composer.D();
                  if (changed || onClick == Composer.Companion.a) {
                     onClick = new DispatchingFunction0(onLanguageSelected, language, (byte)11);
                     composer.t(onClick);
                  }

                  ConversationIdeasSheetKt.LanguageChip(language, selected, (Function0)onClick, composer, 0);
               }

               composer.Q();
               composer.v();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         default:
            // The nested call gets updateChangedFlags(1) as its flags, not the flags this
            // invocation received.
            ConversationIdeasSheetKt.LanguageSelectorRow(languages, selectedId, onLanguageSelected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }

   /**
    * The marker value is ignored. It only separates this constructor, which sets variant 1, from
    * the one that sets variant 0.
    */
   public LanguageChipsRow(List list, Long selectedId, Function1 onLanguageSelected, int marker) {
      this.variant = 1;
      this.languages = list;
      this.selectedId = selectedId;
      this.onLanguageSelected = onLanguageSelected;
   }
}
