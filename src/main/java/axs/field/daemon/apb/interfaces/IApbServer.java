package axs.field.daemon.apb.interfaces;

import axs.db.types.ExtUserState;
import axs.interfaces.remote.IZoneRemote;
import axs.util.message.Message;

/**
 * The APB server of a field manager, as its module and its synchronizer use it.
 */
public interface IApbServer extends IApbServerLocal {

	public void startup();

	public void enque(Message message);

	public boolean updateUserState(ExtUserState state);

	public boolean[] updateUserState(ExtUserState[] states);

	/**
	 * ApbControls grants the transit without a max check when this returns null.
	 */
	public IZoneRemote getZone(int zoneId);

	/**
	 * Moves the user to the zone (the controls call it after a granted transit).
	 */
	public boolean changeUserZone(int userId, int toZoneId, int fromZoneId, long time);

	/**
	 * ApbControls treats a null result as a user with no known zone state.
	 */
	public ExtUserState getUserState(int userId);

}
