/*
 * Reports the active platform target as the constant "forge" to whatever asks.
 */
package architectury_inject_fragmentlibs_common_1df046cc00d84edcb8649fc082c63be6_0166a1904b7b83ddc4952451fbe3952d3bd78e375a41e37db8391dc211237cc7fragmentlibscommon102devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
