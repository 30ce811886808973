/*
 * Declares an empty package-private class in app.text with no members.
 */
package app.text;

class n {
}
