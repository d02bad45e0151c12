package com.zalvafen.loginapplication.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The root of activity_filter. While setShouldInterceptTouch(true) is in force (Filter sets it
 * when it opens the picker drawer), touches outside the drawer are taken by this layout and never
 * reach the form behind it; touches on the drawer still reach its search box and list.
 */
public class CustomDrawerLayout extends DrawerLayout {
    private boolean shouldInterceptTouch;

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShouldInterceptTouch(boolean shouldInterceptTouch) {
        this.shouldInterceptTouch = shouldInterceptTouch;
    }

    /**
     * An intercepted touch goes to DrawerLayout's onTouchEvent, which consumes every event (a tap
     * outside the drawer closes it).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(ev);
        return intercepted || (shouldInterceptTouch && !isOnDrawer(ev));
    }

    private boolean isOnDrawer(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean drawer = ((LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY;
            if (drawer && child.getVisibility() == VISIBLE && x >= child.getLeft()
                    && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return true;
            }
        }
        return false;
    }
}
