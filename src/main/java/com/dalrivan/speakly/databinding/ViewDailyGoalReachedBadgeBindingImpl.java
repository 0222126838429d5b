package com.dalrivan.speakly.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dalrivan.speakly.R;

/**
 * The app's data-binding mapper (DataBinderMapperImpl) builds it for
 * view_daily_goal_reached_badge: the badge's views, looked up by id; the layout has
 * no variables, so there is nothing to bind.
 */
public class ViewDailyGoalReachedBadgeBindingImpl extends ViewDailyGoalReachedBadgeBinding {

    public ViewDailyGoalReachedBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.badge_icon),
                (androidx.constraintlayout.widget.ConstraintLayout) root,
                root.findViewById(R.id.badge_decor_1),
                root.findViewById(R.id.badge_decor_2),
                root.findViewById(R.id.badge_decor_3),
                root.findViewById(R.id.badge_decor_4),
                root.findViewById(R.id.badge_decor_5),
                root.findViewById(R.id.badge_text));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
