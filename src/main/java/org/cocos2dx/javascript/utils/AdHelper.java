/*
 * Makes pulsing ad borders: an outline in a random colour, 3 dp or 6 dp wide, whose alpha an
 * endless animator swings between 255 and 96. BorderDrawable implements Animatable2Compat, so
 * start and stop notify registered callbacks, and visibility changes start and stop the pulse.
 */
package org.cocos2dx.javascript.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdHelper {

    /**
     * Shared across calls; each pick is independent, so the same colour can repeat.
     */
    private static final Random RANDOM = new Random();

    /** The borders' colours; a large border is twice as wide as a small one. */
    private static final int[] BORDER_COLORS = {0xFFFFC107, 0xFF00BCD4, 0xFFE91E63};

    /** A new border for an ad, picked at random among the borders of its size. */
    public static Drawable getRandomBorder(Context context, boolean isLargeSize) {
        int color = BORDER_COLORS[RANDOM.nextInt(BORDER_COLORS.length)];
        // dp2px scales by screen density: at 2x, 3 dp is 6 px and 6 dp is 12 px.
        return new BorderDrawable(color, SizeUtils.dp2px(isLargeSize ? 6 : 3));
    }

    /** A plain outline that pulses while it runs. */
    static class BorderDrawable extends GradientDrawable implements Animatable2Compat {

        /**
         * Reverse mode over 800 ms takes alpha from 255 down to 96 and back, without end, so the
         * border never fully fades.
         */
        private final ValueAnimator animator = ValueAnimator.ofInt(255, 96);
        private final List<AnimationCallback> callbacks = new ArrayList<>();

        BorderDrawable(int color, int width) {
            setStroke(width, color);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(animation -> setAlpha((Integer) animation.getAnimatedValue()));
        }

        @Override
        public void start() {
            // Guarded so that callbacks fire only on a real start, not on repeated calls.
            if (!isRunning()) {
                animator.start();
                // Iterates over a copy so a callback may unregister itself while it is being
                // called.
                for (AnimationCallback callback : new ArrayList<>(callbacks)) {
                    callback.onAnimationStart(this);
                }
            }
        }

        @Override
        public void stop() {
            if (isRunning()) {
                // cancel leaves alpha where it was rather than restoring 255.
                animator.cancel();
                for (AnimationCallback callback : new ArrayList<>(callbacks)) {
                    callback.onAnimationEnd(this);
                }
            }
        }

        @Override
        public boolean isRunning() {
            return animator.isRunning();
        }

        /** Runs while visible. */
        @Override
        public boolean setVisible(boolean visible, boolean restart) {
            // Views pass their own visibility here, so the pulse runs only while shown; restart
            // does not reset the animation.
            if (visible) {
                start();
            } else {
                stop();
            }
            return super.setVisible(visible, restart);
        }

        @Override
        public void registerAnimationCallback(@NonNull AnimationCallback callback) {
            // Duplicates are kept, so a callback added twice is called twice.
            callbacks.add(callback);
        }

        @Override
        public boolean unregisterAnimationCallback(@NonNull AnimationCallback callback) {
            return callbacks.remove(callback);
        }

        @Override
        public void clearAnimationCallbacks() {
            callbacks.clear();
        }
    }
}
