package com.zenmetro.magicworkep.common.utils;

import java.util.UUID;

/**
 * Random identifiers.
 */
public class RandomUtil {

    /** A random UUID as 32 lowercase hex digits, without the dashes. */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
