/*
 * Builds a component list from a ComponentRegistry on demand. It runs each stored Function0,
 * gathers the lists they return into a new ArrayList through CollectionsKt.h, and then replaces
 * the source list with EmptyList.d. Kind 0 drains the registry's d list and any other kind drains
 * e.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FetcherListCollector implements Function0 {
    public final ComponentRegistry registry;
    public final byte kind;

    public FetcherListCollector(ComponentRegistry componentRegistry, byte b) {
        this.kind = b;
        this.registry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ComponentRegistry componentRegistry = this.registry;
        switch (b) {
            case 0:
                List list = componentRegistry.d;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CollectionsKt.h(arrayList, (List) ((Function0) list.get(i)).invoke());
                }
                // Because the list is replaced after collection, each stored factory runs once; a
                // later invoke finds an empty list and returns an empty ArrayList.
                componentRegistry.d = EmptyList.d;
                return arrayList;
            default:
                List list2 = componentRegistry.e;
                ArrayList arrayList2 = new ArrayList();
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    CollectionsKt.h(arrayList2, (List) ((Function0) list2.get(i2)).invoke());
                }
                componentRegistry.e = EmptyList.d;
                return arrayList2;
        }
    }
}
