/*
 * Abstract base that requires one end-of-animation callback.
 */
package app.convert;

public abstract class AnimationListenerBase {
    public abstract void onAnimationEnd();
}
