/* Stand-in for RxCache 2 (not served): how long a provider's cached answer lives. Only the app's CommonCache uses it. */
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifeCache {
    long duration();

    TimeUnit timeUnit();
}
