/*
 * Lets the user cancel an order for a project group. After the routed projectGroupId and the
 * presenter are injected, it loads cancellation tags into a single-choice list and takes a
 * free-text reason. Through the view contract the presenter can read the chosen tag and text with
 * getSelectedTag and getContent. It can also show or dismiss two full-screen popups, open the
 * cancel detail screen, or, on success, open the evaluation list and close this screen. The
 * toolbar's right icon opens a rules page in a web view.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag;
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.di.component.DaggerOrderCancelComponent;
import com.zenmetro.magicworkep.di.module.OrderCancelModule;
import com.zenmetro.magicworkep.mvp.contract.OrderCancelContract;
import com.zenmetro.magicworkep.mvp.presenter.OrderCancelPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.DissmissalWorkerTagAdapter;

import java.util.ArrayList;

@Route(path = "/order/cancel")
public class OrderCancelActivity extends MySupportActivity<OrderCancelPresenter> implements OrderCancelContract.View {

    Toolbar toolbar;
    TextView tvDismissalCommit;
    RecyclerView rvDismissal;
    EditText etDismissal;
    LinearLayout llContent;

    /**
     * Package-visible and non-final so the routing injector can assign it; it stays null if the
     * launching intent had no such extra.
     */
    String projectGroupId;

    private ArrayList<DissmissalTag> data;
    /**
     * Null until the user taps a tag; it then points at the adapter's item for that row.
     */
    private DissmissalTag mTag;
    private PopupWindow mDismissalPop;
    private PopupWindow mRemarkPop;

    private DissmissalWorkerTagAdapter tagAdapter;

    private OrderCancelNew orderCancelNew;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Routed arguments are injected first, so projectGroupId is already set by the time the
        // presenter can use it.
        ARouter.getInstance().inject(this);

        DaggerOrderCancelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderCancelModule(new OrderCancelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Tapping the toolbar's back navigation closes the screen.
        initToolBar(toolbar, R.string.worker_cancel,view -> killMyself());
        // The right-icon callback must return a value, so it returns null after opening the rules
        // page.
        UIUtilsKt.setToolbarRight(toolbar, R.drawable.wenhao_img_01, () -> {
            ARouter.getInstance()
                    .build("/common/webview")
                    .withString("url", GlideUtil.checkWebUrl("rule_detail3.html"))
                    .navigation();
            return null;
        });
        // The list and adapter must exist before tags are requested, because getTagsSuccess
        // appends to the adapter's data.
        bindLayout();
        mPresenter.getTagsByTag();
    }

    private void bindLayout() {

        // Vertical and not reversed, so tags appear top to bottom in the order delivered.
        LinearLayoutManager manager = new LinearLayoutManager(_activity,LinearLayoutManager.VERTICAL,false);
        rvDismissal.setLayoutManager(manager);

        // This list becomes the adapter's data, the same list that getTagsSuccess later extends.
        data = new ArrayList<>();

        tagAdapter = new DissmissalWorkerTagAdapter(data);

        rvDismissal.setAdapter(tagAdapter);

        // Single choice: every item is deselected except the tapped one. Tapping position 2 of
        // four tags leaves only item 2 selected and makes it mTag.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0;i < tagAdapter.getData().size();i++){
                if (i == position){
                    tagAdapter.getData().get(i).setSelect(true);
                }else {
                    tagAdapter.getData().get(i).setSelect(false);
                }
            }
            // The whole list is redrawn, because the previously selected row could be anywhere.
            tagAdapter.notifyDataSetChanged();
            mTag = tagAdapter.getData().get(position);
        });
    }


    @Override
    public void showRemarkPop() {
        // Builds a new full-screen popup each time it is called and keeps only the latest in
        // mRemarkPop.
        View contentView = ArmsUtils.inflate(_activity,R.layout.pop_cancel_remark);

        RelativeLayout rlDismiss = contentView.findViewById(R.id.rl_dismiss);
        LinearLayout popupAnima = contentView.findViewById(R.id.popup_anima);
        ImageView closeImage = contentView.findViewById(R.id.close_image);

        mRemarkPop = new PopupWindow(_activity);
        mRemarkPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRemarkPop.setContentView(contentView);
        mRemarkPop.setOutsideTouchable(true);
        // Color 0 is a fully transparent background, so the activity stays visible behind the
        // popup's own layout.
        mRemarkPop.setBackgroundDrawable(new ColorDrawable(0));
        // Anchored to llContent and centred with no offset. Because it matches the parent in both
        // directions, it covers the screen.
        mRemarkPop.showAtLocation(llContent,Gravity.CENTER,0,0);

        // swallow clicks on the content so they don't reach the dismissing background
        popupAnima.setOnClickListener(view -> {
        });

        // Both the close icon and a tap on the surrounding area dismiss the popup.
        closeImage.setOnClickListener(view -> dismissRemarkPop());

        rlDismiss.setOnClickListener(view -> dismissRemarkPop());

    }

    /**
     * Valid only after showRemarkPop has created the popup; before that mRemarkPop is null.
     */
    @Override
    public void dismissRemarkPop() {
        mRemarkPop.dismiss();
    }

    /**
     * Valid only after showDismissalPop has run; before that mDismissalPop is null.
     */
    @Override
    public void dismissDismissalPop() {
        mDismissalPop.dismiss();
    }

    /**
     * Appends rather than replacing, so a second delivery would show the earlier tags and the new
     * ones together.
     */
    @Override
    public void getTagsSuccess(ArrayList<DissmissalTag> tagArrayList) {
        tagAdapter.getData().addAll(tagArrayList);
        tagAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the evaluation list for the same project group, then closes this screen so back does
     * not return to it.
     */
    @Override
    public void dismissalWorkerSuccess() {
        ARouter.getInstance()
                .build("/order/evalateList")
                .withString("projectGroupId",projectGroupId)
                .navigation();
        killMyself();
    }

    /**
     * Returns null when no tag has been tapped.
     */
    @Override
    public DissmissalTag getSelectedTag() {
        return mTag;
    }

    @Override
    public String getContent() {
        return etDismissal.getText().toString();
    }

    /**
     * Requires a selected tag, since its id is read directly. An id of 7 is passed as the string
     * "7", and the typed reason travels as "reason".
     */
    @Override
    public void toCancelDetail(OrderCancelNew ocn) {
        this.orderCancelNew = ocn;
        ARouter.getInstance()
                .build("/order/cancelDetailnew")
                .withObject("orderCancel",orderCancelNew)
                .withString("projectGroupId", projectGroupId)
                .withString("reason",getContent())
                .withString("tagId",""+getSelectedTag().getId())
                .navigation();
    }

    public void onCommit() {
        // Sends the same request as the confirm button in the dismissal popup.
        mPresenter.submitCancelTheOrder(projectGroupId);
    }

    @Override
    public void showDismissalPop() {
        // Like the remark popup, it is rebuilt on each call and fills the screen over llContent.
        View contentView = ArmsUtils.inflate(_activity,R.layout.pop_dismissal);
        RelativeLayout rlDismiss = contentView.findViewById(R.id.rl_dismiss);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvDismissal = contentView.findViewById(R.id.tv_dismissal);
        TextView tvOther3 = contentView.findViewById(R.id.tv_text_remark);
        TextView tvOther4 = contentView.findViewById(R.id.tv_text_remark23);
        TextView tvOther5 = contentView.findViewById(R.id.tv_text_remark123);

        mDismissalPop = new PopupWindow(_activity);
        mDismissalPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mDismissalPop.setContentView(contentView);
        mDismissalPop.setOutsideTouchable(true);
        mDismissalPop.setBackgroundDrawable(new ColorDrawable(0));
        mDismissalPop.showAtLocation(llContent,Gravity.CENTER,0,0);

        tvCancel.setOnClickListener(view -> dismissDismissalPop());
        // Confirming submits the cancellation right away and does not dismiss the popup here.
        tvDismissal.setOnClickListener(view -> mPresenter.submitCancelTheOrder(projectGroupId));
        // Cancel and taps on the surrounding area both only close the popup.
        rlDismiss.setOnClickListener(view -> dismissDismissalPop());

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_cancel;
    }

    @Override
    protected String setPageName() {
        return "取消订单";
    }
}
