/*
 * ActionTarget of kind Button that carries the id of the button it refers to.
 */
package com.obsavo.dispatch;

public class ButtonTarget extends ActionTarget {

    private final int buttonId;

    public ButtonTarget(int buttonId) {
        super(Kind.Button);
        this.buttonId = buttonId;
    }

    public int getButtonId() {
        return buttonId;
    }
}
