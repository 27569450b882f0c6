package axs.client;

import axs.gui.util.WebServiceSettings;
import axs.wsm.beans.ClientStartup;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Entry point of the WSM for its clients ("CMFactory" in the registry): gives the versions of
 * the server, the startup configuration, and creates the ClientManager of each session.
 */
public interface ClientManagerFactory extends Remote {

	/**
	 * Two separate versions: the specification one and that of the running build.
	 */
	String getSpecificationVersion() throws RemoteException;

	String getImplementationVersion() throws RemoteException;

	ClientStartup getStartupConfiguration() throws RemoteException;

	/** a session for the station identified by proxy and mac, not yet logged in */
	ClientManager createManager(String proxy, String mac) throws RemoteException;

	/** a session logged in with the password (used with LDAP authentication) */
	LoginResult createManagerAndLogin(String proxy, String mac, String password) throws RemoteException;

	/** a session logged in with the password given in its two hashed forms */
	LoginResult createManagerAndLogin(String proxy, String mac, String passwordMd5, String passwordSha256) throws RemoteException;

	/** a session for a web portal user, authenticated by its token */
	ClientManager createWebManager(String token, Serializable portalSessionKey) throws RemoteException;

	/**
	 * Closes every web session opened with that portal session key.
	 */
	void closeWebManagers(Serializable portalSessionKey) throws RemoteException;

	boolean isValidOperator(String operator) throws RemoteException;

	WebServiceSettings getWebServiceSettings(int terminalId) throws RemoteException;

	/**
	 * The clock of the WSM, which may differ from the client's.
	 */
	long currentTimeMillis() throws RemoteException;

	/**
	 * Does nothing but fail with RemoteException when the WSM cannot be reached.
	 */
	void ping() throws RemoteException;
}
