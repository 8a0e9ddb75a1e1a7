/*
 * Handles a possibly null worker pop-up detail for a given user id. It casts the fragment's
 * context to MainActivity and, through checkLoginStatus, runs WorkerStatusAction with the detail.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

/**
 * 劳工弹窗

 */
internal class WorkerInfoPopAction(val fragment: HomeFragment, val userId: String) : (PopWorkerDetail?) -> Unit {
    override fun invoke(it: PopWorkerDetail?) {
        (fragment.context as MainActivity).checkLoginStatus({ WorkerStatusAction(this, it).invoke() })
    }
}
