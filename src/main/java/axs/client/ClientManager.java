package axs.client;

import axs.gui.util.AxsGeocodingResult;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
import axs.wsm.beans.ConfirmInfo;
import axs.wsm.beans.ControlInfoBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.OperatorBean;
import axs.wsm.beans.ProfileBean;
import axs.wsm.beans.StationBean;
import axs.wsm.beans.VisibilityBean;
import axs.wsm.data.query.AlarmListFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.xatlas.criterion.Criteria;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Session of a client on the WSM, created by the ClientManagerFactory: login and logout of the
 * operator, reading and writing of beans and descriptors, commands to the objects of the plant,
 * alarms and the events queued for the client. Reached by RMI or by HTTP (see WsmConnection).
 */
public interface ClientManager extends Remote {

	/** 0 on success, otherwise the code of the reason the login failed */
	int login(String password) throws RemoteException;

	/**
	 * The password comes first here, but after the user name in the three-argument form.
	 */
	int login(String password, String userName) throws RemoteException;

	int login(String userName, String password, boolean useMac) throws RemoteException;

	boolean logout() throws RemoteException;

	boolean isConnected() throws RemoteException;

	boolean isLogged() throws RemoteException;

	boolean changePassword(String oldPassword, String newPassword) throws RemoteException;

	boolean changeTomcatPassword(String oldPassword, String newPassword) throws RemoteException;

	OperatorBean getOperator() throws RemoteException;

	ProfileBean getProfile() throws RemoteException;

	VisibilityBean getVisibility() throws RemoteException;

	StationBean getStation() throws RemoteException;

	/** events queued for this client since the last call */
	EventQueueView getSystemEvents() throws RemoteException;

	/** filters out the events that would block the client while it works */
	void setBlockerEventFilter() throws RemoteException;

	/**
	 * Every method throws RemoteException because the interface extends Remote for RMI.
	 */
	BaseRemote getRemoteObject(int id, short type) throws RemoteException;

	ExtCoreBean readBean(int id, short type) throws RemoteException;

	Collection readBean(short type, Filter filter) throws RemoteException;

	Collection readDescriptor(short type) throws RemoteException;

	Collection readDescriptor(short[] types) throws RemoteException;

	Collection readDescriptor(short type, Filter filter) throws RemoteException;

	Collection readDescriptor(short[] types, Filter[] filters) throws RemoteException;

	BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException;

	BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException;

	/**
	 * Takes any identifiable objects, unlike writeBean, which takes only ExtCoreBean.
	 */
	BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException;

	/** stores the given number of copies of the bean */
	BaseDescriptor replicateBean(ExtCoreBean bean, int replications) throws RemoteException;

	boolean deleteBean(int id, short type) throws RemoteException;

	ControlInfoBean getControlInfo(int id, short type) throws RemoteException;

	ControllableDescriptor getControllableDescriptor(int id) throws RemoteException;

	/**
	 * Arguments are Serializable because they cross to the WSM by value.
	 */
	Object executeRemoteMethod(int clientId, short clientType, String methodName, Serializable[] args) throws RemoteException;

	/**
	 * Same call, with the confirmation info of the operator attached.
	 */
	Object executeRemoteMethod(int clientId, short clientType, String methodName, Serializable[] args, ConfirmInfo info) throws RemoteException;

	CommandResult beanCommand(BeanCommand command) throws RemoteException;

	/**
	 * The clock of the WSM, which may differ from the client's.
	 */
	long currentTimeMillis() throws RemoteException;

	long nextSequenceValue(String sequenceName) throws RemoteException;

	Collection alarmList(AlarmListFilter filter) throws RemoteException;

	int acknoledgeAlarm(AlarmAcknoledgment alarm) throws RemoteException;

	int forceRemoveAlarm(AlarmAcknoledgment alarm) throws RemoteException;

	/**
	 * Does nothing but fail with RemoteException when the WSM cannot be reached.
	 */
	void ping() throws RemoteException;

	/** what the licence of the plant grants */
	KeyData getKey() throws RemoteException;

	boolean setKeys(String priv, String pub) throws RemoteException;

	void ringOperation(int operation) throws RemoteException;

	/**
	 * Returns a raw List; the element type depends on the criteria.
	 */
	List findByCriteria(Criteria criteria) throws RemoteException;

	AxsGeocodingResult[] googleGeocode(String address) throws RemoteException;
}
