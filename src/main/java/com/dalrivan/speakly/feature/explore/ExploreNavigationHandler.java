/*
 * Turns a one-argument UI callback into an asynchronous navigation request on ExploreViewModel.
 * invoke uses variant to decide how to cast its argument. It then launches a coroutine in the view
 * model's scope that runs the matching go-to closure, and returns Unit at once without waiting for
 * navigation.
 */
package com.dalrivan.speakly.feature.explore;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.core.speaklymodel.Grammar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExploreNavigationHandler implements Function1 {
   // 0 opens a grammar topic, 1 a live situation, any other value a listening exercise
   public final byte variant;
   public final ExploreViewModel viewModel;

   public ExploreNavigationHandler(ExploreViewModel viewModel, byte variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   /**
    * The argument must be a Grammar.Topic when variant is 0 and a Long id otherwise. A mismatched
    * type throws ClassCastException and a null Long throws NullPointerException on unboxing, both
    * before any coroutine starts.
    */
   @Override
   public final Object invoke(Object value) {
      switch (variant) {
         case 0: {
            Grammar.Topic topic = (Grammar.Topic) value;
            // The job belongs to the view model's scope, so it is cancelled if the view model is
            // cleared first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new ExploreViewModelGoToGrammarTopicClosure(viewModel, topic));
            return Unit.INSTANCE;
         }
         case 1: {
            long liveSituationId = (Long) value;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new ExploreViewModelGoToLiveSituationClosure(viewModel, liveSituationId));
            return Unit.INSTANCE;
         }
         default: {
            long exerciseId = (Long) value;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  new ExploreViewModelGoToListeningExerciseClosure(viewModel, exerciseId));
            return Unit.INSTANCE;
         }
      }
   }
}
