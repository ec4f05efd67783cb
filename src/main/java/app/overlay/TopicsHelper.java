package app.overlay;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.futures.FutureUtils;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DefaultDispatchers;

import app.dispatch.ListenableFuture;

import app.dispatchers.ScopeDispatchers;

import app.scheduler.CoroutineDispatcher;

import app.sdk.SdkExtensionInfo;

import app.topics.TopicsManagerProvider;
import app.topics.TopicsProvider;
import app.topics.TopicsRequest;

public final class TopicsHelper {
    public final TopicsProvider provider;

    /**
     * Returns null below API 30 or below extension version 4. Extension 5 and up passes 1 to
     * TopicsManagerProvider, and exactly 4 passes 0.
     */
    public static final TopicsHelper create(Context context) {
        TopicsHelper topicsManagerProvider;
        TopicsProvider provider = Build.VERSION.SDK_INT >= 30 && SdkExtensionInfo.instance.extensionVersion() >= 5 ? new TopicsManagerProvider((TopicsManager) context.getSystemService(TopicsManager.class), 1) : Build.VERSION.SDK_INT >= 30 && SdkExtensionInfo.instance.extensionVersion() == 4 ? new TopicsManagerProvider((TopicsManager) context.getSystemService(TopicsManager.class), 0) : null;
        if (provider != null) {
            topicsManagerProvider = new TopicsHelper(provider);
        } else {
            topicsManagerProvider = null;
        }
        return topicsManagerProvider;
    }

    public ListenableFuture getTopics(TopicsRequest request) {
        CoroutineDispatcher dispatcher = DefaultDispatchers.dispatcher;
        // Runs OverlayRoutine asynchronously in a scope built on ScopeDispatchers.dispatcher and
        // exposes it as a ListenableFuture.
        return FutureUtils.asListenableFuture(CoroutineLauncher.async$default(CoroutineLauncher.createScope(ScopeDispatchers.dispatcher), null, new OverlayRoutine(this, request, null), 3));
    }

    public TopicsHelper(TopicsProvider provider) {
        this.provider = provider;
    }
}
