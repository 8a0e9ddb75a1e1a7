package com.zenmetro.magicworkep.mvp.ui.fragment

internal data object HomeTeamDismissAction : () -> Unit {
    /**
     * "知道了": the dialog closes by itself; nothing else happens.
     */
    override fun invoke() {
    }
}
