package axs.xpoint4.model.menu;

import axs.xpoint4.model.item.ItemModel;

import ca.odell.glazedlists.EventList;

/**
 * A level of the menu of the Xpoint: its items, how they are drawn, and what it does when the
 * user enters or leaves it (or a level under it).
 */
public interface LevelModel
{
	/** How the items of a level are drawn (EMPTY: a level with no item to draw). */
	enum Style
	{
		/**
		 * ItemBeanMenuLevel uses only EMPTY and ICON_SHORT_TEXT.
		 */
		EMPTY, ICON, ICON_SHORT_TEXT, ICON_FULL_TEXT
	}

	/** The items; a null item leaves its place empty. */
	EventList<ItemModel> getItems();

	/**
	 * ItemBeanMenuLevel returns an empty string when the parent has no name.
	 */
	String getName();

	/**
	 * ItemBeanMenuLevel gives EMPTY when all its items are null or there are none.
	 */
	Style getItemStyle();

	/** The level is shown. */
	void onEntering();

	/** The level is no longer shown. */
	void onExiting();

	/** The user went into this level or a level under it. */
	void onEnteringSubtree();

	/** The user left this level and the levels under it. */
	void onExitingSubtree();

	/** Releases what the level holds; it is not used any longer. */
	void dispose();
}
