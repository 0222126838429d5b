/*
 * Shared builders for the chat tests. One is a reflection proxy that stands in for any navigator
 * interface and writes each call into a list; the other is the study repository, assembled over
 * the same BackendRepositories the tests already use. A call with arguments is recorded as its
 * name with the arguments in parentheses, so retakeTest with 7 and 2 becomes "retakeTest(7,2)". A
 * call without arguments gets args as null and is recorded as the bare name.
 */
package com.dalrivan.speakly.feature.aitutorchat

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceCacheImpl
import com.dalrivan.speakly.core.speaklylocal.study.StudyLocalDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.api.StudyApi
import com.dalrivan.speakly.core.speaklyremote.datasource.StudyRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryCacheImpl
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepositoryImpl
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.lang.reflect.Proxy

/** A navigator of the given interface that only records the names of the calls made on it. */
inline fun <reified T> recordingNavigator(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls += method.name + (args?.joinToString(",", "(", ")") ?: "")
        // Every call on the proxy returns null and does nothing more.
        null
    } as T

/** The app's study repository over the backend replacement (as GrammarViewModelTest builds it). */
fun BackendRepositories.studyRepository(dir: File) = StudyRepositoryImpl(
    StudyRemoteDataSourceImpl(retrofit.create(StudyApi::class.java), FirebaseFirestore.getInstance(), processor, imports, analytics),
    StudyLocalDataSourceImpl(
        PreferenceDataStoreFactory.create(produceFile = { File(dir, "study.preferences_pb") }),
        GsonJsonImpl(),
        StudyLocalDataSourceCacheImpl(),
    ),
    users, StudyRepositoryCacheImpl(), dispatchers,
)
