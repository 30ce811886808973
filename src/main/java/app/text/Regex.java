/*
 * Wraps a compiled java.util.regex.Pattern. The String constructor compiles the text and hands the
 * result to the Pattern constructor, which stores it. matches tests whether the whole input fits
 * the pattern, and toString returns the pattern's source text. Null arguments are rejected by
 * Kotlin intrinsic checks before they are used. The static block builds one Companion object,
 * which is not stored.
 */
package app.text;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class Regex implements Serializable {
    private final Pattern pattern;

    static {
        new Companion(null);
    }

    public Regex(@NotNull String str) {
        // Compiling happens before the delegated constructor runs, so an invalid expression throws
        // PatternSyntaxException and no Regex is created.
        this(compilePattern(str));
    }

    private static Pattern compilePattern(@NotNull String str) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(str, "pattern");
        Pattern compile = Pattern.compile(str);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(pattern)");
        return compile;
    }

    public final boolean matches(@NotNull CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(charSequence, "input");
        // matches() needs the entire input to match: "a+" accepts "aaa" but rejects "aab".
        return this.pattern.matcher(charSequence).matches();
    }

    @NotNull
    public String toString() {
        String pattern2 = this.pattern.toString();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pattern2, "nativePattern.toString()");
        return pattern2;
    }

    public Regex(@NotNull Pattern pattern2) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pattern2, "nativePattern");
        this.pattern = pattern2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
