/*
 * Checks BannerAdView laid out 1000 px wide. It keeps one ad with a close icon, shrinks the ad
 * sideways and draws a running animated border whose stroke follows the ad's height. Hiding the
 * view stops the border, a new ad gets a new border at the next layout, and turning the border off
 * leaves none.
 */
package com.lanrorex.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.SizeUtils
import org.cocos2dx.javascript.biz.BannerAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerAdViewTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The ad's height in dp sets the measured height, which picks the border's stroke.
     */
    private fun ad(heightDp: Int) = TextView(context).apply { minHeight = SizeUtils.dp2px(heightDp.toFloat()) }

    /**
     * The height is left unspecified, so the view takes the height of its ad.
     */
    private fun layOut(view: BannerAdView) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** The border that the view draws over its ad. */
    private fun BannerAdView.border(): GradientDrawable? {
        // Read from the private field by reflection, so renaming that field breaks this helper.
        val field = BannerAdView::class.java.getDeclaredField("borderDrawable").apply { isAccessible = true }
        return field.get(this) as GradientDrawable?
    }

    @Test
    fun holdsOneAdWithBorderAndCloseIcon() {
        val view = BannerAdView(context)
        var closed = 0
        view.setOnCloseListener { closed++ }
        val small = ad(50)
        view.addView(small)
        assertEquals(R.drawable.banner_ad_bg, shadowOf(small.background).createdFromResId)
        val close = view.getChildAt(1) as ImageView
        close.performClick()
        assertEquals(1, closed)

        layOut(view)
        // The ad keeps 8 dp clear on each side; at a density of 1 that is 1 - 16 / 1000 = 0.984.
        assertEquals(1 - 2f * SizeUtils.dp2px(8f) / 1000, small.scaleX, 1e-6f)
        val border = view.border()!!
        assertEquals(SizeUtils.dp2px(3f), shadowOf(border).strokeWidth)
        assertEquals(view.measuredHeight, border.bounds.height())
        assertTrue((border as Animatable2Compat).isRunning)
        assertFalse(view.willNotDraw())
        // Drawing onto a bitmap of the view's size runs the border's draw path.
        view.draw(Canvas(Bitmap.createBitmap(1000, view.measuredHeight, Bitmap.Config.ARGB_8888)))

        view.visibility = View.GONE
        assertFalse(border.isVisible || border.isRunning)

        view.setOnCloseListener(null)
        val large = ad(130)
        // The new ad replaces the old one, and with no close listener no close icon remains, so
        // there is one child.
        view.addView(large)
        assertEquals(1, view.childCount)
        assertFalse(border.isRunning)
        layOut(view)
        assertNotSame(border, view.border())
        // A 130 dp ad gets a 6 dp stroke, where the 50 dp ad got 3 dp.
        assertEquals(SizeUtils.dp2px(6f), shadowOf(view.border()!!).strokeWidth)

        val plain = BannerAdView(context).apply { setShowBorder(false) }
        plain.addView(ad(50))
        layOut(plain)
        assertNull(plain.border())
    }
}
