/*
 * Presents a Chip to accessibility services as up to two virtual views through
 * ExploreByTouchHelper: id 0 for the chip body and id 1 for its close icon. getVisibleVirtualViews
 * lists the ids, getVirtualViewAt maps a touch to an id, onPopulateNodeForVirtualView fills each
 * node, and onPerformActionForVirtualView turns a click into a chip click or a close icon click.
 * The hit test and the node bounds both come from closeIconBounds.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * chip2 becomes the host view the helper is attached to, while every query and action below
     * reads the chip field.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        boolean z = false;
        arrayList.add(0);
        Rect rect = new Rect();
        // Id 1 is added only when the chip has a close icon and it is visible (Chip keeps its
        // close-icon click listener to itself).
        if (this.chip.getCloseIcon() != null) {
            Chip chip = this.chip;
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            if (drawable != null && drawable.isCloseIconVisible()) {
                z = true;
            }
            if (z) {
                arrayList.add(1);
            }
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.unwrap();
        // Every id except 1 gets an empty description and empty bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(new Rect());
            return;
        }
        Chip chip = this.chip;
        // A close icon description set on the chip is used as is; otherwise one is formatted from
        // the chip text through a string resource.
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            // isEmpty is also true for null, so null text reaches the format as an empty string,
            // and trim then strips edge whitespace from the result.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(context.getString(2131952037, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(closeIconBounds());
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }

    /** The close icon's touch area, empty when the chip has no close icon. */
    private Rect closeIconBounds() {
        RectF bounds = new RectF();
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        // Without a close icon the RectF stays at all zeros and rounds to an empty Rect.
        if (chip.getCloseIcon() != null) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        Rect rect = new Rect();
        // roundOut floors left and top and ceils right and bottom. For example, 10.2, 4.5, 30.7,
        // 20.1 becomes 10, 4, 31, 21, so the Rect covers the whole float area.
        bounds.roundOut(rect);
        return rect;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected int getVirtualViewAt(float x, float y) {
        // Coordinates are truncated to int. An empty Rect contains no point, so with no close icon
        // every touch maps to id 0.
        return closeIconBounds().contains((int) x, (int) y) ? 1 : 0;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    protected boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        if (action != AccessibilityNodeInfoCompat.ACTION_CLICK) {
            return false;
        }
        // Only ACTION_CLICK is handled: id 0 returns performClick's result, id 1 returns
        // performCloseIconClick's, and any other id returns false.
        return id == 0 ? chip.performClick() : id == 1 && chip.performCloseIconClick();
    }
}
