/*
 * Holds an HTTP status code, or -1 for transport failure, with its message text.
 */
package com.obsavo.api;

public class ApiError {

    private final int code;
    private String message;

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
