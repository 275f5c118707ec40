/*
 * An empty final class with no members and no behaviour here.
 */
package com.cydalor.japanese50yin;

public final class EmptyHolder {
}
