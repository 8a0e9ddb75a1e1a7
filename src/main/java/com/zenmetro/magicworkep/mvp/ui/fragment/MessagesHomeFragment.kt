/*
 * Shows the message home screen and fills it with prompt data. After Dagger injection it inflates
 * the layout, titles the toolbar, wires the order and system entries to their routes, and asks the
 * presenter for the prompts. The prompt data comes in through getPromptListSuccess, or through
 * setData when a hosting screen passes it on; both fill the same three count labels and the check
 * record. toolbar is lateinit, so reading it in initData before it is assigned throws.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportFragment
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo
import com.zenmetro.magicworkep.di.component.DaggerMessagesHomeComponent
import com.zenmetro.magicworkep.di.module.MessagesHomeModule
import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract
import com.zenmetro.magicworkep.mvp.presenter.MessagesHomePresenter

/**
 * The message home: its prompts (counts to review, reviewed and reminders, and the latest
 * attendance record) and the entries to the order messages and the system messages.
 */
class MessagesHomeFragment : MySupportFragment<MessagesHomePresenter>(), MessagesHomeContract.View {

    lateinit var toolbar: Toolbar

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment to MessagesHomeModule and injects the fragment from the built
        // component.
        DaggerMessagesHomeComponent.builder().appComponent(appComponent).messagesHomeModule(MessagesHomeModule(this)).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the caller attaches the returned view to container.
        return inflater.inflate(R.layout.fragment_messages_home, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbar.setTitle("提示消息")
        // The safe call skips wiring the click when the layout lacks the view, rather than
        // throwing.
        requireView().findViewById<TextView>(R.id.tv_message_order)?.onSingleClick { ARouter.getInstance().build("/message/order").navigation() }
        requireView().findViewById<TextView>(R.id.tv_message_system)?.onSingleClick { ARouter.getInstance().build("/message/system").navigation() }
        // A null presenter sends no request, and the labels keep their layout text.
        mPresenter?.promptGetList()
    }

    /** The prompts that the hosting screen asked again. */
    override fun setData(data: Any?) {
        // The cast lets null through; data of any other type throws ClassCastException.
        getPromptListSuccess(data as HomeMsgInfo?)
    }

    /** A null count or check record is absent, and shows no number or record. */
    override fun getPromptListSuccess(homeMsgInfo: HomeMsgInfo?) {
        // With countA 3 the label reads "待审核 3". With a null countA or null homeMsgInfo it reads
        // "待审核" only.
        requireView().findViewById<TextView>(R.id.tv_count_a)?.text = "待审核" + (homeMsgInfo?.countA?.let { " $it" } ?: "")
        requireView().findViewById<TextView>(R.id.tv_count_b)?.text = "已审核" + (homeMsgInfo?.countB?.let { " $it" } ?: "")
        requireView().findViewById<TextView>(R.id.tv_count_c)?.text = "提醒" + (homeMsgInfo?.countC?.let { " $it" } ?: "")
        // A null check sets both texts to null, which shows them empty.
        requireView().findViewById<TextView>(R.id.tv_check_title)?.text = homeMsgInfo?.check?.title
        requireView().findViewById<TextView>(R.id.tv_check_content)?.text = homeMsgInfo?.check?.content
    }
}
