/*
 * Creates and removes native views inside an AdContainer in answer to event messages; the kind
 * fixed at construction picks which of eight branches runs. Kinds 0, 4 and 6 build a video view, a
 * text view or button, or an image view from the message data. Each adds the view to the container
 * at margin offsets, records it in the container's maps under the message id, and registers it as
 * an obstruction; video, editable text and image views also get per-view command handlers
 * registered with SdkCore and the container. Kinds 1, 5 and the default branch remove such a view
 * by the same id and report a failure when the maps lack it, while kinds 2 and 3 post the message
 * as a task instead of acting inline. Every branch acts only when container.handlesMessage accepts
 * the message.
 */
package ad.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import core.SdkCore;
import obstruction.ObstructionPurpose;
import app.dispatch.DispatchTask;
import app.runner.TaskRunnable;
import n.DiagnosticLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executors;

public final class ViewCommandHandler implements ViewHandler {
    /**
     * The container every branch checks messages against, adds views to, and fills with views,
     * listeners and message types.
     */
    @NonNull
    public final AdContainer container;
    /**
     * Selects the branch in onMessage: 0 creates a video view, 1 removes one, 2 and 3 post tasks,
     * 4 creates a text view or button, 5 removes one, 6 creates an image view, and any other value
     * removes an image view.
     */
    public final int kind;

    /**
     * The kind cannot change later, so one instance serves a single message role for its whole
     * life.
     */
    public ViewCommandHandler(@NonNull final AdContainer ad, final int kind) {
        this.kind = kind;
        container = ad;
    }

    /**
     * Each branch ends with a return or with the end of the switch, so no case falls through into
     * another.
     */
    @Override
    public final void onMessage(@NonNull AdEventMessage message) {
        // kind ごとに扱うメッセージ（生成・破棄するビューの種類）が異なる
        switch (kind) {
            // The view's fields are filled before it is attached, then the player is prepared
            // asynchronously, and only then are its command handlers registered.
            case 0:
                if (container.handlesMessage(message)) {
                    // This id keys the view in videoViews and views, and the removal branch (kind
                    // 1) reads the same field to find it again.
                    final int videoId = message.data.optInt("id");

                    AdVideoView adVideoView = new AdVideoView(container.context);
                    adVideoView.enabled = true;
                    adVideoView.paint = new Paint();
                    adVideoView.antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    adVideoView.bounds = new RectF();
                    adVideoView.infoJson = new AdJsonObject();
                    // Each video view gets its own single-thread executor, which kind 1 shuts down
                    // when the view is removed.
                    adVideoView.executor = Executors.newSingleThreadExecutor();
                    adVideoView.container = container;
                    adVideoView.id = videoId;
                    // The view receives its own surface texture callbacks.
                    adVideoView.setSurfaceTextureListener(adVideoView);
                    final AdJsonObject data = message.data;
                    adVideoView.adSessionId = data.optString("ad_session_id");
                    adVideoView.x = data.optInt("x");
                    adVideoView.y = data.optInt("y");
                    adVideoView.width = data.optInt("width");
                    adVideoView.height = data.optInt("height");
                    adVideoView.timerEnabled = data.optBoolean("enable_timer");
                    adVideoView.progressEnabled = data.optBoolean("enable_progress");
                    adVideoView.filePath = data.optString("filepath");
                    adVideoView.videoWidth = data.optInt("video_width");
                    adVideoView.videoHeight = data.optInt("video_height");
                    // The display scale is stored on the view and used below to size the progress
                    // spinner.
                    adVideoView.scale = SdkCore.getManager().getDisplayInfo().getScale();
                    DiagnosticLog.log(0, 3, "Original video dimensions = " + adVideoView.videoWidth + "x" + adVideoView.videoHeight, true);

                    // The view starts hidden; showing it is left to later messages such as
                    // VideoView.set_visible.
                    adVideoView.setVisibility(View.INVISIBLE);
                    // Width and height come straight from the message, and x and y become left and
                    // top margins; with NO_GRAVITY the view sits at that absolute offset in the
                    // container.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(adVideoView.width, adVideoView.height);
                    params.setMargins(adVideoView.x, adVideoView.y, 0, 0);
                    params.gravity = Gravity.NO_GRAVITY;
                    container.addView(adVideoView, params);

                    // The spinner is created only when progress is requested and SdkCore.context
                    // is non-null; otherwise no progress bar is made.
                    if (adVideoView.progressEnabled) {
                        Context aContext = SdkCore.context;
                        if (aContext != null) {
                            adVideoView.progressBar = new ProgressBar(aContext);
                            // Example: scale 2.5 gives (int)(100 * 2.5) = 250, so a 250x250
                            // spinner centred in the container.
                            final int size = (int) (100 * adVideoView.scale);
                            params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
                            container.addView(adVideoView.progressBar, params);
                        }
                    }

                    // すっからかんのMediaPlayerを作る
                    adVideoView.mediaPlayer = new MediaPlayer();
                    // prepared starts false for this fresh player.
                    adVideoView.prepared = false;
                    try {
                        // Paths not starting with "http" are opened as local files and passed by
                        // file descriptor, and try-with-resources closes the stream once
                        // setDataSource returns. Anything starting with "http", including https,
                        // is passed as a URL string and marks the view as streaming.
                        if (!adVideoView.filePath.startsWith("http")) {
                            try (FileInputStream fis = new FileInputStream(adVideoView.filePath)) {
                                adVideoView.mediaPlayer.setDataSource(fis.getFD());
                            }
                        } else {
                            adVideoView.streaming = true;
                            adVideoView.mediaPlayer.setDataSource(adVideoView.filePath);
                        }
                        // The view receives error, prepared and completion callbacks, and all
                        // three are set before prepareAsync starts preparation.
                        adVideoView.mediaPlayer.setOnErrorListener(adVideoView);
                        adVideoView.mediaPlayer.setOnPreparedListener(adVideoView);
                        adVideoView.mediaPlayer.setOnCompletionListener(adVideoView);
                        adVideoView.mediaPlayer.prepareAsync();
                    } catch (IOException ex) {
                        String msg = "Failed to create/prepare MediaPlayer: " + ex.toString();
                        SdkCore.getManager().getLogger().log(0, 0, msg, false);
                        adVideoView.handleFailure();
                    }

                    // Six AdEventHandlers with ids 0 to 5 are each registered with SdkCore under
                    // their message type and also added to container.listeners, and the same six
                    // types are then added to container.messageTypes.
                    AdEventHandler play = new AdEventHandler(adVideoView, 0);
                    SdkCore.addHandler("VideoView.play", play);
                    container.listeners.add(play);
                    AdEventHandler setBounds = new AdEventHandler(adVideoView, 1);
                    SdkCore.addHandler("VideoView.set_bounds", setBounds);
                    container.listeners.add(setBounds);
                    AdEventHandler setVisible = new AdEventHandler(adVideoView, 2);
                    SdkCore.addHandler("VideoView.set_visible", setVisible);
                    container.listeners.add(setVisible);
                    AdEventHandler pause = new AdEventHandler(adVideoView, 3);
                    SdkCore.addHandler("VideoView.pause", pause);
                    container.listeners.add(pause);
                    AdEventHandler seekToTime = new AdEventHandler(adVideoView, 4);
                    SdkCore.addHandler("VideoView.seek_to_time", seekToTime);
                    container.listeners.add(seekToTime);
                    AdEventHandler setVolume = new AdEventHandler(adVideoView, 5);
                    SdkCore.addHandler("VideoView.set_volume", setVolume);
                    container.listeners.add(setVolume);

                    container.messageTypes.add("VideoView.play");
                    container.messageTypes.add("VideoView.set_bounds");
                    container.messageTypes.add("VideoView.set_visible");
                    container.messageTypes.add("VideoView.pause");
                    container.messageTypes.add("VideoView.seek_to_time");
                    container.messageTypes.add("VideoView.set_volume");

                    // The view is put in both maps under one id; kind 1 treats the id as missing
                    // unless both entries are present.
                    container.videoViews.put(videoId, adVideoView);
                    container.views.put(videoId, adVideoView);
                    container.registerObstruction(adVideoView, ObstructionPurpose.OTHER);
                }
                return;

            // Removes a video view by id. Both map entries are removed before the null check, so
            // an id present in only one map is still dropped from that map and reported as a
            // failure.
            case 1:
                if (container.handlesMessage(message)) {
                    final int videoId = message.data.optInt("id");
                    View layout = container.views.remove(videoId);
                    AdVideoView videoView = container.videoViews.remove(videoId);

                    if (layout == null || videoView == null) {
                        // The failure carries the message type and DiagnosticLog.concat of the id,
                        // and the view is left attached in this case.
                        SdkCore.getManager().getCallbacks().reportFailure(message.type, DiagnosticLog.concat(videoId, ""));
                        return;
                    }

                    // The player is released only if one exists, and destroyed is set only when
                    // the view has a surface.
                    if (videoView.mediaPlayer != null) {
                        videoView.releasePlayer();
                    }

                    if (videoView.surface != null) {
                        videoView.destroyed = true;
                    }

                    // Shuts down the executor created in kind 0 before detaching the view from the
                    // container.
                    videoView.executor.shutdown();
                    container.removeView(videoView);
                }
                return;

            case 2:
                if (container.handlesMessage(message)) {
                    // The work is posted through SdkUtils rather than done inline; the task
                    // gets this handler and the message.
                    SdkUtils.post(new TaskRunnable(22, this, message, false));
                }
                return;

            case 3:
                if (container.handlesMessage(message)) {
                    // Like kind 2, the message is not handled inline but posted through SdkUtils,
                    // here as a DispatchTask built with 21.
                    SdkUtils.post(new DispatchTask(21, this, message, false));
                }
                return;

            // The flags pick one of three views: editable true gives an AdTextView configured
            // here; otherwise button false gives a plain AdButton and button true a button-styled
            // AdButton. When both flags are set, editable wins.
            case 4:
                if (container.handlesMessage(message)) {
                    final AdJsonObject jObject = message.data;
                    final int viewId = jObject.optInt("id");
                    TextView view;
                    if (jObject.optBoolean("editable")) {
                        AdTextView textView = new AdTextView(container.context);
                        textView.id = viewId;
                        textView.container = container;
                        final AdJsonObject data = message.data;
                        textView.adSessionId = data.optString("ad_session_id");
                        textView.x = data.optInt("x");
                        textView.y = data.optInt("y");
                        textView.width = data.optInt("width");
                        textView.height = data.optInt("height");
                        textView.fontFamily = data.optInt("font_family");
                        textView.fontStyle = data.optInt("font_style");
                        textView.fontSize = data.optInt("font_size");
                        textView.backgroundColor = data.optString("background_color");
                        textView.fontColor = data.optString("font_color");
                        textView.text = data.optString("text");
                        textView.alignX = data.optInt("align_x");
                        textView.alignY = data.optInt("align_y");
                        // Hidden and placed by margins just as the video view is.
                        textView.setVisibility(View.INVISIBLE);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(textView.width, textView.height);
                        params.setMargins(textView.x, textView.y, 0, 0);
                        params.gravity = Gravity.NO_GRAVITY;
                        container.addView(textView, params);

                        // font_family 0 to 3 selects default, serif, sans serif or monospace; any
                        // other value leaves the view's current typeface.
                        switch (textView.fontFamily) {
                            case 0:
                                textView.setTypeface(Typeface.DEFAULT);
                                break;
                            case 1:
                                textView.setTypeface(Typeface.SERIF);
                                break;
                            case 2:
                                textView.setTypeface(Typeface.SANS_SERIF);
                                break;
                            case 3:
                                textView.setTypeface(Typeface.MONOSPACE);
                                break;
                        }

                        // font_style 0 to 3 is passed as the Typeface style, meaning normal, bold,
                        // italic and bold italic. It runs after the family switch so the style
                        // applies to the chosen face, and other values leave the style unchanged.
                        switch (textView.fontStyle) {
                            case 0:
                                textView.setTypeface(textView.getTypeface(), 0);
                                break;
                            case 1:
                                textView.setTypeface(textView.getTypeface(), 1);
                                break;
                            case 2:
                                textView.setTypeface(textView.getTypeface(), 2);
                                break;
                            case 3:
                                textView.setTypeface(textView.getTypeface(), 3);
                                break;
                        }

                        textView.setText(textView.text);
                        // setTextSize with one argument uses scaled pixels, so font_size is read
                        // as sp.
                        textView.setTextSize(textView.fontSize);
                        // Horizontal and vertical alignment are converted separately by toGravity
                        // and ORed into one gravity value.
                        textView.setGravity(AdTextView.toGravity(true, textView.alignX) | AdTextView.toGravity(false, textView.alignY));

                        // An empty color string skips the call and keeps the view's default; a
                        // non-empty one goes through SdkUtils.parseColor.
                        if (!textView.backgroundColor.equals("")) {
                            int backgroundColor = SdkUtils.parseColor(textView.backgroundColor);
                            textView.setBackgroundColor(backgroundColor);
                        }

                        if (!textView.fontColor.equals("")) {
                            int fontColor = SdkUtils.parseColor(textView.fontColor);
                            textView.setTextColor(fontColor);
                        }

                        // Ten TextCommands with ids 0 to 9 are registered with SdkCore and added
                        // to container.listeners. Only the editable text view gets them; the
                        // button branches register none here.
                        TextCommand setVisible = new TextCommand(textView, 1);
                        SdkCore.addHandler("TextView.set_visible", setVisible);
                        container.listeners.add(setVisible);
                        TextCommand setBounds = new TextCommand(textView, 2);
                        SdkCore.addHandler("TextView.set_bounds", setBounds);
                        container.listeners.add(setBounds);
                        TextCommand setFontColor = new TextCommand(textView, 3);
                        SdkCore.addHandler("TextView.set_font_color", setFontColor);
                        container.listeners.add(setFontColor);
                        TextCommand setBackgroundColor = new TextCommand(textView, 4);
                        SdkCore.addHandler("TextView.set_background_color", setBackgroundColor);
                        container.listeners.add(setBackgroundColor);
                        TextCommand setTypeface = new TextCommand(textView, 5);
                        SdkCore.addHandler("TextView.set_typeface", setTypeface);
                        container.listeners.add(setTypeface);
                        TextCommand setFontSize = new TextCommand(textView, 6);
                        SdkCore.addHandler("TextView.set_font_size", setFontSize);
                        container.listeners.add(setFontSize);
                        TextCommand setFontStyle = new TextCommand(textView, 7);
                        SdkCore.addHandler("TextView.set_font_style", setFontStyle);
                        container.listeners.add(setFontStyle);
                        TextCommand getText = new TextCommand(textView, 8);
                        SdkCore.addHandler("TextView.get_text", getText);
                        container.listeners.add(getText);
                        TextCommand setText = new TextCommand(textView, 9);
                        SdkCore.addHandler("TextView.set_text", setText);
                        container.listeners.add(setText);
                        TextCommand align = new TextCommand(textView, 0);
                        SdkCore.addHandler("TextView.align", align);
                        container.listeners.add(align);

                        container.messageTypes.add("TextView.set_visible");
                        container.messageTypes.add("TextView.set_bounds");
                        container.messageTypes.add("TextView.set_font_color");
                        container.messageTypes.add("TextView.set_background_color");
                        container.messageTypes.add("TextView.set_typeface");
                        container.messageTypes.add("TextView.set_font_size");
                        container.messageTypes.add("TextView.set_font_style");
                        container.messageTypes.add("TextView.get_text");
                        container.messageTypes.add("TextView.set_text");
                        container.messageTypes.add("TextView.align");

                        // editTexts holds editable views and textViews holds buttons, and
                        // textEditable records which of the two holds the id so kind 5 looks in
                        // the right map.
                        container.editTexts.put(viewId, textView);
                        container.views.put(viewId, textView);
                        container.textEditable.put(viewId, Boolean.TRUE);
                        view = textView;
                    } else if (!jObject.optBoolean("button")) {
                        AdButton adButton = new AdButton(container.context);
                        view = adButton;
                        adButton.id = viewId;
                        adButton.message = message;
                        adButton.container = container;
                        adButton.setup();

                        container.textViews.put(viewId, adButton);
                        container.views.put(viewId, adButton);
                        container.textEditable.put(viewId, Boolean.FALSE);
                    } else {
                        // With the button flag, the AdButton is built with the device default
                        // button style.
                        AdButton adButton = new AdButton(container.context, null, android.R.style.Widget_DeviceDefault_Button);
                        view = adButton;
                        adButton.id = viewId;
                        adButton.message = message;
                        adButton.container = container;
                        adButton.setup();

                        container.textViews.put(viewId, adButton);
                        container.views.put(viewId, adButton);
                        container.textEditable.put(viewId, Boolean.FALSE);
                    }

                    // Whichever of the three views was made is registered as an obstruction.
                    container.registerObstruction(view, ObstructionPurpose.OTHER);
                }
                return;

            // Removes a text view or button by id. editTexts is used only when textEditable held
            // Boolean.TRUE; FALSE or no entry at all falls back to textViews.
            case 5:
                if (container.handlesMessage(message)) {
                    final int viewId = message.data.optInt("id");
                    View layout = container.views.remove(viewId);
                    TextView textView;
                    final Boolean isEditable = container.textEditable.remove(viewId);
                    if (Boolean.TRUE.equals(isEditable)) {
                        textView = container.editTexts.remove(viewId);
                    } else {
                        textView = container.textViews.remove(viewId);
                    }

                    // As with videos, a missing entry in views or in the chosen text map is
                    // reported, and the view is detached only when both lookups found it.
                    if (layout == null || textView == null) {
                        SdkCore.getManager().getCallbacks().reportFailure(message.type, DiagnosticLog.concat(viewId, ""));
                        return;
                    }

                    container.removeView(textView);
                }
                return;

            // The image is loaded from the path before sizing so that the drawable's intrinsic
            // size can drive the dpi scaling below.
            case 6:
                if (container.handlesMessage(message)) {
                    final int viewId = message.data.optInt("id");
                    final AdTouchView view = new AdTouchView(container.context);
                    view.viewId = viewId;
                    view.adContainer = container;
                    final AdJsonObject data = message.data;
                    view.adSessionId = data.optString("ad_session_id");
                    view.containerX = data.optInt("x");
                    view.containerY = data.optInt("y");
                    view.maxWidth = data.optInt("width");
                    view.maxHeight = data.optInt("height");
                    view.filePath = data.optString("filepath");
                    view.scaleToDpi = data.optBoolean("dpi");
                    view.invertY = data.optBoolean("invert_y");
                    view.wrapContent = data.optBoolean("wrap_content");
                    // Uri.fromFile turns the file path into a file URI for the image view.
                    view.setImageURI(Uri.fromFile(new File(view.filePath)));

                    // 画面の倍率に合わせて画像の大きさと位置を調整する
                    if (view.scaleToDpi && view.getDrawable() != null && view.getDrawable().getIntrinsicHeight() > 0) {
                        float scaleFactor = SdkCore.getManager().getDisplayInfo().getScale();
                        // Example: height 50, scale 2 and intrinsic size 200x100 (width x height)
                        // give finalScale 1.0, maxHeight 100 and maxWidth 200. An image that did not
                        // load, or has no height, keeps the given size and position.
                        float finalScale = (view.maxHeight * scaleFactor) / (view.getDrawable().getIntrinsicHeight());
                        view.maxHeight = (int) (finalScale * view.getDrawable().getIntrinsicHeight());
                        view.maxWidth = (int) (finalScale * view.getDrawable().getIntrinsicWidth());
                        // After scaling, x shifts left by the full width and y shifts up by the
                        // height, or down when invert_y is set. Example: x 500, y 300 and a scaled
                        // size of 200x100 give margins 300, 200, or 300, 400 with invert_y.
                        view.containerX -= view.maxWidth;
                        if (view.invertY) {
                            view.containerY += view.maxHeight;
                        } else {
                            view.containerY -= view.maxHeight;
                        }
                    }

                    view.setVisibility(View.INVISIBLE);

                    FrameLayout.LayoutParams params;
                    // With wrap_content the view takes its content's size and maxWidth and
                    // maxHeight are not used for the layout size; otherwise they set it exactly.
                    if (view.wrapContent) {
                        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        params = new FrameLayout.LayoutParams(view.maxWidth, view.maxHeight);
                    }
                    // Margins use the possibly shifted position, so the dpi offset applies even
                    // with wrap_content.
                    params.setMargins(view.containerX, view.containerY, 0, 0);
                    params.gravity = Gravity.NO_GRAVITY;
                    container.addView(view, params);

                    // Three ImageCommands with ids 0 to 2 are registered with SdkCore and on the
                    // container, just as for the other view types.
                    ImageCommand setVisible = new ImageCommand(view, 0);
                    SdkCore.addHandler("ImageView.set_visible", setVisible);
                    container.listeners.add(setVisible);
                    ImageCommand setBounds = new ImageCommand(view, 1);
                    SdkCore.addHandler("ImageView.set_bounds", setBounds);
                    container.listeners.add(setBounds);
                    ImageCommand setImage = new ImageCommand(view, 2);
                    SdkCore.addHandler("ImageView.set_image", setImage);
                    container.listeners.add(setImage);

                    container.messageTypes.add("ImageView.set_visible");
                    container.messageTypes.add("ImageView.set_bounds");
                    container.messageTypes.add("ImageView.set_image");

                    // The view is put in imageViews and views under one id, and the default branch
                    // needs both entries to remove it.
                    container.imageViews.put(viewId, view);
                    container.views.put(viewId, view);
                    container.registerObstruction(view, ObstructionPurpose.OTHER);
                }

                return;

            // Any kind outside 0 to 6 removes an image view by id, with the same failure reporting
            // as kinds 1 and 5.
            default:
                if (container.handlesMessage(message)) {
                    final int viewId = message.data.optInt("id");
                    View layout = container.views.remove(viewId);
                    AdTouchView view = container.imageViews.remove(viewId);

                    if (layout == null || view == null) {
                        SdkCore.getManager().getCallbacks().reportFailure(message.type, DiagnosticLog.concat(viewId, ""));
                        return;
                    }

                    container.removeView(view);
                }
        }

    }
}
