/*
 * Builds a CommunityRepositoryImpl over the real remote data source and DataStore-backed local
 * features, then checks that its access state follows the profile held on the server. setUp hands
 * one BackendRepositories, which starts the backend and the Retrofit stack, to a
 * CommunityRemoteDataSourceImpl, and points every local feature of the repository at one fresh
 * preferences file. tearDown closes the backend. The single test creates the profile through the
 * remote data source directly, so its second assertion depends on the repository asking the server
 * again instead of keeping its first answer.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProviderImpl
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository
import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import java.io.File
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community repository through the real Retrofit stack and its local stores, against the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityRepositoryImplTest {
    /**
     * Created fresh in setUp for each test and closed in tearDown; it owns the running backend.
     */
    private lateinit var repos: BackendRepositories
    private lateinit var community: CommunityRepositoryImpl
    /**
     * Kept as a field so the test can change server state without going through the repository.
     */
    private lateinit var remote: CommunityRemoteDataSourceImpl


    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        repos = BackendRepositories(context.filesDir)
        val analytics = repos.analytics
        remote = CommunityRemoteDataSourceImpl(repos.retrofit.create(CommunityApi::class.java), repos.processor)
        // System.nanoTime makes the file name unique per run, and the file is kept apart from the
        // user.preferences_pb that BackendRepositories opens in the same filesDir, since DataStore
        // does not allow two active instances on one file.
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "community-test-${System.nanoTime()}.preferences_pb") }
        // Reads the signed-in user from this test store, not from the store inside repos.
        val users = UserLocalDataSourceImpl(store, GsonJsonImpl(), UserLocalDataSourceCacheImpl(), analytics)
        val dispatchers = DispatcherProviderImpl()
        // An inert announcements repository: every flow starts empty, null or false, shouldDisplay
        // and show answer false, and the record calls do nothing, so no announcement can influence
        // the access state.
        val announcements = object : FeatureAnnouncementsRepository {
            override val trialReminderAnnouncement = MutableStateFlow<TrialReminderAnnouncement?>(null)
            override val inAppAnnouncement = MutableStateFlow<InAppAnnouncement?>(null)
            override val endsAtByEvent = MutableStateFlow<Map<String, Instant>>(emptyMap())
            override val hasBlackFridayGift = MutableStateFlow(false)
            override suspend fun load() = Unit
            override fun refresh() = Unit
            override suspend fun shouldDisplay(announcement: FeatureAnnouncement) = false
            override fun show() = false
            override fun recordDismissed(event: String) = Unit
            override fun recordShown(event: String) = Unit
            override fun recordSeen(event: String) = Unit
        }
        // The phone token, profile, deleted flag, filters, setup step and welcome features all
        // share the one test store.
        community = CommunityRepositoryImpl(
            remote, CommunityPhoneTokenFeature(store), CommunityProfileFeature(store), CommunityProfileDeletedFeature(store),
            CommunityFiltersFeature(store, users), announcements, users, CommunityProfileSetupStepFeature(store),
            CommunityWelcomeFeature(store), dispatchers, analytics,
        )
    }

    @After
    fun tearDown() {
        repos.close()
    }

    @Test
    fun accessStateFollowsTheProfile() = runBlocking {
        // No profile yet: the server answers with an error, read as not activated.
        assertEquals(CommunityAccessState.NotActivated, community.getAccessState())
        // The profile is created through the remote data source rather than the repository, so the
        // repository's own stores are not told about it and only the server knows of it.
        remote.createProfile(CommunityProfileCreateUpdateDto(name = "Demo", agreedToTerms = true))
        // A profile that is not activated yet is still in onboarding.
        assertEquals(CommunityAccessState.Onboarding, community.getAccessState())
    }
}
