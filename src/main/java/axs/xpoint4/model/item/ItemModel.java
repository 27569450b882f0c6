package axs.xpoint4.model.item;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.Task;

/**
 * An item of the menu of the Xpoint: how it is shown (label, description, icon, place in the
 * grid) and the task a touch runs.
 */
public interface ItemModel
{
	/**
	 * DefaultItemModel turns a null label or description into an empty string.
	 */
	String getLabel();

	String getDescription();

	ImageResource getIcon();

	int getRow();

	int getColumn();

	int getPage();

	boolean isEnabled();

	/** The task of a touch on the item. */
	Task getTask();

	/** Releases what the item holds (e.g. its submenu). */
	void dispose();
}
