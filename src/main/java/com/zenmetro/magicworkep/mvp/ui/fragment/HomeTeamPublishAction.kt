package com.zenmetro.magicworkep.mvp.ui.fragment

internal class HomeTeamPublishAction(val parent: HomeTeamSendCheck) : () -> Unit {
    /**
     * "去发布": opens order publishing from the home fragment, five links up.
     */
    override fun invoke() {
        parent.parent.parent.parent.parent.parent.toReleaseOrder()
    }
}
