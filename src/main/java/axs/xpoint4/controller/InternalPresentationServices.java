/*
 * Bundles the controller with the display, direction, keyboard, operation, menu and notification
 * publishers, interactivity tracing and timers, so presentation code can reach all of them through
 * one object.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.notification.NotificationPublisher;

/**
 * Internal presentation services.
 */
public interface InternalPresentationServices
{
	XpointController controller();

	XpointDisplayPublisher display();

	XpointDirectionPublisher direction();

	OperationPublisher operationPublisher();

	OperationPublisher persistentOperationPublisher();

	MenuPublisher menuPublisher();

	NotificationPublisher notificationPublisher();

	InteractivityTracing interactivity();

	TimerService timers();

	XpointKeyboardPublisher keyboard();
}
