/*
 * Declares an empty contract for a role selection screen: neither half adds any methods.
 */
package com.zenmetro.magicworkep.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Describe: 选择角色
 */
public interface SelectRoleContract {
    interface Model extends IModel {
    }
    interface View extends IView {
    }
}
