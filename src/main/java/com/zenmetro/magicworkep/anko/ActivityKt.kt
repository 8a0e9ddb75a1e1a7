/*
 * Gives the three base screen types one showDialog call, and gives activities a lookup for
 * restored pager pages. Each showDialog variant forwards its texts and flags to
 * DialogUtil.showCommonDialog. It wraps the nullable left and right lambdas in a
 * DialogUtil.ClickDialog, so a null lambda makes that button run no callback. The JvmName keeps
 * the Java-visible class name fixed as ActivityKt.
 */
@file:JvmName("ActivityKt")

package com.zenmetro.magicworkep.anko

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.utils.DialogUtil

/**
 * From an activity, the receiver itself is the context for the dialog; isShowX defaults to false
 * and outside to true.
 */
fun MySupportActivity<*>.showDialog(title: String,
                                    msg: String,
                                    left: String,
                                    right: String,
                                    lc: (() -> Unit)?,
                                    rc: (() -> Unit)?,
                                    isShowX: Boolean = false,
                                    outside: Boolean = true,
) = DialogUtil.showCommonDialog(this, title, msg, left, right,
        object : DialogUtil.ClickDialog {
            // The right-button callback runs rc; a null rc makes the click run nothing here.
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside)

/**
 * This is the same bridge as above for the second base activity type, with the same defaults and
 * callback routing.
 */
fun MySupport2Activity<*>.showDialog(title: String,
                                    msg: String,
                                    left: String,
                                    right: String,
                                    lc: (() -> Unit)?,
                                    rc: (() -> Unit)?,
                                    isShowX: Boolean = false,
                                    outside: Boolean = true,
) = DialogUtil.showCommonDialog(this, title, msg, left, right,
        object : DialogUtil.ClickDialog {
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside)

/**
 * The fragment's host activity is cast to Activity. Call this only while the fragment is attached,
 * because a null activity makes the cast throw.
 */
fun MySupportFragment<*>.showDialog(title: String,
                                    msg: String,
                                    left: String,
                                    right: String,
                                    lc: (() -> Unit)?,
                                    rc: (() -> Unit)?,
                                    isShowX: Boolean = false,
                                    outside: Boolean = true,
) = DialogUtil.showCommonDialog(activity as Activity, title, msg, left, right,
        object : DialogUtil.ClickDialog {
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside)

/**
 * The page that a FragmentPagerAdapter filed for this pager and position, as the fragment manager
 * restores it after the activity is re-created; null before the adapter has made it.
 */
fun FragmentActivity.pagerPage(pagerId: Int, position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:$pagerId:$position")
