/*
 * Sends a status code and the item's id to the home fragment's presenter through
 * userCompanyStatus.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.common.data.entity.SubpkgInfoPop

/**
 * 指点机构弹窗

 */
internal class SubpkgStatusAction(val it: SubpkgInfoPopAction, val itBean: SubpkgInfoPop?) : (() -> Unit) {
    override fun invoke() {
        // status "1" reports 4, any other status reports 5
        val s = if (itBean?.status == "1") 4 else 5
        // A null item gives code 5 and a null id. A null presenter skips the call entirely.
        it.fragment.mPresenter?.userCompanyStatus(false, s, itBean?.id, "")
    }
}
