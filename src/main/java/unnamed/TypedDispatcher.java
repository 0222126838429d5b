/*
 * Gathers small callbacks for Firebase components, Play services tasks, gRPC, ExoPlayer and
 * AndroidX insets in one class that implements ten interfaces. The kind byte chooses behavior
 * inside the methods that branch on it. An instance's kind must fit the method it is called
 * through, since several methods cast their argument or pick a factory by kind. Static helpers
 * beside them build a message by appending values to a prefix and throw it as an exception.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.SQLiteComponentProvider;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity;
import com.synevik.library.utils.views.toolbar.chat.HCToolbarView;

import io.grpc.ClientCall;

import java.io.IOException;

public final class TypedDispatcher implements LibraryVersionComponent.VersionExtractor, Function, ComponentFactory, SuccessContinuation, FirebaseAppLifecycleListener, OnSuccessListener, Listener, Transformer, ExoMediaDrm.Provider, OnApplyWindowInsetsListener {
  public final byte kind;

  public TypedDispatcher(byte b) {
    this.kind = b;
  }

  /**
   * Plain cast; an argument that is not an ApplicationExitInfo throws ClassCastException.
   */
  public static ApplicationExitInfo asApplicationExitInfo(Object obj) {
    return (ApplicationExitInfo) obj;
  }

  /**
   * The value is appended right after the message with no separator, so ("count=", 5) gives
   * "count=5".
   */
  public static void throwIllegalArgumentWithInt(int value, String message) {
    String text = new StringBuilder(message).append(value).toString();
    throw new IllegalArgumentException(text);
  }

  public static void throwIllegalArgumentWithObject(Object value, String message) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  /**
   * The IOException is caught and rethrown through sneakyThrow, so the checked exception escapes
   * without a throws clause, and the same object reaches the caller.
   */
  public static void throwIOException(String message) {
    try {
      throw new IOException(message);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static void throwIllegalArgumentWithDouble(String message, double value) {
    throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
  }

  /**
   * Appends message, first and second in that order without separators: ("bad ", "a", 1) gives
   * "bad a1".
   */
  public static void throwIllegalStateWithPair(String message, Object first, Object second) {
    throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
  }

  public static void throwIllegalArgumentWithPair(String message, Object first, Object second) {
    String text = new StringBuilder(message).append(first).append(second).toString();
    throw new IllegalArgumentException(text);
  }

  /**
   * Kind 0 yields targetSdkVersion, 1 yields minSdkVersion, and 2 yields a device type. Any other
   * kind yields the installer package name passed through FirebaseCommonRegistrar.a. Each path
   * falls back to "" when its source is missing or nothing matches.
   */
  @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
  public final String f(Context context) {
    byte b = this.kind;
    String str = "";
    if (b != 0) {
      if (b == 1) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
          return String.valueOf(applicationInfo.minSdkVersion);
        }
      } else if (b != 2) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName != null) {
          return FirebaseCommonRegistrar.a(installerPackageName);
        }
      } else {
        // Features are tested in the order tv, watch, auto, embedded, and the first match wins, so
        // a device reporting both television and watch gives "tv". Embedded is tested only from
        // SDK 26 on.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
          str = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
          str = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
          str = "auto";
        } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
          str = "embedded";
        }
      }
    } else {
      ApplicationInfo applicationInfo2 = context.getApplicationInfo();
      if (applicationInfo2 != null) {
        return String.valueOf(applicationInfo2.targetSdkVersion);
      }
    }
    return str;
  }

  /**
   * Does not read kind: it casts the argument to ClientCall and calls b, throwing
   * ClassCastException for other types.
   */
  @Override
  public final void a(Object t) {
    ((ClientCall) t).b();
  }

  /**
   * Kind 4 null-checks the settings and wraps them in a new SQLiteComponentProvider; every other
   * kind treats the argument as a PerfMetric and returns its j().
   */
  @Override // com.google.firebase.firestore.util.Function
  public final Object apply(Object obj) {
    byte b = this.kind;
    if (b != 4) {
      return ((PerfMetric) obj).j();
    }
    FirebaseFirestoreSettings firebaseFirestoreSettings = (FirebaseFirestoreSettings) obj;
    firebaseFirestoreSettings.getClass();
    return new SQLiteComponentProvider(firebaseFirestoreSettings);
  }

  /**
   * Kinds 9 to 14 map to FirebaseSessionsRegistrar factories (9 f, 10 e, 11 d, 12 c, 13 a, 14 b),
   * 5 to the installations registrar and 6 to the performance registrar. Any other kind, for
   * example 7, falls through to FirestoreRegistrar.a.
   */
  @Override // com.google.firebase.components.ComponentFactory
  public final Object b(ComponentContainer componentContainer) {
    byte b = this.kind;
    if (b == 14) {
      return FirebaseSessionsRegistrar.b(componentContainer);
    }
    if (b == 10) {
      return FirebaseSessionsRegistrar.e(componentContainer);
    }
    if (b == 12) {
      return FirebaseSessionsRegistrar.c(componentContainer);
    }
    if (b == 13) {
      return FirebaseSessionsRegistrar.a(componentContainer);
    }
    if (b == 5) {
      return FirebaseInstallationsRegistrar.a(componentContainer);
    }
    if (b == 6) {
      return FirebasePerfRegistrar.a(componentContainer);
    }
    if (b != 9) {
      return b != 11 ? FirestoreRegistrar.a(componentContainer) : FirebaseSessionsRegistrar.d(componentContainer);
    }
    return FirebaseSessionsRegistrar.f(componentContainer);
  }

  /**
   * Kind 28 pads all four sides from the insets returned by e and returns the incoming insets
   * unchanged. Other kinds leave the bottom padding at 0 and return CONSUMED instead.
   */
  @Override // androidx.core.view.OnApplyWindowInsetsListener
  public final WindowInsetsCompat c(View view, WindowInsetsCompat windowInsetsCompat) {
    if (this.kind == 28) {
      int i = HCImagePreviewerActivity.H;
      view.getClass();
      Insets insets = windowInsetsCompat.e(519);
      insets.getClass();
      view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    } else {
      int i2 = HCToolbarView.i;
      view.getClass();
      Insets insets2 = windowInsetsCompat.e(519);
      insets2.getClass();
      view.setPadding(insets2.left, insets2.top, insets2.right, 0);
      return WindowInsetsCompat.CONSUMED;
    }
    return windowInsetsCompat;
  }

  @Override
  public final void d(User user) {
    String str = String.valueOf(user);
  }

  @Override // com.google.android.gms.tasks.SuccessContinuation
  public final Task e(Object obj) {
    // The argument is cast to FetchResponse, throwing ClassCastException for other types, and the
    // returned task comes from Tasks.e(null) whatever the response holds.
    ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
    return Tasks.e(null);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the erased T is unchecked and adds no runtime check, so any Throwable passes
    // through, and the declared return is never reached.
    throw (T) thrown;
  }
}
