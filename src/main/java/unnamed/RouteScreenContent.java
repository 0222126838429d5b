/*
 * Renders one screen chosen by the routeKind byte. invoke takes a destination key, a Composer and
 * an int flag word, checks that the key is non-null and casts it to the key type of the chosen
 * case. It then calls composableRoute with the light system-bars state. In eight of the nine
 * branches it then reuses or builds a factory-producer function, looks up the ViewModelStoreOwner,
 * gets a typed view model and hands it, with paddingValues, to that screen's function. The
 * community main-screen branch skips the view model and passes the community navigator from
 * navigatorProvider instead. All state is the four final fields set at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedViewModel;
import com.dalrivan.speakly.feature.explore.ExploreScreenKt;
import com.dalrivan.speakly.feature.explore.ExploreViewModel;
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel;
import com.dalrivan.speakly.feature.explore.ui.UncompletedExerciseListScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;
import com.dalrivan.speakly.navigation.ClassroomKey;
import com.dalrivan.speakly.navigation.CommunityKey;
import com.dalrivan.speakly.navigation.ExploreKey;
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey;
import com.dalrivan.speakly.navigation.MyResultsKey;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;
import com.dalrivan.speakly.ui.SystemBarsState;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * A three-argument function object whose invoke draws one screen. The same class serves nine
 * destinations, and the byte tag in routeKind picks the branch, so one instance only ever handles
 * one key type.
 */
public final class RouteScreenContent implements Function3 {
   // Selects which route screen this content renders.
   public final byte routeKind;
   /**
    * Called with SystemBarsState.Light.INSTANCE, the current composer and the int 6 at the start
    * of every branch that is not skipped, before the screen itself is composed.
    */
   public final Function3 composableRoute;
   /**
    * Passed unchanged as the first argument to whichever screen function the chosen branch calls.
    */
   public final PaddingValuesImpl paddingValues;
   /**
    * Used as a recomposition input for the cached factory producer in the view-model branches. In
    * the default branch it also supplies the community navigator.
    */
   public final SpeaklyNavigatorProvider navigatorProvider;

   /**
    * Fixes routeKind at 8, which matches no numbered case, so an instance built here always takes
    * the default branch and renders the community main screen.
    */
   public RouteScreenContent(PaddingValuesImpl paddingValues, SpeaklyNavigatorProvider navigatorProvider, Function3 composableRoute) {
      this.routeKind = 8;
      this.composableRoute = composableRoute;
      this.paddingValues = paddingValues;
      this.navigatorProvider = navigatorProvider;
   }

   /**
    * Takes the tag directly. Values 0 through 7 pick the numbered cases. Any other byte, including
    * 8 or a negative value, falls through to the default community main-screen branch.
    */
   public RouteScreenContent(Function3 composableRoute, SpeaklyNavigatorProvider navigatorProvider, PaddingValuesImpl paddingValues, byte routeKind) {
      this.routeKind = routeKind;
      this.composableRoute = composableRoute;
      this.navigatorProvider = navigatorProvider;
      this.paddingValues = paddingValues;
   }

   /**
    * Runs the branch named by routeKind and returns Unit.INSTANCE, or null when no
    * ViewModelStoreOwner is found. The first argument must be the key type of that branch,
    * otherwise the cast throws ClassCastException. The third must be a non-null Integer, since it
    * is unboxed.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // The switch is on a byte, so only exact matches 0 to 7 reach a numbered case. With a wrong
      // tag for the key passed in, the cast in the matched branch fails.
      switch (this.routeKind) {
         case 0 -> {
            // The getClass call on the key is there for its side effect: a null key throws
            // NullPointerException here, before anything is composed.
            ClassroomKey.ClassroomScreenKey it = (ClassroomKey.ClassroomScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            // The second argument is false only when bits 1 and 16 of changed read exactly 16. For
            // example, changed 16 gives 16 & 17 = 16, so it is false. Changed 17 or 0 gives 17 or
            // 0, so it is true. When composer.s returns false, the else branch runs instead of
            // building the screen.
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               // Applies the light system bars before showing the screen.
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               // The producer is rebuilt when composer.F reports a change in navigatorProvider, or
               // when composer.D returns the Composer.Companion.a sentinel. Otherwise the value
               // from composer.D is reused across calls.
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Tagged with byte 0 for the classroom branch. The other branches pass different
                  // tags to the same class. Any new value is stored through composer.t so that a
                  // later call can read it back through composer.D.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 0);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               // The owner is read from LocalViewModelStoreOwner through composer.n. The view
               // model lives in this owner, so screens under the same owner can be handed the same
               // instance.
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               // Without an owner there is nowhere to keep the view model.
               // CompatHelper.throwIllegalState gets a message naming LocalViewModelStoreOwner,
               // and this branch then returns null rather than Unit.INSTANCE.
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               // Computed for the found owner. It is passed to ViewModelKt.a together with the
               // extras built below.
               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               // Owners that implement HasDefaultViewModelProviderFactory contribute their default
               // creation extras. Other owners start from CreationExtras.Empty.b. Either base is
               // combined with factoryProducer through HiltViewModelExtensions.a.
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // The view model from ViewModelKt.a is cast to ClassroomViewModel and passed with
               // paddingValues. The trailing 64 is the flag word for the screen call, where the
               // default branch passes 0.
               ClassroomScreenKt.ClassroomScreen(this.paddingValues,
                     (ClassroomViewModel) ViewModelKt.a(Reflection.a(ClassroomViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               // Reached when composer.s returned false. The screen, the system-bars call and the
               // view-model lookup are all skipped for this call.
               composer.M();
            }

            // Unit.INSTANCE marks normal completion. Only a missing owner yields null.
            return Unit.INSTANCE;
         }

         case 1 -> {
            // Same flow as the classroom branch, but for the community profile-deleted key. A null
            // or differently typed key fails at the cast or the getClass call.
            CommunityKey.ProfileDeletedScreenKey it = (CommunityKey.ProfileDeletedScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Byte tag 4 for this branch. The reuse rule is the same as above: rebuilt only
                  // on a provider change or the empty sentinel.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 4);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // Receives a CommunityProfileDeletedViewModel, obtained through the same owner,
               // factory and extras steps.
               CommunityProfileDeletedScreenKt.CommunityProfileDeletedScreen(this.paddingValues,
                     (CommunityProfileDeletedViewModel) ViewModelKt.a(Reflection.a(CommunityProfileDeletedViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 2 -> {
            // The my-results branch follows the same steps, with its own key type and view-model
            // class.
            MyResultsKey.MyResultsScreenKey it = (MyResultsKey.MyResultsScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Byte tag 3 is stored for this branch's factory producer.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 3);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // Gets paddingValues and a MyResultsViewModel, with flag 64.
               MyResultsScreenKt.MyResultsScreen(this.paddingValues,
                     (MyResultsViewModel) ViewModelKt.a(Reflection.a(MyResultsViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 3 -> {
            // The languages-and-subscription screen key, handled like the classroom branch.
            LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey it = (LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Byte tag 2. Tags are not in case order, so a case number cannot be used to
                  // predict its tag.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 2);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // The view model is cast to LanguagesAndSubscriptionsViewModel before the screen
               // call.
               LanguagesAndSubscriptionScreenKt.LanguagesAndSubscriptionScreen(this.paddingValues,
                     (LanguagesAndSubscriptionsViewModel) ViewModelKt.a(Reflection.a(LanguagesAndSubscriptionsViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 4 -> {
            // The change-blang key branch. Only the key type, the tag and the view-model class
            // differ from the classroom branch.
            LanguagesAndSubscriptionKey.ChangeBlangScreenKey it = (LanguagesAndSubscriptionKey.ChangeBlangScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Byte tag 1 for the change-blang factory producer.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 1);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // Receives a ChangeBlangViewModel built from this branch's extras.
               ChangeBlangScreenKt.ChangeBlangScreen(this.paddingValues,
                     (ChangeBlangViewModel) ViewModelKt.a(Reflection.a(ChangeBlangViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 5 -> {
            // The FAQ key branch, with the same null check and cast as the others.
            LanguagesAndSubscriptionKey.FaqScreenKey it = (LanguagesAndSubscriptionKey.FaqScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean providerChanged = composer.F(this.navigatorProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // Byte tag 6 is used here.
                  remembered = new ViewModelFactoryProvider(this.navigatorProvider, (byte) 6);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // FaqScreen gets paddingValues and a FaqViewModel.
               FaqScreenKt.FaqScreen(this.paddingValues,
                     (FaqViewModel) ViewModelKt.a(Reflection.a(FaqViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               // As in the other branches, nothing is composed when composer.s returns false.
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 6 -> {
            // The explore branch differs: the key itself feeds into the flag word and into the
            // factory producer, so a different key can force a new producer.
            ExploreKey.ExploreScreenKey it = (ExploreKey.ExploreScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            // When bits 2 and 4 are both clear, this call fills them. It sets 4 if composer.V
            // reports the key as changed, and 2 otherwise. Bits set by the caller are left as they
            // are.
            if ((changed & 6) == 0) {
               changed |= composer.V(it) ? 4 : 2;
            }

            // The mask now includes bit 2. Changed 0 with composer.V true becomes 4, and 4 & 19 =
            // 4, so the test gives true. Changed 16 with composer.V false becomes 18, and 18 & 19
            // = 18, so the test gives false.
            if (composer.s(changed & 1, (changed & 19) != 18)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               // A non-short-circuit OR, so composer.F still runs even when the key bits already
               // force a rebuild. With changed 4, 4 & 14 = 4 and the key counts as changed. With
               // changed 2, 2 & 14 = 2 and only the provider check decides.
               boolean inputsChanged = composer.F(this.navigatorProvider) | ((changed & 14) == 4);
               Object remembered = composer.D();
               if (inputsChanged || remembered == Composer.Companion.a) {
                  // Unlike the earlier branches, the producer captures the key as well as the
                  // provider, under byte tag 8.
                  remembered = new AvatarThemeBuilder(this.navigatorProvider, it, (byte) 8);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // ExploreScreen receives paddingValues and an ExploreViewModel. The key reaches the
               // view model only through the captured producer.
               ExploreScreenKt.ExploreScreen(this.paddingValues,
                     (ExploreViewModel) ViewModelKt.a(Reflection.a(ExploreViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         case 7 -> {
            // Same key-aware flow as the explore branch, for the uncompleted-exercise-list key.
            ExploreKey.UncompletedExerciseListScreenKey it = (ExploreKey.UncompletedExerciseListScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            // Fills bits 2 or 4 from composer.V in the same way, so the later test at mask 14 can
            // see whether the key changed.
            if ((changed & 6) == 0) {
               changed |= composer.V(it) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 19) != 18)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               boolean inputsChanged = composer.F(this.navigatorProvider) | ((changed & 14) == 4);
               Object remembered = composer.D();
               if (inputsChanged || remembered == Composer.Companion.a) {
                  // Captures the provider and this key, under byte tag 7.
                  remembered = new AvatarThemeBuilder(this.navigatorProvider, it, (byte) 7);
                  composer.t(remembered);
               }

               Function1 factoryProducer = (Function1) remembered;
               ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.n(LocalViewModelStoreOwner.a);
               if (owner == null) {
                  CompatHelper.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  return null;
               }

               HiltViewModelFactory factory = HiltViewModelKt.a(owner, composer);
               MutableCreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                     ? HiltViewModelExtensions.a(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), factoryProducer)
                     : HiltViewModelExtensions.a(CreationExtras.Empty.b, factoryProducer);
               // Receives an UncompletedExerciseListViewModel built from the key-aware extras.
               UncompletedExerciseListScreenKt.UncompletedExerciseListScreen(this.paddingValues,
                     (UncompletedExerciseListViewModel) ViewModelKt.a(Reflection.a(UncompletedExerciseListViewModel.class), owner, factory, extras, composer),
                     composer, 64);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }

         default -> {
            // Reached for routeKind 8 from the first constructor, or for any unmatched tag. The
            // key must be a community main-screen key.
            CommunityKey.MainScreenKey it = (CommunityKey.MainScreenKey) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            it.getClass();
            // This branch uses the 17 and 16 mask like the first six, since the key does not enter
            // the flag word here.
            if (composer.s(changed & 1, (changed & 17) != 16)) {
               this.composableRoute.invoke(SystemBarsState.Light.INSTANCE, composer, 6);
               // There is no view model or owner lookup here, so a missing ViewModelStoreOwner
               // cannot make this branch return null. The navigator is fetched from
               // navigatorProvider on each call that composes, and the flag passed is 0.
               CommunityMainScreenKt.CommunityMainScreen(this.paddingValues, this.navigatorProvider.getCommunityNavigator(), composer, 0);
            } else {
               composer.M();
            }

            // Returned whether the screen was composed or skipped.
            return Unit.INSTANCE;
         }
      }
   }
}
