/*
 * Builds one Retrofit instance on first use and hands out the two service interfaces declared
 * below. getRetrofit sets up Gson for JSON, the RxJava 2 call adapter, an OkHttp client and
 * main-thread callbacks. The client's interceptors log traffic when QA mode is on and add
 * Accept-Language and User-Agent headers to each request. The repositories those headers need are
 * fetched from Koin when the client is first built, so Koin must be started before the first
 * service is requested.
 */
package com.dalrivan.speakly.model.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalrivan.speakly.libraries.qa.QAKt;
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider;
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProviderImpl;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.LiveSituationDTO;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.AccountProgress;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.ListeningExercisesDTO;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.results.Grammar;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExercise;
import com.dalrivan.speakly.libraries.speaklyRemote.dto.study.listeningExercise.ListeningExerciseDetail;
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository;
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApiFactory {

    /**
     * Created on the first getRetrofit call and reused for every later service.
     */
    private static Retrofit retrofit;

    public static ClientService getClientService() {
        // Retrofit.create returns a new proxy on each call, but every proxy shares the single
        // Retrofit instance and its OkHttp client.
        return getRetrofit().create(ClientService.class);
    }

    public static ClientServiceNew getClientServiceNew() {
        return getRetrofit().create(ClientServiceNew.class);
    }

    private static Gson createGson() {
        // Affects only java.util.Date fields. Their strings carry date, 'T' and time to the
        // second, with no zone or fraction, so they are read in the device's default time zone.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The speakly.api.base.url system property can override the base URL. Retrofit needs
            // it to end in a slash, and the relative endpoint paths below resolve under it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("speakly.api.base.url", "https://api.service.example/api/v4/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(createGson()))
                    .client(createHttpClient())
                    // Answers reach the callers on the main thread, as Retrofit does by itself on
                    // Android (it does not take the JVM host for Android).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }

    private static OkHttpClient createHttpClient() {
        // Both repositories are fetched once here and captured by the interceptor lambda, which
        // then reads language values from these same objects on every request.
        final UserRepository userRepository = KoinJavaComponent.get(UserRepository.class);
        final GlobalRepository globalRepository = KoinJavaComponent.get(GlobalRepository.class);
        final RemoteExportDataProvider remoteExportDataProvider = new RemoteExportDataProviderImpl("1.40.3");

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // QA mode is read only when the client is built, so switching it on later does not start
        // logging. BODY logs headers and full bodies.
        logging.setLevel(QAKt.isQaEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(logging);
        // This interceptor is added after logging, so the logger sees each request before these
        // headers are added and does not print them.
        httpClient.addInterceptor(chain -> interceptRequest(userRepository, globalRepository, remoteExportDataProvider, chain));

        // Connect, read and write each get 60 seconds, instead of OkHttp's 10-second defaults.
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);

        return httpClient.build();
    }

    private static Response interceptRequest(UserRepository userRepository, GlobalRepository globalRepository, RemoteExportDataProvider remoteExportDataProvider, Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // Uses the user's blang code when set, and otherwise the default user language's code. It
        // is resolved per request, so a language change applies from the next call on.
        String currentAcceptLanguageCode = (userRepository.getBlang() != null) ? userRepository.getBlang().getCode() : globalRepository.getDefaultUserLang().getCode();

        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept-Language", currentAcceptLanguageCode)
                .header("User-Agent", remoteExportDataProvider.getUserAgent())
                .method(original.method(), original.body());

        // header() replaces any value of the same name that a caller set, so a per-call
        // Accept-Language or User-Agent is overwritten.
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    /**
     * Each method takes the Authorization value exactly as the caller passes it and returns a Call
     * that the caller executes or enqueues.
     */
    public interface ClientService {
        /**
         * The old live-situation list's calls (MyLiveSituationsActivity, LiveSituationStartActivity):
         * one level's situations (level 0..8) and a situation's result.
         */
        @GET("live-situations/{flang_id}/")
        Call<List<LiveSituationDTO>> getLiveSituations(@Header("Authorization") String authorisation,
                                                       @Path(value = "flang_id") long flangId,
                                                       @Query("level") int level);

        /**
         * Sends result as a form field with value true or false; Call<Void> discards the response
         * body.
         */
        @FormUrlEncoded
        @POST("live-situations/me/{id}/")
        Call<Void> setLiveSituationStatus(@Header("Authorization") String authorisation,
                                          @Path(value = "id") long id,
                                          @Field("result") boolean result);

        @GET("journey/progress/{flang_id}/")
        Call<AccountProgress> getAccountProgress(@Header("Authorization") String authorisation,
                                                 @Path(value = "flang_id") long flangId);

        /** The grammar topics of a language pair, for the old grammar page. */
        @GET("study/grammar-rules/translations/{flang_id}/{blang_id}/")
        Call<List<Grammar>> getGrammars(@Header("Authorization") String authorisation,
                                        @Path(value = "flang_id") long flangId,
                                        @Path(value = "blang_id") long blangId);
    }

    /**
     * The interceptor adds no authorization, so callers supply it on every call here too.
     */
    public interface ClientServiceNew {

        @GET("listening-exercises/{exercise_id}/")
        Call<ListeningExerciseDetail> getListeningExerciseDetail(@Header("Authorization") String authorisation,
                                                                 @Path(value = "exercise_id") long exerciseId);

        /**
         * A POST with no body parameter, so Retrofit sends an empty body to the same path as the
         * GET above.
         */
        @POST("listening-exercises/{exercise_id}/")
        Call<ListeningExerciseDetail> markListeningExercise(@Header("Authorization") String authorisation,
                                                            @Path(value = "exercise_id") long exerciseId);

        @GET("listening-exercises/")
        Call<List<ListeningExercise>> getListeningExercises(@Header("Authorization") String authorisation);

        /**
         * Calls the same endpoint as getListeningExercises. Wrapping the list in
         * retrofit2.Response makes HTTP error codes arrive as emitted items; only I/O failures
         * reach onError. The adapter from create() runs the request synchronously on the
         * subscribing thread, so the caller picks the scheduler.
         */
        @GET("listening-exercises/")
        Observable<retrofit2.Response<List<ListeningExercisesDTO.ListeningExerciseDTO>>> getListeningExercisesNew(@Header("Authorization") String authorisation);
    }
}
