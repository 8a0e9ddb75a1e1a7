/*
 * Shows a company's introduction text, a two-column grid of qualification images and a list of
 * label/value rows inside a scroll view used by a parallax pager. A caller first creates the
 * fragment with newInstance, whose position argument onCreateView reads back; once the view
 * exists, setInfo fills it from a CompanyHomeIntroduce. When isHome is true, setInfo also shows
 * three edit icons and empty-state prompts that call back through edit1, edit2 and edit3. Tapping
 * an image cell opens a single-image preview.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.NotifyingScrollView
import com.desmond.parallaxviewpager.ScrollViewFragment
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.setWH
import com.zenmetro.magicworkep.common.data.entity.Aptitudes
import com.zenmetro.magicworkep.common.data.entity.CompanyHomeIntroduce
import com.zenmetro.magicworkep.common.utils.GlideUtil

import javax.inject.Inject

class CompanyInfoFragment : ScrollViewFragment() {

    companion object {
        /**
         * Stores the position in the arguments bundle so it survives fragment recreation;
         * onCreateView reads it back under the same "position" key.
         */
        fun newInstance(position: Int): CompanyInfoFragment {
            val fragment = CompanyInfoFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Marked for injection, but setInfo overwrites it with a two-column grid manager before the
     * list is configured.
     */
    @Inject
    lateinit var mHorizontalManager: LinearLayoutManager

    /**
     * Assigned in onCreateView and used through safe calls in setInfo.
     */
    var rv_pics : RecyclerView? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the fragment has no arguments, so it must be created through newInstance.
        mPosition = arguments!!.getInt("position")


        val rootView = inflater.inflate(R.layout.fragment_personal_info, container, false)
        // mScrollView is assigned here, before setScrollViewOnScrollListener is called at the end
        // of this method.
        mScrollView = rootView.findViewById<View>(R.id.scrollview) as NotifyingScrollView



        rv_pics = rootView.findViewById(R.id.rv_pics)

        setScrollViewOnScrollListener()
        return rootView
    }

    /**
     * Inflates one tag view showing the given text, with a fixed background and gray text colour.
     */
    private fun getWorkViews(s : String): View{
        val view = View.inflate(context, R.layout.txt_worktype_normal, null)
        val txt_worktype = view.findViewById<TextView>(R.id.txt_worktype)

        txt_worktype?.text = s

        txt_worktype?.setBackgroundResource(R.drawable.worktype_praise)
        txt_worktype?.setTextColor(getColorByRes(context!!, R.color.black_99))

        return view
    }


    /**
     * Must run after onCreateView, because every lookup goes through requireView, which throws
     * when the fragment has no view. Views are found by id on each call, so calling it again
     * refreshes the shown content.
     */
    fun setInfo(data: CompanyHomeIntroduce,  isHome : Boolean,
                edit1 : (()->Unit)? = null, edit2 : (()->Unit)? = null, edit3 : (()->Unit)? = null, ){

        if(isHome){
            requireView().findViewById<ImageView>(R.id.iv_edit_1)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_edit_2)?.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_edit_3)?.visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.iv_edit_1)?.onSingleClick { edit1?.invoke() }
            requireView().findViewById<ImageView>(R.id.iv_edit_2)?.onSingleClick { edit2?.invoke() }
            requireView().findViewById<ImageView>(R.id.iv_edit_3)?.onSingleClick { edit3?.invoke() }

        }

        // Both empty prompts start hidden; the branches below reveal them only when isHome is true
        // and the matching data is empty.
        requireView().findViewById<LinearLayout>(R.id.ll_empty)?.visibility= View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_empty2)?.visibility= View.GONE

        // Outside the home view, empty text takes the else branch: a null introduction shows the
        // fallback string, while an empty string is shown as is, because the elvis operator only
        // replaces null.
        if(data.introduction.isNullOrEmpty() && isHome){
            requireView().findViewById<LinearLayout>(R.id.ll_empty2)?.visibility= View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_add_des)?.onSingleClick { edit3?.invoke() }

        }else{
            requireView().findViewById<TextView>(R.id.txt_company_des)?.text = data.introduction ?: "无"
        }

        // For example, two Aptitudes entries fill one row of the two-column grid. A null or empty
        // list shows the certificate prompt only when isHome is true; otherwise the list's
        // visibility is left unchanged.
        if(!data.companyIntroductionListDtos.isNullOrEmpty()){
            var dtos = data.companyIntroductionListDtos!!
            requireView().findViewById<LinearLayout>(R.id.ll_empty)?.visibility= View.GONE
            rv_pics?.visibility = View.VISIBLE
            // GridLayoutManager extends LinearLayoutManager, so the cast succeeds, and a span
            // count of 2 places the images two per row.
            mHorizontalManager = GridLayoutManager(activity, 2) as LinearLayoutManager
            ArmsUtils.configRecycleView(rv_pics, mHorizontalManager)
            rv_pics?.adapter = getAdapter(dtos)
        }else{
            //添加
            if(isHome){
                requireView().findViewById<LinearLayout>(R.id.ll_empty)?.visibility= View.VISIBLE
                rv_pics?.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_add_cer)?.onSingleClick { edit2?.invoke() }
            }

        }




        // Cleared first so that repeated setInfo calls do not stack rows. The four rows are then
        // appended in this order, and null fields show as empty text.
        requireView().findViewById<LinearLayout>(R.id.ll_base_info)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_base_info)?.addView(getShowItem("从业年限：", data.industryAge ?: ""))
        requireView().findViewById<LinearLayout>(R.id.ll_base_info)?.addView(getShowItem("工    种：", data.skill ?: ""))
        requireView().findViewById<LinearLayout>(R.id.ll_base_info)?.addView(getShowItem("班组人数：", data.number ?: ""))
        requireView().findViewById<LinearLayout>(R.id.ll_base_info)?.addView(getShowItem("期望工作地：", data.address ?: ""))

    }

    /**
     * Returns a row with the label in tv_1 and the value in tv_2.
     */
    private fun getShowItem(s: String, s1: String): View? {
        val view = View.inflate(context, R.layout.item_com_detail_base, null)
        view?.findViewById<TextView>(R.id.tv_1)?.text = s
        view?.findViewById<TextView>(R.id.tv_2)?.text = s1
        return view
    }

    /**
     * Binds each Aptitudes entry to an image, its remark and a tap-to-preview cell. aptitudesPath
     * must be non-null, because the !! throws otherwise.
     */
    private fun getAdapter(praises: java.util.ArrayList<Aptitudes>): BaseQuickAdapter<Aptitudes, BaseViewHolder> {
        return object  : BaseQuickAdapter<Aptitudes, BaseViewHolder>(R.layout.item_pics_with_tv, praises){
            override fun convert(helper: BaseViewHolder, item: Aptitudes) {
                helper.setImageUrl(R.id.iv_img, context!!, item.aptitudesPath!!, R.drawable.nim_default_img, 5)
                        .setWH(R.id.fl_img, 2, 40, 1.2290076f)
                        .setText(R.id.tv_desc, item.remark)
                        .setViewOnsingleClic(R.id.fl_img){
                            //preview
                            val imgSet = arrayListOf<LocalMedia>()
                            // The preview gets a one-item list whose path is normalized by
                            // GlideUtil.checkImageUrl, and index 0 opens that item.
                            var ma = LocalMedia()
                            ma.path = GlideUtil.checkImageUrl(item.aptitudesPath)
                            imgSet.add(ma)

                            PictureSelector.create(activity).externalPicturePreview(0, imgSet)
                        }
            }

        }
    }

}
