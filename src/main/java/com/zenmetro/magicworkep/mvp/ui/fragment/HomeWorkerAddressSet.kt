/*
 * Callback that stores the address it receives on the worker item, so that later binds of the row
 * can show it directly.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import com.zenmetro.magicworkep.common.data.entity.MainWorkerInfo

internal class HomeWorkerAddressSet(val item: MainWorkerInfo) : (String?) -> Unit {
    override fun invoke(address: String?) {
        item.address = address
    }
}
