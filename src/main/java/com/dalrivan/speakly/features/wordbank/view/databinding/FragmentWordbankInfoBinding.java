/*
 * Gives typed access to the five children of the word bank info layout. inflate builds
 * R.layout.fragment_wordbank_info and hands the view to bind. bind looks up each child by id in
 * order and builds the binding only if all are found; otherwise it throws, naming the first
 * missing one.
 */
package com.dalrivan.speakly.features.wordbank.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.wordbank.view.R;

/**
 * Created only through bind; the constructor's parameter order mirrors the lookup order there.
 */
public final class FragmentWordbankInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView actionText;

    private FragmentWordbankInfoBinding(ConstraintLayout rootView, ImageView icon, ImageView closeIcon, TextView titleText, TextView bodyText, TextView actionText) {
        this.rootView = rootView;
        this.icon = icon;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then adds it to
     * viewGroup itself when asked; viewGroup must be non-null in that case.
     */
    public static FragmentWordbankInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_wordbank_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The ids carry an info_ prefix that the fields drop, so info_title_text ends up in titleText.
     * If info_icon and info_close_icon resolve but info_title_text does not, i still holds
     * info_title_text at the throw and the message names it.
     */
    public static FragmentWordbankInfoBinding bind(View view) {
        int i = R.id.info_icon;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.info_close_icon;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.info_title_text;
                TextView textView = (TextView)ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.info_body_text;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.info_action_text;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            return new FragmentWordbankInfoBinding((ConstraintLayout)view, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
