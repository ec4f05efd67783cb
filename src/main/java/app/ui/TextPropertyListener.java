package app.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import font.FontCallback;

import textlayout.TextDelegate;
import textlayout.TextMeasureHelper;

/**
 * Font callback shared by chips (kind 0) and text measure helpers (any other kind). target must
 * match kind.
 */
public final class TextPropertyListener extends FontCallback {

    public final int kind;
    public final Object target;

    public TextPropertyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // font.FontCallback
    public final void onFontFailed(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Chips ignore font failures and keep their current text.
                break;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) obj;
                // Marks the cached width stale. The delegate reference may be cleared, and then
                // nothing is redrawn. A present delegate must be a ChipBackgroundDrawable.
                helper.widthDirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    ChipBackgroundDrawable drawable = (ChipBackgroundDrawable) delegate;
                    drawable.onTextLayoutChanged();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // font.FontCallback
    public final void onFontLoaded(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipBackgroundDrawable drawable = chip.g;
                // Takes the text from the drawable when useDrawableText is set, else reuses the
                // chip's own, then relays out and redraws.
                chip.setText(drawable.useDrawableText ? drawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A true flag leaves the helper untouched. Only a false one marks the width stale.
                if (z) {
                    return;
                }
                TextMeasureHelper helper = (TextMeasureHelper) obj;
                helper.widthDirty = true;
                TextDelegate delegate = (TextDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    ChipBackgroundDrawable drawable2 = (ChipBackgroundDrawable) delegate;
                    drawable2.onTextLayoutChanged();
                    drawable2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
