/*
 * Declares an empty final class with no members or behaviour.
 */
package app.dispatch2;

public final class GoogleSignInHolder {
}
