/*
 * Supplies one of two file-backed objects for a datastore MultiProcessCoordinator, chosen by kind.
 * Kind 0 returns a File made by appending the coordinator's d name to the absolute path of its b
 * directory, after passing the file to MultiProcessCoordinator.f. Any other kind builds a file the
 * same way from the e name, opens it as a ParcelFileDescriptor and returns the SharedCounter made
 * from that descriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.datastore.core.MultiProcessCoordinator;
import androidx.datastore.core.SharedCounter;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CoordinatorFileSupplier implements Function0 {
    public final byte kind;
    public final MultiProcessCoordinator coordinator;

    public CoordinatorFileSupplier(MultiProcessCoordinator multiProcessCoordinator, byte kind) {
        this.kind = kind;
        this.coordinator = multiProcessCoordinator;
    }

    @Override
    public final Object invoke() {
        try {
            Object counter;
            byte selector = this.kind;
            MultiProcessCoordinator multiProcessCoordinator = this.coordinator;
            switch (selector) {
                case 0:
                    String name = multiProcessCoordinator.d;
                    // Plain string concatenation with no separator added, so the name must begin
                    // with one; otherwise it is glued onto the last path segment.
                    File file = new File(multiProcessCoordinator.b.getAbsolutePath() + name);
                    MultiProcessCoordinator.f(file);
                    return file;
                default:
                    SharedCounter.a.getClass();
                    String name2 = multiProcessCoordinator.e;
                    File file2 = new File(multiProcessCoordinator.b.getAbsolutePath() + name2);
                    MultiProcessCoordinator.f(file2);
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    try {
                        // If open throws, the descriptor stays null, nothing is closed, and the
                        // exception goes to the outer catch.
                        parcelFileDescriptor = ParcelFileDescriptor.open(file2, 939524096);
                        parcelFileDescriptor.getClass();
                        counter = SharedCounter.Factory.a(parcelFileDescriptor);
                    } finally {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                    }
                    return counter;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrowUnchecked, which
            // never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked I/O exceptions pass through invoke() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
