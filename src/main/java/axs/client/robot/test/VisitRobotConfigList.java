package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.wsm.beans.StationBean;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Where the robots create and look for their objects: the station the robot is logged on and
 * its site, area and layer, read from the WSM by init and released by destroy.
 */
public class VisitRobotConfigList {

	private static final Logger logger = Logger.getLogger("VisitRobotConfigList");

	private StationBean station;

	/**
	 * Reads the station of the connection.
	 *
	 * @return false when the WSM gives no station for the session
	 */
	public synchronized boolean init(WsmConnection connection) {
		try {
			station = connection.getStation();
		} catch (RemoteException e) {
			logger.error("cannot read the station", e);
			// A failed read leaves no station, so the getters throw rather than return the values
			// of an earlier session.
			station = null;
		}
		return station != null;
	}

	public synchronized void destroy() {
		station = null;
	}

	public synchronized int getStationId() {
		return station().getId();
	}

	public synchronized int getSiteId() {
		return station().getSite();
	}

	public synchronized int getAreaId() {
		return station().getArea();
	}

	public synchronized int getLayerId() {
		return station().getLayer();
	}

	public synchronized boolean isChangeCardstation() {
		return station().isChangeCardStation();
	}

	/**
	 * Every getter goes through here, so after destroy or a failed init they throw
	 * IllegalStateException instead of a NullPointerException.
	 */
	private StationBean station() {
		if (station == null)
			throw new IllegalStateException("configuration not initialized");
		return station;
	}
}
