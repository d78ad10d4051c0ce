// Stand-in for the fabric SDK's kit type: a plain base class, nothing is started or sent.
package io.fabric.sdk.android;

/** A feature module that {@link Fabric#with} starts. */
public abstract class Kit {
}
