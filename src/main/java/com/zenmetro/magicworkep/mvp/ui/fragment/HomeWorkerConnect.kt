/*
 * Click action for a worker row's button. After the login check on the hosting MainActivity, it
 * requires a known location, then asks the fragment to start inviting this worker.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.text.TextUtils
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity

internal class HomeWorkerConnect(val parent: HomeWorkerConvert, val item: MainWorkerInfo) : () -> Unit {
    override fun invoke() {
        checkLoginStatus(parent.parent.context as MainActivity, {
            // Without a location, it asks the fragment to locate and returns, so no invite starts
            // on this press.
            if (LocationHelper.currentLocation == null) {
                parent.parent.doLocation()
                return@checkLoginStatus
            }
            // When the name is empty, the masked mobile number is used instead; if the mobile is
            // also missing, name is null.
            val name = if (!TextUtils.isEmpty(item.name)) item.name else item.mobile?.formatPhoneWithStar()
            parent.parent.checkGoInviteWorker(name, item.usersId)
        })
    }
}
