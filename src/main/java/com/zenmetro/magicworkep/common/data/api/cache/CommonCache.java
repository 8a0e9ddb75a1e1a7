package com.zenmetro.magicworkep.common.data.api.cache;

import com.zenmetro.magicworkep.common.data.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 展示 I{@link io.rx_cache2.internal.RxCache} 的有关配置,使用 '@LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)' 注释,可以让本次缓存只能存活2分钟
 * <p>
 */

public interface CommonCache {

    /**
     * 只缓存两分钟 {@link LifeCache} 可控制这一特定方法返回的数据的缓存时间
     *
     * @param users {@link Observable<List<User>>}
     *              {@link Reply<List<User>>} 与 {@link Observable<List<User>>} 的泛型必须一致,否则不能缓存
     * @return {@link Observable<Reply<List<User>>>}
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictProvider);

}
