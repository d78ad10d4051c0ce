/*
 * Action that passes its stored HostProvider to AdminActivity.showPings each time it runs; create
 * builds a new instance per provider, so each action stays tied to one host.
 */
package com.cynelix.wallpapers3d;

import com.obsavo.observe.Action;
import com.obsavo.views.HostProvider;

final class AdminDialogAction implements Action {
    private final HostProvider source;

    private AdminDialogAction(HostProvider source) {
        this.source = source;
    }

    public static Action create(HostProvider source) {
        return new AdminDialogAction(source);
    }

    @Override
    public void run() {
        AdminActivity.showPings(this.source);
    }
}
