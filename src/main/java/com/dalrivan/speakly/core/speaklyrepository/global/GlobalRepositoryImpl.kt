/*
 * Serves language lists and app-version checks by combining remote, local and in-memory cache
 * sources. The language observers return cold flows whose upstream work runs on the IO dispatcher.
 * observeSelectedLang answers from repositoryCache when it is filled; otherwise it fetches
 * remotely, persists locally and fills that cache. The two chosen languages live in plain mutable
 * fields, and version data is passed to AppUpdateFeature.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklylocal.appupdate.AppUpdateFeature
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSourceCache
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.datasource.GlobalRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.LangsDto

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GlobalRepositoryImpl @Inject constructor(
    internal val remoteDataSource: GlobalRemoteDataSource,
    internal val localDataSource: GlobalLocalDataSource,
    private val localCache: GlobalLocalDataSourceCache,
    internal val repositoryCache: GlobalRepositoryCache,
    private val exportDataProvider: RemoteExportDataProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val appUpdateFeature: AppUpdateFeature
) : GlobalRepository {

    companion object {
        /**
         * Converts the DTO with a non-null assertion on every required field, so a missing id,
         * info, code, name, translation entry, isDeleted or isActive throws NullPointerException
         * and aborts the whole list; only flagUrl falls back to an empty string.
         */
        internal fun LangsDto.toLangs(): ArrayList<Lang> {
            return ArrayList(
                this.langs!!.map { langDto ->
                    Lang(
                        id = langDto.id!!,
                        info = Lang.Info(
                            id = langDto.info!!.id!!,
                            code = langDto.info!!.code!!,
                            translations = ArrayList(
                                langDto.info!!.translations!!.map {
                                    Lang.Info.Translation(
                                        blangId = it!!.blangId!!,
                                        text = it.text!!
                                    )
                                }
                            ),
                            name = langDto.info!!.name!!,
                            flagUrl = langDto.info!!.flagUrl ?: "",
                            isDeleted = langDto.info!!.isDeleted!!
                        ),
                        isActive = langDto.isActive!!
                    )
                }
            )
        }
    }

    /**
     * Written by setTargetLang and returned by getTargetLang; null until first set.
     */
    private var uiLang: Lang? = null
    /**
     * Written by setUiLang and returned by getUiLang; null until first set.
     */
    private var learningLang: Lang? = null

    /**
     * Reads flangs from the local source only; no remote call happens here.
     */
    override suspend fun fetchGlobalData() = localDataSource.getFlangs()

    /**
     * The website URL from the export provider is returned as the region string.
     */
    override fun getUserRegion(): String = exportDataProvider.getWebsiteUrl()

    override fun setUiLang(lang: Lang) {
        this.learningLang = lang
    }

    override fun observeUiLangs(): Flow<Resource<AllLangPairings>> {
        // The closure is the flow body; flowOn moves its work onto the IO dispatcher while
        // collectors keep their own context.
        return flow(GlobalRepositoryImplLoadLangPairingsInlinedGetFromCacheOrLoadClosure(this))
            .flowOn(dispatcherProvider.io)
    }

    override fun getUiLang(): Lang? = learningLang

    /**
     * Reads blangs from the local source only.
     */
    override suspend fun refreshGlobalData() = localDataSource.getBlangs()

    override fun observeTargetLangs(): Flow<Resource<List<Lang>>> {
        return flow(GlobalRepositoryImplLoadFlangsInlinedGetFromCacheOrLoadClosure(this))
            .flowOn(dispatcherProvider.io)
    }

    override fun setTargetLang(lang: Lang) {
        this.uiLang = lang
    }

    override suspend fun updateUserRegion(currentVersion: String) {
        try {
            // Only the first emission of the version flow is used; an empty flow ends the check
            // silently.
            val latestVersions = remoteDataSource.getLatestVersion().firstOrNull() ?: return

            // If either version is missing, the check ends without calling the feature.
            val latest = latestVersions.latestVersion ?: return
            val breaking = latestVersions.latestBreakingVersion ?: return
            logEvent("checkAppUpdate: current=$currentVersion, latest=$latest, breaking=$breaking")

            // Process latest versions through the feature
            appUpdateFeature.processLatestVersions(
                currentVersion = currentVersion,
                latestVersion = latest,
                latestBreakingVersion = breaking
            )
        } catch (e: Exception) {
            // Any Exception from fetching or processing is logged and swallowed, so callers never
            // see a failure.
            logEvent("checkAppUpdate error: ${e.message}")
        }
    }

    override fun observeSelectedLang(): Flow<Resource<List<Lang>>> {
        return flow<Resource<List<Lang>>> {
            // A non-null cached list skips the network: one Success is emitted and the flow
            // completes.
            val cachedData = repositoryCache.blangs
            if (cachedData != null) {
                emit(Resource.Success(cachedData))
            } else {
                // Remote path: each raw value is wrapped in LangsDto, passed through the closure,
                // saved with setBlangs, then turned into a Resource inside the error-processing
                // wrapper.
                emitAll(
                    ErrorsProcessErrorsInlinedMapClosure(
                        GlobalRepositoryImplLoadBlangsLambdaInlinedMapClosure1x2(
                            remoteDataSource.blangs
                                .map {
                                    LangsDto(it)
                                },
                            this@GlobalRepositoryImpl
                        ).onEach { localDataSource.setBlangs(it) }.mapToResource()
                    ).saveSuccessToCache {
                        this@GlobalRepositoryImpl.logEvent("save blangs to cache: ")
                        // Filling the cache here makes later collections take the cached branch
                        // above.
                        repositoryCache.blangs = it
                    }
                )
            }
        }.flowOn(dispatcherProvider.io)
    }

    override fun getTargetLang(): Lang? = uiLang
}
