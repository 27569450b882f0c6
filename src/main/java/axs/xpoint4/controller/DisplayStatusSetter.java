package axs.xpoint4.controller;

import axs.xpoint4.resources.XpointResources.StatusIcon;

/**
 * A view that shows the status of the gate of the terminal.
 */
public interface DisplayStatusSetter
{
	/** The status to show ({@link StatusIcon#NORMAL}: nothing special). */
	void setStatus( StatusIcon status );
}
