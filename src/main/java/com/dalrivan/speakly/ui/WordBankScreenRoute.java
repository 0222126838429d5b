/*
 * Three-argument function that shows the word bank screen for a WordBankScreenKey inside a Compose
 * Composer. It invokes the stored content with SystemBarsState.Light, gets a WordBankViewModel
 * through a HiltViewModelFactory for the current ViewModelStoreOwner, with creation extras built
 * around a remembered ViewModelFactoryProvider, and registers a closure keyed on the initial
 * chapter index. Last, it calls WordBankScreen with the stored padding and the model.
 */
package com.dalrivan.speakly.ui;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel;
import com.dalrivan.speakly.navigation.WordBankKey;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import unnamed.CompatHelper;
import unnamed.ViewModelFactoryProvider;

public final class WordBankScreenRoute implements Function3 {
    public final Function3 content;
    public final SpeaklyNavigatorProvider navigatorProvider;
    public final PaddingValuesImpl paddingValues;

    public WordBankScreenRoute(PaddingValuesImpl paddingValuesImpl, SpeaklyNavigatorProvider speaklyNavigatorProvider, Function3 function3) {
        this.content = function3;
        this.navigatorProvider = speaklyNavigatorProvider;
        this.paddingValues = paddingValuesImpl;
    }

    @Override
    public final Object invoke(Object keyObject, Object composerObject, Object flagsObject) {
        WordBankKey.WordBankScreenKey wordBankScreenKey = (WordBankKey.WordBankScreenKey) keyObject;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) flagsObject;
        // Bits 2 and 4 are filled in only when the caller left both clear: 4 if composer.V returns
        // true for the key, 2 if false. For flags 0 and a true result, intValue becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.V(wordBankScreenKey) ? 4 : 2;
        }
        // For intValue 4, 4 & 19 is 0, which differs from 18, so the second argument is true. If
        // composer.s returns false, only composer.M runs.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            this.content.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
            SpeaklyNavigatorProvider speaklyNavigatorProvider = this.navigatorProvider;
            boolean changed = composer.F(speaklyNavigatorProvider);
            Object remembered = composer.D();
            // A new ViewModelFactoryProvider is built and passed to composer.t only when
            // composer.F returns true or the stored value equals Composer.Companion.a; otherwise
            // the stored one is reused.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new ViewModelFactoryProvider(speaklyNavigatorProvider, (byte) 5);
                composer.t(remembered);
            }
            Function1 function1 = (Function1) remembered;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
            // Without an owner, CompatHelper.throwIllegalState gets the message and the method
            // returns null, so no view model is requested.
            if (owner == null) {
                CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
            // The owner's default creation extras are the base when it implements
            // HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty.b is. In both
            // cases function1 is added through HiltViewModelExtensions.a.
            MutableCreationExtras mutableCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), function1) : HiltViewModelExtensions.a(CreationExtras.Empty.b, function1);
            WordBankViewModel model = (WordBankViewModel) ViewModelKt.a(Reflection.a(WordBankViewModel.class), owner, factory, mutableCreationExtras, composer);
            int keyFlags = intValue & 14;
            Integer initialChapterIndex = wordBankScreenKey.getInitialChapterIndex();
            boolean keyChanged = true;
            // The key counts as changed only when keyFlags is 4: flags 4 give 4 & 14 = 4, which is
            // true, and flags 2 give false. That result or composer.F on the model forces a new
            // closure.
            boolean invalid = (keyFlags != 4 ? false : keyChanged) | composer.F(model);
            Object effect = composer.D();
            if (invalid || effect == Composer.Companion.a) {
                effect = new HomeScreenHomeScreenClosure3x1x1x2x1x1(wordBankScreenKey, model, null);
                composer.t(effect);
            }
            EffectsKt.e(composer, initialChapterIndex, (Function2) effect);
            WordBankScreenKt.WordBankScreen(this.paddingValues, model, composer, 64);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
