/*
 * Assembles CommunityChatRepositoryImpl from seven collaborators: the community remote data
 * source, the conversation and inbox sockets, the local outbox and conversation-ideas features,
 * the feature announcements repository and a DispatcherProvider. Each is held as a provider and
 * resolved only when get() runs, then passed to newInstance in constructor order. The factory
 * caches nothing, so every get() call builds a new repository around whatever instances the
 * providers return.
 */
package com.dalrivan.speakly.core.speaklyrepository.community;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityChatOutboxFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityConversationIdeasFeature;
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource;
import com.dalrivan.speakly.core.speaklyremote.socket.ConversationSocket;
import com.dalrivan.speakly.core.speaklyremote.socket.InboxSocket;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityChatRepositoryImpl_Factory implements Factory<CommunityChatRepositoryImpl> {
  private final Provider<CommunityRemoteDataSource> remoteDataSourceProvider;

  // ConversationSocket_Factory builds this type without caching. Unless the component scopes the
  // binding, each repository built here receives its own socket.
  private final Provider<ConversationSocket> conversationSocketProvider;

  // Same rule as the conversation socket: InboxSocket_Factory keeps no instance, so sharing
  // depends on the component's binding.
  private final Provider<InboxSocket> inboxSocketProvider;

  private final Provider<CommunityChatOutboxFeature> outboxFeatureProvider;

  private final Provider<CommunityConversationIdeasFeature> conversationIdeasFeatureProvider;

  // Declared as the FeatureAnnouncementsRepository type rather than the
  // FeatureAnnouncementsRepositoryImpl built by its own factory, so the instance comes from
  // whatever binding the component holds for that type.
  private final Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private CommunityChatRepositoryImpl_Factory(Provider<CommunityRemoteDataSource> remoteDataSourceProvider, Provider<ConversationSocket> conversationSocketProvider, Provider<InboxSocket> inboxSocketProvider, Provider<CommunityChatOutboxFeature> outboxFeatureProvider, Provider<CommunityConversationIdeasFeature> conversationIdeasFeatureProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.conversationSocketProvider = conversationSocketProvider;
    this.inboxSocketProvider = inboxSocketProvider;
    this.outboxFeatureProvider = outboxFeatureProvider;
    this.conversationIdeasFeatureProvider = conversationIdeasFeatureProvider;
    this.featureAnnouncementsRepositoryProvider = featureAnnouncementsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public CommunityChatRepositoryImpl get() {
    // The seven providers are called left to right. If any throws, the later ones are never asked
    // and no repository is created.
    return newInstance(remoteDataSourceProvider.get(), conversationSocketProvider.get(), inboxSocketProvider.get(), outboxFeatureProvider.get(), conversationIdeasFeatureProvider.get(), featureAnnouncementsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // Stores the providers without calling them, so the graph can be wired before any socket or data
  // source exists.
  public static CommunityChatRepositoryImpl_Factory create(Provider<CommunityRemoteDataSource> remoteDataSourceProvider, Provider<ConversationSocket> conversationSocketProvider, Provider<InboxSocket> inboxSocketProvider, Provider<CommunityChatOutboxFeature> outboxFeatureProvider, Provider<CommunityConversationIdeasFeature> conversationIdeasFeatureProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new CommunityChatRepositoryImpl_Factory(remoteDataSourceProvider, conversationSocketProvider, inboxSocketProvider, outboxFeatureProvider, conversationIdeasFeatureProvider, featureAnnouncementsRepositoryProvider, dispatcherProviderProvider);
  }

  // All seven parameter types differ, so a change to the repository's constructor order fails to
  // compile here instead of passing values into the wrong slots.
  public static CommunityChatRepositoryImpl newInstance(CommunityRemoteDataSource remoteDataSource, ConversationSocket conversationSocket, InboxSocket inboxSocket, CommunityChatOutboxFeature outboxFeature, CommunityConversationIdeasFeature conversationIdeasFeature, FeatureAnnouncementsRepository featureAnnouncementsRepository, DispatcherProvider dispatcherProvider) {
    return new CommunityChatRepositoryImpl(remoteDataSource, conversationSocket, inboxSocket, outboxFeature, conversationIdeasFeature, featureAnnouncementsRepository, dispatcherProvider);
  }
}
