/* Stand-in for the fragment library's animation-end callback (androidx.fragment.app DefaultSpecialEffectsController
 * runs it when a view's animation ends) as the decompiled internals in app/dispatch name it. */
package app.animation;

public interface AnimationEndListener {
    void endAnimation();
}
