package axs.field.daemon.apb.interfaces;

import axs.db.Transaction;
import axs.db.User;
import axs.db.types.ApbResult;
import axs.interfaces.CardController;

import java.util.Set;

/**
 * What the controls of a module ask the APB server, in process or through a proxy.
 */
public interface IApbServerLocal {

	public ApbResult accessGranted(Transaction transaction, User user, CardController controller);

	public boolean revertUserZone(Transaction transaction);

	/**
	 * @param fromZoneId the departure zone, -1 when not known
	 */
	public boolean changeUserZone(int userId, int toZoneId, int fromZoneId, long time);

	public boolean setZoneSize(int zoneId, int size, long time);

	/**
	 * These change the zone count by one, whereas setZoneSize sets it outright.
	 */
	public boolean incZoneSize(int zoneId, long time);

	public boolean decZoneSize(int zoneId, long time);

	/**
	 * Changes the zone count on the server and has it passed to every master.
	 */
	public boolean incZoneSizeLocal(int zoneId, long time);

	/**
	 * Counterpart of incZoneSizeLocal for a lowered count.
	 */
	public boolean decZoneSizeLocal(int zoneId, long time);

	public boolean resetApbUsersMap(int apbGroupId, long time);

	public boolean resetApbUser(int userId, long time);

	public boolean setLunchCounter(int userId, byte counter, long time);

	public boolean hasUnknown(int zoneId, long time);

	/**
	 * Takes a raw Set; IApbServerProxy.NO_IKEYS stands for a server that has no keys.
	 */
	public void setIKeys(Set keys);

	public String getApbInfo();

	public void ping();

}
