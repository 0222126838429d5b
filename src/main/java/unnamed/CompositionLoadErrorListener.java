/*
 * Handles a failed Lottie composition load. The listener receives the failure as a Throwable and
 * checks it against seven network and I/O exception types. A match is only logged through the
 * Lottie logger. Anything else is wrapped in an IllegalStateException and thrown.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorListener implements LottieListener {
    @Override // com.airbnb.lottie.LottieListener
    public final void onResult(Object obj) {
        // The result is cast without a check, so a value that is not a Throwable throws
        // ClassCastException here.
        Throwable th = (Throwable) obj;
        int viewValue = LottieAnimationView.y;
        Matrix matrix = Utils.a;
        // Network failures are only logged; anything else means the composition itself is broken
        if (th instanceof SocketException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof ClosedChannelException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof InterruptedIOException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof ProtocolException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof SSLException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof UnknownHostException) {
            Logger.c("Unable to load composition.", th);
        } else if (th instanceof UnknownServiceException) {
            Logger.c("Unable to load composition.", th);
        } else {
            // The original throwable is kept as the cause, so its stack trace survives the
            // wrapping.
            throw new IllegalStateException("Unable to parse composition", th);
        }
    }
}
