/*
 * Stand-in for a vendor parameter of the LLRP toolkit (org.llrp.ltk) that the toolkit on Maven
 * Central (ltkjava 1.0.0.7) does not hold: ImpinjEncodeDataDefaults, known only by its vendor id
 * and subtype (LLRPKnownCustom); the toolkit decodes it as a plain Custom parameter.
 */
package org.llrp.ltk.generated.custom.parameters;

import org.llrp.ltk.types.UnsignedInteger;

public class ImpinjEncodeDataDefaults {
    public static final UnsignedInteger VENDOR_ID = new UnsignedInteger(25882);
    public static final UnsignedInteger PARAMETER_SUBTYPE = new UnsignedInteger(72);
}
