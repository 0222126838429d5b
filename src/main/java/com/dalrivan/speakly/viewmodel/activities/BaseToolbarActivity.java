package com.dalrivan.speakly.viewmodel.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The old study screens' base activity (the study-card fragments use it): it
 * passes drawer listeners to the screen's navigation drawer, the DrawerLayout at the root of its
 * content, and tells whether that drawer is open. A screen without a drawer has none open.
 */
public class BaseToolbarActivity extends BaseActivity {

    private DrawerLayout findDrawer() {
        ViewGroup content = findViewById(android.R.id.content);
        View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
        return root instanceof DrawerLayout ? (DrawerLayout) root : null;
    }

    public void addDrawerListener(DrawerLayout.DrawerListener listener) {
        DrawerLayout drawer = findDrawer();
        if (drawer != null) drawer.addDrawerListener(listener);
    }

    public void removeDrawerListener(DrawerLayout.DrawerListener listener) {
        DrawerLayout drawer = findDrawer();
        if (drawer != null) drawer.removeDrawerListener(listener);
    }

    public boolean isDrawerOpen() {
        DrawerLayout drawer = findDrawer();
        return drawer != null && drawer.isDrawerOpen(GravityCompat.START);
    }
}
