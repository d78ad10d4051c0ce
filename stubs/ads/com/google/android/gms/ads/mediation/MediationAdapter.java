// Stand-in for the ads SDK's mediation adapter type: a marker interface for network-extras classes.
package com.google.android.gms.ads.mediation;

/** Marks a class that ad requests can carry extras for. */
public interface MediationAdapter {
}
