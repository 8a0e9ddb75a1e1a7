/*
 * Edits a company's introduction text, its list of tags and its industry years, then asks the
 * presenter to save them. ARouter injects the starting values, and initData builds the screen from
 * them: an introduction box with a length counter, tag chips in a flow layout ending with an add
 * chip, and a years field that filters its own input. Chip views and the txts list are kept in
 * step, and getSigns turns txts into the saved tag string. Saving runs checkData first, and
 * updateSuccess returns the edited values as the activity result.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.di.component.DaggerEditCompanyIntroduceComponent
import com.zenmetro.magicworkep.di.module.EditCompanyIntroduceModule
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceContract
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyIntroducePresenter
import com.zenmetro.magicworkep.common.utils.DialogUtil
import kotlinx.android.synthetic.main.activity_edit_company_introduce.*

@Route(path = "/user/editCompanyIntroduce")
class EditCompanyIntroduceActivity : MySupport2Activity<EditCompanyIntroducePresenter>(), EditCompanyIntroduceContract.View{
    lateinit var toolbar: Toolbar
    // Label that marks the add chip; addWorkTypeView and setSelctStatus compare against it, so a
    // tag with exactly this text is styled and handled as the add chip.
    var add_str = "+添加"
    // Set on every chip click and read by that click's dialog callback to choose between inserting
    // a new tag and renaming the clicked one.
    var isAdding = false;

    @field:Autowired(name = "introduce")
    @JvmField
    var introduce: String? = null
    @field:Autowired(name = "sign")
    @JvmField
    var sign: String? = null

    // Besides holding the injected value, this field holds the last accepted years text, which the
    // watcher restores when input has more than one dot.
    @field:Autowired(name = "industryAge")
    @JvmField
    var industryAge: String? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must happen here, before initData reads introduce, sign and industryAge.
        ARouter.getInstance().inject(this)
        DaggerEditCompanyIntroduceComponent
            .builder()
            .appComponent(appComponent)
            .editCompanyIntroduceModule(EditCompanyIntroduceModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "公司简介", View.OnClickListener { killMyself() })
        // Only tags and years are passed here; the introduction text is exposed to the presenter
        // side through getIntroduce.
        toolbar.setToolbarRight("保存" ) {
            if (checkData()){
                mPresenter.updateCompanyIntroduction(getSigns(),et_years.text.toString())
            }
        }

        edt_introduce!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Shows the current length, e.g. 37 characters gives "(37/100)".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { tv_num!!.text = "(" + s.toString().length + "/100)" }
        })

        // The watcher is already attached, so this setText also fills in the counter.
        if (null!=introduce){
            edt_introduce!!.setText(introduce)
        }

        if (!sign.isNullOrEmpty()) {
            // Each addWorkTypeView call appends its TextView to txts, so "a,b" yields two tag
            // chips and two txts entries.
            txts.clear()
            val type = sign?.split(",")
            if (null != type) {
                for (item in type) {
                    flowLayout.addView(addWorkTypeView(item))
                }
            }
        }
        // The add chip always goes last and is never put in txts, so txts.size is its index in the
        // layout.
        flowLayout.addView(addWorkTypeView(add_str))

        // The value is set before the watcher is attached, so it skips the filtering below.
        if (null != industryAge) {
            et_years!!.setText(industryAge)
        }

        et_years.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each correction calls setText, which runs this method again on the new text, so
                // every branch returns after correcting.
                val temp = et_years?.text?.toString()!!.trim().toString()
                if (!TextUtils.isEmpty(temp) && temp.indexOf(".") != temp.lastIndexOf(".")) { //输入了多个小数点，恢复为之前的值
                    et_years?.setText(industryAge)
                    if (et_years != null) {
                        et_years.setSelection(et_years?.text!!.length)
                    }
                    return
                }
                // "00" collapses to "0".
                if (!TextUtils.isEmpty(temp) && temp == "00") { //输入两个0，显示结果设置为0
                    et_years?.setText("0")
                    if (et_years != null) {
                        et_years.setSelection(et_years?.text!!.length)
                    }
                    return
                }
                // A leading zero not followed by a dot is dropped: "05" becomes "5", while "0.5"
                // stays.
                if (!TextUtils.isEmpty(temp) && temp.length >= 2 && temp.indexOf("0") == 0 && temp.indexOf(".") != 1) { //当输入以0开头，忽略掉0
                    et_years?.setText(temp.substring(1, temp.length))
                    if (et_years != null) {
                        et_years.setSelection(et_years?.text!!.length)
                    }
                    return
                }
                // Only text that passes the checks above becomes the value restored on a bad dot.
                industryAge  = temp
                val index = et_years?.text?.indexOf(".")!!
                if (index > 0) { //只有大于0才证明输入了小数点
                    // Keeps one decimal place: for "3.25" the index is 1, the length is 4 and 1 <
                    // 2, so the text is cut to "3.2".
                    if (index < et_years?.text?.length!! - 2) { //小数点后超过一位时，删除多余的内容
                        et_years?.setText(et_years?.text?.subSequence(0, et_years?.text?.toString()?.trim()?.indexOf(".")!! + 2)?.toString())
                        if (et_years != null) {
                            et_years.setSelection(et_years?.text!!.length)
                        }
                    }
                }
                // ".5" becomes "0.5".
                if (index == 0) { //小数点在开头时，在之前加上个0
                    et_years?.setText("0" + et_years?.text!!)
                    if (et_years != null) {
                        et_years.setSelection(et_years?.text!!.length)
                        return
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    // Tag TextViews in display order, without the add chip; getSigns and checkData read from this
    // list.
    var txts = ArrayList<TextView>()

    // Joins each tag with commas, e.g. a, b, c gives "a,b,c"; an empty list gives "". The comma is
    // skipped only after the last element.
    private fun getSigns(): String {
        val sb = StringBuffer()
        for (txt in txts) {
            sb.append(txt.tag as String)
            if (txts[txts.size - 1] != txt)
                sb.append(",")
        }
        return sb.toString()
    }
    /**
     * 添加标签的view，itemType 为 add_str 时是添加按钮
     */
    fun addWorkTypeView(itemType: String): View {
        // The tag field holds the label text, which getSigns reads and a rename updates.
        val view = View.inflate(this, R.layout.txt_worktype_normal, null)
        val txt = view.findViewById(R.id.txt_worktype) as TextView
        txt.run {
            tag = itemType
            setSelctStatus(this, itemType)
        }
        // The dialog allows at most 10 characters; for the add chip it opens empty with no delete
        // button. The first callback deletes the chip from both txts and the layout.
        view?.onSingleClick{
            isAdding = itemType == add_str
            DialogUtil.showInputDialog(this,"请填写标签名称，最长10个字",if(isAdding) "" else txt.tag as String,"",10, if(isAdding) "" else "删除",if(isAdding) "添加标签" else "确定",{
                txts.remove(txt)
                flowLayout.removeView(view)
            },{
                if(isAdding) {
                    // addWorkTypeView runs first and grows txts, so size-1 is the old add-chip
                    // index: with two tags, the new chip goes in at index 2, just before the add
                    // chip.
                    flowLayout.addView(addWorkTypeView(it), txts.size-1)
                }else{
                    txt.tag = it
                    txt.text = it
                }
            },true)
        }
        if (itemType != add_str) {
            txts.add(txt)
        }
        return view
    }

    // The add chip gets the unable background with grey text; tags get the gradient background
    // with white text.
    fun setSelctStatus(txt: TextView?, itemType: String) {
        txt?.text = itemType
        txt?.setBackgroundResource(if (itemType == add_str) R.drawable.worktype_unable else R.drawable.gradient_type_bg)
        txt?.setTextColor(getColorByRes(this,if (itemType == add_str) R.color.black_66 else R.color.white))
    }

    // Returns the values under the same keys used for injection, with result code 200.
    override fun updateSuccess() {
        val intent = Intent()
        intent.putExtra("introduce",edt_introduce!!.text.toString())
        intent.putExtra("sign",getSigns())
        intent.putExtra("industryAge",et_years?.text.toString())
        this.setResult(200,intent)
        killMyself()
    }
    override fun getIntroduce(): String{
        return edt_introduce!!.text.toString()
    }

    // Checks the years, then the introduction, then that there is at least one tag; the first
    // failure shows a message. Text made only of characters up to ' ' counts as empty.
    private fun checkData(): Boolean{
        if (TextUtils.isEmpty(et_years!!.text.toString().trim { it <= ' ' })){
            showMessage("请输入行业年限")
            return false
        }
        if (TextUtils.isEmpty(edt_introduce!!.text.toString().trim { it <= ' ' })){
            showMessage("请输入公司简介")
            return false
        }
        if (txts.size <=0){
            showMessage("请添加公司标签")
            return false
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_company_introduce
    }

    override fun setPageName(): String {
        return "公司简介"
    }


}
