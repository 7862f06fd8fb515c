/*
 * Contract for content that takes float-edge bounds and a change listener; the Listener interface
 * declares no callbacks.
 */
package org.cyvolor;

public interface BoundsController {

    void updateBounds(float left, float top, float right, float bottom);

    void setChangeListener(Listener listener);

    boolean isAnimating();

    interface Listener {

    }
}
