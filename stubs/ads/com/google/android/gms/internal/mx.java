// Stand-in for an ads SDK marker annotation: it carries no data and changes nothing.
package com.google.android.gms.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface mx {
}
