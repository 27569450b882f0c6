/*
 * Declares the shared services a presentation hands to its data model and views: the controller,
 * the display, direction and keyboard publishers, the operation, menu and notification publishers,
 * interaction tracing, timers, and a switch for always-on-top.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.XpointController;
import axs.xpoint4.controller.menu.MenuPublisher;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.notification.NotificationPublisher;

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

	boolean setAlwaysOnTop(boolean alwaysOnTop);
}
