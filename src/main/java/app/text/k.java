package app.text;

import org.jetbrains.annotations.NotNull;

class k extends j {
    public static boolean a(String str, String str2, boolean z, int mask, Object o) {
        // With bit 2 set the passed z is discarded: mask 2 and z true still compare
        // case-sensitively.
        if ((mask & 2) != 0) {
            z = false;
        }
        return startsWith(str, str2, z);
    }

    public static final boolean startsWith(@NotNull String str, @NotNull String str2, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str2, "prefix");
        if (!z) {
            return str.startsWith(str2);
        }
        // Compares the first prefix.length() chars ignoring case; a prefix longer than str yields
        // false, not an exception.
        return regionMatches(str, 0, str2, 0, str2.length(), z);
    }

    public static final boolean regionMatches(@NotNull String str, int i, @NotNull String str2, int i2, int i3, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str2, "other");
        if (!z) {
            return str.regionMatches(i, str2, i2, i3);
        }
        return str.regionMatches(z, i, str2, i2, i3);
    }
}
