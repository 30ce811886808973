package app.text;

import org.jetbrains.annotations.NotNull;

class k extends j {
    public static boolean startsWith(String receiver, String prefix, boolean ignoreCase, int mask, Object marker) {
        // With bit 2 set the passed ignoreCase is discarded: mask 2 and ignoreCase true still
        // compare case-sensitively.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return startsWith(receiver, prefix, ignoreCase);
    }

    public static final boolean startsWith(@NotNull String receiver, @NotNull String prefix, boolean ignoreCase) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        if (!ignoreCase) {
            return receiver.startsWith(prefix);
        }
        // Compares the first prefix.length() chars ignoring case; a prefix longer than receiver
        // yields false, not an exception.
        return regionMatches(receiver, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean regionMatches(@NotNull String receiver, int thisOffset, @NotNull String other, int otherOffset, int length, boolean ignoreCase) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(other, "other");
        if (!ignoreCase) {
            return receiver.regionMatches(thisOffset, other, otherOffset, length);
        }
        return receiver.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
