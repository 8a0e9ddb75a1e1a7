/*
 * Offers a developer popup for switching the API environment, with a fixed list of named entries
 * in a RecyclerView and a text field for a custom host. Picking a row, or confirming a non-empty
 * custom host, writes a URLModule into ACache under one key. It then closes MainActivity through
 * the app manager and exits the app. The header shows the current GlobalConfiguration.sDomain.
 * Each entry holds a display name, an API base address, an image base address and a type tag.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import java.io.Serializable
import me.foji.anko.screenWidth
import org.jetbrains.anko.dip

class PopURLShow : PopupWindow{
    lateinit var context: Context
    private lateinit var mAdapter: BaseQuickAdapter<URLModule, BaseViewHolder>
    /**
     * The order of this list is the display order of the rows, and the adapter is built over this
     * same list.
     */
    lateinit var showData: ArrayList<URLModule>

    constructor(context: Context) : super(context) {
        this.context = context
        showData = arrayListOf()

        val rootView = View.inflate(this.context, R.layout.pop_urls_pop, null)


        showData.add(URLModule("正式环境", "http://api.service.example/app-api/","http://images.example","isproduct"))
        showData.add(URLModule("服务迁移环境", "http://api.migrate.example/app-api/","http://images-dev.example","ispre"))
        showData.add(URLModule("测试环境", "http://dev-api.service.example/app-api/","http://images-dev.example","istest"))
        showData.add(URLModule("本地开发环境", "http://192.168.1.185:8095/app-api/","http://images-dev.example","isdev"))
        showData.add(URLModule("TAG环境","http://tag.service.example/app-api/","http://images.example","istag"))
        showData.add(URLModule("预上线环境","http://pre.service.example/app-api/","http://images-dev.example","ispre"))
        mAdapter = getAdapter(showData)

        contentView = rootView
        width = screenWidth(this.context)
        // Height wraps the content, so the popup is only as tall as the header, the input field
        // and the list.
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isOutsideTouchable = true

        val etInput = rootView?.findViewById<EditText>(R.id.et_input)

        rootView?.findViewById<TextView>(R.id.txt_url)?.text = "当前环境：${GlobalConfiguration.sDomain}"

        // 使用输入的地址作为自定义环境，保存后退出应用
        rootView?.findViewById<TextView>(R.id.txt_done)?.onSingleClick {
            // A field holding only spaces passes this check, because trimming happens only when
            // the host is read below.
            if(etInput!!.text.isNotEmpty()){
                // Logs out before saving, which the row-click path below does not do.
                LoginHelper.logout(this.context)
                val host = etInput.text.toString().trim()
                // The custom entry keeps the current image base address and gets an empty type
                // tag.
                ACache.get(this.context).put("acache_key_test_url", URLModule("自定义环境", host, GlobalConfiguration.IMAGE_URL,""))
                ArmsUtils.obtainAppComponentFromContext(this.context).appManager().killAll(MainActivity::class.java)
                ArmsUtils.exitApp()
            }
        }

        val mRecyclerView = rootView?.findViewById <RecyclerView>(R.id.recycler_menus)
        mAdapter = getAdapter(showData)

        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = LinearLayoutManager(this.context)
        // Adds a 2dp divider between rows.
        mRecyclerView?.addItemDecoration(ItemDecoration(this.context.dip(2), ItemDecoration.HORIZONTAL_LIST))
        mRecyclerView?.adapter = mAdapter
    }

    /**
     * Binds each URLModule to a row that shows its name and API address. The click handler is
     * attached at bind time and captures that row's item.
     */
    private fun getAdapter(praises: ArrayList<URLModule>): BaseQuickAdapter<URLModule, BaseViewHolder> {
        return object : BaseQuickAdapter<URLModule, BaseViewHolder>(R.layout.item_pop_filter_show, praises) {
            override fun convert(helper: BaseViewHolder, item: URLModule) {
                helper.setText(R.id.txt_menu, "${item.name} ${item.url}")
                val group = helper.getView<View>(R.id.txt_menu)
                group.onSingleClick {
                    ACache.get(this@PopURLShow.context).put("acache_key_test_url", item)
                    ArmsUtils.obtainAppComponentFromContext(this@PopURLShow.context).appManager().killAll(MainActivity::class.java)
                    ArmsUtils.exitApp()
                    dismiss()
                }
            }
        }
    }

    /**
     * Serializable, so an instance can be stored through ACache.put.
     */
    class URLModule(var name:String,var url:String,var imgUrl:String,var type: String) : Serializable
}
