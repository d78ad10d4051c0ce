/*
 * Maps each constant to a fixed label string, and fromLabel turns a stored label back into a
 * constant.
 */
package com.cynelix.core.models;

public enum AdPosition {
    BEFORE("przed"), AFTER("po"), NONE("brak");

    private final String label;

    AdPosition(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public static AdPosition fromLabel(String label) {
        // Only exact, case-sensitive matches give BEFORE or AFTER, and any other text gives NONE.
        // A null label throws NullPointerException, because equals is called on it.
        return label.equals(BEFORE.getLabel()) ? BEFORE : label.equals(AFTER.getLabel()) ? AFTER : NONE;
    }
}
