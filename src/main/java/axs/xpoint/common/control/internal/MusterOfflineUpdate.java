package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;

import ca.odell.glazedlists.EventList;

/**
 * Result of the offline muster station application: the users present, and the exports of the
 * list (to a USB stick, or to the file kept after the appeal).
 */
public interface MusterOfflineUpdate
{
	/** The users of the muster, updated live. */
	EventList<UserMSOffline> getList();

	/** Writes the texts and the sorted users on the USB stick; the observer follows the writing. */
	void writeFileOnUsb(String[] texts, EventList<? extends UserMSOfflineInterface> sortedNames, XpointSettings settings,
			OperationObserver<Object> observer);

	/** Saves the list after the appeal in a file named after the menu item. */
	void savePostAppealFile(EventList<? extends UserMSOfflineInterface> sortedNames, String itemName);
}
