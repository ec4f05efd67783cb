/*
 * Tests PremiumActivity against BillingConnection, whose static fields decide what billing
 * reports: the purchases owned, the setup response and the count of connection attempts.
 * ScreenState's static flags steer what the close icon does. Each test sets these statics, builds
 * the activity, then advances the main looper with idle so queued billing callbacks and retry
 * timers run before the assertions. The statics outlive a test, so the @After method resets them.
 * PremiumState's singleton and InterstitialAd.shownCount are not reset there, so tests that depend
 * on them set them or compare against their own starting value.
 */
package com.elroro.touchmy.phonealarm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefStore;
import premium.PremiumState;
import purchases.BillingConnection;
import state.ScreenState;

@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    /**
     * Puts every static touched by these tests back to its starting value: no owned purchases,
     * setup response 0, zero attempts, home not shown and no closes counted.
     */
    @After
    public void resetBillingStandIn() {
        BillingConnection.ownedPurchases.clear();
        BillingConnection.setupResponseCode = 0;
        BillingConnection.connectionAttempts = 0;
        ScreenState.homeShown = false;
        ScreenState.premiumCloseCount = 0;
    }

    /**
     * Advances the paused main looper by the given virtual time, running every task posted with a
     * delay that falls due by then. idle(0) runs only what is already due, and no real time
     * passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheProductPriceAndBuyLaunchesTheFlowWhichAnswersUnpaid() {
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Two virtual seconds let the connection and product query callbacks finish before the
        // screen is inspected.
        idle(2000);

        assertEquals("ads_theft_004", screen.productList.get(0).productId);
        assertEquals(View.GONE, screen.binding.progress.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.priceText.getVisibility());
        // Once product details arrive, the progress view is hidden and the price text shows the
        // price followed by "/Life time".
        assertEquals(BillingConnection.PRICE + "/Life time", screen.binding.priceText.getText().toString());

        screen.binding.button.performClick();

        // The buy button starts ProxyBillingActivity with a BUY_INTENT extra, the usual route into
        // the billing purchase screen.
        Intent flow = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        assertNotNull(flow.getParcelableExtra("BUY_INTENT"));
        // the stand-in's purchase screen answers that nothing was bought
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        // Running that purchase screen sends back a result of nothing bought. After its callback
        // runs, the premium flag must still be false.
        idle(0);
        PrefStore store = new PrefStore(screen);
        assertFalse(store.preferences.getBoolean(store.premiumKey, false));
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedSetsPremiumAndOpensHome() throws Exception {
        // The owned purchase is given as JSON with acknowledged false and exists before the
        // activity starts, so the query made on connecting finds it.
        BillingConnection.ownedPurchases.add(new Purchase(
                "{\"productId\":\"ads_theft_004\",\"purchaseToken\":\"token-1\",\"acknowledged\":false}"));

        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(0);

        PrefStore store = new PrefStore(screen);
        assertTrue(store.preferences.getBoolean(store.premiumKey, false));
        assertTrue(PremiumState.getInstance().isPremium);
        // After acknowledging, the first owned purchase reports acknowledged as true. The toast,
        // the start of HomeActivity and the finish follow on the same path.
        assertTrue(BillingConnection.ownedPurchases.get(0).c.getBoolean("acknowledged"));
        assertEquals("Item Purchased Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAlreadyAcknowledgedPurchaseDoesNotSetPremium() throws Exception {
        BillingConnection.ownedPurchases.add(new Purchase(
                "{\"productId\":\"ads_theft_004\",\"purchaseToken\":\"token-1\",\"acknowledged\":true}"));

        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(0);

        PrefStore store = new PrefStore(screen);
        // A purchase found already acknowledged leaves the premium flag unset, because these tests
        // only see it set when the activity acknowledges a purchase itself.
        assertFalse(store.preferences.getBoolean(store.premiumKey, false));
    }

    @Test
    public void aFailedConnectionRetriesWithADoublingDelayUpTo15Minutes() {
        // A non-zero setup response makes every connection attempt fail, which drives the retry
        // timer.
        BillingConnection.setupResponseCode = 3;

        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle(10_000);

        // each failed attempt waits twice as long as the one before: 1 s, 2 s, 4 s, ...
        int attempts = BillingConnection.connectionAttempts;
        assertTrue(attempts > 2);
        // The delay doubles with each failure, so with 3 attempts the field holds 1000 << 3 = 8000
        // ms.
        assertEquals(1000L << attempts, screen.retryDelay);
        idle(60 * 60 * 1000);
        // After an hour of virtual time the doubling has gone past 15 minutes and is held at
        // 900000 ms. The next step, 1000 << 10 = 1024000 ms, would be larger than the cap.
        assertEquals(15 * 60 * 1000L, screen.retryDelay);
    }

    @Test
    public void closingBeforeHomeWasShownOpensHome() {
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        // With homeShown false, tapping the close icon marks home as shown and starts
        // HomeActivity.
        screen.binding.icon.performClick();

        assertTrue(ScreenState.homeShown);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecondCloseShowsAnInterstitialThenCloses() {
        // Preconditions for the interstitial path: home already shown, one close already counted,
        // and a user without premium.
        ScreenState.homeShown = true;
        ScreenState.premiumCloseCount = 1;
        PremiumState.getInstance().isPremium = false;
        int shown = InterstitialAd.shownCount;
        PremiumActivity screen = Robolectric.buildActivity(PremiumActivity.class).setup().get();

        screen.binding.icon.performClick();

        // Exactly one interstitial is shown and the screen finishes, while premiumCloseCount stays
        // at 1.
        assertEquals(shown + 1, InterstitialAd.shownCount);
        assertTrue(screen.isFinishing());
        assertEquals(1, ScreenState.premiumCloseCount);
    }
}
