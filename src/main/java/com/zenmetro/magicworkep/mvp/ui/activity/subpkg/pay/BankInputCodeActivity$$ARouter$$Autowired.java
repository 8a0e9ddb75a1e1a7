/*
 * Fills BankInputCodeActivity's fields from the Intent that opened it when ARouter injection runs.
 * inject casts the target, copies thirteen string extras by key and reads showType as an int.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankInputCodeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    //1.定义注入方法
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Throws ClassCastException if target is any other class.
        BankInputCodeActivity substitute = (BankInputCodeActivity)target;
        // getStringExtra yields null for an absent key, so each missing extra replaces the field's
        // empty-string default with null.
        substitute.orderPrice = substitute.getIntent().getStringExtra("orderPrice");
        substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
        substitute.payDays = substitute.getIntent().getStringExtra("payDays");
        substitute.openId = substitute.getIntent().getStringExtra("openId");
        substitute.type = substitute.getIntent().getStringExtra("type");
        substitute.projectTeamId = substitute.getIntent().getStringExtra("projectTeamId");
        substitute.cardNo = substitute.getIntent().getStringExtra("cardNo");
        substitute.mobile = substitute.getIntent().getStringExtra("mobile");
        substitute.cardId = substitute.getIntent().getStringExtra("cardId");
        substitute.bankCode = substitute.getIntent().getStringExtra("bankCode");
        substitute.lName = substitute.getIntent().getStringExtra("lName");
        substitute.cardtype = substitute.getIntent().getStringExtra("cardtype");
        substitute.ops = substitute.getIntent().getStringExtra("ops");
        // The field's current value is the fallback, so without a showType extra it stays
        // SHOWTYPE_ADD_PAY_BANK, which is 0.
        substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType);
    }
}
