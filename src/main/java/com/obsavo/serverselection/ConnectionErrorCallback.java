/*
 * Error observer for the server list load. It forwards the ApiError to its ServerLoadAction, which
 * hides the config view and shows a long error toast.
 */
package com.obsavo.serverselection;

import com.obsavo.api.ApiError;
import com.obsavo.observe.Observer;

final class ConnectionErrorCallback implements Observer<ApiError> {
    private final ServerLoadAction owner;

    private ConnectionErrorCallback(ServerLoadAction owner) {
        this.owner = owner;
    }

    @Override
    public void accept(ApiError value) {
        owner.showConnectionError(value);
    }

    public static Observer of(ServerLoadAction owner) {
        return new ConnectionErrorCallback(owner);
    }
}
