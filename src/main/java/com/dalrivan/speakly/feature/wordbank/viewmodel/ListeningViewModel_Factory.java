/*
 * Builds ListeningViewModel instances from five values chosen per call (tab, startIndex,
 * sessionStartMillis, navigator, whichWords) plus six dependencies read from providers, among them
 * a Context. create stores the providers; get reads all six on every call and forwards all eleven
 * values to newInstance, which calls the constructor in a fixed order. The class's
 * QualifierMetadata names Hilt's ApplicationContext qualifier, the only qualifier listed.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel;

import android.content.Context;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSource;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.core.speaklyrepository.wordbank.WordBankRepository;
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ListeningViewModel: the injected dependencies come from providers, the assisted ones from
 * the caller of ListeningViewModel.Factory.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListeningViewModel_Factory {
  // Like every provider here, read with get() once for each view model built; this factory keeps
  // no instance, so sharing depends on each provider's own binding.
  private final Provider<WordBankRepository> wordBankRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StudyLocalDataSource> studyLocalDataSourceProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  // The only Context dependency, and so the one the ApplicationContext qualifier on the class can
  // apply to.
  private final Provider<Context> contextProvider;

  // Private, so instances come only from create.
  private ListeningViewModel_Factory(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<StudyLocalDataSource> studyLocalDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<Context> contextProvider) {
    this.wordBankRepositoryProvider = wordBankRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.studyLocalDataSourceProvider = studyLocalDataSourceProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.contextProvider = contextProvider;
  }

  // The argument order must match the ListeningViewModel constructor: the five per-call values
  // first, then word bank repository, user repository, study local data source, sound player,
  // audio player and Context. The providers are read in that same order.
  public ListeningViewModel get(WordBankTab tab, int startIndex, long sessionStartMillis, WordBankNavigator navigator, WhichWordsOption whichWords) {
    return newInstance(tab, startIndex, sessionStartMillis, navigator, whichWords, wordBankRepositoryProvider.get(), userRepositoryProvider.get(), studyLocalDataSourceProvider.get(), soundPlayerProvider.get(), audioPlayerProvider.get(), contextProvider.get());
  }

  public static ListeningViewModel_Factory create(Provider<WordBankRepository> wordBankRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<StudyLocalDataSource> studyLocalDataSourceProvider, Provider<SoundPlayer> soundPlayerProvider, Provider<AudioPlayer> audioPlayerProvider, Provider<Context> contextProvider) {
    return new ListeningViewModel_Factory(wordBankRepositoryProvider, userRepositoryProvider, studyLocalDataSourceProvider, soundPlayerProvider, audioPlayerProvider, contextProvider);
  }

  // Static, so it needs no factory instance and takes all eleven values directly, with no
  // providers involved.
  public static ListeningViewModel newInstance(WordBankTab tab, int startIndex, long sessionStartMillis, WordBankNavigator navigator, WhichWordsOption whichWords, WordBankRepository wordBankRepository, UserRepository userRepository, StudyLocalDataSource studyLocalDataSource, SoundPlayer soundPlayer, AudioPlayer audioPlayer, Context context) {
    return new ListeningViewModel(tab, startIndex, sessionStartMillis, navigator, whichWords, wordBankRepository, userRepository, studyLocalDataSource, soundPlayer, audioPlayer, context);
  }
}
