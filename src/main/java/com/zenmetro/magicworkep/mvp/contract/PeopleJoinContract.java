/*
 * Contract for managing the members of a work package group. The Model lists members and
 * recommended people, reads and changes wage info, sends invitations, agrees to or ignores join
 * requests and removes workers, each from a string parameter map. The View supplies the group id
 * and the job and people id strings as inputs, and receives lists, wage info and success messages.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zenmetro.magicworkep.common.data.entity.BaseJson;
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo;
import com.zenmetro.magicworkep.common.data.entity.PeopleManagerInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface PeopleJoinContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Receives member lists tagged with an int type, while getRecommendListBack receives a
         * page number and a message instead.
         */
        void getListBack(ArrayList<PeopleManagerInfo> list, int type);
        void getChangeWagesInfoSuccess(ChangeWageInfo result, String message);
        void inviteSuccess(String message);
        void ignoreOrAgreeSuccess(String message);
        void getRecommendListBack(ArrayList<PeopleManagerInfo> list, int page,String message);

        void refreshData();

        /**
         * 工作包id
         */
        String getprojectGroupId();

        String getJobIds();
        String getPeopleIds();
    }

    //对于经常使用的关于Model的方法也可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getProjectGroupMemberList(HashMap<String, String> param);
        /**
         * 获取改工作者理人列表
         */
        Observable<BaseJson<ArrayList<PeopleManagerInfo>>> getRecommendData(HashMap<String, String> param);

        /**
         * 修改工资信息
         */
        Observable<BaseJson> chageWages(HashMap<String, String> param);

        /**
         * 获取修改工资信息
         */
        Observable<BaseJson<ChangeWageInfo>> getChangeWagesInfo(HashMap<String, String> param);
        /**
         * 邀请加入
         */
        Observable<BaseJson> joinInviter(HashMap<String, String> param);
        /**
         * 忽略或者同意加入
         */
        Observable<BaseJson<String>> ignoreOrAgreeJoinGroup(HashMap<String, String> param);

        /**
         * Like chageWages and joinInviter, emits an untyped BaseJson, so only BaseJson's own
         * content comes back.
         */
        Observable<BaseJson> removeWorkers(HashMap<String, String> param);
    }
}
