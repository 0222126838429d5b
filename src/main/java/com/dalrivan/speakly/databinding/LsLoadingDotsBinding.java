package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.R;

/**
 * The two blinking dots of the old live-situation screens' loader (layout ls_loading_dots), as the
 * list's binding exposes them.
 */
public class LsLoadingDotsBinding implements ViewBinding {
    private final View root;
    public final ImageView leftDot;
    public final ImageView rightDot;

    private LsLoadingDotsBinding(View root) {
        this.root = root;
        this.leftDot = root.findViewById(R.id.ls_loader_left_dot);
        this.rightDot = root.findViewById(R.id.ls_loader_right_dot);
    }

    public static LsLoadingDotsBinding bind(View root) {
        return new LsLoadingDotsBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
