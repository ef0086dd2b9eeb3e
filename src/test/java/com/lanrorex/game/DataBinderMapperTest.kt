/*
 * Checks the generated mapper in two ways. Each layout of the app is inflated through the stubbed
 * DataBindingUtil, and the mapper is also called directly with views it must refuse and tags it
 * must translate.
 */
package com.lanrorex.game

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanrorex.game.databinding.DialogMyBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()
    /**
     * Each layout paired with the simple name of the binding class expected for it.
     */
    private val layouts = mapOf(
        R.layout.activity_login to "ActivityLoginBindingImpl", R.layout.activity_web to "ActivityWebBindingImpl",
        R.layout.dialog_my to "DialogMyBindingImpl", R.layout.dialog_network_error to "DialogNetworkErrorBindingImpl",
        R.layout.dialog_privacy_agreement_new to "DialogPrivacyAgreementNewBindingImpl",
        R.layout.fragment_splash to "FragmentSplashBindingImpl", R.layout.page_error_view to "PageErrorViewBindingImpl",
        R.layout.share_dialog to "ShareDialogBindingImpl", R.layout.share_dialog_simple to "ShareDialogSimpleBindingImpl",
        R.layout.share_save_dialog to "ShareSaveDialogBindingImpl", R.layout.view_invite_friend to "ViewInviteFriendBindingImpl")

    @Test
    fun eachLayoutInflatesIntoItsOwnBinding() {
        for ((layout, binding) in layouts) {
            // Not attached, so the inflated view itself is the root that gets bound.
            val bound: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false, null)
            assertEquals(binding, bound.javaClass.simpleName)
            // The binding replaces the layout tag on its root, so the root's tag is the binding
            // itself.
            assertSame(bound, bound.root.tag)
        }
        val parent = FrameLayout(context)
        val dialog = DialogMyBinding.inflate(LayoutInflater.from(context), parent, true)
        // Attached, the binding's root is the child added to the parent, and its id fields are
        // filled from that tree.
        assertSame(parent.getChildAt(0), dialog.root)
        assertEquals(R.id.nickname_tv, dialog.nicknameTv.id)
        assertEquals(R.id.setting_items_container, dialog.settingItemsContainer.id)
    }

    @Test
    fun refusesViewsItDoesNotOwn() {
        // A view tagged for activity_web, then asked for as activity_login.
        val other = FrameLayout(context).apply { tag = "layout/activity_web_0" }
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, other, R.layout.activity_login) }
        // A view with no layout tag; assertThrows also accepts any subclass of RuntimeException.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, FrameLayout(context), R.layout.dialog_my) }
        // An id that is not a layout gives null instead of throwing.
        assertNull(mapper.getDataBinder(null, other, R.string.app_name))
        assertEquals(R.layout.share_dialog, mapper.getLayoutId("layout/share_dialog_0"))
        // A tag unknown to the mapper and a null tag both give 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
