/*
 * Declares five public compile-time integer constants in a final class with no methods or mutable
 * state.
 */
package com.mbridge.msdk.setting.net.constants;

/**
 * Opaque integer constants.
 */
public final class NetworkConstants {
    /**
     * Each constant's name spells out its own value, so changing a value means renaming it too.
     */
    public static final int VALUE_1230880623 = 1230880623;
    public static final int VALUE_NEG_118611405 = -118611405;
    public static final int VALUE_NEG_1939998944 = -1939998944;
    public static final int VALUE_NEG_408758914 = -408758914;
    public static final int VALUE_NEG_389786868 = -389786868;
}
