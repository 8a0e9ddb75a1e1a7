/*
 * Shows a person's work address, introduction and work-type list in a scrolling page of a parallax
 * pager. newInstance puts the arguments in a Bundle, and onCreateView reads the position and
 * connects the scroll view. onResume runs the getData callback. setInfo fills the views from a
 * PersonalInfoLeft, and it must only run after the view exists, because it dereferences view with
 * !!.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.desmond.parallaxviewpager.NotifyingScrollView
import com.desmond.parallaxviewpager.ScrollViewFragment
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.common.data.entity.PersonalInfoLeft

class PersonalInfoFragment : ScrollViewFragment() {

    var address: String? = null
    var introduce: String? = null       //简介
    var psInfo: PersonalInfoLeft? = null

    /**
     * Set by the owner and run on every onResume, so data reloads each time the fragment returns;
     * when null, nothing happens.
     */
    var getData: (() -> Unit)? = null
    var setAddress: ((String) -> Unit)? = null

    companion object {
        fun newInstance(position: Int, isOwner: Boolean): PersonalInfoFragment {
            val contentFragment = PersonalInfoFragment()
            // Values kept in the arguments Bundle survive the system re-creating the fragment.
            val args = Bundle()
            args.putInt("position", position)
            args.putBoolean("isOwner", isOwner)
            contentFragment.arguments = args
            return contentFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Throws if the fragment was built without arguments, so create it through newInstance.
        mPosition = arguments!!.getInt("position")

        val view = inflater.inflate(
                R.layout.fragment_worker_info, container, false)

        mScrollView = view.findViewById<View>(R.id.scrollview) as NotifyingScrollView
        // Must come after mScrollView is assigned, since the listener is attached to it.
        setScrollViewOnScrollListener()

        return view
    }

    override fun onResume() {
        super.onResume()
        getData?.invoke()
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(personalInfo: PersonalInfoLeft?) {
        psInfo = personalInfo
        view!!.findViewById<TextView>(R.id.txt_show_address)?.let {
            it.text = personalInfo?.dwellAddress ?: "暂未设置工作地点"
        }
        view!!.findViewById<TextView>(R.id.txt_show_introduce)?.let {
            it.text = personalInfo?.introduce ?: "暂无介绍信息"
        }

        // With a null or empty work list the container is neither hidden nor cleared, so earlier
        // rows stay visible.
        if ((personalInfo?.workList?.size ?: 0) > 0) {
            view!!.findViewById<LinearLayout>(R.id.ll_types_show2)?.let {
                it.visibility = View.VISIBLE
            }
            // Clearing first keeps repeated calls from duplicating rows.
            view!!.findViewById<LinearLayout>(R.id.ll_types_show2)?.let {
                it.removeAllViews()
            }

            personalInfo?.workList?.let {
                for (item in it) {
                    val typeView = View.inflate(context, R.layout.view_worktype_pinfo2, null)
                    typeView.findViewById<TextView>(R.id.txt_worktype).text = item.workName ?: "无"
                    // For example, workAge "5" gives "从业年限 ：5年", and a missing value gives 0.
                    typeView.findViewById<TextView>(R.id.txt_work_years).text = "从业年限 ：" + (item.workAge ?: "0") + "年"
                    view!!.findViewById<LinearLayout>(R.id.ll_types_show2).addView(typeView)
                    typeView.findViewById<ImageView>(R.id.img_cert).let {
                        // Only certificatesType "1" shows the certificate icon; null or any other
                        // value hides it.
                        it.visibility = if (item.certificatesType == "1") View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
