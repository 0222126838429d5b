/*
 * One SavedStateProvider whose kind byte selects what it produces when the registry saves. Kind 0
 * delegates to ComponentActivity.e. Kind 1 turns a Compose SaveableStateRegistry's saved map into
 * a Bundle. Kind 2 works on a FragmentActivity and returns an empty Bundle. Kind 3 returns
 * FragmentManager.e0, and any other value flattens a SavedStateHandleImpl. The target is typed
 * Object and cast per case, so the constructor's kind must match the target's class or saveState
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final byte kind;
    public final Object target;

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ComponentActivity.e((ComponentActivity) obj);
            case 1:
                Map map = ((SaveableStateRegistry) obj).performSave();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    List list = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so an ArrayList is passed as is
                    // and any other List is copied into a new one.
                    ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
                    bundle.putParcelableArrayList((String) key, arrayList);
                }
                return bundle;
            case 2:
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                int ignored = FragmentActivity.y;
                // The loop repeats while FragmentActivity.m returns true for l(). ON_STOP is
                // passed to i.f only after the loop ends.
                do {
                } while (FragmentActivity.m(fragmentActivity.l()));
                fragmentActivity.i.f(Lifecycle.Event.ON_STOP);
                return new Bundle();
            case 3:
                return ((FragmentManager) obj).e0();
            default:
                SavedStateHandleImpl savedStateHandleImpl = (SavedStateHandleImpl) obj;
                // Each MutableStateFlow's current value in d is passed to a before each provider
                // in b is asked for its Bundle. For a shared key, the provider's write therefore
                // comes last.
                for (Map.Entry flowEntry : (Set<Map.Entry>) MapsKt.o(savedStateHandleImpl.d).entrySet()) {
                    savedStateHandleImpl.a((String) flowEntry.getKey(), ((MutableStateFlow) flowEntry.getValue()).getValue());
                }
                for (Map.Entry providerEntry : (Set<Map.Entry>) MapsKt.o(savedStateHandleImpl.b).entrySet()) {
                    savedStateHandleImpl.a((String) providerEntry.getKey(), ((SavedStateRegistry.SavedStateProvider) providerEntry.getValue()).saveState());
                }
                LinkedHashMap linkedHashMap = savedStateHandleImpl.a;
                Pair[] pairArr;
                // An empty map gives an empty Pair array, so bundleOf returns an empty Bundle.
                // Otherwise each entry becomes one Pair; for example, two entries give a
                // two-element array.
                if (linkedHashMap.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList pairList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry valueEntry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        pairList.add(new Pair(valueEntry.getKey(), valueEntry.getValue()));
                    }
                    pairArr = (Pair[]) pairList.toArray(new Pair[0]);
                }
                // Arrays.copyOf at the same length only copies the array before it is spread into
                // bundleOf's varargs.
                return BundleKt.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        }
    }

    public SavedStateSaver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
