/*
 * Handles a possibly null organization pop-up item. It requires the fragment's context to be a
 * MainActivity and passes checkLoginStatus a callback that runs SubpkgStatusAction with the item.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

/**
 * 指点机构弹窗

 */
internal class SubpkgInfoPopAction(val fragment: HomeFragment) : ((SubpkgInfoPop?) -> Unit) {
    override fun invoke(it2: SubpkgInfoPop?) {
        (fragment.context as MainActivity).checkLoginStatus({ SubpkgStatusAction(this, it2).invoke() })
    }
}
