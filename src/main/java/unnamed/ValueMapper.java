package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Node;
import org.jsoup.parser.TagSet;

public final class ValueMapper implements Function {
    public final byte tag;

    public ValueMapper(MaterialDynamicColors colors) {
        this.tag = 6;
    }

    public ValueMapper(byte tag) {
        this.tag = tag;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.tag) {
            case 0:
                throw null;
            case 1:
                return null;
            case 2:
                throw null;
            case 3:
                return null;
            case 4:
                throw null;
            case 5:
                return null;
            case 6:
                throw null;
            case 7:
                Node node = (Node) obj;
                return node.I();
            case 8:
                StringUtil.StringJoiner it = (StringUtil.StringJoiner) obj;
                String joined = StringUtil.k(it.a);
                // Clearing a after the join means the joiner no longer holds the joined contents
                // once this branch returns.
                it.a = null;
                return joined;
            case 9:
                Node it2 = (Node) obj;
                return new WeakHashMap();
            // Covers tag 10 and every other byte not listed, negative ones included; neither the
            // input nor the TagSet.d read affects the fresh empty map it returns.
            default:
                String it3 = (String) obj;
                TagSet tagSet = TagSet.d;
                return new HashMap();
        }
    }
}
