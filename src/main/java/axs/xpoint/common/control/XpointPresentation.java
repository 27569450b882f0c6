package axs.xpoint.common.control;

import axs.interfaces.db.ITimeModel;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.KeyboardService;
import axs.object.beans.FieldProfileBean;
import axs.object.beans.GraphicConfigurationBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.util.delta.ChangeReceiver;

/**
 * The screen of an Xpoint, as its terminal drives it: the data it shows (menu items, time models,
 * graphic settings, field profiles, reasons, images), the user of the session and the display,
 * direction and keyboard it offers. Built by name with the controller of the terminal.
 */
public interface XpointPresentation
{
	void startup();

	void shutdown();

	/** Reads again the data shown. */
	void refresh();

	/**
	 * Each receiver takes the changes of one kind of shown data, keyed by Integer.
	 */
	ChangeReceiver<Integer, ItemBean> itemReceiver();

	ChangeReceiver<Integer, ITimeModel> timeReceiver();

	ChangeReceiver<Integer, GraphicConfigurationBean> graphicCfgReceiver();

	ChangeReceiver<Integer, FieldProfileBean> fieldProfileReceiver();

	ChangeReceiver<Integer, ReasonBean> reasonReceiver();

	/** The image of the given local id changed. */
	void imageChanged( int imageLocalId );

	/** A user with the given field profile was identified: the menu becomes his. */
	void userIdentified( int fieldProfileId );

	/** The user of the session left: the menu goes back to idle. */
	void userCleared();

	/** Goes back to the idle screen at once. */
	void forceIdle();

	XpointController controller();

	DisplayLocal display();

	/**
	 * Where the screen is told which side of the reader takes entry and exit swipes.
	 */
	SwipeDirectionSetter direction();

	/** The keyboard shown on the screen, null when none. */
	KeyboardService keyboard();
}
