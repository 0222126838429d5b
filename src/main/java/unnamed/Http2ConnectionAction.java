/*
 * Deferred action over an OkHttp Http2Connection. On invoke, it passes the captured stream id and
 * error code to one of two static helpers on Http2Connection, chosen by the kind byte, and returns
 * whatever that helper returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
    /** Selects which connection helper {@link #invoke} calls. */
    public final byte kind;
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public Http2ConnectionAction(Http2Connection connection, int streamId, ErrorCode errorCode, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ErrorCode errorCode = this.errorCode;
        int streamId = this.streamId;
        Http2Connection connection = this.connection;
        switch (kind) {
            case 0:
                // Kind 0 selects q; every other byte, including negatives, selects d.
                return Http2Connection.q(connection, streamId, errorCode);
            default:
                return Http2Connection.d(connection, streamId, errorCode);
        }
    }
}
