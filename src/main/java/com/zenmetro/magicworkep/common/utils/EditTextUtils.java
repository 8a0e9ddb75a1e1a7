package com.zenmetro.magicworkep.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters that drop characters as they are typed or pasted; the other characters of the
 * input are kept.
 */
public class EditTextUtils {

    private interface CharRule {
        boolean drop(char c);
    }

    /** Emoji: characters outside the basic plane (surrogates) and other symbols. */
    private static final CharRule EMOJI = c -> {
        int type = Character.getType(c);
        return type == Character.SURROGATE || type == Character.OTHER_SYMBOL;
    };

    private static final CharRule SPACE = c -> Character.isWhitespace(c) || Character.isSpaceChar(c);

    /** Anything but letters and digits. */
    private static final CharRule SPECIAL = c -> !Character.isLetterOrDigit(c) || Character.getType(c) == Character.SURROGATE;

    /** Drops emoji. */
    public static InputFilter getInputFilterProhibitEmoji() {
        return (source, start, end, dest, dstart, dend) -> strip(source, start, end, EMOJI);
    }

    /** Drops spaces and other whitespace. */
    public static InputFilter getInputFilterProhibitSP() {
        return (source, start, end, dest, dstart, dend) -> strip(source, start, end, SPACE);
    }

    /** Keeps letters and digits only, so passwords take no special characters. */
    public static class InhibitInputSpeChatFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return strip(source, start, end, SPECIAL);
        }
    }

    /** null accepts the input as it is; otherwise the input without the dropped characters. */
    private static CharSequence strip(CharSequence source, int start, int end, CharRule rule) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (rule.drop(c)) {
                if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
            } else if (kept != null) {
                kept.append(c);
            }
        }
        return kept;
    }
}
