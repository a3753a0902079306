/*
 * Lets callers register and unregister SwipeDirectionSetter instances with a direction publisher.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.SwipeDirectionSetter;

public interface XpointDirectionPublisher {

   public void addDirectionSetter(SwipeDirectionSetter setter);

   public void removeDirectionSetter(SwipeDirectionSetter setter);
}
