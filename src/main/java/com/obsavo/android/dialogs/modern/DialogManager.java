/*
 * Tag-keyed registry of positive-button actions. ModernDialog.Builder.show fills it, and it
 * receives button presses through ResultListener; the shared tag links each shown dialog fragment
 * to its action.
 */
package com.obsavo.android.dialogs.modern;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import com.obsavo.dispatch.ActionTarget;
import com.obsavo.dispatch.ButtonTarget;
import com.obsavo.dispatch.ResultListener;
import com.obsavo.observe.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each dialog's positive action under the dialog's tag and runs it when the dialog delivers
 * a press of its positive button.
 */
public class DialogManager implements ResultListener {

    private final Map<String, Action> positiveActions = new HashMap<>();

    public void register(String tag, Action onPositive) {
        // Registering the same tag again replaces the earlier action; a null action is stored but
        // never runs.
        positiveActions.put(tag, onPositive);
    }

    @Override
    public void deliver(ActionTarget actionTarget, Fragment requester) {
        Action action = positiveActions.get(requester.getTag());
        if (action != null && actionTarget instanceof ButtonTarget
                && ((ButtonTarget) actionTarget).getButtonId() == DialogInterface.BUTTON_POSITIVE) {
            action.run();
        }
    }
}
