/*
 * Cleans the string with NumberSanitizer and parses it as a Double. Any exception from either step
 * yields Double.MAX_VALUE instead, so callers never see a parse error.
 */
package com.obsavo.parsing;

import com.obsavo.callback.Callback2;

public class NumberParser {
    private final Callback2<String> listener;

    public NumberParser(Callback2<String> listener) {
        this.listener = listener;
    }

    public Double parse(String value) {
        Double result;

        try {
            value = NumberSanitizer.sanitize(value);
            result = Double.parseDouble(value);
        } catch (Exception e) {
            result = Double.MAX_VALUE;
        }

        return result;
    }
}
