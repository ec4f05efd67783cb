/*
 * Pairs two untyped slots, first and second, whose contents depend on the constructor used and on
 * which method is called. For cursor dumps, first holds CursorColumn descriptors and second holds
 * ContentValues rows. addCursorRow fills those rows, and toString prints them as a pipe-separated
 * table when kind is 0. As a FeatureCallback, first is a one-element SuccessResult array and
 * second a CountDownLatch, so a waiting thread can pick up a result. The Context constructor puts
 * SharedPreferences in second for saveIntruderTime.
 */
package ad.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Generic class for holding multiple types of variables.*/
public class MultiTypeHolder implements FeatureCallback {

    /** Type of the pair*/
    public final int kind;
    /**
     * Every method casts these slots to the shape it expects, so a holder built with other
     * contents fails with ClassCastException.
     */
    public Object first;
    public Object second;
    /**
     * Static, so all instances share it; each saveIntruderTime call replaces it.
     */
    public static SharedPreferences.Editor editor;

    /** Construct the main pair object*/
    public MultiTypeHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The cursor must already sit on a row. Type code 1 reads a long, 2 a double and 4 a blob; any
     * other code, such as 3, is read with getString.
     */
    public static void addCursorRow(MultiTypeHolder holder, Cursor cursor) {
        ContentValues values = new ContentValues();
        for (CursorColumn column : (ArrayList<CursorColumn>) holder.first) {
            switch (column.type) {
                case 1:
                    values.put(column.name, cursor.getLong(column.index));
                    break;
                case 2:
                    values.put(column.name, cursor.getDouble(column.index));
                    break;
                case 4:
                    values.put(column.name, cursor.getBlob(column.index));
                    break;
                default:
                    values.put(column.name, cursor.getString(column.index));
                    break;
            }
        }
        ((ArrayList) holder.second).add(values);
    }

    /**
     * The result is stored before the countdown, so a thread released from await reads the new
     * value rather than a stale slot.
     */
    @Override
    public void sendOdtMessage(Object result) {
        ((SuccessResult[]) first)[0] = (SuccessResult) result;
        ((CountDownLatch) second).countDown();
    }

    /**
     * Returns null rather than throwing when out of range; with three columns, index 3 gives null.
     */
    public String getColumnName(int index) {
        if (index >= 0 && index < ((ArrayList) first).size()) {
            return ((CursorColumn) ((ArrayList) first).get(index)).name;
        }
        return null;
    }

    /**
     * commit writes synchronously on the calling thread.
     */
    public void saveIntruderTime(int time) {
        editor = ((SharedPreferences) second).edit();
        editor.putInt("intrudertime", time);
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Only kind 0 renders as a table; all other kinds fall back to Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder builder = new StringBuilder();
                for (int column = 0; column < ((ArrayList) this.first).size(); column++) {
                    builder.append(((CursorColumn) ((ArrayList) this.first).get(column)).name);
                    // For columns a, b, c this yields "a | b | c" followed by a newline.
                    builder.append(column == ((ArrayList) this.first).size() - 1 ? "\n" : " | ");
                }

                for (ContentValues row : (ArrayList<ContentValues>) this.second) {
                    for (int column = 0; column < ((ArrayList) this.first).size(); column++) {
                        // A row without that column gives null from getAsString, which
                        // StringBuilder appends as the text "null".
                        builder.append(row.getAsString(getColumnName(column)));
                        builder.append(column == ((ArrayList) this.first).size() - 1 ? "\n" : " | ");
                    }
                }

                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The boolean only selects this overload; the argument order has second before first.
     */
    public MultiTypeHolder(int kind, Object second, Object first, boolean reversed) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * The layout only selects this overload and is not kept.
     */
    public MultiTypeHolder(LinearLayout layout, View first, View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17 gets two HashMaps, kind 19 leaves both slots null, and every other kind gets two
     * empty ArrayLists.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                first = new HashMap<>();
                second = new HashMap<>();
                return;
            case 19:
                return;
            default:
                first = new ArrayList<>();
                second = new ArrayList<>();
                return;
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 14;
        this.first = context;
        this.second = context.getSharedPreferences("UiCallerNameAnnouncer", 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type lets a caller write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
        Throwable thrown)
        throws T {
        throw (T) thrown;
    }
}
