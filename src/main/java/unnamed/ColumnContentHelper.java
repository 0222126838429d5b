/*
 * Static helpers that shorten repeated code: building strings through StringBuilder or
 * concatenation, one step of a multiply-and-add hash, a few Composer call sequences, and closing
 * resources by type with an unchecked rethrow. The class has no fields and keeps no state, so the
 * helpers can be called in any order. The three close methods test types in a fixed order and stop
 * at the first match. Any Throwable they catch, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import retrofit2.Retrofit;

public abstract class ColumnContentHelper {
    /**
     * Appends in parameter order, writing the booleans as true or false; for example (true, " / ",
     * false, ";") adds "true / false;".
     */
    public static void appendBooleans(StringBuilder builder, boolean first, String separator, boolean second,
            String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    // Closes the response; executors other than the common pool are shut down and awaited.
    public static void closeResponse(Response response) {
        try {
            if (response instanceof AutoCloseable) {
                response.close();
                return;
            }
            if ((Object) response instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) (Object) response;
                // The common pool is shared by the whole process, so it is never shut down; the
                // method simply returns.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        // Records whether an interrupt was seen; after shutdownNow the loop keeps
                        // waiting until the executor actually terminates.
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                // Waits in one-day slices, so a slow executor is waited on without
                                // limit rather than given up on after a timeout.
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                // Only the first interrupt escalates to shutdownNow; later
                                // interrupts are absorbed and the wait continues.
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            // Restores the interrupt status that the catch swallowed, so the
                            // caller can still see that the thread was interrupted.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            UnsupportedCloseable.fail();
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    public static String concat(String first, String second) {
        // Unlike the helpers built on StringBuilder(String), + turns a null argument into the text
        // null instead of throwing, so concat(null, "x") gives "nullx".
        return first + second;
    }

    // Closes or releases the resource depending on its type.
    public static void closeResource(AutoCloseable closeable) {
        try {
            // The type tests run in this order and the first match wins, so a value that is
            // several of these types is handled by the earliest branch.
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            UnsupportedCloseable.fail();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int hashWithList(int hash, int multiplier, List list) {
        // One step of a running hash: the element's hash is added and the sum is then multiplied.
        // For example, hash 1, multiplier 31 and an empty list (hash 1) give (1 + 1) * 31 = 62.
        // The arithmetic wraps on int overflow, and a null list throws NullPointerException.
        return (list.hashCode() + hash) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with hash 0 and multiplier
        // 31, true yields 38161.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithStyle(TextStyle style, int hash, int multiplier) {
        return (style.hashCode() + hash) * multiplier;
    }

    public static int hashWithString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashWithMap(Map map, int hash, int multiplier) {
        return (map.hashCode() + hash) * multiplier;
    }

    public static Modifier spacerThenFill(Modifier.Companion spacerModifier, float spacerSize, Composer composer,
            Modifier.Companion fillModifier, float fillFraction) {
        // The composer call happens at once while this runs, so the helper must be called during
        // composition at the point where the spacer belongs; only the second modifier is returned.
        SpacerKt.a(composer, SizeKt.h(spacerModifier, spacerSize));
        return SizeKt.f(fillModifier, fillFraction);
    }

    public static Object spacerThenValue(Modifier.Companion spacerModifier, float spacerSize, Composer composer,
            MutableState state) {
        SpacerKt.a(composer, SizeKt.h(spacerModifier, spacerSize));
        // The state is read after the spacer is emitted, within the same composition pass.
        return state.getValue();
    }

    public static Object createService(Retrofit retrofit, Class serviceClass) {
        // Retrofit.create builds a proxy that implements the given interface; it comes back as
        // Object, so the caller must cast it.
        return retrofit.create(serviceClass);
    }

    public static String concatWithChar(char last, String first, String second) {
        // The char parameter comes first but is appended last, so ('!', "a", "b") gives "ab!";
        // StringBuilder(String) throws NullPointerException if first is null.
        return new StringBuilder(first).append(second).append(last).toString();
    }

    public static String formatTwoInts(int first, int second, String prefix, String middle, String suffix) {
        // For example, (3, 4, "(", ", ", ")") gives "(3, 4)".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String finishWithInt(int value, String suffix, StringBuilder builder) {
        // Writes into the caller's builder, so the builder keeps the added text, and the returned
        // string also holds everything the builder contained before.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatWithBuilder(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String formatIntPair(String prefix, String middle, int first, int second) {
        // The parameters list the text first, but the output interleaves it with the numbers, so
        // ("x=", " y=", 1, 2) gives "x=1 y=2".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String finishWithList(StringBuilder builder, List list, String suffix) {
        // The list is appended through its toString, for example [1, 2] for a two-element
        // ArrayList.
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithTwoInts(int first, int second, String prefix, String middle,
            String suffix) {
        // Returns the open builder instead of a String so the caller can keep appending.
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderWithLongAndInt(int intValue, long longValue, String prefix, String middle) {
        // The long is written before the int even though the int is the first parameter, so (5,
        // 10L, "a=", " b=") gives "a=10 b=5".
        return new StringBuilder(prefix).append(longValue).append(middle).append(intValue);
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderWithBooleans(String prefix, boolean first, String middle, boolean second,
            String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void endThreeGroups(Composer composer) {
        composer.v();
        composer.v();
        composer.v();
    }

    public static void spacerThenEndGroup(Modifier.Companion spacerModifier, float spacerSize, Composer composer) {
        SpacerKt.a(composer, SizeKt.h(spacerModifier, spacerSize));
        composer.v();
    }

    // Closes or releases the resource depending on its type.
    public static void closeOrRelease(AutoCloseable closeable) {
        try {
            // This body matches closeResource line for line, so a change to one should be mirrored
            // in the other.
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            UnsupportedCloseable.fail();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void checkNotNull(String first, String second, String third) {
        // getClass is called only for its null check. Each call throws NullPointerException on
        // null, in the order first, second, third, so the first null found stops the method.
        first.getClass();
        second.getClass();
        third.getClass();
    }

    public static void appendObjects(StringBuilder builder, Object first, String separator, Object second,
            String suffix) {
        // Objects are appended through String.valueOf, so a null argument becomes the text null
        // rather than failing.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        // The long is written in decimal; for example ("id=", 42L, ";") adds "id=42;".
        builder.append(value);
        builder.append(suffix);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs at run time and the original
        // throwable, even a checked one, reaches the caller as it was.
        throw (T) thrown;
    }
}
