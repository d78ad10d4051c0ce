/*
 * Subclasses NetworkBase without adding members, giving the parsing package a concrete type.
 */
package com.obsavo.parsing;

import com.obsavo.api.NetworkBase;

public class BaseHolder extends NetworkBase {
}
