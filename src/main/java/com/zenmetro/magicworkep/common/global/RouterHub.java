package com.zenmetro.magicworkep.common.global;

/**
 * Route names used by some screens' @Route; the paths themselves live in ARouterPaths, so each
 * name here is the same constant.
 */
public interface RouterHub {
    String SELECTPROJECTLISTATY = ARouterPaths.SELECT_PROJECT_LIST;
    String SHOWHISTORYPROJECTACTIVITY = ARouterPaths.SHOW_HISTORY_PROJECT;
}
