/*
 * Declares an empty public class with no fields or methods.
 */
package com.obsavo.placeholder;

public class Placeholder {
}
