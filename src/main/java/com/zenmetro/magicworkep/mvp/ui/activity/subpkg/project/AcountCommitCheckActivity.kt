/*
 * Runs the account check screen, which shows fixed placeholder amount and payment text and a
 * three-column grid of picked images. Tapping the grid's add slot asks the presenter for
 * permission under request code 999. The picker result for that code replaces the selection list,
 * and the first image goes to the presenter. Each uploaded image arrives through showImage, which
 * appends its media to the adapter and its id to the id list in the same order, so the two lists
 * stay index-aligned.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.di.component.DaggerAcountCommitCheckComponent
import com.zenmetro.magicworkep.di.module.AcountCommitCheckModule
import com.zenmetro.magicworkep.mvp.contract.AcountCommitCheckContract
import com.zenmetro.magicworkep.mvp.presenter.AcountCommitCheckPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import kotlinx.android.synthetic.main.activity_acount_commit_check.*

@Route(path = "/subpkg/acount_commit_check")
class AcountCommitCheckActivity : MySupport2Activity<AcountCommitCheckPresenter>(), AcountCommitCheckContract.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar


    private var mEnvironmentManager: GridLayoutManager? = null
    private var mEnvironmentAdapter: GridImage2Adapter? = null
    private var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    private var mEnvironmentIds: ArrayList<String>? = null

    // ARouter injects route fields first, then the Dagger component, built with a module holding
    // this view, fills mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerAcountCommitCheckComponent //如找不到该类,请编译下项目
                .builder()
                .appComponent(appComponent)
                .acountCommitCheckModule(AcountCommitCheckModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(
                toolbar,
                "记账审核",
                View.OnClickListener { this.killMyself() })
        txt_price?.text = "￥ 0.00"
        txt_pay_type?.text = "无"
        txt_pay_des?.text = "无"
        // Both action handlers are empty, so these taps currently do nothing beyond the
        // single-click wrapper.
        txt_do_1?.onSingleClick {

        }

        txt_do_2?.onSingleClick {

        }


        //初始化环境图片
        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 50)
        mEnvironmentAdapter?.setSelectMax(10)
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds = ArrayList()
        initSelectPic(
            this, mEnvironmentManager,
            mEnvironmentAdapter,
            mEnvironmentSelectImgList, rv_pics
        )

        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {


            // 999 is the request code that onActivityResult matches to read the picker result.
            override fun onAdd(pos: Int) {
                mPresenter.requestPermissions(999)
            }

            // Removes the id at the deleted grid position, relying on ids having been appended in
            // adapter order by showImage.
            override fun onDel(pos: Int) {
                getMEnvironmentIds()?.removeAt(pos)
            }
        })

    }

    // Appending media and id together keeps position n of the adapter paired with id n, which
    // onDel depends on.
    override fun showImage(media: LocalMedia, id: String) {

        //将图片添加到适配器
        mEnvironmentAdapter?.addItem(media)
        mEnvironmentAdapter?.notifyDataSetChanged()
        mEnvironmentIds?.add(id)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored, and any request code other than 999 falls through
        // without effect.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                999 -> {

                    // The new selection replaces the previous list rather than adding to it.
                    mEnvironmentSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?

                    //上传第一张图片
                    mPresenter.commitImage(mEnvironmentSelectImgList?.get(0), 0)
                }
            }
        }

    }


    // Forwards the image at index only while index is below the selection size; with 3 picked,
    // indices 0 to 2 are sent and 3 stops. The non-null assertion throws if the selection list is
    // null.
    override fun commitImage(index: Int) {
        if (mEnvironmentSelectImgList?.size!! > index) {
            mPresenter.commitImage(
                mEnvironmentSelectImgList?.get(index) ?: null,
                index
            )
        }

    }

    // Returns this Activity so code written against the contract view can reach it.
    override fun getActivity(): Activity {
        return this
    }

    override fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int) {
        // The spread copies items into a new array before it is passed along with the adapter and
        // request code.
        showListSelectDialogUI(title, this, mEnvironmentAdapter, arrayOf(*items), requestCode)
    }

    fun getMEnvironmentManager(): GridLayoutManager? {
        return mEnvironmentManager
    }

    fun setMEnvironmentManager(mEnvironmentManager: GridLayoutManager?) {
        this.mEnvironmentManager = mEnvironmentManager
    }

    fun getMEnvironmentAdapter(): GridImage2Adapter? {
        return mEnvironmentAdapter
    }

    fun setMEnvironmentAdapter(mEnvironmentAdapter: GridImage2Adapter?) {
        this.mEnvironmentAdapter = mEnvironmentAdapter
    }

    fun getMEnvironmentSelectImgList(): ArrayList<LocalMedia>? {
        return mEnvironmentSelectImgList
    }

    fun setMEnvironmentSelectImgList(mEnvironmentSelectImgList: ArrayList<LocalMedia>?) {
        this.mEnvironmentSelectImgList = mEnvironmentSelectImgList
    }

    // onDel reaches the id list through this getter rather than the field.
    fun getMEnvironmentIds(): ArrayList<String>? {
        return mEnvironmentIds
    }

    fun setMEnvironmentIds(mEnvironmentIds: ArrayList<String>?) {
        this.mEnvironmentIds = mEnvironmentIds
    }

    // Supplies the layout resource for this screen.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_acount_commit_check
    }

}
