/*
 * Declares no members, so it offers only what it inherits from e_2.
 */
package app.text;

class f extends e_2 {

}
