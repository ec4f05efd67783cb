package com.elroro.touchmy.phonealarm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import admanager.AdConfigManager;
import adjusttoken.TokenHolder;
import session.AppSession;

/**
 * Starts the app as Android does: the manifest's Application class is made, attached to a base context and
 * created; the launcher activity would follow. MainApp's ad SDK key check refuses the shipped key (its placeholder
 * RSA key cannot be decoded, so the decrypt has no key), so the start stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainAppSetsUpThenTheApiKeyCheckRefusesTheShippedKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // the built package (its manifest): Robolectric's own app info names the test runner's plain Application
        ApplicationInfo info = packageManager.getPackageArchiveInfo("target/resources.ap_", 0).applicationInfo;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> launchers = packageManager.queryIntentActivities(launcher, 0);
        System.out.println("Application: " + info.className);
        System.out.println("Launcher activity: " + launchers.get(0).activityInfo.name);
        assertEquals(MainApp.class.getName(), info.className);
        assertEquals("com.elroro.touchmy.phonealarm.activities.SplashActivity", launchers.get(0).activityInfo.name);

        Application app = (Application) Class.forName(info.className).getDeclaredConstructor().newInstance();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, context);
        try {
            app.onCreate();
            fail("MainApp.onCreate passed the API key check");
        } catch (Exception refused) {
            // the placeholder private key is no Base64 (logged), so the RSA decrypt gets no key
            System.out.println("MainApp.onCreate stopped by the API key check: " + refused);
            assertTrue(refused instanceof InvalidKeyException);
        }

        // what ran before the check
        assertSame(app, AppSession.instance.application);
        AdConfigManager adConfig = AdConfigManager.getInstance();
        assertSame(app, adConfig.application);
        assertEquals("YOUR_ENCRYPTED_API_KEY", adConfig.config.apiKey);
        assertEquals("YOUR_ADJUST_APP_TOKEN", ((TokenHolder) adConfig.config.tokenHolder).token);
        assertEquals(Boolean.FALSE, adConfig.isDevVariant);
        assertTrue(adConfig.logBuilder.toString().contains("YOUR_ADJUST_APP_TOKEN"));
        // and what did not: the set-up after the check
        assertFalse(adConfig.initialized);
        System.out.println("Set up before the check: session, ad config, Adjust; the launcher is not reached.");
    }
}
