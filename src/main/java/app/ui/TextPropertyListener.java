/*
 * Reacts to the end of a font load for a text appearance, routed by the kind number given at
 * construction: 0 targets a Chip, any other value a TextMeasureHelper. For the Chip, a loaded font
 * makes it take its text again from its ChipDrawable, then lay out and redraw; a failed load
 * changes nothing. For the helper, a failed load or a font not resolved synchronously marks the
 * cached width dirty and refreshes the delegate when one is present.
 */
package app.ui;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper.TextDrawableDelegate;
import com.google.android.material.resources.TextAppearanceFontCallback;

import textlayout.TextMeasureHelper;

public final class TextPropertyListener extends TextAppearanceFontCallback {

    public final int kind;
    public final Object target;

    public TextPropertyListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrievalFailed(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                // Kind 0 ignores a failed load, leaving the chip as it was.
                break;
            default:
                TextMeasureHelper helper = (TextMeasureHelper) obj;
                // Marks the cached width stale. The delegate reference may be cleared, and then
                // nothing is redrawn. A present delegate must be a ChipDrawable.
                helper.widthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    // The size update runs before invalidateSelf, so the redraw follows it.
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.material.resources.TextAppearanceFontCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
                // Sets the text again from the drawable, which keeps the chip's text whether it
                // draws it itself or not, then relays out and redraws.
                chip.setText(drawable.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // z is Material's fontResolvedSynchronously flag. A synchronous result returns at
                // once, so only a font delivered later does the work below.
                if (z) {
                    return;
                }
                TextMeasureHelper helper = (TextMeasureHelper) obj;
                // These are the same steps as a failed load: mark the width stale and refresh a
                // present ChipDrawable delegate.
                helper.widthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate) helper.delegateRef.get();
                if (delegate != null) {
                    ChipDrawable drawable2 = (ChipDrawable) delegate;
                    drawable2.onTextSizeChange();
                    drawable2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
