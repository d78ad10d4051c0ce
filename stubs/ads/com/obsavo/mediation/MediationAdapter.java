// Stand-in for the ads SDK's mediation adapter type: a marker interface for network-extras classes.
package com.obsavo.mediation;

/** Marks a class that ad requests can carry extras for. */
public interface MediationAdapter {
}
