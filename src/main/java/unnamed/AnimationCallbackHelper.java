package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/**
 * Wraps one platform Animatable2.AnimationCallback around two overridable no-op hooks. The wrapper
 * is created on first request and then reused, so the same instance can be registered and later
 * unregistered.
 */
public abstract class AnimationCallbackHelper {
    Animatable2.AnimationCallback mPlatformCallback = null;
    /**
     * Each call after the first returns the cached wrapper, and its methods forward to this
     * object's hooks.
     */
    public Animatable2.AnimationCallback getPlatformCallback() {
        if (mPlatformCallback == null) {
            mPlatformCallback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable d) {
                        AnimationCallbackHelper.this.onAnimationStart(d);
                    }

                    @Override
                    public void onAnimationEnd(Drawable d) {
                        AnimationCallbackHelper.this.onAnimationEnd(d);
                   }
               };
        }
        return mPlatformCallback;
    }
    /**
     * Will be called when an animation starts running.
     */
    public void onAnimationStart(Drawable drawable) {}
    /**
     * Will be called after an animation ended playing.
     */
    public void onAnimationEnd(Drawable drawable) {}
}
