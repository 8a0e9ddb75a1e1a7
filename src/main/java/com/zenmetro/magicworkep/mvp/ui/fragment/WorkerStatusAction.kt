/*
 * Chooses the label that is passed, together with the user id, to the fragment's
 * checkGoInviteWorker: the worker's name, or the star-masked mobile number when the name is empty.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.text.TextUtils
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.common.data.entity.PopWorkerDetail

/**
 * 劳工弹窗

 */
internal class WorkerStatusAction(val it2: WorkerInfoPopAction, val workerDetail: PopWorkerDetail?) : (() -> Unit) {
    override fun invoke() {
        // TextUtils.isEmpty is also true for null, so a null detail takes this branch and passes a
        // null label.
        if (TextUtils.isEmpty(workerDetail?.name)) {
            it2.fragment.checkGoInviteWorker(workerDetail?.mobile?.formatPhoneWithStar(), it2.userId)
        } else {
            it2.fragment.checkGoInviteWorker(workerDetail?.name, it2.userId)
        }
    }
}
