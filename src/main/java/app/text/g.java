/*
 * Declares no members, so it offers only what it inherits from f.
 */
package app.text;

class g extends f {

}
