package axs.field.objects.fieldDevice;

import java.rmi.RemoteException;

/**
 * Commands of a field device that the supervision clients can run: switching the checks on
 * negative (NACK), wait (WACK) and missing (NREC) replies.
 */
public interface FieldDeviceLocalVisibleCommands {

	/**
	 * Each check (NACK, WACK, NREC) has a query, an enable and a disable. All are remote calls and
	 * may throw RemoteException.
	 */
	public boolean isNackControl() throws RemoteException;

	public void enableNackControl() throws RemoteException;

	public void disableNackControl() throws RemoteException;

	public boolean isWackControl() throws RemoteException;

	public void enableWackControl() throws RemoteException;

	public void disableWackControl() throws RemoteException;

	public boolean isNrecControl() throws RemoteException;

	public void enableNrecControl() throws RemoteException;

	public void disableNrecControl() throws RemoteException;

}
