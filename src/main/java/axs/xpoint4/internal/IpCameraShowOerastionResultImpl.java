/*
 * Result for the IP camera show operation. It carries flags telling a transaction event from a
 * parameters event, and it loads camera address, credentials and camera number from a remote's
 * bean when getParams is called.
 */
package axs.xpoint4.internal;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.IPCameraControllableRemote;
import axs.object.beans.IPAxisCameraControllableBean;
import axs.xpoint.common.control.internal.IpCameraShowOperationResult;

import java.rmi.RemoteException;

public class IpCameraShowOerastionResultImpl implements IpCameraShowOperationResult {

	private String ipAdress;
	private String user;
	private String password;
	private int cameraNumber;

	private boolean isTransaction;
	private boolean isParameters;
	/**
	 * Stays false until a getParams call completes without error.
	 */
	private boolean ok = false;

	public IpCameraShowOerastionResultImpl(boolean isTransaction, boolean isParameters) {
		this.isTransaction = isTransaction;
		this.isParameters = isParameters;
	}

	/**
	 * Looks up the remote by id. A null remote sets ok false and changes no fields. ok is set true
	 * before the reads and reset on RemoteException, so fields read before the failure keep their
	 * new values. A remote or bean of another type throws ClassCastException, which is not caught.
	 */
	@Override
	public void getParams(int remoteId) {
		IPCameraControllableRemote cameraRemote = (IPCameraControllableRemote) RemoteLibs.getRemote(remoteId);
		if (cameraRemote != null) {
			try {
				ok = true;
				IPAxisCameraControllableBean bean = (IPAxisCameraControllableBean) cameraRemote.getAxsBean();
				user = bean.getUser();
				password = bean.getPassword();
				ipAdress = bean.getIpAddress();
				cameraNumber = bean.getCameraNumber();
			} catch (RemoteException e) {
				ok = false;
			}
		} else {
			ok = false;
		}

	}

	@Override
	public final String getIpAdress() {
		return ipAdress;
	}

	@Override
	public final String getUser() {
		return user;
	}

	@Override
	public final int getCameraNumber() {
		return cameraNumber;
	}

	@Override
	public final String getPassword() {
		return password;
	}

	@Override
	public boolean isTransaction() {
		return isTransaction;
	}

	@Override
	public boolean isParameters() {
		return isParameters;
	}

	@Override
	public boolean isParametesOK() {
		return ok;

	}
}
