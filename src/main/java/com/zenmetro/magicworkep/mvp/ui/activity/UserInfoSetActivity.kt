/*
 * Shows and edits the signed-in user's profile: avatar, masked phone, nickname and real-name
 * verification. Dagger supplies the presenter first, initData wires the toolbar and click
 * handlers, and onResume asks the presenter for the profile, which comes back through
 * getUserInfoSuccess and is cached in info. A new avatar goes through the presenter's permission
 * check and picker, returns in onActivityResult, is uploaded image by image, and appears via
 * showImage. Nickname edits open a dialog, go to the presenter, and end in editNickNameSuccess.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.MineUserInfo
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerUserInfoSetComponent
import com.zenmetro.magicworkep.di.module.UserInfoSetModule
import com.zenmetro.magicworkep.mvp.contract.UserInfoSetContract
import com.zenmetro.magicworkep.mvp.presenter.UserInfoSetPresenter
import com.zenmetro.magicworkep.mvp.ui.fragment.MineFragment
import kotlinx.android.synthetic.main.activity_user_info_set.*

@Route(path = "/mine/user_info_set")
class UserInfoSetActivity : MySupportActivity<UserInfoSetPresenter>(), UserInfoSetContract.View {
    // Last profile given to getUserInfoSuccess; it stays null until the first load finishes.
    var info: MineUserInfo? = null
    lateinit var toolbar: Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Both injections run before initData, which relies on mPresenter being set.
        ARouter.getInstance().inject(this)
        DaggerUserInfoSetComponent
                .builder()
                .appComponent(appComponent)
                .userInfoSetModule(UserInfoSetModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info_set
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "设置", View.OnClickListener {
            killMyself()
        })
        // Shows the locally stored avatar path at once, until getUserInfoSuccess replaces it with
        // the server avatar.
        iv_head?.setImageURL(LoginHelper.getUserInfo(this).path)
        iv_head?.onSingleClick {
            // Picking is offered only after checkLoginStatus passes.
            checkLoginStatus({
                mPresenter.checkPermissionAndSelectPic(this)
            })
        }
        ll_change_nick?.onSingleClick {
            // Load the user info first if it is not available yet
            if (info == null) {
                mPresenter?.getInfo()
                return@onSingleClick
            }
            showEditName(info?.nickName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the certification screen shows the new
        // verification state.
        mPresenter?.getInfo()
    }

    override fun getUserInfoSuccess(result: MineUserInfo?) {
        info = result
        iv_head?.setImageURL(result?.avatar)
        tv_phone?.text = result?.phone?.formatPhoneWithStar()
        tv_nick?.text = result?.nickName ?: ""
        // A non-empty idCard counts as verified and shows name and number; otherwise the label
        // becomes a prompt and only then gets a click that opens the certification route.
        if (result?.idCard.isNullOrEmpty().not()) {
            tv_to_auth?.text = result?.name ?: ""
            tv_id_num?.text = result?.idCard ?: ""
        } else {
            tv_to_auth?.text = "去实名认证"
            tv_id_num?.text = ""
            tv_to_auth?.onSingleClick {
                ARouter.getInstance().build("/user/certification").navigation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and only the request code shared with
        // MineFragment is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MineFragment.RESULT_CODE_PIC -> {
                    val images = PictureSelector.obtainMultipleResult(data)
                    // Each selected image is uploaded on its own, so picking two images makes two
                    // commitImage calls.
                    for (selectImage in images) {
                        mPresenter.commitImage(selectImage)
                    }
                }
            }
        }
    }


    override fun showImage(path: String, id: String) {
        val options = RequestOptions().centerCrop()
                .placeholder(R.color.color_F6F6F6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide
                .with(this)
                .load(path)
                .apply(options)
                .into(iv_head)
        // The loading indicator is cleared as soon as the Glide load is started.
        hideLoading()
    }

    override fun showUpdatePicSuccess() {
        showMessage(getString(R.string.text_update_icon_successed))
    }

    fun showEditName(name: String?) {
        DialogUtil.showInputDialog(this, "设置姓名/昵称", name
                ?: "", "请设置你的姓名/昵称", 15, "", "确定", {}, {
            // If the input equals info.name, only a message is shown and nothing is sent.
            if (info?.name == it) {
                showMessage("您还未做修改")
            } else {
                mPresenter?.editNickName(it)
            }
        }, true)
    }

    override fun editNickNameSuccess(name: String?) {
        showMessage(2, "修改成功")
        tv_nick?.text = name
        // Stores the new name through LoginHelper so later reads of the saved user data match the
        // screen.
        LoginHelper.setRemarkName(name)
    }
}
