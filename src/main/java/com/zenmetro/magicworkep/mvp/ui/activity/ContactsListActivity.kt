/*
 * Shows the phone's contacts in a searchable list and lets the user invite each one to a project
 * team. ARouter first fills projectId and teamId and Dagger wires the presenter. initData then
 * asks for consent once before calling the presenter's getPermissions, and getData attaches a
 * section decoration and starts a refresh. Each refresh rereads contacts in getContacts_2, filters
 * them by the search text and reapplies statuses cached in inviteMap. Tapping a status goes
 * through checkStatus and, when needed, inviteAdd, and both callbacks update the matching rows and
 * redraw the list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.inputContentListener
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ContactsBean
import com.zenmetro.magicworkep.common.utils.ContactUtils
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.di.component.DaggerContactsListComponent
import com.zenmetro.magicworkep.di.module.ContactsListModule
import com.zenmetro.magicworkep.mvp.contract.ContactsListContract
import com.zenmetro.magicworkep.mvp.presenter.ContactsListPresenter
import com.zenmetro.magicworkep.mvp.ui.view.ContactsSectionItemDecoration
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_contacts.*

/**
 * 通讯录朋友
 *
 */
@Route(path = "/order/contacts_list")
class ContactsListActivity : MySupportActivity<ContactsListPresenter>(), ContactsListContract.View {
    // Read from the launching intent and passed unchanged to checkStatus and inviteAdd.
    @Autowired
    @JvmField
    var projectId: String? = null
    @Autowired
    @JvmField
    var teamId: String? = null

    lateinit var toolbar: Toolbar

    // allAontacts holds every contact from the last read, and contacts holds the subset shown
    // after search filtering.
    var allAontacts: ArrayList<ContactsBean> = arrayListOf()
    var contacts: ArrayList<ContactsBean> = arrayListOf()

    var view_list: ShowListView<ContactsBean>? = null

    // Maps a phone number to the last status code reported by the presenter, so getContacts_2 can
    // restore statuses after the contacts are read again.
    private val inviteMap = hashMapOf<String, String>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Must run before anything reads projectId or teamId.
        ARouter.getInstance().inject(this)
        DaggerContactsListComponent //如找不到该类,请编译下程序
                .builder()
                .appComponent(appComponent)
                .contactsListModule(ContactsListModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "通讯录朋友", View.OnClickListener { killMyself() })

        view_list = getShowList()
        rl_content?.addView(view_list)

        // The flag is saved only when the user taps allow, and refusing closes the screen, so the
        // dialog shows again on the next visit.
        if (!SpUtils.getInstance().getBoolean("sp_READ_CONTACTS", false)) {
            showDialog(
                    "温馨提示",
                    "为了更好地给您提供服务，应用需要获取手机通讯录权限访问您的通讯录联系人来匹配您的好友，是否允许访问？",
                    "允许",
                    "拒绝",
                    {
                        SpUtils.getInstance().put("sp_READ_CONTACTS", true)
                        mPresenter.getPermissions()
                    },
                    {
                        finish()
                    }, false, false)
        } else {
            mPresenter.getPermissions()
        }
        // Every text change reruns getContacts_2 through the list refresh, filtering with the new
        // text.
        et_search?.inputContentListener {
            cp_clear_all?.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            view_list?.goRefresh()
        }
        cp_clear_all?.onSingleClick {
            et_search?.setText("")
        }
    }

    override fun getData() {
        // Added with an empty list as the first decoration, because getContacts_2 fetches
        // decoration index 0 and hands it the shown contacts.
        view_list?.getRecycleView()?.addItemDecoration(ContactsSectionItemDecoration(this, arrayListOf()))
        view_list?.getRecycleView()?.setHasFixedSize(true)
        view_list?.goRefresh()
    }

    // Status "1" or an empty status gets the confirm background and white text, while every other
    // code is grey with no background; an unknown code still reads "添加". The load callback ignores
    // the page number and always reloads the whole list.
    private fun getShowList(): ShowListView<ContactsBean> = ShowListView(
            this, { helper, item ->
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_content, "手机号：" + item.information)
                .setText(R.id.tv_status, when (item.type) {
                    "1" -> "添加"
                    "2" -> "已添加"
                    "3" -> "已加入"
                    "4" -> "加入失败,明天再试"
                    else -> "添加"
                })
                .setBackgroundRes(R.id.tv_status, if (item.type.isNullOrEmpty() || item.type == "1") R.drawable.btn_confirm_c else 0)
                .setTextColor(R.id.tv_status, getColorByRes(this, if (item.type.isNullOrEmpty() || item.type == "1") R.color.white else R.color.black_99))
                .setViewOnsingleClic(R.id.tv_status) {
                    // The reply arrives in checkStatusBack.
                    mPresenter?.checkStatus(item.information, projectId, teamId, item.name)

                }
    }, R.layout.item_contacts_info, { page -> getContacts_2() }, { hideLoading() }, false, false)

    // Type "1" continues to inviteAdd, whose result comes back in inviteAddBack. Any other type is
    // cached and shown at once, and only this branch hides the loading indicator.
    override fun checkStatusBack(phone: String, type: String, name: String) {
        if (type == "1") {
            mPresenter?.inviteAdd(phone, projectId, teamId, name)
        } else {
            inviteMap[phone] = type
            hideLoading()
            // Matching is by phone number, so duplicate entries with the same number all change.
            view_list?.getAdapterDatas()?.forEach {
                if (it.information == phone) {
                    it.type = type
                }
            }
            view_list?.notifyData()
        }
    }

    override fun inviteAddBack(phone: String, type: String) {
        inviteMap[phone] = type
        view_list?.getAdapterDatas()?.forEach {
            if (it.information == phone) {
                it.type = type
            }
        }
        view_list?.notifyData()
    }


    // For example, search text "13" keeps contacts whose firstChar, name or information contains
    // "13", and empty text shows the full list.
    private fun getContacts_2() {
        allAontacts = ContactUtils.getAllContacts(this)
        val searchTxt = et_search?.text?.toString()
        contacts.clear()
        if (searchTxt.isNullOrEmpty()) {
            contacts = allAontacts
        } else {
            allAontacts.forEach {
                // Assumes every contact has non-null firstChar, name and information; a null
                // throws here.
                if (it.firstChar!!.contains(searchTxt) || it.name!!.contains(searchTxt) || it.information!!.contains(searchTxt)) {
                    contacts.add(it)
                }
            }
        }

        // Reapplies cached statuses to the fresh contact objects before they are displayed.
        allAontacts.forEach {
            if (inviteMap.keys.contains(it.information)) {
                it.type = inviteMap[it.information]
            }
        }

        // Clearing first makes the refresh replace the rows rather than append to them.
        view_list?.clearData()
        view_list?.setListData(contacts, ShowListView.GET_DATA_SUCCESS)
        (view_list?.getRecycleView()?.getItemDecorationAt(0) as ContactsSectionItemDecoration).setData(contacts)
    }

    override fun getActivity(): ContactsListActivity = this

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_contacts
    }
}
