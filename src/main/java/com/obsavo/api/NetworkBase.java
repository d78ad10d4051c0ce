package com.obsavo.api;

/**
 * Declares an empty public class with no fields or methods.
 */
public class NetworkBase {
}
