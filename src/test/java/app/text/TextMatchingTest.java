/*
 * Checks Regex and the static c_2.startsWith. Regex must match only the whole input, return its
 * pattern from toString, and reject bad or null arguments. For c_2.startsWith, a case-insensitive
 * prefix holds at argument 0 but not at 2 or with the flag false.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.regex.PatternSyntaxException;

import org.junit.Test;

public class TextMatchingTest {

    @Test
    public void regexMatchesOnlyTheWholeInputAndRejectsBadArguments() {
        Regex regex = new Regex("a");
        assertTrue(regex.matches("a"));
        // "ab" begins with "a" yet fails, so the match covers the whole input rather than finding
        // a part of it.
        assertFalse(regex.matches("ab"));
        assertEquals("a", regex.toString());
        // An unbalanced parenthesis fails in the constructor, so no object exists for an invalid
        // pattern.
        assertThrows(PatternSyntaxException.class, () -> new Regex("("));
        // The cast picks the String constructor for the null argument.
        assertThrows(IllegalArgumentException.class, () -> new Regex((String) null));
        assertThrows(IllegalArgumentException.class, () -> regex.matches(null));
    }

    @Test
    public void prefixIgnoresCaseOnlyWhenAskedAndMaskAllows() {
        assertTrue(c_2.startsWith("Hello", "he", true, 0, null));
        assertFalse(c_2.startsWith("Hello", "he", true, 2, null));
        assertFalse(c_2.startsWith("Hello", "he", false, 0, null));
        // A prefix longer than the text gives false, not an exception.
        assertFalse(c_2.startsWith("He", "hello", true, 0, null));
    }
}
