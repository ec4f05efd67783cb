/*
 * Gives access to the AndroidX Privacy Sandbox Topics API. create chooses a TopicsManager
 * implementation from the SDK level and the AdServices extension version, or returns null when
 * neither fits. getTopics runs the lookup in OverlayRoutine as a coroutine and hands back a
 * ListenableFuture, so callers must null-check create's result before calling it.
 */
package app.overlay;

import androidx.privacysandbox.ads.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext4Impl;
import androidx.privacysandbox.ads.adservices.topics.TopicsManagerApi33Ext5Impl;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

public final class TopicsHelper {
    public final TopicsManager provider;

    public static final TopicsHelper create(Context context) {
        TopicsHelper topicsManagerProvider;
        // SDK 30 or higher with extension version 5 or more gets the Ext5 implementation, and
        // exactly version 4 gets Ext4. For example, SDK 29, or SDK 33 with version 3, yields null.
        TopicsManager provider = Build.VERSION.SDK_INT >= 30 && AdServicesInfo.INSTANCE.version() >= 5 ? new TopicsManagerApi33Ext5Impl(context) : Build.VERSION.SDK_INT >= 30 && AdServicesInfo.INSTANCE.version() == 4 ? new TopicsManagerApi33Ext4Impl(context) : null;
        if (provider != null) {
            topicsManagerProvider = new TopicsHelper(provider);
        } else {
            topicsManagerProvider = null;
        }
        return topicsManagerProvider;
    }

    /**
     * OverlayRoutine receives this helper, and so its provider, together with the request. A fresh
     * coroutine scope is built on each call and is not kept anywhere.
     */
    public ListenableFuture getTopics(GetTopicsRequest request) {
        // Runs OverlayRoutine asynchronously in a scope built on Dispatchers.getDefault() and
        // exposes it as a ListenableFuture.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OverlayRoutineKt.OverlayRoutine(this, request, continuation)), "Deferred.asListenableFuture");
    }

    public TopicsHelper(TopicsManager provider) {
        this.provider = provider;
    }
}
