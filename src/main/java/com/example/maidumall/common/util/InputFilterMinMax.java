/*
 * Limits an input field to integers from min to max inclusive. It checks the full text each edit
 * would produce and vetoes edits outside the range.
 */
package com.example.maidumall.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框只接受 min 到 max 之间的整数
 */
public class InputFilterMinMax implements InputFilter {
    private final int min;
    private final int max;

    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the inserted text into dest in place of the replaced range. With min 1 and max
        // 99, typing 9 after "9" gives "99", which is kept, while a third 9 gives "999", and
        // returning "" drops it.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Empty text is accepted so the field can be cleared.
        if (result.isEmpty()) {
            return null;
        }
        try {
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
