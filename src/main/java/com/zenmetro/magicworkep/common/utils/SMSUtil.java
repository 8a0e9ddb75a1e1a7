package com.zenmetro.magicworkep.common.utils;

import java.util.regex.Pattern;

/**
 * Checks on the phone numbers that SMS codes are sent to.
 */
public class SMSUtil {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** True when phone, spaces removed, is a mainland mobile number; false for null. */
    public static boolean judgePhoneNums(String phone) {
        return phone != null && MOBILE.matcher(phone.replace(" ", "")).matches();
    }
}
