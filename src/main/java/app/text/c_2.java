package app.text;

public final class c_2 extends n {
    /**
     * Delegates to k.startsWith unchanged; mask bit 2 forces case-sensitive matching there.
     */
    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase, int mask, Object marker){
        return k.startsWith(receiver, prefix, ignoreCase, mask, marker);
    }
}
