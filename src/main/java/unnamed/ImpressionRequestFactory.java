/*
 * Two static helpers: noOp does nothing, and createImpressionRequest builds a
 * ReportImpressionRequest with the long argument 0.
 */
package unnamed;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class ImpressionRequestFactory {
    public static void noOp() {
    }

    public static ReportImpressionRequest createImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }
}
