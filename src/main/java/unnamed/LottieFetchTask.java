/*
 * Loads a Lottie composition for a URL as a Callable. With classId 0 it sets up the shared fetcher
 * and cache on first use and tries a File obtained from the network cache's b with the URL. If
 * that yields nothing, it falls back to a fetch through the fetcher's b, then hands any
 * composition it gets to LottieCompositionCache under cacheKey. The file lookup and that hand-off
 * happen only when cacheKey is non-null. Any other id gives the three values to
 * LottieCompositionFactory.b instead.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import io.sentry.instrumentation.file.SentryFileInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class LottieFetchTask implements Callable {
    public final byte classId;
    public final Context context;
    public final String url;
    public final String cacheKey;

    public LottieFetchTask(Context context, String str, String str2, byte b) {
        this.classId = b;
        this.context = context;
        this.url = str;
        this.cacheKey = str2;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0:
                Context context = this.context;
                String str = this.url;
                String str2 = this.cacheKey;
                HashMap hashMap = LottieCompositionFactory.a;
                // Lazily create the shared network fetcher and cache (double-checked locking)
                NetworkFetcher networkFetcher = L.a;
                if (networkFetcher == null) {
                    synchronized (NetworkFetcher.class) {
                        networkFetcher = L.a;
                        if (networkFetcher == null) {
                            // The shared objects are built from the application context, not the
                            // caller's context.
                            Context applicationContext = context.getApplicationContext();
                            NetworkCache cache = L.b;
                            // The cache has its own lock and null check, so an existing L.b is
                            // reused rather than replaced. The fetcher is then built around
                            // whichever cache L.b holds.
                            if (cache == null) {
                                synchronized (NetworkCache.class) {
                                    cache = L.b;
                                    if (cache == null) {
                                        cache = new NetworkCache(new SqliteOpenHelperFactory(applicationContext));
                                        L.b = cache;
                                    }
                                }
                            }
                            networkFetcher = new NetworkFetcher(cache, new DefaultLottieNetworkFetcher());
                            L.a = networkFetcher;
                        }
                    }
                }
                LottieComposition lottieComposition = null;
                // Without a cacheKey, or when the fetcher has no cache, the file lookup is skipped
                // and the code goes straight to the fetch.
                if (str2 != null) {
                    NetworkCache networkCache = networkFetcher.a;
                    if (networkCache != null) {
                        Pair<FileExtension, InputStream> a = null;
                        try {
                            File file = networkCache.b(str);
                            if (file != null) {
                                FileInputStream stream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                                // The format comes from the file's name: a .zip or .gz ending
                                // picks ZIP or GZIP, and anything else JSON. For example,
                                // anim.json.gz is read as GZIP.
                                FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                        ? FileExtension.ZIP
                                        : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP
                                        : FileExtension.JSON;
                                Logger.a();
                                a = new Pair<>(extension, stream);
                            }
                        } catch (FileNotFoundException e) {
                            // A file that can't be opened counts as a miss rather than an error.
                            a = null;
                        }
                        if (a != null) {
                            FileExtension fileExtension = (FileExtension) a.first;
                            InputStream inputStream = (InputStream) a.second;
                            int ordinal = fileExtension.ordinal();
                            // Ordinal 1 is read through a ZipInputStream, ordinal 2 through a
                            // GZIPInputStream, and any other ordinal as a plain stream. A result
                            // whose a is null leaves the composition null.
                            if (ordinal == 1) {
                                LottieResult h = LottieCompositionFactory.h(context, new ZipInputStream(inputStream), str2);
                                if (h.a != null) {
                                    lottieComposition = (LottieComposition) h.a;
                                }
                            } else if (ordinal != 2) {
                                LottieResult d = LottieCompositionFactory.d(inputStream, str2);
                                if (d.a != null) {
                                    lottieComposition = (LottieComposition) d.a;
                                }
                            } else {
                                try {
                                    LottieResult d2 = LottieCompositionFactory.d(new GZIPInputStream(inputStream), str2);
                                    if (d2.a != null) {
                                        lottieComposition = (LottieComposition) d2.a;
                                    }
                                } catch (IOException e) {
                                    // If the gzip stream can't be opened, the composition stays
                                    // null and the code falls through to the fetch below.
                                    new LottieResult((Throwable) e);
                                }
                            }
                        }
                    }
                }
                // Only a composition read from the cached file yields a result here; null means
                // the fetch must run.
                LottieResult lottieResult = lottieComposition != null ? new LottieResult((Object) lottieComposition) : null;
                if (lottieResult == null) {
                    Logger.a();
                    Logger.a();
                    DefaultLottieFetchResult defaultLottieFetchResult = null;
                    try {
                        defaultLottieFetchResult = networkFetcher.b.a(str);
                        // When i() is false, the failure becomes a LottieResult holding an
                        // IllegalArgumentException built from a(), rather than a thrown exception.
                        if (defaultLottieFetchResult.i()) {
                            lottieResult = networkFetcher.a(context, str, defaultLottieFetchResult.d.getInputStream(), defaultLottieFetchResult.d.getContentType(), str2);
                            Logger.a();
                        } else {
                            lottieResult = new LottieResult((Throwable) new IllegalArgumentException(defaultLottieFetchResult.a()));
                        }
                    } catch (Exception e3) {
                        // Any exception from the fetch or the parse is returned as a failed
                        // LottieResult instead of leaving call.
                        lottieResult = new LottieResult((Throwable) e3);
                    } finally {
                        // The fetch result is closed once obtained, whatever happened. A failure
                        // to close is only logged and doesn't change the result.
                        if (defaultLottieFetchResult != null) {
                            try {
                                defaultLottieFetchResult.close();
                            } catch (IOException e4) {
                                Logger.c("LottieFetchResult close failed ", e4);
                            }
                        }
                    }
                }
                // lottieResult is non-null here, since one of the two paths above assigned it. A
                // failed result has a null a and is not handed to the composition cache.
                if (str2 != null) {
                    LottieComposition composition = (LottieComposition) lottieResult.a;
                    if (composition != null) {
                        LottieCompositionCache.b.a.d(str2, composition);
                    }
                }
                return lottieResult;
            default:
                return LottieCompositionFactory.b(this.context, this.url, this.cacheKey);
        }
    }
}
