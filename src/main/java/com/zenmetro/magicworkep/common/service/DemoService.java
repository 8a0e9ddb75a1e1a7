/*
 * Service subclass of the framework base whose init hook does nothing, so it adds no behavior.
 */
package com.zenmetro.magicworkep.common.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
