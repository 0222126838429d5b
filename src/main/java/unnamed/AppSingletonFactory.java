/*
 * Returns one of nineteen values picked by the kind byte fixed at construction. The values are
 * constants (Boolean.TRUE, Unit), Compose state and Typography objects, a RealDiskCache sized from
 * the temporary volume, a window area controller or window layout backend chosen by SDK and
 * extension level, navigation serializers, a DAO and a GoogleSpeechToText. The factory holds no
 * state besides kind, so every call on a constructing kind makes a new object. Kind 18 always
 * throws, and any kind outside 0 to 18 ends in a NullPointerException.
 */
package unnamed;

import android.os.Build;
import android.os.StatFs;
import android.util.Log;

import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import coil3.disk.DiskCache;
import coil3.disk.RealDiskCache;
import coil3.disk.UtilsKt;

import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText;
import com.dalrivan.speakly.navigation.WordBankKey;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

public final class AppSingletonFactory implements Function0 {
    /**
     * Chooses the branch of invoke; it never changes, so one instance always yields the same kind
     * of value.
     */
    public final byte kind;

    public AppSingletonFactory(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared result slot for kinds 10 and 11. It stays null unless an extension component
        // loads, and that null routes kind 10 to the empty controller and makes kind 11 return
        // null.
        Object obj = null;
        switch (this.kind) {
            case 0:
                int appBarStateValue = TopAppBarState.d;
                return Boolean.TRUE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return SnapshotStateKt.f(Boolean.FALSE);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                TypographyTokens typographyTokens = TypographyKt.a;
                return new Typography(null, 32767);
            case 7:
                Lazy diskCacheHolder = UtilsKt.a;
                // The builder only carries defaults: its fields are set here and read back below,
                // so builder.b (10485760 bytes) is also the fallback size.
                DiskCache.Builder builder = new DiskCache.Builder();
                builder.a = FileSystem.SYSTEM;
                builder.b = 10485760;
                builder.c = EmptyCoroutineContext.d;
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.j("coil3_disk_cache");
                long maxSize;
                try {
                    File file = path.toFile();
                    // The folder is made before StatFs reads it. The mkdir result is ignored, so
                    // an existing folder is fine, and a path StatFs cannot read lands in the
                    // catch.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // The size is block count times block size, which is the whole volume, not its
                    // free space. For example, 64 GiB gives about 1.28 GiB at 2%, held to 250 MiB,
                    // while a 200 MiB volume gives 4 MiB, raised to 10 MiB.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume size, clamped between 10 MiB and 250 MiB
                    maxSize = RangesKt.g((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // Any sizing failure falls back to the 10485760-byte default instead of
                    // failing the factory.
                    maxSize = builder.b;
                }
                FileSystem fileSystem = builder.a;
                EmptyCoroutineContext cleanupContext = builder.c;
                return new RealDiskCache(maxSize, cleanupContext, fileSystem, path);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new GoogleSpeechToText();
            case 10:
                String str = WindowAreaController.a;
                try {
                    // A null class loader skips the probe and leaves obj null.
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        obj = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable e) {
                    // Load failures are swallowed and logged only when BuildConfig.a equals
                    // VerificationMode.LOG.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // The real controller needs all three conditions: SDK_INT above 29, a non-null
                // component, and ExtensionsUtil.a() at 3 or more. SDK 33 with level 2 still gets
                // EmptyWindowAreaControllerImpl.
                return (Build.VERSION.SDK_INT > 29 && obj != null && ExtensionsUtil.a() >= 3) ? new WindowAreaControllerImpl() : new EmptyWindowAreaControllerImpl();
            case 11:
                Lazy trackerHolder = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader != null) {
                        ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                        provider = new SafeWindowLayoutComponentProvider(classLoader, adapter);
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        WindowLayoutComponent component = provider.a();
                        if (component != null) {
                            ConsumerAdapter adapter = new ConsumerAdapter(classLoader);
                            int vendorApiLevel = ExtensionsUtil.a();
                            // The highest matching threshold wins. Level 7 picks Api6, 4 picks
                            // Api2 and 1 picks Api1, while 0 or a negative level picks Api0, which
                            // takes no component.
                            obj = vendorApiLevel >= 9 ? new ExtensionWindowBackendApi9(component, adapter)
                                    : vendorApiLevel >= 6 ? new ExtensionWindowBackendApi6(component, adapter)
                                    : vendorApiLevel >= 2 ? new ExtensionWindowBackendApi2(component, adapter)
                                    : vendorApiLevel == 1 ? new ExtensionWindowBackendApi1(component, adapter)
                                    : new ExtensionWindowBackendApi0();
                        }
                    }
                } catch (Throwable e) {
                }
                // A null loader, provider or component, or any Throwable while probing, yields
                // null, so callers must handle it.
                return obj;
            case 12:
                return com.dalrivan.speakly.navigation.WordBankKey.FlashcardsReviewScreenKey.tabSerializer();
            case 13:
                return com.dalrivan.speakly.navigation.WordBankKey.FlashcardsReviewScreenKey.whichWordsOptionSerializer();
            case 14:
                return com.dalrivan.speakly.navigation.WordBankKey.ListeningReviewScreenKey.tabSerializer();
            case 15:
                return com.dalrivan.speakly.navigation.WordBankKey.ListeningReviewScreenKey.whichWordsOptionSerializer();
            case 16:
                return SnapshotIntStateKt.a(0);
            case 17:
                return new RawWorkInfoDao_Impl();
            case 18:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                // Kinds outside 0 to 18 fail with a NullPointerException from throw null.
                throw null;
        }
    }

    /**
     * The Object argument is ignored and only kind is stored.
     */
    public AppSingletonFactory(Object obj, byte kind) {
        this.kind = kind;
    }
}
