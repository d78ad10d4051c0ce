/*
 * Looks up an Action by integer token and runs it on request.
 */
package com.obsavo.registry;

import java.util.HashMap;
import java.util.Map;
import com.obsavo.observe.Action;

public class ActionRegistry {

    private Map<Integer, Action> actions = new HashMap<>();

    /**
     * Runs the action stored under the token and returns true. If no action is stored under the
     * token, it returns false and runs nothing.
     */
    public boolean removeAction(int token) {
        Action action = actions.get(token);
        if(action != null) {
            action.run();
            return true;
        }
        else {
            return false;
        }

    }

}
