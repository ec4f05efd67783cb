/*
 * Runs the premium purchase screen. onCreate inflates the layout and checks that every required
 * view exists, then fills the binding, starts the button animation, shows the terms text and sets
 * the click listeners, and opens a billing connection. onPurchasesUpdated passes successful
 * updates to acknowledgePurchases, which sends one acknowledge request for each purchase not yet
 * marked acknowledged. onResume queries in-app purchases again each time the screen returns.
 * scheduleRetry posts delayed work on the main thread and doubles retryDelay, a field shared
 * across calls, up to a fifteen-minute cap.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import app.util.AppUtils;

import views.ViewFinder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.android.billingclient.api.Purchase;

import purchase.ProductInfo;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import billing.BillingResult;
import billing.PurchasesUpdatedListener;

import app.adapter.DelegatingAdapter;
import app.listeners.PremiumClickListener;
import app.listeners.PremiumBillingCallbacks;
import app.listeners.PremiumActionRunnable;

import databinding.PremiumBinding;

import ads.InterstitialAdManager;

import prefs.PrefStore;

import params.BillingParams;

/**
 * All fields are public, so any class holding the activity can reach them. The listeners,
 * runnables and callbacks created here are each given this activity.
 */
public final class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    public static final int defaultValue = 0;

    /**
     * Created in onCreate only after every view check passes. onResume and acknowledgePurchases
     * both test it for null before use.
     */
    public BillingClient billingClient;

    /**
     * Keeps only six views: the root, premBuyButton, premClose, premProgress, premPrice and
     * premTerms. The other checked views are confirmed present but not stored.
     */
    public PremiumBinding binding;
    public InterstitialAdManager helper;
    /**
     * Built from this activity in onCreate after setContentView, so it stays null if the view
     * checks throw.
     */
    public PrefStore spStore;
    public final long maxRetryDelay = 15 * 60 * 1000L; // Max delay of 15 minutes
    /**
     * Starting value for retryDelay, so the first retry posted by scheduleRetry waits one second.
     */
    public final long initialRetryDelay = 1000L;
    /**
     * Backoff state that scheduleRetry reads and doubles. Nothing in this class lowers it back
     * toward initialRetryDelay.
     */
    public long retryDelay = initialRetryDelay;

    public final ArrayList<ProductInfo> productList = new ArrayList<>();

    public PremiumActivity() {
    }

    /**
     * Posts a PremiumActionRunnable built with 1 to the main looper, so it runs on the UI thread
     * whatever thread calls this. The delay is the current retryDelay, read before doubling.
     * Starting from 1000 ms, calls one to ten wait 1000, 2000, 4000 and so on up to 512000 ms.
     * After the tenth call, min(1024000, 900000) leaves 900000, so the eleventh and every later
     * call waits fifteen minutes. The cap also keeps the doubling from ever overflowing a long.
     */
    public static void scheduleRetry(final PremiumActivity premiumActivity) {

        new Handler(Looper.getMainLooper()).postDelayed(new PremiumActionRunnable(premiumActivity, 1), premiumActivity.retryDelay);

        // Exponential backoff: increase retry delay but stay below the max
        premiumActivity.retryDelay = (long) Math.min(premiumActivity.retryDelay * 2, premiumActivity.maxRetryDelay);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult1, List purchases) {
        if (billingResult1.a == 0 && purchases != null) {
            this.acknowledgePurchases(purchases);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // onCreate ends one of two ways. Either the screen is fully wired and a billing connection
        // has been started, or it throws NullPointerException naming the first required view the
        // layout lacks.
        super.onCreate(savedInstanceState);
        View decorView = this.getWindow().getDecorView();

        byte uiOptions = 4;
        decorView.setSystemUiVisibility(uiOptions);
        // Runs before inflation, so anything it sets on this activity is already in place when the
        // layout's views are created.
        AppUtils.applyTheme(this);

        // A null parent and attachToRoot false keep the view tree detached until setContentView
        // installs it.
        View view = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // missingId is reassigned just before each lookup, so a null result drops out of the
        // nesting with missingId naming that view. For example, if premHeader and
        // premRestoreButton exist but premBuyButton does not, the exception names premBuyButton.
        // Views that are only checked and never stored, such as the ticks and feature rows, must
        // still be present or the screen will not open.
        int missingId = R.id.premHeader;
        if (ViewFinder.findView(R.id.premHeader, view) != null) {
            missingId = R.id.premRestoreButton;
            if (ViewFinder.findView(R.id.premRestoreButton, view) != null) {
                missingId = R.id.premBuyButton;
                // The cast assumes premBuyButton is an AppCompatButton. A view of another type
                // with this ID fails with ClassCastException instead of producing the missing-view
                // message.
                AppCompatButton button = (AppCompatButton) ViewFinder.findView(R.id.premBuyButton, view);
                if (button != null) {
                    missingId = R.id.premContent;
                    if (ViewFinder.findView(R.id.premContent, view) != null) {
                        missingId = R.id.premRowTop;
                        if (ViewFinder.findView(R.id.premRowTop, view) != null) {
                            missingId = R.id.premRowBottom;
                            if (ViewFinder.findView(R.id.premRowBottom, view) != null) {
                                // The sixteen tick views are checked in order, premTick1 through
                                // premTick16, and the first absent one is the one reported.
                                missingId = R.id.premTick1;
                                if (ViewFinder.findView(R.id.premTick1, view) != null) {
                                    missingId = R.id.premTick2;
                                    if (ViewFinder.findView(R.id.premTick2, view) != null) {
                                        missingId = R.id.premTick3;
                                        if (ViewFinder.findView(R.id.premTick3, view) != null) {
                                            missingId = R.id.premTick4;
                                            if (ViewFinder.findView(R.id.premTick4, view) != null) {
                                                missingId = R.id.premTick5;
                                                if (ViewFinder.findView(R.id.premTick5, view) != null) {
                                                    missingId = R.id.premTick6;
                                                    if (ViewFinder.findView(R.id.premTick6, view) != null) {
                                                        missingId = R.id.premTick7;
                                                        if (ViewFinder.findView(R.id.premTick7, view) != null) {
                                                            missingId = R.id.premTick8;
                                                            if (ViewFinder.findView(R.id.premTick8, view) != null) {
                                                                missingId = R.id.premTick9;
                                                                if (ViewFinder.findView(R.id.premTick9, view) != null) {
                                                                    missingId = R.id.premTick10;
                                                                    if (ViewFinder.findView(R.id.premTick10, view) != null) {
                                                                        missingId = R.id.premTick11;
                                                                        if (ViewFinder.findView(R.id.premTick11, view) != null) {
                                                                            missingId = R.id.premTick12;
                                                                            if (ViewFinder.findView(R.id.premTick12, view) != null) {
                                                                                missingId = R.id.premTick13;
                                                                                if (ViewFinder.findView(R.id.premTick13, view) != null) {
                                                                                    missingId = R.id.premTick14;
                                                                                    if (ViewFinder.findView(R.id.premTick14, view) != null) {
                                                                                        missingId = R.id.premTick15;
                                                                                        if (ViewFinder.findView(R.id.premTick15, view) != null) {
                                                                                            missingId = R.id.premTick16;
                                                                                            if (ViewFinder.findView(R.id.premTick16, view) != null) {
                                                                                                missingId = R.id.premClose;
                                                                                                // premClose becomes binding.icon and later receives
                                                                                                // the click listener built with 0.
                                                                                                ImageView icon = (ImageView) ViewFinder.findView(R.id.premClose, view);
                                                                                                if (icon != null) {
                                                                                                    missingId = R.id.premFeatures;
                                                                                                    if (ViewFinder.findView(R.id.premFeatures, view) != null) {
                                                                                                        missingId = R.id.premCrown;
                                                                                                        if (ViewFinder.findView(R.id.premCrown, view) != null) {
                                                                                                            missingId = R.id.premProgress;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.premProgress, view);
                                                                                                            if (progressBar != null) {
                                                                                                                missingId = R.id.premSubtitle;
                                                                                                                if (ViewFinder.findView(R.id.premSubtitle, view) != null) {
                                                                                                                    // Eight feature rows are checked in sequence, then
                                                                                                                    // the feature title and the feature text.
                                                                                                                    missingId = R.id.premFeatureRow1;
                                                                                                                    if (ViewFinder.findView(R.id.premFeatureRow1, view) != null) {
                                                                                                                        missingId = R.id.premFeatureRow2;
                                                                                                                        if (ViewFinder.findView(R.id.premFeatureRow2, view) != null) {
                                                                                                                            missingId = R.id.premFeatureRow3;
                                                                                                                            if (ViewFinder.findView(R.id.premFeatureRow3, view) != null) {
                                                                                                                                missingId = R.id.premFeatureRow4;
                                                                                                                                if (ViewFinder.findView(R.id.premFeatureRow4, view) != null) {
                                                                                                                                    missingId = R.id.premFeatureRow5;
                                                                                                                                    if (ViewFinder.findView(R.id.premFeatureRow5, view) != null) {
                                                                                                                                        missingId = R.id.premFeatureRow6;
                                                                                                                                        if (ViewFinder.findView(R.id.premFeatureRow6, view) != null) {
                                                                                                                                            missingId = R.id.premFeatureRow7;
                                                                                                                                            if (ViewFinder.findView(R.id.premFeatureRow7, view) != null) {
                                                                                                                                                missingId = R.id.premFeatureRow8;
                                                                                                                                                if (ViewFinder.findView(R.id.premFeatureRow8, view) != null) {
                                                                                                                                                    missingId = R.id.premFeatureTitle;
                                                                                                                                                    if (ViewFinder.findView(R.id.premFeatureTitle, view) != null) {
                                                                                                                                                        missingId = R.id.premFeatureText;
                                                                                                                                                        if (ViewFinder.findView(R.id.premFeatureText, view) != null) {
                                                                                                                                                            missingId = R.id.premPrice;
                                                                                                                                                            TextView infoText = (TextView) ViewFinder.findView(R.id.premPrice, view);
                                                                                                                                                            if (infoText != null) {
                                                                                                                                                                missingId = R.id.premTerms;
                                                                                                                                                                // premTerms is kept under the name titleText. This
                                                                                                                                                                // is the view that later shows the HTML terms, not a
                                                                                                                                                                // title.
                                                                                                                                                                TextView titleText = (TextView) ViewFinder.findView(R.id.premTerms, view);
                                                                                                                                                                if (titleText != null) {
                                                                                                                                                                    // The layout root must be a ScrollView, or this cast
                                                                                                                                                                    // throws ClassCastException. Control reaches this
                                                                                                                                                                    // point only when every lookup above has succeeded.
                                                                                                                                                                    ScrollView root = (ScrollView) view;
                                                                                                                                                                    // Arguments map in order to root, premBuyButton,
                                                                                                                                                                    // premClose, premProgress, premPrice and premTerms.
                                                                                                                                                                    // Swapping the two TextViews would still compile but
                                                                                                                                                                    // would put the terms in the wrong view.
                                                                                                                                                                    binding = new PremiumBinding(root, button, icon, progressBar, infoText, titleText);
                                                                                                                                                                    setContentView(root);
                                                                                                                                                                    // The inner null check means hide() is called only
                                                                                                                                                                    // when an action bar exists. The screen then shows
                                                                                                                                                                    // without one.
                                                                                                                                                                    if (getSupportActionBar() != null) {
                                                                                                                                                                        ActionBar actionBar = getSupportActionBar();
                                                                                                                                                                        if (actionBar != null) {
                                                                                                                                                                            actionBar.hide();
                                                                                                                                                                        }
                                                                                                                                                                    }

                                                                                                                                                                    spStore = new PrefStore(this);
                                                                                                                                                                    helper = new InterstitialAdManager();
                                                                                                                                                                    Animation animFadeIn = AnimationUtils.loadAnimation(this.getApplicationContext(), com.elroro.touchmy.phonealarm.R.anim.premium_fade_in); // 0x7f01002f: aapt v1 keeps type 0x01 for attr

                                                                                                                                                                    // With a repeat count of 2, the fade-in plays on the
                                                                                                                                                                    // buy button three times in total: the first run
                                                                                                                                                                    // plus two repeats.
                                                                                                                                                                    animFadeIn.setRepeatCount(2);

                                                                                                                                                                    ((AppCompatButton) binding.button).startAnimation(animFadeIn);
                                                                                                                                                                    // Both arguments are this activity, which also
                                                                                                                                                                    // implements PurchasesUpdatedListener.
                                                                                                                                                                    this.billingClient = new BillingClient(this, this);
                                                                                                                                                                    // The adapter receives this activity together with
                                                                                                                                                                    // 28. Nothing later in onCreate reads any result of
                                                                                                                                                                    // the connection.
                                                                                                                                                                    this.billingClient.startConnection(new DelegatingAdapter(this, 28));

                                                                                                                                                                    // The premium_terms string is parsed as HTML and
                                                                                                                                                                    // wrapped in a SpannableString. Setting
                                                                                                                                                                    // LinkMovementMethod afterwards makes taps on link
                                                                                                                                                                    // spans in that text work; a TextView without a
                                                                                                                                                                    // movement method does not respond to them.
                                                                                                                                                                    Spanned spanned = Html.fromHtml(this.getString(R.string.premium_terms));
                                                                                                                                                                    SpannableString spannable = new SpannableString(spanned);

                                                                                                                                                                    ((TextView) binding.titleText).setText(spannable);

                                                                                                                                                                    ((TextView) binding.titleText).setMovementMethod(LinkMovementMethod.getInstance());

                                                                                                                                                                    // Both click listeners are PremiumClickListener,
                                                                                                                                                                    // told apart by the second argument: 0 for the close
                                                                                                                                                                    // icon, 1 for the buy button.
                                                                                                                                                                    ImageView imageView = binding.icon;
                                                                                                                                                                    PremiumClickListener iconListener = new PremiumClickListener(this, 0);
                                                                                                                                                                    imageView.setOnClickListener(iconListener);

                                                                                                                                                                    PremiumClickListener buttonListener = new PremiumClickListener(this, 1);
                                                                                                                                                                    ((AppCompatButton) binding.button).setOnClickListener(buttonListener);

                                                                                                                                                                    // Returning here skips the throw below, which runs
                                                                                                                                                                    // only when control falls out of a failed check.
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the first missing view, so the
        // exception message identifies it in the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Runs on every resume after onCreate, so purchases are queried again each time the screen
        // comes back. The results go to a new PremiumBillingCallbacks for this activity.
        super.onResume();
        BillingClient client = this.billingClient;
        if (client != null) {
            BillingParams params = new BillingParams();
            // value is set before build() so the built parameters carry the "inapp" type.
            params.value = "inapp";
            client.queryPurchasesAsync(params.build(), new PremiumBillingCallbacks(this));
        }

    }

    /**
     * Walks the list in order and sends one acknowledge request for each purchase whose
     * "acknowledged" flag is false. Null entries are skipped, and optBoolean's default of true
     * skips entries without that key. A null token throws IllegalArgumentException, which stops
     * the loop, so later purchases in the list are not acknowledged on that call. The unchecked
     * cast assumes every element is a Purchase; any other type fails with ClassCastException.
     */
    public final void acknowledgePurchases(List purchases) {

        for (final Purchase purchase : (List<Purchase>) purchases) {
            // Check if the purchase has not been acknowledged yet
            if (purchase != null && !purchase.c.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.b();

                if (purchaseToken == null) {
                    // Throw an exception if purchaseToken is not set
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                // Acknowledge the purchase using the token
                BillingParams acknowledgePurchaseParams = new BillingParams();
                acknowledgePurchaseParams.value = purchaseToken;
                // The client field is copied to a local and null-checked. With no client, the
                // purchase is left unacknowledged and no error is raised.
                BillingClient billingClient = this.billingClient;
                if (billingClient != null) {
                    // Call acknowledgePurchase with the billing parameters
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new PremiumBillingCallbacks(this));
                }

            }
        }
    }
}
