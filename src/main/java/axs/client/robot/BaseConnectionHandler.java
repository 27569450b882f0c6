package axs.client.robot;

import axs.client.ClientManager;
import axs.client.WsmConnection;
import axs.wsm.beans.ExtendedBean;
import axs.wsm.data.query.ObjectNameFilter;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Base of the robots that exercise a WSM as a client would: run connects to the WSM, logs the
 * operator in, hands the connection to handleConnection and logs out whatever happens.
 */
public abstract class BaseConnectionHandler {

	private final Logger logger = Logger.getLogger(getClass().getSimpleName());

	protected Logger getLogger() {
		return logger;
	}

	/**
	 * The stored bean of the type with that name; when there is none, defaultBean named so (or
	 * null when defaultBean is null).
	 */
	protected ExtendedBean getExtendedBean(ClientManager connection, String name, short type, ExtendedBean defaultBean) throws RemoteException {
		// When several beans have the name, the first the WSM returns is taken.
		Collection<?> found = connection.readBean(type, new ObjectNameFilter(name));
		if (found != null && !found.isEmpty())
			return (ExtendedBean) found.iterator().next();
		if (defaultBean != null)
			defaultBean.setName(name);
		return defaultBean;
	}

	/** the work of the robot on a logged in connection */
	protected abstract void handleConnection(WsmConnection connection) throws Throwable;

	/**
	 * Connects to the WSM at wsmURI for the operator, logs in with the password and runs
	 * handleConnection.
	 *
	 * @return true when the robot ran to the end
	 */
	public boolean run(URI wsmURI, String operator, String password) {
		WsmConnection connection = new WsmConnection();
		try {
			if (!connection.connect(operator, wsmURI)) {
				logger.error("cannot connect to " + wsmURI);
				return false;
			}
			int login = connection.login(password);
			// Anything but 0 is a refusal; the code is logged as the reason.
			if (login != 0) {
				logger.error("login of " + operator + " refused: " + login);
				return false;
			}
			handleConnection(connection);
			return true;
		} catch (Throwable t) {
			logger.error("robot failed", t);
			return false;
		} finally {
			try {
				// Logout runs on every path once connected; its failure is only logged and never
				// changes the result.
				if (connection.isConnected())
					connection.logout();
			} catch (Throwable t) {
				logger.warn("logout failed: " + t);
			}
		}
	}
}
