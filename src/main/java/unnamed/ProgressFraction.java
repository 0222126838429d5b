/*
 * Supplies a progress fraction from a Resource that may hold WordsInfoData: the stored percentage
 * is divided by 100, and missing data gives 0. Both kind branches compute it the same way.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final byte kind;
    public final Resource resource;

    public ProgressFraction(Resource resource, byte kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        float fraction = 0.0f;
        Resource resource = this.resource;
        switch (kind) {
            case 0 -> {
                WordsInfoData data = (WordsInfoData) Resource.Companion.getDataOrNull(resource);
                if (data != null) {
                    int percentage = data.getPercentage();
                    // No clamping is applied: 45 gives 0.45, and a percentage of 150 would give
                    // 1.5.
                    fraction = percentage / 100.0f;
                }
            }
            default -> {
                WordsInfoData data = (WordsInfoData) Resource.Companion.getDataOrNull(resource);
                if (data != null) {
                    int percentage = data.getPercentage();
                    fraction = percentage / 100.0f;
                }
            }
        }
        // The float is returned boxed, as the Object result Function0 requires.
        return fraction;
    }
}
