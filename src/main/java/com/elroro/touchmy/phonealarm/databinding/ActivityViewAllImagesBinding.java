/*
 * Inflates the photo list layout and keeps its root and back button. The constructor is private,
 * so inflate is the only way to get an instance.
 */
package com.elroro.touchmy.phonealarm.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elroro.touchmy.phonealarm.R;

/**
 * The photo list screen's binding: its root and back button.
 */
public final class ActivityViewAllImagesBinding {
    public final RelativeLayout root;
    public final ImageView btnBack;

    private ActivityViewAllImagesBinding(RelativeLayout root, ImageView btnBack) {
        this.root = root;
        this.btnBack = btnBack;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    public static ActivityViewAllImagesBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_view_all_images, null, false);
        // The root is inflated with no parent and not attached. The back button is looked up by
        // back_button and is null if the layout lacks that id.
        return new ActivityViewAllImagesBinding(root, root.findViewById(R.id.back_button));
    }
}
