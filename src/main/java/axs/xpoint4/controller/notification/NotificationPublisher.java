package axs.xpoint4.controller.notification;

import axs.xpoint4.model.basic.TextModel;

/**
 * Shows notes on the screen.
 */
public interface NotificationPublisher
{
	/** Shows a note with the text of the model, following its changes. */
	Note showText( TextModel model );
}
