/*
 * Binds one editable row per worker type for order release, holding a head count and a daily wage,
 * and validates the wage when the soft keyboard closes. convert fills recycled EditTexts while
 * isNotifing is raised, so the focus and text listeners ignore those programmatic changes, and it
 * swaps out the previous watchers through view tags. The focus listener records which wage field
 * gained focus and which one lost it. setActivity installs a keyboard listener that checks one of
 * those fields against its range, then either stores the value in ReleaseOrderModel.workTypeSalary
 * and posts an EventBus event, or resets the field.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.WorkerType;
import com.zenmetro.magicworkep.common.data.tag.UpdateLeaderCommissionTag;
import com.zenmetro.magicworkep.common.utils.KeyBroadUtil;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.mvp.model.ReleaseOrderModel;
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderWorkerAdapter extends BaseQuickAdapter<WorkerType, BaseViewHolder> {
    /**
     * True only while convert fills a row; the listeners return early while it is set, so bound
     * values are not written back into the items.
     */
    private boolean isNotifing = false;

    public OrderWorkerAdapter(List<WorkerType> workerTypes) {
        super(R.layout.item_order_worker_release_order, workerTypes);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    /**
     * Wage field that most recently gained focus, together with its bounds and the item name used
     * as the salary key.
     */
    private EditText editTextCurrent;
    private int currentMin;
    private int currentMax;
    private String currentWorkTypeName;

    /**
     * Wage field that most recently lost focus, with the same bounds and key; it is checked
     * instead of the current field when the keyboard reappears quickly.
     */
    private EditText beforeEditText;
    private int beforeMin;
    private int beforeMax;
    private String beforeWorkTypeName;

    /**
     * Last keyboard state reported by the listener; the delayed check reads it again after the
     * delay.
     */
    private boolean hasShow = false;
    /**
     * Must be called with the hosting activity for any wage validation to run; that activity is
     * also used to close and reopen the keyboard on invalid input.
     */
    public void setActivity(Activity activity) {
        AndroidBug5497Workaround.assistActivity(activity);
        AndroidBug5497Workaround.setListener(new AndroidBug5497Workaround.OnKeyBoardListener() {
            @Override
            public void onFocusChange(boolean isShow) {
                Log.e(TAG, "onFocusChange: --------->>hiddenOrShow");
                // A show event only records the state; validation runs only after a hide event.
                if (isShow) {
                    hasShow = true;
                    return;
                }else{
                    hasShow = false;
                }

                // Waits 300 ms so that a hide caused by moving focus can be followed by a show. If
                // hasShow is true again by then, the field that lost focus is checked; otherwise,
                // the focused field is checked.
                int times = 300;
                new Handler().postDelayed(() -> {
                    if (beforeEditText != null) {
                        Log.e(TAG, "hiddenOrShow: ---------------->>hidden" + beforeEditText.getText().toString());
                        if (hasShow) {

                            if (!TextUtils.isEmpty(beforeEditText.getText().toString())) {

                                // Non-empty text is parsed as an int and accepted within the
                                // inclusive bounds; for example, 200 with bounds 10 to 100000 is
                                // stored under the work type name.
                                int afterInt = Integer.parseInt(beforeEditText.getText().toString());
                                if (afterInt >= beforeMin && afterInt <= beforeMax) {
                                    ReleaseOrderModel.workTypeSalary.put(beforeWorkTypeName, "" + afterInt);
                                    EventBus.getDefault().post(new UpdateLeaderCommissionTag(), "updateLeaderCommissionSalary");
                                } else {

                                    // Out-of-range text, for example 5 with a minimum of 10, is
                                    // replaced by the minimum and a toast shows the allowed range.
                                    // The keyboard is then closed and reopened on this field.
                                    beforeEditText.setText("" + beforeMin);
                                    ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.change_money, "" + beforeMin, "" + beforeMax));
                                    KeyBroadUtil.closeKeybord(beforeEditText, activity);
                                    beforeEditText.requestFocus();
                                    KeyBroadUtil.showKeybord(beforeEditText, activity);
                                }
                            }

                        } else {

                            // The keyboard stayed hidden, so the field that still has focus is
                            // checked with the same rules.
                            if (!TextUtils.isEmpty(editTextCurrent.getText().toString())) {
                                int afterInt = Integer.parseInt(editTextCurrent.getText().toString());
                                if (afterInt >= currentMin && afterInt <= currentMax) {
                                    ReleaseOrderModel.workTypeSalary.put(currentWorkTypeName, "" + afterInt);
                                    EventBus.getDefault().post(new UpdateLeaderCommissionTag(), "updateLeaderCommissionSalary");
                                } else {

                                    editTextCurrent.setText("" + currentMin);
                                    ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.change_money, "" + currentMin, "" + currentMax));
                                    KeyBroadUtil.closeKeybord(editTextCurrent, activity);
                                    editTextCurrent.requestFocus();
                                    KeyBroadUtil.showKeybord(editTextCurrent, activity);
                                }
                            }
                        }


                    } else {     //当前的
                        // No field has lost focus yet, so only the focused field can be checked,
                        // and only if one has been recorded.
                        if (editTextCurrent != null && !TextUtils.isEmpty(editTextCurrent.getText().toString())) {
                            int afterInt = Integer.parseInt(editTextCurrent.getText().toString());
                            if (afterInt >= currentMin && afterInt <= currentMax) {
                                ReleaseOrderModel.workTypeSalary.put(currentWorkTypeName, "" + afterInt);
                                EventBus.getDefault().post(new UpdateLeaderCommissionTag(), "updateLeaderCommissionSalary");
                            } else {

                                editTextCurrent.setText("" + currentMin);
                                ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.change_money, "" + currentMin, "" + currentMax));
                                KeyBroadUtil.closeKeybord(editTextCurrent, activity);
                                editTextCurrent.requestFocus();
                                KeyBroadUtil.showKeybord(editTextCurrent, activity);

                            }
                        }
                    }
                }, times);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerType item) {

        isNotifing = true;
        // The label falls back to getWorkTypeName when getName is empty, while the salary map key
        // always uses getName.
        helper.setText(R.id.tv_work_type_level_second, TextUtils.isEmpty(item.getName()) ? item.getWorkTypeName() : item.getName());
        EditText tvCount = (EditText) helper.getView(R.id.tv_work_type_count);

        tvCount.setText(item.getPeopleNumber());
        EditText salaryEditText = (EditText) helper.getView(R.id.tv_work_type_salary);
        salaryEditText.setText(item.getDayWages());

        // The wage bounds are overwritten on every bind, so every row validates against 10 to
        // 100000.
        item.setMaxSalary(100000);
        item.setMinSalary(10);
        // A new focus listener replaces the old one on each bind, so a recycled field always
        // refers to its current item.
        salaryEditText.setOnFocusChangeListener((v, hasFocus) -> {
            //编辑框的焦点改变的回调
            if (isNotifing) return;
            if (hasFocus) {
                editTextCurrent = salaryEditText;
                currentMin = item.getMinSalary();
                currentMax = item.getMaxSalary();
                currentWorkTypeName = item.getName();
            } else {
                beforeMax = item.getMaxSalary();
                beforeMin = item.getMinSalary();
                beforeWorkTypeName = item.getName();
                beforeEditText = salaryEditText;
            }
        });


        //处理人数编辑框内容改变的事件，上限1000
        Object oldCountWatcher = tvCount.getTag(R.id.tv_work_type_count);
        // The previous watcher is kept in the view's tag and removed first; otherwise a recycled
        // field would keep writing into the item it showed before.
        if (oldCountWatcher instanceof TextWatcher) {
            tvCount.removeTextChangedListener((TextWatcher) oldCountWatcher);
        }
        TextWatcher countWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if (isNotifing) return;
                // An emptied count is stored as "0".
                if (TextUtils.isEmpty(s)) {
                    item.setPeopleNumber("0");
                } else {
                    int count = Integer.valueOf(s.toString());
                    // Counts above 1000 are clamped by rewriting the text, which runs this watcher
                    // again with 1000; for example, typing 1500 ends with "1000" in both the field
                    // and the item.
                    if (count > 1000) {
                        tvCount.setText("" + 1000);
                    } else {
                        item.setPeopleNumber(s.toString());
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }
        };
        tvCount.addTextChangedListener(countWatcher);
        tvCount.setTag(R.id.tv_work_type_count, countWatcher);


        Object oldSalaryWatcher = salaryEditText.getTag(R.id.tv_work_type_salary);
        if (oldSalaryWatcher instanceof TextWatcher) {
            salaryEditText.removeTextChangedListener((TextWatcher) oldSalaryWatcher);
        }
        TextWatcher salaryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isNotifing) return;
                // Every edit is copied into the item's wages unchecked; the range check happens
                // only in the keyboard-hide handler.
                item.setDayWages(s.toString());
            }
        };
        salaryEditText.addTextChangedListener(salaryWatcher);
        salaryEditText.setTag(R.id.tv_work_type_salary, salaryWatcher);


        // Listeners become active again once this row has been bound.
        isNotifing = false;


    }

}
