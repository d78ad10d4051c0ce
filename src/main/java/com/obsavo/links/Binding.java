package com.obsavo.links;

import com.obsavo.observe.Action;

/**
 * One step that a BindingGroup runs, in the order the steps were added.
 */
public interface Binding extends Action {
}
