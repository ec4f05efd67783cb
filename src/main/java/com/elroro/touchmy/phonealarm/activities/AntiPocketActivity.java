/*
 * Sets up a full-screen activity that shows a native ad and reflects and edits stored pocket
 * settings. onCreate applies the theme, inflates the layout, verifies every required view, wraps
 * them in an ActivityBatteryBinding and hides the action bar and system bars. It then creates a
 * PrefStore that drives the rest of the screen. If the store reports itself enabled, the pocket
 * toggle is shown instead of the progress ring and the status text and icon change. Two switches
 * take their checked state from stored booleans before their change listeners are attached. The ad
 * loader is created lazily, and the same instance receives its container, its status listener and
 * the load request.
 */
package com.elroro.touchmy.phonealarm.activities;

import com.elroro.touchmy.phonealarm.R;
import app.util.AppUtils;

import views.ViewFinder;

import androidx.activity.NativeAdLoaderFactory;

import ads.banner2.NativeAdLoader;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.StatusBarHelper;

import com.elroro.touchmy.phonealarm.utils.CircularProgressView;

import kotlin.LazyKt;
import kotlin.Lazy;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;

import insets.InsetsControllerHelper;

import app.listeners.AntiPocketClickListener;
import app.listeners.AntiPocketCheckedListener;
import app.listeners.ScreenAdListener;

import databinding.ActivityBatteryBinding;

import config.AppConstants;

import prefs.PrefStore;

import kotlin.jvm.internal.Intrinsics;

public final class AntiPocketActivity extends BaseActivity {
   public static final int DEFAULT_FLAG;
   /**
    * Set once in onCreate. Each later read checks for null and throws Kotlin's
    * uninitialized-property exception naming "binding" if it is unset.
    */
   public ActivityBatteryBinding binding;
   /**
    * The loader is built from the factory on the first getValue and reused after that. The
    * container, listener and load calls therefore all reach one NativeAdLoader.
    */
   public final Lazy adLazy;
   /**
    * Created in onCreate before its first read. A null read throws an uninitialized-property
    * exception naming "spStore".
    */
   public PrefStore prefStore;
   public int progress;
   public final boolean enabledFlag;
   public final boolean activeFlag;
   /**
    * Built once with the value 0 and handed to the ad loader as its status listener.
    */
   public final ScreenAdListener statusHolder;

   /**
    * Only the lazy wrapper is created here. The ad loader itself does not exist until onCreate
    * first asks for it.
    */
   public AntiPocketActivity() {
      this.adLazy = LazyKt.lazy(new NativeAdLoaderFactory(this, 1));
      this.enabledFlag = true;
      this.activeFlag = true;
      statusHolder = new ScreenAdListener(0);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The theme is applied before inflation so that the layout resolves its attributes against
      // it.
      AppUtils.applyTheme(this);

      View root = this.getLayoutInflater().inflate(R.layout.activity_anti_pocket, null, false);

      // Required views are looked up one after another. The first missing id throws a
      // NullPointerException with its resource name, so a layout edit fails here at startup.
      ImageView btnBack = (ImageView) ViewFinder.findView(R.id.back_button, root);
      if (btnBack == null) {
         throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.back_button));
      } else {
         FrameLayout adFrame = (FrameLayout) ViewFinder.findView(R.id.ad_frame, root);
         if (adFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.ad_frame));
         } else {
            // Each cast must match the view's type in the layout. A mismatch throws
            // ClassCastException instead of the missing-view error.
            CircularProgressView btnClickEnable = (CircularProgressView) ViewFinder.findView(R.id.progress_ring, root);
            if (btnClickEnable == null) {
               throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progress_ring));
            } else {
               SwitchCompat pocketSound = (SwitchCompat) ViewFinder.findView(R.id.option_two, root);
               if (pocketSound == null) {
                  throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.option_two));
               } else if (ViewFinder.findView(R.id.option_one_icon, root) == null) {
                  throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.option_one_icon));
               } else if (ViewFinder.findView(R.id.option_two_icon, root) == null) {
                  throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.option_two_icon));
               } else {
                  ImageView charging = (ImageView) ViewFinder.findView(R.id.status_icon, root);
                  if (charging == null) {
                     throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.status_icon));
                  } else {
                     FrameLayout clickEnableFrame = (FrameLayout) ViewFinder.findView(R.id.content_frame, root);
                     if (clickEnableFrame == null) {
                        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.content_frame));
                     } else {
                        View insetView = ViewFinder.findView(R.id.inset_view, root);
                        if (insetView == null) {
                           throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.inset_view));
                        } else {
                           // Insets are applied here, in the middle of the checks. This call runs
                           // even if a later id check throws.
                           StatusBarHelper.applyInsets(insetView);
                           // off_panel, on_panel, title_text and toolbar are required, but only
                           // their presence is checked.
                           if (ViewFinder.findView(R.id.off_panel, root) == null) {
                              throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.off_panel));
                           } else if (ViewFinder.findView(R.id.on_panel, root) == null) {
                              throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.on_panel));
                           } else if (ViewFinder.findView(R.id.title_text, root) == null) {
                              throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.title_text));
                           } else if (ViewFinder.findView(R.id.toolbar, root) == null) {
                              throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toolbar));
                           } else {
                              ImageView btnClickEnableTap = (ImageView) ViewFinder.findView(R.id.settings_icon, root);
                              if (btnClickEnableTap == null) {
                                 throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.settings_icon));
                              } else {
                                 RelativeLayout tapPocket = (RelativeLayout) ViewFinder.findView(R.id.toggle_pocket, root);
                                 if (tapPocket == null) {
                                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.toggle_pocket));
                                 } else {
                                    TextView tapText = (TextView) ViewFinder.findView(R.id.status_text, root);
                                    if (tapText == null) {
                                       throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.status_text));
                                    } else {
                                       SwitchCompat tapTile = (SwitchCompat) ViewFinder.findView(R.id.option_one, root);
                                       if (tapTile == null) {
                                          throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.option_one));
                                       } else {
                                          // The arguments must follow the binding constructor's
                                          // parameter order. The root is cast to ConstraintLayout,
                                          // so the layout's top element must be one.
                                          ActivityBatteryBinding newBinding = new ActivityBatteryBinding((ConstraintLayout) root, btnBack, adFrame, btnClickEnable, pocketSound, charging, clickEnableFrame, btnClickEnableTap, tapPocket, tapText, tapTile);
                                          this.binding = newBinding;
                                          // The content view is set only after every required view
                                          // has been verified.
                                          this.setContentView(root);
                                          if (this.getSupportActionBar() != null) {
                                             ActionBar actionBar = this.getSupportActionBar();
                                             if (actionBar != null) {
                                                actionBar.hide();
                                             }
                                          }

                                          // Full-screen: hide the system bars
                                          if (Build.VERSION.SDK_INT >= 30) {
                                             WindowInsetsController controller = this.getWindow().getInsetsController();
                                             // If there is no controller, the bars are left as
                                             // they are and setup continues.
                                             if (controller != null) {
                                                controller.hide(WindowInsets.Type.systemBars());
                                                InsetsControllerHelper.setSwipeBehavior(controller);
                                             }
                                          } else {
                                             this.getWindow().getDecorView().setSystemUiVisibility(4102);
                                          }

                                          // The store must exist before the enabled check and the
                                          // switch reads below.
                                          this.prefStore = new PrefStore(this);
                                          ActivityBatteryBinding adBinding = this.binding;
                                          if (adBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          }

                                          // The ad container is attached only when the binding
                                          // holds one. The status listener and the load request
                                          // follow on the same lazily created loader, with the ad
                                          // unit id taken from AppConstants.
                                          FrameLayout container = adBinding.ad_frame;
                                          if (container != null) {
                                             ((NativeAdLoader) this.adLazy.getValue()).setContainer(container);
                                          }

                                          ((NativeAdLoader) this.adLazy.getValue()).setStatusListener(this.statusHolder);
                                          ((NativeAdLoader) this.adLazy.getValue()).loadAd(AppConstants.nativeAdId);
                                          // Locals re-read the mutable fields. Because both fields
                                          // were assigned above in this method, these null
                                          // branches cannot trigger on this path.
                                          PrefStore store = this.prefStore;
                                          if (store == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                             throw null;
                                          }

                                          // When the store reports enabled, the pocket toggle
                                          // becomes VISIBLE (0), the progress ring becomes GONE
                                          // (8), the status text changes to pocket_on, and the
                                          // status icon is tinted green_btn. When it is not
                                          // enabled, the layout's own visibility, text and icon
                                          // are kept.
                                          if (store.isEnabled()) {
                                             ActivityBatteryBinding enabledBinding = this.binding;
                                             if (enabledBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             enabledBinding.tapPocket.setVisibility(0);
                                             enabledBinding = this.binding;
                                             if (enabledBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             enabledBinding.btnClickEnable.setVisibility(8);
                                             enabledBinding = this.binding;
                                             if (enabledBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             String text = this.getResources().getString(R.string.pocket_on);
                                             enabledBinding.tapText.setText(text);
                                             // SRC_ATOP keeps the icon's own alpha shape and
                                             // replaces its colour with green_btn.
                                             PorterDuffColorFilter filter = new PorterDuffColorFilter(this.getResources().getColor(R.color.green_btn), PorterDuff.Mode.SRC_ATOP);
                                             enabledBinding = this.binding;
                                             if (enabledBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             enabledBinding.charging.setColorFilter(filter);
                                          }

                                          ActivityBatteryBinding currentBinding = this.binding;
                                          if (currentBinding == null) {
                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                             throw null;
                                          } else {
                                             // The back button, the pocket toggle and the settings
                                             // icon each get an AntiPocketClickListener for this
                                             // activity, created with 0, 1 and 2 respectively.
                                             AntiPocketClickListener clickListener = new AntiPocketClickListener(this, 0);
                                             currentBinding.btnBack.setOnClickListener(clickListener);
                                             currentBinding = this.binding;
                                             if (currentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             } else {
                                                clickListener = new AntiPocketClickListener(this, 1);
                                                currentBinding.tapPocket.setOnClickListener(clickListener);
                                                currentBinding = this.binding;
                                                if (currentBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                } else {
                                                   View enableTap = currentBinding.btnClickEnableTap;
                                                   // The settings icon gets its listener only when the
                                                   // binding holds it.
                                                   if (enableTap != null) {
                                                      enableTap.setOnClickListener(new AntiPocketClickListener(this, 2));
                                                   }

                                                   currentBinding = this.binding;
                                                   if (currentBinding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   } else {
                                                      PrefStore currentStore = this.prefStore;
                                                      if (currentStore == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                         throw null;
                                                      } else {
                                                         // The switch is set from the stored tap key, and a
                                                         // missing key reads as false. This happens before
                                                         // the listener is attached, so restoring the state
                                                         // does not fire the listener.
                                                         String tapKey = currentStore.tapEnabledKey;
                                                         currentBinding.tapTile.setChecked(currentStore.preferences.getBoolean(tapKey, false));
                                                         currentBinding = this.binding;
                                                         if (currentBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         } else {
                                                            // Attached only after the stored state has been
                                                            // applied. From here on, every user toggle reaches
                                                            // the listener created with 0.
                                                            AntiPocketCheckedListener checkedListener = new AntiPocketCheckedListener(this, 0);
                                                            currentBinding.tapTile.setOnCheckedChangeListener(checkedListener);
                                                            currentBinding = this.binding;
                                                            if (currentBinding == null) {
                                                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                               throw null;
                                                            } else {
                                                               currentStore = this.prefStore;
                                                               if (currentStore == null) {
                                                                  Intrinsics.throwUninitializedPropertyAccessException("spStore");
                                                                  throw null;
                                                               } else {
                                                                  // pocketSound follows the same order, with its
                                                                  // stored value read from the active key and
                                                                  // defaulting to false before listener 1 is attached.
                                                                  String activeKey = currentStore.activeKey;
                                                                  currentBinding.pocketSound.setChecked(currentStore.preferences.getBoolean(activeKey, false));
                                                                  currentBinding = this.binding;
                                                                  if (currentBinding == null) {
                                                                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                     throw null;
                                                                  } else {
                                                                     checkedListener = new AntiPocketCheckedListener(this, 1);
                                                                     currentBinding.pocketSound.setOnCheckedChangeListener(checkedListener);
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

   static {
      // Always 0. Nothing in this class changes it.
      DEFAULT_FLAG = 0;
   }
}
