/*
 * Runs one of four deferred tasks picked by id over two stored objects and an int. Id 0 builds
 * serial descriptors, id 1 posts a DeferredUiTask, id 2 returns the result of Http2Connection.a,
 * and other ids call a Function3 with a chapter's numbers. The two typed constructors fix ids 0
 * and 1; ids 2 and 3 come from the general constructor.
 */
package unnamed;

import android.view.View;

import com.synevik.library.utils.views.toolbar.chat.HCAgentsOnlinerView;
import com.synevik.library.utils.views.toolbar.chat.HCAgentsView;
import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

import okhttp3.internal.http2.Http2Connection;

public final class MixedTaskFunction implements Function0 {
    public final byte id;
    public final int number;
    public final Object primary;
    public final Object secondary;

    public MixedTaskFunction(Object obj, int i, Object obj2, byte b) {
        this.id = b;
        this.primary = obj;
        this.number = i;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[this.number];
                for (int i = 0; i < this.number; i++) {
                    // Each name is primary, a dot and e[i]: primary "Color" with e[0] "Red" gives
                    // "Color.Red". A number of 0 yields an empty array, and e needs at least
                    // number entries.
                    serialDescriptorArr[i] = SerialDescriptorsKt.f(((String) this.primary) + '.' + ((EnumDescriptor) this.secondary).e[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            case 1:
                HCAgentsOnlinerView onlinerView = ((HCAgentsView) this.primary).w;
                // invoke returns Unit straight after posting; the DeferredUiTask, with id 3, does
                // the work when it runs.
                onlinerView.a.post(new DeferredUiTask(onlinerView, (View) this.secondary, this.number, (byte) 3));
                return Unit.INSTANCE;
            case 2:
                return Http2Connection.a((Http2Connection) this.primary, this.number, (List) this.secondary);
            default:
                Function3 function3 = (Function3) this.primary;
                JourneyChapterUi journeyChapterUi = (JourneyChapterUi) this.secondary;
                int i2 = this.number;
                Integer num = journeyChapterUi.numberInSublevel;
                Integer num2 = journeyChapterUi.levelTestPercentage;
                // A null levelTestPercentage becomes 0, while numberInSublevel is passed on even
                // if it is null.
                function3.invoke(Integer.valueOf(i2), num, Integer.valueOf(num2 != null ? num2.intValue() : 0));
                return Unit.INSTANCE;
        }
    }

    public MixedTaskFunction(int i, String str, EnumDescriptor enumDescriptor) {
        this.id = 0;
        this.number = i;
        this.primary = str;
        this.secondary = enumDescriptor;
    }

    /**
     * Fixes id 1; the view and the int become the DeferredUiTask's arguments.
     */
    public MixedTaskFunction(HCAgentsView hCAgentsView, View view, int i) {
        this.id = 1;
        this.primary = hCAgentsView;
        this.secondary = view;
        this.number = i;
    }
}
