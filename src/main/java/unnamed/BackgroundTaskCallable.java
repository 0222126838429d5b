/*
 * Runs one of several small jobs picked by the variant byte, as a Callable: writing a
 * remote-config container to a file, decoding a bitmap from a byte array or from a URI, saving
 * remote-config fetch settings to shared preferences, or loading a Lottie composition by asset
 * name. target and argument carry the two inputs a job needs and are cast to that job's types
 * inside call(). The variant and the objects given to the constructor must therefore match, or
 * call() fails with ClassCastException. Each call() runs exactly one job, and any exception from
 * it propagates to whoever runs the Callable.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.datasource.BitmapUtil;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.common.base.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class BackgroundTaskCallable implements Callable {
    /**
     * Picks the job in call(): 1 to 4 select the explicit cases, and any value outside 0 to 4
     * reaches the default Lottie load.
     */
    public final byte variant;
    /**
     * The object the job acts on, cast per variant to ConfigCacheClient, DataSourceBitmapLoader,
     * FirebaseRemoteConfig or LottieAnimationView.
     */
    public final Object target;
    /**
     * The job's input, cast per variant to ConfigContainer, byte[], Uri,
     * FirebaseRemoteConfigSettings or an asset-name String.
     */
    public final Object argument;

    public BackgroundTaskCallable(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.variant) {
            case 0:
                throw null;
            // Writes the text form of the container's field a as UTF-8 bytes to the storage
            // client's file, opened with mode 0 (private), which replaces any earlier contents.
            case 1:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                ConfigContainer configContainer = (ConfigContainer) this.argument;
                HashMap hashMap = ConfigCacheClient.d;
                ConfigStorageClient configStorageClient = configCacheClient.b;
                // Locks on the storage client so two writes to the same file cannot interleave.
                synchronized (configStorageClient) {
                    FileOutputStream openFileOutput = configStorageClient.a.openFileOutput(configStorageClient.b, 0);
                    try {
                        openFileOutput.write(configContainer.a.toString().getBytes("UTF-8"));
                    } finally {
                        // Closes the stream even when write throws; the IOException still leaves
                        // call() afterwards.
                        openFileOutput.close();
                    }
                }
                return null;
            // Decodes an image held in memory, passing the full array length and the loader's c
            // through unchanged.
            case 2:
                DataSourceBitmapLoader dataSourceBitmapLoader = (DataSourceBitmapLoader) this.target;
                byte[] bArr = (byte[]) this.argument;
                Supplier supplier = DataSourceBitmapLoader.d;
                return BitmapUtil.a(bArr, bArr.length, dataSourceBitmapLoader.c);
            // Reads the whole resource at the URI into memory, then decodes it the same way as
            // case 2.
            case 3:
                DataSourceBitmapLoader dataSourceBitmapLoader2 = (DataSourceBitmapLoader) this.target;
                Uri uri = (Uri) this.argument;
                Supplier supplier2 = DataSourceBitmapLoader.d;
                DefaultDataSource dataSource = dataSourceBitmapLoader2.b.a();
                int i2 = dataSourceBitmapLoader2.c;
                try {
                    // The source must be opened before any read; the finally block closes it
                    // whether reading succeeds or throws.
                    dataSource.a(new DataSpec(uri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 0));
                    // The buffer starts at 1024 bytes and doubles when full. For a 3000-byte
                    // resource it grows 1024 -> 2048 -> 4096, and copyOf then trims it to 3000.
                    byte[] bArr2 = new byte[1024];
                    int i3 = 0;
                    int i4 = 0;
                    // read returns -1 at end of input. i3 keeps the last result and i4 counts the
                    // bytes filled. The buffer is grown before each read when it is full, so the
                    // requested length never drops to zero.
                    while (i3 != -1) {
                        if (i4 == bArr2.length) {
                            bArr2 = Arrays.copyOf(bArr2, bArr2.length * 2);
                        }
                        int read = dataSource.read(bArr2, i4, bArr2.length - i4);
                        if (read != -1) {
                            i4 += read;
                        }
                        i3 = read;
                    }
                    byte[] copyOf = Arrays.copyOf(bArr2, i4);
                    return BitmapUtil.a(copyOf, copyOf.length, i2);
                } finally {
                    dataSource.close();
                }
            // Saves the fetch timeout and the minimum fetch interval under fixed preference keys.
            // commit() writes synchronously before call() returns.
            case 4:
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
                FirebaseRemoteConfigSettings firebaseRemoteConfigSettings = (FirebaseRemoteConfigSettings) this.argument;
                ConfigSharedPrefsClient configSharedPrefsClient = firebaseRemoteConfig.g;
                // Holds the client's b lock, so both values are written together with respect to
                // other code that takes the same lock.
                synchronized (configSharedPrefsClient.b) {
                    configSharedPrefsClient.a.edit().putLong("fetch_timeout_in_seconds", firebaseRemoteConfigSettings.a).putLong("minimum_fetch_interval_in_seconds", firebaseRemoteConfigSettings.b).commit();
                }
                return null;
            // Loads a composition by asset name. When the view's x flag is set, the cache key is
            // "asset_" plus the name, so "intro.json" gives "asset_intro.json"; otherwise a null
            // key is passed.
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                String str = (String) this.argument;
                int i5 = LottieAnimationView.y;
                if (lottieAnimationView.x) {
                    Context context = lottieAnimationView.getContext();
                    HashMap hashMap2 = LottieCompositionFactory.a;
                    return LottieCompositionFactory.b(context, str, "asset_" + str);
                }
                return LottieCompositionFactory.b(lottieAnimationView.getContext(), str, null);
        }
    }
}
