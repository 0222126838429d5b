/*
 * Implements one Function1 whose behaviour is chosen per instance by a byte id, and whose one long
 * is read differently by each branch: as a color, a packed point, a start time, a factory argument
 * or a SQL parameter. Most branches cast the invoke argument to a draw scope and issue draw calls
 * sized from the packed value its f() returns. The other branches build a view model from a
 * factory, hand a handle position to a semantics receiver, log elapsed time, or read workspec rows
 * into WorkSpec objects. Every branch runs inside one try block whose catch passes any Throwable
 * to rethrow, so the caller gets the same exception object.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.dalrivan.speakly.core.androidutils.Logger;
import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The cast applied to invoke's argument depends on $id, so an instance must be invoked with the
 * type its id expects; any other type fails with ClassCastException, which the catch throws on.
 */
public final class ColorOverlayDrawer implements Function1 {
    /**
     * Selects the switch branch; 0 to 16 have their own cases, and every other byte value,
     * negatives included, falls to the default workspec query.
     */
    public final byte $id;
    /**
     * Only some branches use this as a color: cases 6 and 7 read it as a packed point, case 8 as a
     * System.nanoTime reading, case 5 passes it to the factory, and the default binds it as the
     * lower bound on last_enqueue_time.
     */
    public final long $color;

    /**
     * Neither value is checked, so a mismatched id and long only show up when invoke runs.
     */
    public ColorOverlayDrawer(byte id, long color) {
        this.$id = id;
        this.$color = color;
    }

    // Offsets and sizes are packed as (x bits << 32) | (y bits & 0xffffffff).
    @Override
    public final Object invoke(Object drawScope) {
        // The catch covers the whole switch, so a failure in any branch, the default's query
        // included, leaves through rethrow.
        try {
            switch (this.$id) {
                case 0: {
                    // In this branch the argument is a CacheDrawScope, and the value returned is
                    // whatever scope.a yields rather than Unit.
                    CacheDrawScope scope = (CacheDrawScope) drawScope;
                    float handleWidth = AndroidCursorHandle_androidKt.a;
                    // Half of the x half of scope.d.f(); for an x half of 48 the radius is 24, and
                    // the same value goes to both the bitmap call and the HandleImageDrawer.
                    float radius = Float.intBitsToFloat((int) (scope.d.f() >> 32)) / 2.0F;
                    ImageBitmap bitmap = AndroidSelectionHandles_androidKt.d(scope, radius);
                    // Here the long is used as a color.
                    BlendModeColorFilter filter = ColorFilter.Companion.a(this.$color);
                    return scope.a(new HandleImageDrawer(radius, bitmap, filter, (byte) 0));
                }
                case 1: {
                    DrawScope scope = (DrawScope) drawScope;
                    // The three values from E1 give stroke width, dash length and gap; every
                    // position below is in the units E1 returns.
                    float strokeWidth = scope.E1(2.0F);
                    float dashLength = scope.E1(0.5F);
                    float gap = scope.E1(4.0F);
                    // The y is the low half of f() less half the stroke width, and both ends of
                    // every dash share it.
                    float y = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) - strokeWidth / 2.0F;
                    float step = dashLength + gap;
                    // n dashes and n-1 gaps fit in width W when n*dash + (n-1)*gap <= W, that is n
                    // <= (W+gap)/(dash+gap), floored by the int cast; with W 100, dash 1 and gap 8
                    // this gives 108/9 = 12.
                    int dashCount = (int) ((Float.intBitsToFloat((int) (scope.f() >> 32)) + gap) / step);
                    // A width below one dash would give zero; the clamp keeps one dash, and the
                    // centering below then makes x negative.
                    if (dashCount < 1) {
                        dashCount = 1;
                    }
                    // Span actually covered by the dashes; in the example 11*8 + 12*1 = 100.
                    float totalWidth = (dashCount - 1) * gap + dashCount * dashLength;
                    // Splits the leftover width equally on both sides; in the example 100 - 100
                    // leaves 0, so the first dash starts at x 0.
                    float x = (Float.intBitsToFloat((int) (scope.f() >> 32)) - totalWidth) / 2.0F;
                    for (int index = 0; index < dashCount; index++) {
                        // Both ends share y and differ only by dashLength in x.
                        long start = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(x + dashLength) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        DrawScope.B0(scope, this.$color, start, end, strokeWidth, 1, null, 480);
                        // Stepping by dash plus gap puts the last dash's end at the start x plus
                        // totalWidth.
                        x += step;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Cases 2, 3 and 4 make exactly this same call with only $color varying, so
                    // these ids draw the same thing.
                    DrawScope.G(scope, this.$color, 0L, 0L, 0.0F, null, null, 126);
                    return Unit.INSTANCE;
                }
                case 3: {
                    DrawScope scope = (DrawScope) drawScope;
                    DrawScope.G(scope, this.$color, 0L, 0L, 0.0F, null, null, 126);
                    return Unit.INSTANCE;
                }
                case 4: {
                    DrawScope scope = (DrawScope) drawScope;
                    DrawScope.G(scope, this.$color, 0L, 0L, 0.0F, null, null, 126);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // The argument is a factory here, not a draw scope; the long goes straight to
                    // create and its result is returned instead of Unit.
                    CommunityBlockReportViewModel.Factory factory = (CommunityBlockReportViewModel.Factory) drawScope;
                    return factory.create(this.$color);
                }
                case 6: {
                    DrawScope scope = (DrawScope) drawScope;
                    AndroidPath path = AndroidPath_androidKt.a();
                    path.r(1);
                    Path.g(path, RectKt.a(0L, scope.f()));
                    // The oval's box below is the center plus and minus this value on each axis.
                    float holeRadius = scope.E1(25.0F);
                    // Here the long is a packed point; for a center of (200, 300) and a radius of
                    // 25 the box is left 175, top 275, right 225, bottom 325.
                    long center = this.$color;
                    int centerXBits = (int) (center >> 32);
                    float left = Float.intBitsToFloat(centerXBits) - holeRadius;
                    int centerYBits = (int) (center & 0xffffffffL);
                    float top = Float.intBitsToFloat(centerYBits) - holeRadius;
                    float right = Float.intBitsToFloat(centerXBits) + holeRadius;
                    float bottom = Float.intBitsToFloat(centerYBits) + holeRadius;
                    // The RectF in path.b is created only when null and reused otherwise; set
                    // overwrites all four sides either way.
                    RectF rect = path.b;
                    if (rect == null) {
                        rect = new RectF();
                        path.b = rect;
                    }
                    rect.set(left, top, right, bottom);
                    android.graphics.Path androidPath = path.a;
                    RectF ovalRect = path.b;
                    // addOval gets the box just set, counter-clockwise, after whatever r(1) and g
                    // added to the path.
                    androidPath.addOval(ovalRect, android.graphics.Path.Direction.CCW);
                    // The path is drawn with scrimColor, not $color.
                    DrawScope.J0(scope, path, ColorKt.scrimColor, null, 60);
                    long outlineColor = ColorKt.highlightColor;
                    // The ring radius E1(26) is larger than the oval's E1(25) and is drawn around
                    // the same center with highlightColor.
                    float ringRadius = scope.E1(26.0F);
                    float ringWidth = scope.E1(2.5F);
                    DrawScope.t0(scope, outlineColor, ringRadius, center, new Stroke(ringWidth, 0.0F, 0, 0, null, 30), 0, 104);
                    // Offsets the start from the center's y by the ring radius plus half the ring
                    // width, the same two values given to the ring; the end then lies E1(35)
                    // further toward smaller y.
                    float lineStartY = Float.intBitsToFloat(centerYBits) - scope.E1(26.0F) - scope.E1(2.5F) / 2.0F;
                    long lineStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits)) << 32
                            | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
                    float centerX = Float.intBitsToFloat(centerXBits);
                    float lineEndY = lineStartY - scope.E1(35.0F);
                    // Both ends keep the center's x, so the segment is vertical; it gets width
                    // E1(1.5) and a PathEffect built from two E1(4) values.
                    DrawScope.B0(scope, outlineColor, lineStart,
                            (long) Float.floatToRawIntBits(centerX) << 32
                            | Float.floatToRawIntBits(lineEndY) & 0xffffffffL, scope.E1(1.5F), 0,
                            PathEffect.Companion.a(new float[]{scope.E1(4.0F), scope.E1(4.0F)}), 464);
                    return Unit.INSTANCE;
                }
                case 7: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) drawScope;
                    SemanticsPropertyKey key = SelectionHandlesKt.a;
                    Handle handle = Handle.Cursor;
                    SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                    // The long is the handle position, passed with Handle.Cursor,
                    // SelectionHandleAnchor.Middle and true to receiver.d under key
                    // SelectionHandlesKt.a.
                    long position = this.$color;
                    receiver.d(key, new SelectionHandleInfo(handle, position, anchor, true));
                    return Unit.INSTANCE;
                }
                case 8: {
                    // The invoke argument is ignored; elapsed milliseconds are (now minus $color)
                    // / 1e6, so a start of 2,000,000,000 ns and a now of 2,012,500,000 ns give
                    // 12.5, shown as "12.5ms". String.format uses the default locale, so the
                    // decimal separator can differ.
                    String message = String.format("\u23f1 [LandingScreen] Language button visible: %.1fms from screen start",
                            Arrays.copyOf(new Object[]{Double.valueOf((System.nanoTime() - this.$color) / 1E06)}, 1));
                    LoggerKt.log(Logger.INSTANCE, message);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Start 0L packs x and y both 0.0, and end has x bits 0 and y equal to the low
                    // half of f(), so the line runs from the origin along x 0; case 15 repeats
                    // this exactly.
                    long end = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)))
                            & 0xffffffffL;
                    float strokeWidth = scope.E1(2.0F);
                    DrawScope.B0(scope, this.$color, 0L, end, strokeWidth, 0, null, 496);
                    return Unit.INSTANCE;
                }
                case 10: {
                    DrawScope scope = (DrawScope) drawScope;
                    AndroidPath path = AndroidPath_androidKt.a();
                    // Points passed are (0,0), (x half, half the y half) and (0, y half) before
                    // close; for a 40 by 20 value they are (0,0), (40,10) and (0,20).
                    path.b(0.0F, 0.0F);
                    path.d(Float.intBitsToFloat((int) (scope.f() >> 32)),
                            Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) / 2.0F);
                    path.d(0.0F, Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)));
                    path.close();
                    DrawScope.J0(scope, path, this.$color, null, 60);
                    return Unit.INSTANCE;
                }
                case 11: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Height of the gradient band, used in both brush bounds and in the second
                    // packed long.
                    float shadowHeight = scope.E1(8.0F);
                    Color[] colors = new Color[2];
                    // The list holds the Color.c result from 0.1 and $color first, then Color.f.
                    long startColor = Color.c(0.1F, this.$color);
                    colors[0] = new Color(startColor);
                    long endColor = Color.f;
                    colors[1] = new Color(endColor);
                    List colorList = CollectionsKt.I(colors);
                    // The brush spans from the low half y to that y plus shadowHeight; the first
                    // packed long has x 0 and that y, the second the x half and shadowHeight, so
                    // for 300 by 50 with a shadow height of 8 they are (0, 50) and (300, 8).
                    DrawScope.B1(scope,
                            Brush.Companion.d(Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)),
                            Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) + shadowHeight, 8, colorList),
                            Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)))
                            & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.f() >> 32))) << 32
                            | Float.floatToRawIntBits(shadowHeight) & 0xffffffffL, 0.0F, null, null, 0, 120);
                    return Unit.INSTANCE;
                }
                case 12: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Three stops pair offsets 0, 0.5 and 1 with the Color.c results for 0.75 and
                    // 0.25 with $color, then Color.f.
                    Pair[] stops = new Pair[3];
                    Float firstOffset = 0.0F;
                    long firstColorValue = Color.c(0.75F, this.$color);
                    Color firstColor = new Color(firstColorValue);
                    stops[0] = new Pair<>(firstOffset, firstColor);
                    Float middleOffset = 0.5F;
                    long middleColorValue = Color.c(0.25F, this.$color);
                    Color middleColor = new Color(middleColorValue);
                    stops[1] = new Pair<>(middleOffset, middleColor);
                    Float lastOffset = 1.0F;
                    long lastColorValue = Color.f;
                    Color lastColor = new Color(lastColorValue);
                    stops[2] = new Pair<>(lastOffset, lastColor);
                    // For an x half of 1000 the center x is 480; center y lies E1(215) beyond the
                    // low half, so the center sits past that edge, and the radius is E1(400).
                    float centerX = Float.intBitsToFloat((int) (scope.f() >> 32)) * 0.48F;
                    float height = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL));
                    float centerY = scope.E1(215.0F) + height;
                    long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                    float radius = scope.E1(400.0F);
                    // The loops split each Pair, with component e into colors and d, read as a
                    // float, into offsets, keeping stop order so index i of both lists belongs
                    // together.
                    ArrayList colors = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        Color stopColor = (Color) stops[i].e;
                        long value = stopColor.a;
                        colors.add(stopColor);
                    }
                    ArrayList offsets = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        offsets.add(Float.valueOf(((Number) stops[i].d).floatValue()));
                    }
                    DrawScope.B1(scope, new RadialGradient(colors, offsets, center, radius), 0L, 0L, 0.0F, null, null, 0, 126);
                    return Unit.INSTANCE;
                }
                case 13: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Radius E1(5) and the packed center from Q1 go to t0 with $color and no
                    // stroke.
                    float radius = scope.E1(5.0F);
                    long center = scope.Q1();
                    DrawScope.t0(scope, this.$color, radius, center, null, 0, 120);
                    return Unit.INSTANCE;
                }
                case 14: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Scale a 393 x 55 reference shape to the current size.
                    float scaleX = Float.intBitsToFloat((int) (scope.f() >> 32)) / 393.0F;
                    float scaleY = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) / 55.0F;
                    AndroidPath path = AndroidPath_androidKt.a();
                    // For a 786 by 110 value both scales are 2, so right is 786, bottom 110, and
                    // the pairs passed to c become (473.03, 85.6276), (300.374, 83.679) and (0,
                    // 0); a zero value makes both scales 0 and puts every point at the origin.
                    float right = 393.0F * scaleX;
                    path.b(right, 0.0F);
                    path.c(236.515F * scaleX, 42.8138F * scaleY, 150.187F * scaleX, scaleY * 41.8395F, 0.0F, 0.0F);
                    float bottom = scaleY * 55.0F;
                    // After the point given to c, the points passed are (0, bottom) and then
                    // (right, bottom) before close.
                    path.d(0.0F, bottom);
                    path.d(right, bottom);
                    path.close();
                    DrawScope.J0(scope, path, this.$color, null, 60);
                    return Unit.INSTANCE;
                }
                case 15: {
                    DrawScope scope = (DrawScope) drawScope;
                    long end = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)))
                            & 0xffffffffL;
                    // Identical to case 9.
                    float strokeWidth = scope.E1(2.0F);
                    DrawScope.B0(scope, this.$color, 0L, end, strokeWidth, 0, null, 496);
                    return Unit.INSTANCE;
                }
                case 16: {
                    DrawScope scope = (DrawScope) drawScope;
                    // Same dash layout as case 1, built from identical constants.
                    float strokeWidth = scope.E1(2.0F);
                    float dashLength = scope.E1(0.5F);
                    float gap = scope.E1(4.0F);
                    float y = Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)) - strokeWidth / 2.0F;
                    float step = dashLength + gap;
                    int dashCount = (int) ((Float.intBitsToFloat((int) (scope.f() >> 32)) + gap) / step);
                    if (dashCount < 1) {
                        dashCount = 1;
                    }
                    float totalWidth = (dashCount - 1) * gap + dashCount * dashLength;
                    float x = (Float.intBitsToFloat((int) (scope.f() >> 32)) - totalWidth) / 2.0F;
                    for (int index = 0; index < dashCount; index++) {
                        long start = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        long end = (long) Float.floatToRawIntBits(x + dashLength) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        DrawScope.B0(scope, this.$color, start, end, strokeWidth, 1, null, 480);
                        x += step;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Reached for any id without its own case; the argument must be an
                    // SQLiteConnection, and the result is an ArrayList of WorkSpec, not Unit.
                    SQLiteConnection connection = (SQLiteConnection) drawScope;
                    // Selects rows whose last_enqueue_time is at or after the bound, newest first,
                    // limited to the listed state codes; the list keeps that order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    ArrayList list;
                    try {
                        // The single parameter, so the long acts here as the lower time bound.
                        statement.bindLong(1, this.$color);
                        // Each lookup runs once before the row loop, and its result is then passed
                        // as the column index to the getters.
                        int idColumn = SQLiteStatementUtil.c(statement, "id");
                        int stateColumn = SQLiteStatementUtil.c(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.c(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.c(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.c(statement, "input");
                        int outputColumn = SQLiteStatementUtil.c(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.c(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.c(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.c(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.c(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.c(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.c(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.c(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.c(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.c(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.c(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.c(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.c(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.c(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.c(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.c(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.c(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.c(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.c(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.c(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.c(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.c(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.c(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.c(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.c(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.c(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.c(statement, "content_uri_triggers");
                        // Stays empty when no row matches, so the caller gets an empty list, never
                        // null.
                        list = new ArrayList<>();
                        // Each step advances one row, and one WorkSpec is built per row.
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            WorkInfo.State state = WorkTypeConverters.f((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            byte[] inputBlob = statement.getBlob(inputColumn);
                            Data emptyData = Data.b;
                            Data input = Data.Companion.a(inputBlob);
                            Data output = Data.Companion.a(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Integer columns are read as long and cast to int, keeping only the
                            // low 32 bits of larger stored values.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.c((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flag columns become true for any non-zero value.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.e((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag and backoff_on_system_interruptions are the only columns
                            // checked with isNull, so only they can end up null; for the backoff
                            // column, null stays null, 0 gives false and any other value true.
                            boolean traceTagIsNull = statement.isNull(traceTagColumn);
                            Boolean backoffOnSystemInterruptions = null;
                            String traceTag = traceTagIsNull ? null : statement.getText(traceTagColumn);
                            Number backoffOnSystemInterruptionsValue;
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            if (backoffOnSystemInterruptionsValue != null) {
                                backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue.intValue() != 0;
                            }
                            NetworkType networkType = WorkTypeConverters.d((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat networkRequest = WorkTypeConverters.j(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.a(statement.getBlob(contentUriTriggersColumn));
                            // Passed in this order: network request, network type, the four flags,
                            // the two trigger delays and the URI trigger set.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                                    contentUriTriggers);
                            // Column values go in positionally, with the constraints built above
                            // as the tenth argument.
                            list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        // Runs on every path, including a failed bind or decode, so the statement
                        // is always closed before any exception reaches the outer catch.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the same Throwable, checked or not, is thrown
     * unwrapped; the RuntimeException return type lets the catch write throw rethrow(thrown),
     * which satisfies Java's rule that every path must return or throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
