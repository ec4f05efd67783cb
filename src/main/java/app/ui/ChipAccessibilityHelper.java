package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfoWrapper;

import touch.VirtualViewHelper;

/**
 * Exposes the chip as virtual view 0 and its close icon as virtual view 1.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // touch.VirtualViewHelper
    public final void collectVirtualViewIds(ArrayList arrayList) {
        boolean z = false;
        // Id 0 is always listed, even when the close icon is absent.
        arrayList.add(0);
        Rect rect = Chip.y;
        // Id 1 is added only when c() holds, the close icon is visible and chip.j is set.
        if (this.chip.c()) {
            Chip chip = this.chip;
            ChipBackgroundDrawable drawable = chip.g;
            if (drawable != null && drawable.closeIconVisible) {
                z = true;
            }
            if (z && chip.j != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // touch.VirtualViewHelper
    public final void populateNode(int i, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Every id except 1 gets an empty description and the Chip.y bounds.
        if (i != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.y);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            if (TextUtils.isEmpty(text)) {
                // Null or empty text becomes "", and trim strips the spaces the format string then
                // leaves at the edges.
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(context.getString(2131952037, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        // Only the close icon node offers the primary action.
        node.addAction(NodeAction.PRIMARY_ACTION);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
