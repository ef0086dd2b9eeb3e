/*
 * A FrameLayout that holds one ad view, with an optional close icon in its top-end corner, and
 * paints a border drawable over it. addView replaces whatever was shown and drops the old border.
 * The next onMeasure shrinks the ad to leave an 8dp margin, gets a border from AdHelper (large
 * when the ad is at least 120dp tall), sizes the border to the whole view and starts it if it is
 * animatable. draw paints the border last. The close listener must be set before addView for the
 * icon to appear.
 */
package org.cocos2dx.javascript.biz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lanrorex.game.R;

import org.cocos2dx.javascript.utils.AdHelper;

public class BannerAdView extends FrameLayout {

    /**
     * Border painted over the children. It stays null until the first measure after addView, and
     * every addView resets it so a new one is picked for the new ad.
     */
    private Drawable borderDrawable;
    private boolean showBorder = true;
    /**
     * Read only inside addView, so setting it after an ad is added shows no close icon until the
     * next addView.
     */
    private OnClickListener onCloseListener = null;

    public BannerAdView(@NonNull Context context) {
        super(context);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An animated border is stopped and its callbacks removed before the reference is let go; a
     * plain border needs neither step.
     */
    private void stopCurrentAnim() {
        if (borderDrawable != null && borderDrawable instanceof Animatable2Compat) {
            Animatable2Compat animatable2Compat = (Animatable2Compat) borderDrawable;
            animatable2Compat.stop();
            animatable2Compat.clearAnimationCallbacks();
        }
    }

    @Override
    public void addView(View child) {
        // Keeps a single ad on screen: the previous ad and its close icon are removed first.
        removeAllViews();
        // An ad that brings its own background keeps it.
        if (child.getBackground() == null) {
            child.setBackgroundResource(R.drawable.banner_ad_bg);
        }
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // The ad is always child 0, which onMeasure relies on. The close icon is added after it,
        // so it sits on top.
        super.addView(child, layoutParams);
        if (onCloseListener != null) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(R.drawable.ic_close);
            LayoutParams layoutChildParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutChildParams.gravity = Gravity.TOP | Gravity.END;
            // The same 12dp is used for the top margin and the end margin.
            layoutChildParams.topMargin = SizeUtils.dp2px(12);
            layoutChildParams.setMarginEnd(layoutChildParams.topMargin);
            super.addView(iv, layoutChildParams);
            iv.setOnClickListener(onCloseListener);
        }
        // Clearing the border makes the next onMeasure fetch a fresh one that matches the new ad's
        // height.
        stopCurrentAnim();
        borderDrawable = null;
    }

    @Override
    public void draw(Canvas canvas) {
        // The border is drawn after super, so it covers the children, the close icon included.
        super.draw(canvas);
        if (showBorder && borderDrawable != null) {
            borderDrawable.draw(canvas);
        }
    }

    public OnClickListener getOnCloseListener() {
        return onCloseListener;
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Skipped until child 0 has a real measured height, so an ad that has not laid out yet
        // gets no border.
        if (showBorder && getChildCount() > 0 && getChildAt(0).getMeasuredHeight() > 0) {
            View childView = getChildAt(0);
            int dp = SizeUtils.px2dp(childView.getMeasuredHeight());
            boolean isLargeSize = dp >= 120;
            LogUtils.dTag("banner", "子view高度(dp)=" + dp + ",使用大尺寸边框=" + isLargeSize);
            int padding = SizeUtils.dp2px(8);
            // For example, at 3px per dp the padding is 24px, so a 1080px-wide ad gets 1 - 48/1080
            // ≈ 0.956. The same factor on both axes keeps the ad's aspect ratio.
            float scale = 1 - padding * 2f / childView.getMeasuredWidth();
            childView.setScaleX(scale);
            childView.setScaleY(scale);
            if (borderDrawable == null) {
                borderDrawable = AdHelper.getRandomBorder(getContext(), isLargeSize);
                // The callback lets the drawable request redraws of this view, and verifyDrawable
                // must accept it for those requests to count.
                borderDrawable.setCallback(this);
            }
            try {
                borderDrawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
                if (borderDrawable instanceof Animatable2Compat) {
                    // Clears the will-not-draw flag so draw() runs and the animated border gets
                    // painted.
                    setWillNotDraw(false);
                    Animatable2Compat animatable2Compat = (Animatable2Compat) borderDrawable;
                    // The isRunning check stops repeated measure passes from restarting the
                    // animation.
                    if (!animatable2Compat.isRunning()) {
                        animatable2Compat.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
    }

    public void setOnCloseListener(OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (borderDrawable != null) {
            // The border's visibility follows the view; the restart flag asks an animated border
            // to start over when it becomes visible again.
            borderDrawable.setVisible(visibility == VISIBLE, true);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this, invalidations coming from the border would be ignored and its animation
        // would not repaint.
        return who == borderDrawable || super.verifyDrawable(who);
    }
}
