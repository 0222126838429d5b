/*
 * Fetches language lists and language pairings from the remote source, converts the DTOs into
 * domain objects, and emits them as Observables of Resource. Flang and blang lists are written to
 * the local data source before wrapping, which is where getFlangs, getBlangs and
 * getDefaultUserLang read from. Each load then runs processErrors and getFromProvider, which gets
 * forceRefresh and a lambda that force-unwraps the matching cache field, and saveSuccessToCache
 * writes back into that field; subscription happens on the IO scheduler.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.global

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.AllLangPairings
import com.dalrivan.speakly.libraries.speaklyDomain.AuthData
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyDomain.UserLangPairings
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.GlobalLocalDataSource
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider
import com.dalrivan.speakly.libraries.speaklyRemote.dataSource.GlobalRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LangDTO
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LangsDTO
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber
import java.util.Locale

/**
 * activeLang, selectedLang and authData are plain in-memory fields that start null and are set
 * only by callers.
 */
class GlobalRepositoryImpl(
    private val remoteDataSource: GlobalRemoteDataSource,
    private val localDataSource: GlobalLocalDataSource,
    private val cache: GlobalRepositoryCache,
    private val remoteExportDataProvider: RemoteExportDataProvider
) : GlobalRepository {

    override var activeLang: Lang? = null
    override var selectedLang: Lang? = null
    override var authData: AuthData? = null

    /**
     * Builds two lists: each flang paired with its blangs, then each blang paired with its flangs.
     * Every nullable DTO field is force-unwrapped, so a missing id, code or list throws inside the
     * map operator and reaches subscribers as an Observable error.
     */
    private fun buildLangPairings(dto: AllLangPairingsDto): AllLangPairings {
        return AllLangPairings(
            dto.flangPairings!!.map { langPairingsDTO ->
                UserLangPairings(
                    UserLang(langPairingsDTO.id!!, langPairingsDTO.code!!),
                    langPairingsDTO.blangs!!.map { UserLang(it!!.id!!, it.code!!) }
                )
            },
            dto.blangPairings!!.map { langPairingsDTO ->
                UserLangPairings(
                    UserLang(langPairingsDTO.id!!, langPairingsDTO.code!!),
                    langPairingsDTO.flangs!!.map { UserLang(it!!.id!!, it.code!!) }
                )
            }
        )
    }

    private fun buildLangs(dto: LangsDTO): List<Lang> {
        return dto.langs!!.map { langDTO ->
            if (langDTO.info?.flagUrl == null) {
                val error = "null id = ${langDTO.id}, ${langDTO.info?.code}"
                if (Logger.isLoggingEnabled()) {
                    Timber.d(dto.describeSource() + ": " + error)
                }
                Sentry.addBreadcrumb(Breadcrumb().also {
                    it.setMessage(dto.describeSource() + " -- " + error)
                })
            }
            // Only flagUrl falls back to an empty string; a missing info, id, code, name,
            // translation field or isDeleted throws and fails the whole list.
            Lang(langDTO.id!!, langDTO.info!!.let { info ->
                Lang.Info(
                    info.id!!,
                    info.code!!,
                    info.translations!!.map { Lang.Info.Translation(it!!.blangId!!, it.text!!) },
                    info.name!!,
                    info.flagUrl ?: "",
                    info.isDeleted!!
                )
            }, langDTO.isActive!!)
        }
    }

    override fun getExportUrl(): String {
        return remoteExportDataProvider.baseUrl
    }

    override fun loadFlangs(forceRefresh: Boolean): Observable<Resource<List<Lang>>> {
        // The unchecked cast assumes getFlangs emits LangDTO items; the built list is persisted
        // through setFlangs before mapToResource wraps it.
        return remoteDataSource
            .getFlangs()
            .map { LangsDTO(it as List<LangDTO>) }
            .map { buildLangs(it) }
            .doOnNext { localDataSource.setFlangs(it) }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceRefresh, { cache.flangsResource!! })
            .saveSuccessToCache { cache.flangsResource = it }
            .subscribeOn(Schedulers.io())
    }

    override fun getDefaultUserLang(): UserLang {
        val sysLang = Locale.getDefault().language
        // Matches the device language code against stored blang codes: for "de" with a stored
        // blang coded "de", it returns that blang's id; with no match or no stored blangs it
        // returns UserLang(0, "de").
        return getBlangs()?.find { it.info.code == sysLang }?.let { blang ->
            UserLang(blang.id, blang.info.code)
        } ?: UserLang(0, sysLang)
    }

    override fun getBlangs(): List<Lang>? {
        return localDataSource.getBlangs()
    }

    override fun getFlangs(): List<Lang>? {
        return localDataSource.getFlangs()
    }

    /**
     * Same pipeline as loadFlangs, persisting through setBlangs and caching in blangsResource.
     */
    override fun loadBlangs(forceRefresh: Boolean): Observable<Resource<List<Lang>>> {
        return remoteDataSource
            .getBlangs()
            .map { LangsDTO(it as List<LangDTO>) }
            .map { buildLangs(it) }
            .doOnNext { localDataSource.setBlangs(it) }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceRefresh, { cache.blangsResource!! })
            .saveSuccessToCache { cache.blangsResource = it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Pairings skip the local data source, so after a load they are held only in
     * cache.langPairingsResource.
     */
    override fun loadLangPairings(forceRefresh: Boolean): Observable<Resource<AllLangPairings>> {
        return remoteDataSource
            .getLangPairings()
            .map { buildLangPairings(it) }
            .mapToResource()
            .processErrors()
            .getFromProvider(forceRefresh, { cache.langPairingsResource!! })
            .saveSuccessToCache { cache.langPairingsResource = it }
            .subscribeOn(Schedulers.io())
    }
}
