/*
 * Handles clicks on a music recommendation. Each click first reports playback to the view model
 * unless something is already playing. It then either opens the song's web link, or copies its
 * name to the clipboard and shows a toast. The report runs as a coroutine in the view model scope,
 * while the link or copy happens synchronously.
 */
package com.dalrivan.speakly.feature.explore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MusicRecommendationActionHandler implements Function1 {
   // 0 opens the song's web link, any other value copies "artist - title" to the clipboard
   public final byte variant;
   public final ExploreViewModel viewModel;
   public final Context context;
   public final State playingState;

   public MusicRecommendationActionHandler(ExploreViewModel viewModel, Context context, State playingState, byte variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.context = context;
      this.playingState = playingState;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a MusicRecommendation; any other type throws ClassCastException
      // before any action.
      MusicRecommendation recommendation = (MusicRecommendation) value;
      switch (variant) {
         case 0: {
            // The state is read at click time, not captured earlier. When it is true, the play
            // report is skipped, and a null value throws on unboxing.
            if (!(Boolean) playingState.getValue()) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new ExploreViewModelOnMusicPlayClickedClosure(viewModel, recommendation));
            }
            // If no installed app handles the parsed URL, startActivity throws
            // ActivityNotFoundException after the play report was already launched.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse(recommendation.getSpotifyWebUrl())));
            return Unit.INSTANCE;
         }
         default: {
            if (!(Boolean) playingState.getValue()) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                     new ExploreViewModelOnMusicPlayClickedClosure(viewModel, recommendation));
            }
            context.getSystemService(ClipboardManager.class)
                  .setPrimaryClip(ClipData.newPlainText("song",
                        recommendation.getArtist() + " - " + recommendation.getTitle()));
            Toast.makeText(context, R.string.song_copied_toast, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
         }
      }
   }
}
