/*
 * Builds the workbench tab: it inflates its layout, keeps the root view, and wires two tiles. Once
 * a login check passes, each tile routes through ARouter, one to the works screen and one to the
 * online site screen. The online-site path also requests storage and phone-state permissions with
 * RxPermissions and, on a grant, starts the app's X5 setup. initView must run before initData,
 * because the click wiring looks up views in the stored root.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

/**
 * 主页 -- 工作台
 *
 */
class WorkBenchFragment : MySupportFragment<IPresenter>() {
    /**
     * Set by initView and read by initData to find the tiles; it is null until the layout is
     * inflated, and then the findViewById chains do nothing.
     */
    private var mRootView: View? = null
    override fun setData(data: Any?) {}
    override fun initView(inflater: LayoutInflater?,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mRootView = inflater?.inflate(R.layout.fragment_main_work_bench, container, false)
        return mRootView!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        //跳转 我的作品
        mRootView?.findViewById<View>(R.id.ll_workbench_1)?.onSingleClick {  activity!!.checkLoginStatus { ARouter.getInstance().build("/main/WorksActivity").navigation() } }

        //跳转 在线现场
        mRootView?.findViewById<View>(R.id.ll_workbench_2)?.onSingleClick { activity!!.checkLoginStatus { ARouter.getInstance().build("/main/OnlineSiteActivity").navigation()
            //请求存储与电话状态权限
            val rxPermissions = RxPermissions(activity!!)
            // The permission request starts after navigation has been triggered, so a refusal does
            // not block the screen change. requestEach emits a separate Permission for each of the
            // two names, so accept may run twice; initX5 is skipped whenever hadInitX5 is already
            // true.
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(object : Consumer<Permission> {
                    override fun accept(permission: Permission) {
                        if (permission.granted) {
                            if (!MagicWorkEpApp.hadInitX5) {
                                MagicWorkEpApp.instance.initX5()
                            }
                        }
                    }
                })
        }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {}

    companion object {
        fun newInstance(): WorkBenchFragment {
            return WorkBenchFragment()
        }
    }
}
