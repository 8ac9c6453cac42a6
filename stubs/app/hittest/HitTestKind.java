/* Stand-in for the kinds of Compose hit testing (pointer input, semantics). */
package app.hittest;

public enum HitTestKind {
    POINTER_INPUT,
    SEMANTICS
}
