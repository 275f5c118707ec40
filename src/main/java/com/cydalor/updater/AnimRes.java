/*
 * Holds a single hard-coded integer constant named waiting_animation.
 */
package com.cydalor.updater;

public final class AnimRes {
    public final static int waiting_animation = 2130968576;
}
