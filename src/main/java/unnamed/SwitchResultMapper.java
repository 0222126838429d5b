/*
 * Bundles many unrelated one-argument functions into one Function1 and picks the behavior by the
 * type byte on every call. Many cases just cast the argument and return Unit or true. The rest
 * read every draft message row through SQLite, turn a regex match into an emoji's text, label a
 * Resource state, summarize a billing Purchase as text, build a SingleProcessCoordinator from a
 * file's canonical path, or format billing pricing and offer details. The argument must be of the
 * class its case casts to, or a ClassCastException follows; the instance keeps no state besides
 * type.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage;
import com.synevik.library.utils.emojify.Emoji;
import com.synevik.library.utils.emojify.EmojiUtils;
import com.dalrivan.speakly.core.androidutils.Resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.json.JSONObject;

public final class SwitchResultMapper implements Function1 {
    /**
     * Cases 0 through 28 are all handled; any other value, negatives included, reaches the
     * default, which expects SubscriptionOfferDetails.
     */
    public final byte type;

    public SwitchResultMapper(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.type) {

            case 6:
                PointerType pointerType = (PointerType) value;
                // Both pointer-type cases return true for every PointerType.
                return true;
            case 7:
                PointerType pointerType2 = (PointerType) value;
                return true;

            case 15:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) value;
                graphicsLayerScope.getClass();
                graphicsLayerScope.t(-180.0f);
                return Unit.INSTANCE;
            case 17:
                // Identity mapping: the argument comes back unchanged, null included.
                return value;

            case 24:
                FocusEnterExitScope focusScope = (FocusEnterExitScope) value;
                return Unit.INSTANCE;
            case 25:
                FocusEnterExitScope focusScope2 = (FocusEnterExitScope) value;
                return Unit.INSTANCE;
            case 26:
                // The loop runs while holding the SnapshotKt.c monitor, so code synchronized on
                // that object cannot change SnapshotKt.i mid-iteration. Each observer present at
                // entry is called with the argument, in list order.
                synchronized (SnapshotKt.c) {
                    List observers = SnapshotKt.i;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) observers.get(i)).invoke(value);
                    }
                }



                return Unit.INSTANCE;
            case 3:
                SQLiteConnection connection = (SQLiteConnection) value;
                connection.getClass();
                // The statement is closed in the finally block whether the mapping completes or
                // throws.
                SQLiteStatement _stmt = connection.prepare("SELECT * FROM DDraftMessage");
                try {
                    // Columns are resolved by name once, before stepping, so the mapping does not
                    // rely on the table's column order.
                    int _columnIndexOfChatId = SQLiteStatementUtil.c(_stmt, "chatId");
                    int _columnIndexOfText = SQLiteStatementUtil.c(_stmt, "text");
                    int _columnIndexOfTimestamp = SQLiteStatementUtil.c(_stmt, "timestamp");
                    List<DDraftMessage> _result = new ArrayList();
                    while (_stmt.step()) {
                        final DDraftMessage _item;
                        final int _tmpChatId;
                        // chatId is read as a long and narrowed to int, so values beyond the int
                        // range wrap around.
                        _tmpChatId = (int) (_stmt.getLong(_columnIndexOfChatId));
                        final String _tmpText;
                        // Only text is null-checked; chatId and timestamp are read through getLong
                        // with no NULL check.
                        if (_stmt.isNull(_columnIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _stmt.getText(_columnIndexOfText);
                        }
                        final long _tmpTimestamp;
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                        _item = new DDraftMessage(_tmpChatId, _tmpText, _tmpTimestamp);
                        _result.add(_item);
                    }
                    // An empty table gives an empty list, never null.
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 8:
                MatchResult matchResult = (MatchResult) value;
                EmojiUtils emojiUtils = EmojiUtils.e;
                matchResult.getClass();
                // Capture group 1 is used; if it did not take part in the match, null goes to the
                // emoji lookup.
                MatchGroup matchGroup = matchResult.a().g(1);
                Emoji emoji = EmojiUtils.e.a(matchGroup == null ? null : matchGroup.a);
                result = emoji == null ? null : emoji.b();
                // When no emoji is found, or the emoji yields null text, the result is the empty
                // string rather than null.
                return result == null ? "" : result;
            case 0:
                Offset offset = (Offset) value;
                return Unit.INSTANCE;
            case 1:
                Offset offset2 = (Offset) value;
                return Unit.INSTANCE;
            case 5:
                Offset offset3 = (Offset) value;
                return Unit.INSTANCE;

            case 12:
                CoroutineContext.Element element = (CoroutineContext.Element) value;
                // Returns the element only when it is an ExecutorCoroutineDispatcher, otherwise
                // null.
                return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;

            case 22:
                Resource resource = (Resource) value;
                resource.getClass();
                result = null;
                // Cases 20 through 23 share this mapping: each Resource subtype gets a fixed
                // lowercase label, and any other subtype goes to Checks.noWhenBranchMatched with
                // result still null.
                if (resource instanceof Resource.Loading) {
                    result = "loading";
                } else if (resource instanceof Resource.Error) {
                    result = "error";
                } else if (resource instanceof Resource.Success) {
                    result = "success";
                } else if (resource instanceof Resource.Idle) {
                    result = "idle";
                } else {
                    Checks.noWhenBranchMatched();
                }


                return result;
            case 23:
                Resource resource2 = (Resource) value;
                resource2.getClass();
                result = null;
                if (resource2 instanceof Resource.Loading) {
                    result = "loading";
                } else if (resource2 instanceof Resource.Error) {
                    result = "error";
                } else if (resource2 instanceof Resource.Success) {
                    result = "success";
                } else if (resource2 instanceof Resource.Idle) {
                    result = "idle";
                } else {
                    Checks.noWhenBranchMatched();
                }


                return result;
            case 20:
                Resource resource3 = (Resource) value;
                resource3.getClass();
                result = null;
                if (resource3 instanceof Resource.Loading) {
                    result = "loading";
                } else if (resource3 instanceof Resource.Error) {
                    result = "error";
                } else if (resource3 instanceof Resource.Success) {
                    result = "success";
                } else if (resource3 instanceof Resource.Idle) {
                    result = "idle";
                } else {
                    Checks.noWhenBranchMatched();
                }


                return result;
            case 21:
                Resource resource4 = (Resource) value;
                resource4.getClass();
                result = null;
                if (resource4 instanceof Resource.Loading) {
                    result = "loading";
                } else if (resource4 instanceof Resource.Error) {
                    result = "error";
                } else if (resource4 instanceof Resource.Success) {
                    result = "success";
                } else if (resource4 instanceof Resource.Idle) {
                    result = "idle";
                } else {
                    Checks.noWhenBranchMatched();
                }


                return result;

            case 9:
                Placeable.PlacementScope placementScope5 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 18:
                Placeable.PlacementScope placementScope6 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 19:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 10:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 16:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 13:
                Placeable.PlacementScope placementScope7 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 11:
                Placeable.PlacementScope placementScope4 = (Placeable.PlacementScope) value;
                return Unit.INSTANCE;
            case 4:
                PointerInputChange pointerChange = (PointerInputChange) value;
                return Unit.INSTANCE;
            case 27:
                Purchase purchase = (Purchase) value;
                purchase.getClass();
                // Builds a one-line summary of the purchase. orderId, the joined product list and
                // state come from its accessors, and the remaining fields come from its JSON
                // object.
                String orderId = purchase.a();
                String products = CollectionsKt.E(purchase.d(), null, null, null, null, 63);
                int state = purchase.b();
                JSONObject json = purchase.c;
                // Missing keys default differently: acknowledged to true, autoRenewing to false
                // and purchaseTime to 0.
                boolean acknowledged = json.optBoolean("acknowledged", true);
                boolean autoRenewing = json.optBoolean("autoRenewing");
                long purchaseTime = json.optLong("purchaseTime");
                // Whole days elapsed, floored, with future purchase times clamped to 0. For
                // example, a purchase 90,000,000 ms ago gives 90000000 / 86400000 = 1 day, and a
                // missing purchaseTime counts days from the epoch.
                long purchasedDaysAgo = Math.max(0L, System.currentTimeMillis() - purchaseTime) / 86400000;
                String purchaseToken = purchase.c();
                // A null token throws NullPointerException here, before the summary is built.
                purchaseToken.getClass();
                String tokenTail = StringsKt.Y(8, purchaseToken);
                StringBuilder sb = new StringBuilder("orderId=");
                sb.append(orderId);
                sb.append(", products=");
                sb.append(products);
                sb.append(", state=");
                sb.append(state);


                sb.append(", acknowledged=");
                sb.append(acknowledged);
                sb.append(", autoRenewing=");
                sb.append(autoRenewing);
                sb.append(", purchasedDaysAgo=");
                sb.append(purchasedDaysAgo);
                sb.append(", tokenTail=");
                sb.append(tokenTail);
                return sb.toString();
            case 14:
                File file = (File) value;
                LinkedHashSet linkedHashSet = FileStorage.d;
                String absolutePath;
                try {
                    // Canonicalizing resolves relative segments and symbolic links, so different
                    // File objects naming the same file yield the same path string. An IOException
                    // escapes unchecked through rethrow.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException exception) {
                    throw rethrow(exception);
                }
                absolutePath.getClass();
                // A new coordinator is created on every call; none is cached here.
                return new SingleProcessCoordinator(absolutePath);

            case 2:
                return DisposableSaveableStateRegistry_androidKt.a(value);
            case 28:
                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) value;
                // The two fields are joined by a colon, so parts 3 and x give 3:x.
                String str2 = String.valueOf(pricingPhase.d) + ":" + pricingPhase.b;
                return str2;
            default:
                ProductDetails.SubscriptionOfferDetails offerDetails = (ProductDetails.SubscriptionOfferDetails) value;
                // a and b are joined by a slash, but e is appended directly with no separator, so
                // parts p, q and r give p/qr.
                String str3 = String.valueOf(offerDetails.a) + "/" + offerDetails.b + offerDetails.e;
                return str3;
        }
    }

    // Propagates a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original exception is thrown as is.
        // The RuntimeException return type only lets callers write throw rethrow(e), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
