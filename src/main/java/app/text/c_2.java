package app.text;

public final class c_2 extends n {
    /**
     * Delegates to k.a unchanged; mask bit 2 forces case-sensitive matching there.
     */
    public static boolean a(String receiver, String prefix, boolean ignoreCase, int mask, Object marker){
        return k.a(receiver, prefix, ignoreCase, mask, marker);
    }
}
