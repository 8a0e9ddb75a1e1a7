/*
 * Binds each work-experience record to one row of a list. convert fills in the trade name, a
 * start-to-end date range and the job description. It then shows or hides the optional sections: a
 * nested list of achievement pictures, the company name, the project name and the first
 * skill-certificate image. Each section is hidden when its data is missing. Finally it makes one
 * of three origin labels visible, and getYYMMDD turns the stored start and end times into date
 * text.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.WorkExperience;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class WorkerExperienceAdapter extends BaseQuickAdapter<WorkExperience, BaseViewHolder> {
    public WorkerExperienceAdapter(List<WorkExperience> data) {
        super(R.layout.item_work_experience, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkExperience item) {
        AutoUtils.autoSize(helper.itemView);
        helper.setText(R.id.tv_work_type, item.getWorkTypeName());
        // Both time fields are strings holding millisecond counts. Long.parseLong throws
        // NumberFormatException if either is null or not a number, which aborts the bind. The
        // result is two dates joined by three spaces, a dash and three spaces.
        String time = getYYMMDD(Long.parseLong(item.getWorkTimeStart())) + "   -   " + getYYMMDD(Long.parseLong(item.getWorkTimeEnd()));
        helper.setText(R.id.tv_work_time, time);
        helper.setText(R.id.tv_work_info, item.getJobContent());

        // A null list and an empty list are handled alike. Visibility is set in both branches here
        // and below because a reused row may still show the previous item's section.
        if (item.getWorkResultsPic() == null || item.getWorkResultsPic().size() <= 0) {
            helper.getView(R.id.ll_work_achievement).setVisibility(View.GONE);
        } else {
            // A new nested adapter is created on every bind and replaces whatever the reused row's
            // list held.
            WorkAchievementAdapter achievementAdapter = new WorkAchievementAdapter(item.getWorkResultsPic(), mContext);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_work_achievement);
            recyclerView.setAdapter(achievementAdapter);
            helper.getView(R.id.ll_work_achievement).setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            helper.setText(R.id.tv_company_name, item.getCompanyName());
            helper.getView(R.id.ll_company_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_company_name).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getProjectName())) {
            helper.setText(R.id.tv_project_name, item.getProjectName());
            helper.getView(R.id.ll_project_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_project_name).setVisibility(View.GONE);
        }
        if (item.getSkillCertificatePic() == null || item.getSkillCertificatePic().size() <= 0) {
            helper.getView(R.id.ll_work_skill_certificate).setVisibility(View.GONE);
        } else {
            // Only the first certificate picture is shown, and its URL passes through
            // checkImageUrl before loading.
            GlideUtil.setImage(mContext, GlideUtil.checkImageUrl(item.getSkillCertificatePic().get(0)), (ImageView) helper.getView(R.id.iv_work_skill_certificate));
            helper.getView(R.id.ll_work_skill_certificate).setVisibility(View.VISIBLE);
        }

        // A type of 1 wins over source, so type 1 with source 1 shows only the platform label. For
        // any other type, source 1 shows the resume label and every other source value shows the
        // self label.
        if (item.getType() == 1) {
            helper.getView(R.id.tv_platform_auth).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_resume).setVisibility(View.GONE);
            helper.getView(R.id.tv_self).setVisibility(View.GONE);
        } else {
            if (item.getSource() == 1) {
                helper.getView(R.id.tv_platform_auth).setVisibility(View.GONE);
                helper.getView(R.id.tv_resume).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_self).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_platform_auth).setVisibility(View.GONE);
                helper.getView(R.id.tv_resume).setVisibility(View.GONE);
                helper.getView(R.id.tv_self).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * SimpleDateFormat.format(Object) reads the boxed long as milliseconds since the epoch, in the
     * device's default time zone. The pattern leaves a trailing space, and a new formatter is made
     * on each call.
     */
    private String getYYMMDD(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        return sdf.format(time);
    }
}
