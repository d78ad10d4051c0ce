/*
 * Holds a username and password that ApiClientBuilder reads to build a Basic authorization header.
 */
package com.obsavo.client;

public class Credentials {

    private String username;
    private String password;

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }
}
