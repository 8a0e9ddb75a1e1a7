/*
 * Runs the invite-friends screen. After injection, initData asks the presenter for the invite
 * summary, and getResultSuccess fills in the counts, the own-code line and the inviter state, and
 * caches the share url, title, content and icon. Clicks go through onViewClicked, which either
 * passes code binding to the presenter, shows a QR popup for the cached url, or opens a share menu
 * whose choice goes to share. The sharing SDK reports back through the UMShareListener methods.
 * Both popups are kept in fields so that back presses can close them before the screen itself.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.InviteResult;
import com.zenmetro.magicworkep.common.utils.AppKits;
import com.zenmetro.magicworkep.common.utils.GlideUtil;
import com.zenmetro.magicworkep.common.utils.QRCodeUtil;
import com.zenmetro.magicworkep.common.utils.UMengShareUtil;
import com.zenmetro.magicworkep.di.component.DaggerInviteFriendComponent;
import com.zenmetro.magicworkep.di.module.InviteFriendModule;
import com.zenmetro.magicworkep.mvp.contract.InviteFriendContract;
import com.zenmetro.magicworkep.mvp.presenter.InviteFriendPresenter;
import com.zenmetro.magicworkep.mvp.ui.widget.SharePopupWindow;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 邀请好友
 *
 */
@Route(path = "/user/inviteFriend")
public class InviteFriendActivity extends MySupportActivity<InviteFriendPresenter> implements InviteFriendContract.View,UMShareListener {

    /**
     * InviteFriendActivity_ViewBinding sets these view fields by looking each one up by id, and
     * nulls them again in its unbind.
     */
    Toolbar toolbar;
    LinearLayout llContent;
    TextView tvHaveInviter;
    EditText edtInvite;
    RelativeLayout rlNoHaveInviter;
    TextView tvInviteNum;
    TextView tvInviteScore;
    TextView tvInviteCode;
    /**
     * The share menu is created on the first invite click and reused after that;
     * onBackPressedSupport checks it for null.
     */
    SharePopupWindow popupWindow;
    /**
     * Replaced by a new PopupWindow on every QR click, and null until the first one.
     */
    private PopupWindow QRcodePop;
    /**
     * These stay null until getResultSuccess runs, so a share or QR click before the summary
     * arrives passes nulls to GlideUtil.checkWebUrl and the share helper.
     */
    String shareUrl, shareTitle, shareContent, shareIcon;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This activity is passed into the module as the contract's view, and inject then sets
        // mPresenter, which later calls rely on.
        DaggerInviteFriendComponent
                .builder()
                .appComponent(appComponent)
                .inviteFriendModule(new InviteFriendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friend;
    }

    /**
     * The back action finishes through killMyself, and the right-hand action routes to the invite
     * log screen. The summary request is sent last, and its answer arrives in getResultSuccess.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "邀请好友", view -> killMyself());
        UIUtilsKt.setToolbarRight(toolbar, "邀请记录", () -> {
                    ARouter.getInstance().build("/user/inviteFriendLog").navigation();
                    // The callback's type needs a return value, so null is returned.
                    return null;
                }
        );
        mPresenter.getInviteResult();

    }


    /**
     * Applies one summary response: inviter state first, then counts and the code line, then the
     * share fields that share and showQRcodePop read. The code line is the prefix plus the user's
     * mobile, so getMyInviteCode returns that whole text, prefix included.
     */
    @Override
    public void getResultSuccess(InviteResult result) {
        changeInviteStatus(result.getInvitationPeopleMobile());
        tvInviteNum.setText(result.getMyInvitationCount());
        tvInviteScore.setText(result.getMyIntegral());
        tvInviteCode.setText("我的邀请码：" + result.getMyMobile());
        shareIcon = result.getIcon();
        shareTitle = result.getTitle();
        shareContent = result.getContent();
        shareUrl = result.getUrl();
    }

    /**
     * Switches between two exclusive states. A non-empty inviter mobile hides the entry row and
     * shows text formatted from the string resource. Null or empty, which TextUtils.isEmpty treats
     * alike, shows the entry row and hides the text.
     */
    void changeInviteStatus(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            rlNoHaveInviter.setVisibility(View.GONE);
            tvHaveInviter.setVisibility(View.VISIBLE);
            tvHaveInviter.setText(getResources().getString(R.string.user_invite_code, mobile));
        } else {
            rlNoHaveInviter.setVisibility(View.VISIBLE);
            tvHaveInviter.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindInviteCodeSuccess(String mobile) {
        // The presenter passes back the bound mobile, so the same switch hides the entry row.
        changeInviteStatus(mobile);
    }

    @Override
    public String getMyInviteCode() {
        return tvInviteCode.getText().toString();
    }

    @Override
    public String getInputInviteCode() {
        // Raw, untrimmed entry text; an empty field gives an empty string.
        return edtInvite.getText().toString();
    }

    /**
     * Builds a full-screen popup holding a QR bitmap of the url after GlideUtil.checkWebUrl. The
     * side is 200 dp in pixels, e.g. 600 px at a display density of 3.
     */
    public void showQRcodePop(String url) {
        View popView = ArmsUtils.inflate(_activity, R.layout.pop_qrcode);
        RelativeLayout dismissLayout = popView.findViewById(R.id.rl_dismiss);
        TextView tvClose = popView.findViewById(R.id.tv_close);
        ImageView iv_qrcode = popView.findViewById(R.id.iv_qrcode);
        int width = (int) AppKits.Dimens.dpToPx(_activity, 200);
        iv_qrcode.setImageBitmap(QRCodeUtil.createQRImage(GlideUtil.checkWebUrl(url), width, width, null));
        QRcodePop = new PopupWindow(_activity);
        QRcodePop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        QRcodePop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        QRcodePop.setContentView(popView);
        // Touches outside can close the popup; the transparent background keeps the popup's own
        // layout as the only visible part.
        QRcodePop.setOutsideTouchable(true);
        QRcodePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        QRcodePop.showAtLocation(llContent, Gravity.CENTER, 0, 0);
        // Both the close text and the surrounding rl_dismiss area dismiss the popup.
        tvClose.setOnClickListener(v -> QRcodePop.dismiss());
        dismissLayout.setOnClickListener(v -> QRcodePop.dismiss());
    }

    /**
     * Builds the web share payload from the cached fields, with the url checked the same way as
     * for the QR code. This activity is the listener, so the outcome lands in onResult, onError or
     * onCancel.
     */
    public void share(SHARE_MEDIA platform) {
        UMWeb web = UMengShareUtil.init()
                .createShareWeb(_activity, GlideUtil.checkWebUrl(shareUrl), shareContent, shareTitle, shareIcon);
        UMengShareUtil.init().shareWithUrl(_activity, platform, web, this);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        showMessage("分享成功");
        // The switch has only a default branch, so every platform is handled alike.
        switch (platform) {
            default:
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        showMessage("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        showMessage("取消分享");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the sharing SDK after the base handling, so share flows that return
        // through another activity can still reach this listener.
        UMShareAPI.get(_activity).onActivityResult(requestCode, resultCode, data);

    }

    public void onViewClicked(View view) {
        // Handles the three ids wired by the view binder; the clicks arrive already debounced, and
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_add_invite:
                mPresenter.setInviteCode();
                break;
            case R.id.tv_share_qrcode:
                showQRcodePop(shareUrl);
                break;
            case R.id.tv_invite_friend:
                // The menu and its listener are built once; later clicks only show it again.
                if (popupWindow == null) {
                    popupWindow = new SharePopupWindow(_activity);
                    popupWindow.setOnSelectShareActionListenr(platForm -> {
                        share(platForm);
                    });
                }
                popupWindow.showAtLocation(llContent, Gravity.CENTER, 0, 0);
                break;
        }
    }


    @Override
    public void onBackPressedSupport() {
        // Back closes any open popup first and falls through to normal back handling only when
        // neither popup was showing. Both are checked, so one press closes both if both are open.
        boolean isPop = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            isPop = true;
        }
        if (QRcodePop != null && QRcodePop.isShowing()) {
            QRcodePop.dismiss();
            isPop = true;
        }
        if(!isPop){
            super.onBackPressedSupport();
        }
    }

    @Override
    protected String setPageName() {
        return "邀请好友";
    }
}
