package app.convert;

/** Told when an animation it was set on ends. */
public abstract class AnimationListenerBase {
    public abstract void onAnimationEnd();
}
