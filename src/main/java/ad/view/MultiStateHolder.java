package ad.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;

import cache.CacheEntry;
import cache.ErrorSafeSink;
import cache.ResponseCache;
import callbacks.EditorAction;
import checks.Checks;
import com.google.firebase.messaging.FirebaseMessaging;
import components.EventBus;
import core.AppInstance;
import crash.MetadataStore;
import diskcache.DiskCache;
import diskcache.DiskEntry;
import events.Subscriber;
import keys.KeyValueMap;
import logging.AdLog;
import settings.SettingsSource;
import sink.DataSink;
import sink.DiscardSink;
import sink.RawSink;
import support.ValueSupplier;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one of several unrelated roles, chosen by kind and fixed per constructor. Methods cast
 * state, owner and target to that role's types, so calling one on another kind throws
 * ClassCastException.
 */
public final class MultiStateHolder {
    public static MultiStateHolder instance;
    // Selects which of the combined roles this instance plays; the other fields are read according to it.
    public final int kind;
    public Object state;
    public Object owner;
    public boolean flag;
    public Object target;

    /**
     * Kind 7 starts with flag set and a ScheduledAction. Any other value gets a fresh executor and
     * no target, so calculateFeatureVectors on it answers null at once.
     */
    public MultiStateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                flag = true;
                target = new ScheduledAction(this, 5);
                return;
            default:
                state = AdUtils.newExecutor();
                owner = null;
                flag = false;
                return;
        }
    }

    /**
     * Copies only the schema's columns; a missing key, or a value that is neither Boolean, Number
     * nor String, leaves the column out. Boolean, Long and Double are tested before Number so they
     * keep their exact type.
     */
    public static ContentValues toContentValues(AdJsonObject json, TableSchema schema) {
        ContentValues values = new ContentValues();
        for (ColumnSchema column : (ArrayList<ColumnSchema>) schema.columns) {
            Object value = json.opt(column.name);
            if (value != null) {
                boolean isBoolean = value instanceof Boolean;
                String name = column.name;
                if (isBoolean) {
                    values.put(name, (Boolean) value);
                    continue;
                }
                if (value instanceof Long) {
                    values.put(name, (Long) value);
                    continue;
                }
                if (value instanceof Double) {
                    values.put(name, (Double) value);
                    continue;
                }
                if (value instanceof Number) {
                    Number number = (Number) value;
                    // Whole numbers go into INTEGER columns as longs, everything else as doubles.
                    if (number.doubleValue() == number.longValue() && "INTEGER".equalsIgnoreCase(column.type)) {
                        // Integer 5 into INTEGER gives 5L. The same 5 into a REAL column gives
                        // 5.0, and 2.5 always gives 2.5.
                        values.put(name, Long.valueOf(number.longValue()));
                        continue;
                    }
                    values.put(name, Double.valueOf(number.doubleValue()));
                    continue;
                }
                if (value instanceof String) {
                    values.put(name, (String) value);
                }
            }
        }
        return values;
    }

    /**
     * Lazily builds one kind-0 instance. The second null check under the lock stops two threads
     * that both saw null from each creating one.
     */
    public static MultiStateHolder getInstance() {
        if (instance == null) {
            synchronized (MultiStateHolder.class) {
                if (instance == null) {
                    instance = new MultiStateHolder(0);
                }
            }
        }
        return instance;
    }

    /**
     * If flag is set, the stored owner result, possibly null, is returned without queuing work. If
     * the executor refuses the task, only a log line is written and the callback is never called.
     */
    public void calculateFeatureVectors(FeatureVectorCallback callback, long timeout) {
        if (target == null) {
            callback.onResult(null);
        } else if (flag) {
            callback.onResult((FeatureVectors) owner);
        } else if (!AdUtils.execute((ThreadPoolExecutor) state, new com.google.firebase.messaging.s_2(this, callback, timeout))) {
            AdLog.print(0, 0, "Execute ADCOdtEventsListener.calculateFeatureVectors failed", true);
        }
    }

    /**
     * flag is set before cancelling, so later calculateFeatureVectors calls answer from owner
     * instead of queuing work.
     */
    public void cancel() {
        flag = true;
        AdUtils.cancel((ScheduledAction) target);
        AdUtils.cancel((Runnable) state);
        state = null;
    }

    /**
     * Kind 2 completes the edit as failed only if this is still the entry's editor, under the
     * cache lock. Setting flag makes any later abort, commit or newSink throw. Other kinds hand
     * the failed edit to DiskCache.
     */
    public void abort() {
        switch (kind) {
            case 2:
                {
                    ResponseCache cache = (ResponseCache) this.owner;
                    synchronized (cache) {
                        if (flag) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (Checks.areEqual(((CacheEntry) target).currentEditor, this)) {
                            cache.completeEdit(this, false);
                        }
                        flag = true;
                    }
                    return;
                }
            default:
                DiskCache.completeEdit((DiskCache) this.owner, this, false);
                return;
        }
    }

    /**
     * Same guard as abort, but the edit is completed as successful. A second commit or abort
     * throws.
     */
    public void commit() {
        ResponseCache cache = (ResponseCache) this.owner;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Checks.areEqual(((CacheEntry) target).currentEditor, this)) {
                cache.completeEdit(this, true);
            }
            flag = true;
        }
    }

    /**
     * Runs without the cache lock and leaves flag unset. If the cache cannot delete open files,
     * the entry is marked zombie rather than ending the edit.
     */
    public void detach() {
        CacheEntry entry = (CacheEntry) this.target;
        if (Checks.areEqual(entry.currentEditor, this)) {
            ResponseCache cache = (ResponseCache) this.owner;
            if (cache.canDeleteOpenFiles) {
                cache.completeEdit(this, false);
            } else {
                entry.zombie = true;
            }
        }
    }

    /**
     * Only the entry's current editor may ask. For an entry not yet readable, slot 0 is recorded
     * as written. The directory is created so the caller can open the file.
     */
    public File getDirtyFile() {
        File file;
        synchronized ((DiskCache) owner) {
            DiskEntry entry = (DiskEntry) this.target;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) state)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((DiskCache) owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Any failure, not only a missing feature, counts as no flash.
     */
    public boolean hasFlash() {
        try {
            return ((Context) target).getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs once per instance. The handler is subscribed only when neither preference nor manifest
     * gives a value. flag is set even then.
     */
    public synchronized void initialize() {
        if (flag) {
            return;
        }
        state = readAutoInitEnabled();
        if (state == null) {
            com.facebook.appevents.l_2 handler = new com.facebook.appevents.l_2(5);
            EventBus bus = (EventBus) this.target;
            bus.subscribe(bus.defaultExecutor, handler);
        }
        flag = true;
    }

    /**
     * An explicit setting wins; null falls back to the app's data-collection setting.
     */
    public synchronized boolean isEnabled() {
        initialize();
        Boolean enabled = (Boolean) this.state;
        return enabled != null ? enabled.booleanValue() : ((FirebaseMessaging) owner).a.isDataCollectionEnabled();
    }

    /**
     * index must be 0 or 1 here, since kind 2 has two slots. A caller that is no longer the
     * editor, or whose file cannot be opened, gets a DiscardSink, so its writes vanish.
     */
    public DataSink newSink(int index) {
        ResponseCache cache = (ResponseCache) this.owner;
        DiscardSink discardSink;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (Checks.areEqual(((CacheEntry) target).currentEditor, this)) {
                if (!((CacheEntry) target).readable) {
                    boolean[] written = (boolean[]) this.state;
                    Checks.checkNotNull(written);
                    written[index] = true;
                }
                File file = (File) ((CacheEntry) target).dirtyFiles.get(index);
                RawSink sink;
                try {
                    sink = cache.fileSystem.sink(file);
                } catch (FileNotFoundException e) {
                    return new DiscardSink();
                }
                return new ErrorSafeSink(sink, new EditorAction(2, cache, this));
            }
            discardSink = new DiscardSink();
        }
        return discardSink;
    }

    /**
     * The stored preference overrides manifest meta-data; 128 is PackageManager.GET_META_DATA.
     * Returns null when neither is set or the package is not found.
     */
    public Boolean readAutoInitEnabled() {
        AppInstance app = ((FirebaseMessaging) this.owner).a;
        app.checkNotDeleted();
        Context context = app.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {}
        return null;
    }

    /**
     * flag is cleared only after setTorchMode succeeds, so a failed call leaves the torch counted
     * as on.
     */
    public void stop() {
        if (hasFlash()) {
            if (flag) {
                try {
                    ((CameraManager) state).setTorchMode((String) owner, false);
                    flag = false;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Mirrors stop: flag is set only once the torch really switched on.
     */
    public void relaunch() {
        if (hasFlash()) {
            if (!flag) {
                try {
                    ((CameraManager) state).setTorchMode((String) owner, true);
                    flag = true;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the first camera. An access error leaves owner null; an empty id list throws
     * ArrayIndexOutOfBoundsException.
     */
    public MultiStateHolder(Context context) {
        kind = 9;
        flag = false;
        this.target = context;
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        state = cameraManager;
        try {
            this.owner = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public MultiStateHolder(androidx.activity.j activity, androidx.activity.d_2 listener) {
        kind = 4;
        this.target = activity;
        state = new Object();
        owner = new ArrayList<>();
    }

    public MultiStateHolder(ValueSupplier supplier, com.bumptech.glide.manager.m_2 listener) {
        kind = 5;
        owner = new com.bumptech.glide.manager.o_2(this, 0);
        this.state = supplier;
        this.target = listener;
    }

    public MultiStateHolder(MetadataStore store, boolean internal) {
        kind = 3;
        this.owner = store;
        state = new AtomicReference<>(null);
        flag = internal;
        // Internal stores get 8192 key capacity, others 1024. The mark starts false.
        KeyValueMap keys = new KeyValueMap(internal ? 8192 : 1024);
        target = new AtomicMarkableReference<>(keys, false);
    }

    public MultiStateHolder(Context context, String value, SettingsSource source, boolean enabled) {
        kind = 1;
        this.target = context;
        this.state = value;
        this.owner = source;
        flag = enabled;
    }

    public MultiStateHolder(FirebaseMessaging messaging, Subscriber subscriber) {
        kind = 6;
        this.owner = messaging;
        this.target = subscriber;
    }

    public MultiStateHolder(DiskCache cache, DiskEntry entry) {
        kind = 8;
        this.owner = cache;
        this.target = entry;
        // Written flags are needed only while the entry is not yet readable: one per value.
        state = entry.readable ? null : new boolean[cache.valueCount];
    }

    public MultiStateHolder(ResponseCache cache, CacheEntry entry) {
        kind = 2;
        Checks.checkNotNullParameter(cache, "this$0");
        this.owner = cache;
        this.target = entry;
        // Two fixed slots, matching the indexes newSink accepts.
        state = entry.readable ? null : new boolean[2];
    }
}
