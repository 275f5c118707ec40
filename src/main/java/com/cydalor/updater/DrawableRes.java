/*
 * Declares no members; it is an empty holder class.
 */
package com.cydalor.updater;

public final class DrawableRes {
}
