/*
 * Runs a feedback screen where the user types an opinion, sees a length/100 counter, attaches at
 * most one picture and submits through the presenter. The presenter reads the text through
 * getContent and the uploaded image's id through getFileId. showImage, commitSuccess and
 * showListSelectDialog are the view-side callbacks of the contract. Pictures chosen in the picker
 * come back through onActivityResult, and each one is passed to the presenter for upload. Pressing
 * back when there is text or an image asks for confirmation before leaving.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.UIUtilsKt;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.di.component.DaggerQuestionFeedbackComponent;
import com.zenmetro.magicworkep.di.module.QuestionFeedbackModule;
import com.zenmetro.magicworkep.mvp.contract.QuestionFeedbackContract;
import com.zenmetro.magicworkep.mvp.presenter.QuestionFeedbackPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.QuestionFeedbackAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */
@Route(path = "/user/questionFeedback")
public class QuestionFeedbackActivity extends MySupportActivity<QuestionFeedbackPresenter> implements QuestionFeedbackContract.View {

    /**
     * Filled in by QuestionFeedbackActivity_ViewBinding; llContent is bound there but not used in
     * this class.
     */
    Toolbar toolbar;
    EditText edtQuestion;
    TextView tvNum;
    LinearLayout llContent;
    RecyclerView rvQuestion;

    private QuestionFeedbackAdapter mAdapter;
    /**
     * Handed to the adapter during setup; onActivityResult later replaces it with the picker's
     * result, and onDel clears it.
     */
    private List<LocalMedia> mData;
    /**
     * Id of the uploaded image as set by showImage; it is null before any upload and after a
     * delete, and getFileId returns it unchanged.
     */
    private String fileId;

    /**
     * Builds the injection component with this activity as the module's view, then injects the
     * presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQuestionFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .questionFeedbackModule(new QuestionFeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_question_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid is set up first, so the adapter exists before any listener or back press reads
        // it.
        initRecyclerView();
        initToolBar(toolbar, "意见反馈", v -> {
            killMyself();
        });
        // Submit action: text that is empty after trimming stops with a message. Otherwise the
        // presenter pulls the content and file id through the getters. Each branch returns null
        // because the callback must return a value.
        UIUtilsKt.setToolbarRight(toolbar, "提交", () -> {
            String content = edtQuestion.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showMessage("请输入您的意见");
                return null;
            }
            mPresenter.submitMyOpinion();
            return null;
        });
        edtQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character of the current text, including spaces, so "hello" shows
                // 5/100.
                tvNum.setText(s.toString().length()+ "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecyclerView() {
        // Three-column grid; setSelectMax(1) caps the adapter at one picture.
        ArmsUtils.configRecycleView(rvQuestion, new GridLayoutManager(this, 3));
        mData = new ArrayList<>();
        mAdapter = new QuestionFeedbackAdapter(this);
        rvQuestion.setAdapter(mAdapter);
        mAdapter.setList(mData);
        mAdapter.setSelectMax(1);
        // A tap opens a preview only when the list is non-empty and the item's type maps to 1;
        // other types do nothing.
        mAdapter.setOnItemClickListener((position, v) -> {
            if (mAdapter.getDataList().size() > 0) {
                LocalMedia media = (LocalMedia) mAdapter.getDataList().get(position);
                int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
                if (pictureType == 1) {
                    // 预览图片
                    PictureSelector.create(_activity).externalPicturePreview(position, mAdapter.getDataList());
                }
            }
        });
        mAdapter.setOnSwipeListener(new QuestionFeedbackAdapter.onSwipeListener() {
            @Override
            public void onDel(int position) {
                // Deleting clears the local list and forgets the uploaded id, so a later submit
                // sends a null file id.
                mData.clear();
                fileId = null;
            }

            @Override
            public void onAdd(int position) {
                // Adding a picture starts with a permission request in the presenter.
                mPresenter.requestPermissions();
            }
        });
    }

    /**
     * Asks before discarding the edit: the left button closes the screen, and the right one only
     * dismisses the dialog.
     */
    void showBackHintDialog() {
        DialogUtil.INSTANCE.showCommonDialog(_activity, "取消发布"
                , "您是否要放弃本次编辑的内容"
                , "我在想想"
                , "下次再说"
                , new DialogUtil.ClickDialog() {
                    @Override
                    public void left() {
                        killMyself();
                    }

                    @Override
                    public void right() {

                    }
                }, false, true);
    }
    @Override
    public void onBackPressedSupport() {
        // Exits directly only when the text is empty, without trimming, and no image is attached.
        // A single space therefore still triggers the dialog.
        if (TextUtils.isEmpty(edtQuestion.getText().toString()) && mAdapter.getDataList().size() == 0) {
            super.onBackPressedSupport();
        } else {
            showBackHintDialog();
        }
    }

    @Override
    public String getContent() {
        // Returns the untrimmed text, although the submit check trims before testing for empty.
        return edtQuestion.getText().toString();
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    @Override
    public void commitSuccess() {
        ToastUtil.showToast(_activity, "提交成功");
        // Closes the screen right after the success toast, and no confirmation dialog is shown.
        finish();
    }

    @Override
    public void showImage(LocalMedia media, String fileId) {
        // Keeps only the latest upload's id, overwriting any earlier one, then adds the media and
        // refreshes the whole list.
        this.fileId = fileId;
        mAdapter.addItem(media);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListSelectDialog(String title, String... strings) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(_activity);
        builder.setTitle(title);
        // Index 0 opens the camera and 1 the album, so the options passed in must be in that
        // order; any other index is ignored.
        builder.setItems(strings, (DialogInterface dialog, int which) -> {
            switch (which) {
                case 0:
                    // 拍照
                    mPresenter.toPhotoGraph(_activity);
                    break;
                case 1:
                    // 相册
                    mPresenter.toAlum(_activity);
                    break;
                default:
                    break;
            }
        });
        builder.create();
        builder.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 999: image selection request
        if (resultCode == RESULT_OK && requestCode == 999) {
            // The picker's list replaces mData, and each picked item is uploaded on its own
            // through commitImage.
            mData = PictureSelector.obtainMultipleResult(intent);
            for (LocalMedia localMedia : mData) {
                commitImage(localMedia);
            }
        }
    }

    private void commitImage(LocalMedia localMedia) {
        mPresenter.commitImage(localMedia);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected String setPageName() {
        return "意见反馈";
    }
}
