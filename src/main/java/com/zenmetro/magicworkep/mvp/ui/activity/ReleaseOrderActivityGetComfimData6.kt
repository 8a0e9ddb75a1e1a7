/*
 * Maps a WorkerType to its jobId, throwing NullPointerException when jobId is null.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.zenmetro.magicworkep.common.data.entity.WorkerType

internal object ReleaseOrderActivityGetComfimData6 : Function1<WorkerType, String> {
    override fun invoke(it:WorkerType): String = it.jobId!!
}
