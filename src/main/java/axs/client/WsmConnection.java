/*
 * Hands ClientManager calls on to a manager object that a ClientManagerFactory creates, with
 * WsmProtocolFactory choosing that factory from the URI scheme. A caller first sets up the factory
 * with initSocketFactory, checkVersion, linkToServer or a connect variant, then obtains a manager
 * through connect or createWebManager. After that, nearly every interface method forwards through
 * getCm to the manager, and a few factory-level calls go through getCmf. Login variants encode the
 * password according to the operator's settings and, on success, refill the cached profile and
 * visibility beans, which reset clears. Before a manager or factory exists, forwarded calls
 * dereference null and throw NullPointerException.
 */
package axs.client;

import axs.beans.NetUtils;
import axs.gui.util.AxsGeocodingResult;
import axs.gui.util.WebServiceSettings;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
import axs.util.Encryption;
import axs.util.TextUtils;
import axs.util.net.pinger.IProxyUtil;
import axs.wsm.beans.ClientStartup;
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
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Delegate class for using {@link ClientManager} and {@link ClientManagerFactory}
 *
 */
public class WsmConnection implements ClientManager {
  
  /**
   * Cached profile, loaded lazily by getProfile or right after a successful login, and cleared by
   * reset so a later login never returns the previous operator's profile.
   */
  private ProfileBean pb;
  /**
   * Cached visibility, kept under the same rules as pb.
   */
  private VisibilityBean vb;
  
  /**
   * Target of every getCm call; null until connect or createWebManager sets it, and set back to
   * null by logout in every case.
   */
  private ClientManager manager;
  /**
   * Set by initSocketFactory or connect(cmf, cm); used to create managers and for factory-level
   * calls such as currentTimeMillis, ping, isValidOperator and getWebServiceSettings.
   */
  private ClientManagerFactory factory;
  
  /**
   * Local flag that the connect paths set and logout clears; loginPassword checks it, while
   * isConnected ignores it and asks the manager directly.
   */
  private boolean connected = false;
  
  /** The mac address of the pc running the gui or {@link Station} */
  private static String MAC = null;
  private static Logger logger = Logger.getLogger("WsmConnection");
  private static final boolean EXCEPTION_ON_NULL = false;
  
  static {
    // Resolved once at class load; any Throwable, errors included, falls back to "UNIDENTIFIED",
    // so class loading never fails here and connect(proxy, uri) always has a non-null default.
    try {
      MAC = NetUtils.getEthernetMac().getString();
    } catch (Throwable e) {
      logger.error(e);
      MAC = "UNIDENTIFIED";
    }
  }
  
  
  
  ////////////////////////
  // Constructors
  ////////////////////////
  
  /**
   * Build a {@link WsmConnection} without {@link ClientManager} and {@link ClientManagerFactory}
   * they will be created when connect() methods are called
   */
  public WsmConnection() {
  }
  
  /**
   * The setting lives in static IProxyUtil state, so it affects every instance and not only this
   * one.
   */
  public WsmConnection(boolean sourceAddressDiscovery) {
    this();
    setSourceAddressDiscovery(sourceAddressDiscovery);
  }
  
  
  /**
   * Replaces the factory field each time it is called; for a scheme other than rmi, http or https
   * the factory returned is null, and later getCmf calls then throw NullPointerException.
   */
  public void initSocketFactory(URI wsmURI, int rmiPort, int timeout) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    factory = WsmProtocolFactory.getFactory(wsmURI, rmiPort, timeout);
  }
  
  /**
   * Does something only for the rmi scheme, where it installs the default RMI socket factory; the
   * factory field is left untouched.
   */
  public void configSocketFactory(URI wsmURI, int rmiPort, int timeout) {
    WsmProtocolFactory.configSocketFactory(wsmURI, rmiPort, timeout);
  }
  
  
  /////////////////////////////
  // Operzioni di connect
  /////////////////////////////
  /**
   * A factory will be created to provide the correct {@link ClientManager} with the specified parameters <br>
   * After the factory as beeen created the desired versions of specification and implementation will be compared <br>
   * with the actual versions<br>
   * <br>
   * In case of failure some exceptions will be thrown
   * 
   * @param specificationVersion the desired specification version
   * @param implementationVersion the desired implementation version
   * @param wsmURI
   * @param rmiPort
   * @param timeout
   * @return if specificationVersion.equals(actualSpecificationVersion) && implementationVersion.equals(actualImplementationVersion)
   * 
   * @throws ConnectException
   * @throws RemoteException
   * @throws NotBoundException
   * @throws MalformedURLException
   */
  public boolean checkVersion(String specificationVersion, String implementationVersion, URI wsmURI, int rmiPort, int timeout) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    
    logger.debug("Performing checkVersion(" + specificationVersion + "," + implementationVersion + "," + wsmURI + "," + rmiPort + "," + timeout + ")");
    
    // As a side effect, the factory stays set on this instance after the check, whatever the
    // result.
    initSocketFactory(wsmURI, rmiPort, timeout);
    
    ClientManagerFactory cmf = getCmf();
    logger.debug("CMF is " + cmf);
    logger.debug("CMF params are: [" + cmf.getSpecificationVersion() + "," + cmf.getImplementationVersion() + "]");
    
    // Both strings must match exactly under String.equals, so "2.0" against "2.0.0" gives false; a
    // null specificationVersion throws NullPointerException.
    boolean result = 
                      specificationVersion.equals(cmf.getSpecificationVersion()) && 
                      implementationVersion.equals(cmf.getImplementationVersion());
    
    logger.debug("checkVersion result is: " + result);
    
    return result; 
  }
  
  public boolean connect(String proxy, URI wsmURI) throws ConnectException, RemoteException, NotBoundException, MalformedURLException { 
    // Uses the static MAC together with the same rmiPort 0 and timeout 20000 defaults as the next
    // overload.
    return connect(proxy, wsmURI, MAC, 0, 20000);
  }
  
  public boolean connect(String proxy, URI wsmURI, String mac) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    return connect(proxy, wsmURI, mac, 0, 20000);
  }
  
  public boolean connect(String proxy, URI wsmURI, String mac, int rmiPort, int timeout) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    initSocketFactory(wsmURI, rmiPort, timeout);
    // Any exception from setup or createManager propagates and leaves connected unchanged; on
    // success the flag is set without checking the returned manager.
    manager = getCmf().createManager(proxy, mac);
    connected = true;
    return connected;
  }
  
  /**
   * This method is used to reconnect the current WsmConnection
   * to a specific client manager and factory.<br> 
   * 
   * @param cmf the specific client manager factory.<br> 
   * @param cm the specific Client Manager<br> 
   * @return boolean if the Client Manager is connected after having started with the specific Client Manager.<br> 
   * @throws RemoteException
   */ 
  public boolean connect(ClientManagerFactory cmf, ClientManager cm) throws RemoteException {
    this.factory = cmf;
    this.manager = cm;
    // Unlike the other connect variants, takes its state from the supplied manager instead of
    // assuming success.
    connected = cm.isConnected();
    return connected;
  }
  
  public LoginResult connect(String proxy, URI wsmURI, String mac, int rmiPort, int timeout, String password) throws ConnectException, RemoteException, NotBoundException, MalformedURLException {
    initSocketFactory(wsmURI, rmiPort, timeout);
    
    LoginResult r = null;
    // With LDAP authentication enabled, the password reaches the factory as typed; otherwise the
    // factory receives two encodings of it, MD5_R and SHA256.
    if (getCmf().getStartupConfiguration().getStartSettings().isLoginLdapAuthEnable()) {
    	r = getCmf().createManagerAndLogin(proxy, mac, password);
    }
    else {
    	r = getCmf().createManagerAndLogin(proxy, mac, Encryption.MD5_R.encrypt(password), Encryption.SHA256.encrypt(password));
    }

    // The manager comes from the login result, so the connection is marked open even if the
    // returned result reports a failed login.
    manager = r.getCm();
    connected = true;
    r.setConnected(connected);
    return r;
  }
  
  public ClientStartup loadStartupConfiguration() throws RemoteException {
    return getCmf().getStartupConfiguration();
  }
  
  @Override
  public boolean changePassword(String oldPassword, String newPassword) throws RemoteException  {
    OperatorBean operator = getOperator();
    Encryption passwordEncryption = operator.getPasswordEncryption();
    // Bit 1 of the login strategy, per TextUtils.getBit, decides the encoding of the new password.
    // For example, an MD5_R operator with the bit clear sends the old password as MD5_R and the
    // new one as SHA256; with the bit set, both are sent as MD5_R.
    boolean forceClearText = TextUtils.getBit(operator.getLoginStrategy(), 1);
    if (passwordEncryption.equals(Encryption.MD5_R) && !forceClearText)
      return getCm().changePassword(passwordEncryption.encrypt(oldPassword), Encryption.SHA256.encrypt(newPassword));
    return getCm().changePassword(passwordEncryption.encrypt(oldPassword), passwordEncryption.encrypt(newPassword));
  }
  
  @Override
  public boolean changeTomcatPassword(String oldPassword, String newPassword) throws RemoteException  {
    // Always MD5_R for both values, whatever encryption the operator is set to use.
    return getCm().changeTomcatPassword(Encryption.MD5_R.encrypt(oldPassword), Encryption.MD5_R.encrypt(newPassword));
  }
  
  @Override
  public int login(String password) throws RemoteException  {
	// Reads the operator's encryption from the manager first, so a manager must already exist; the
	// encoded result then goes through loginPassword.
	return loginPassword(getCm().getOperator().getPasswordEncryption().encrypt(password));
  }
  
  @Override
  public int login(String password, String userName) throws RemoteException  {	  
	  return loginPassword(getCm().getOperator().getPasswordEncryption().encrypt(password), userName);
  }
  
  public int loginPassword(String password) throws RemoteException {
    // Returns 1 without any remote call while the local flag is false; a server result of 0 means
    // success.
    if (!connected)
      return 1;
    // Clearing the caches before the attempt means a failed login leaves no stale profile or
    // visibility behind.
    reset();
    
    // The returned operator is discarded, so only the remote call itself takes place before login.
    getCm().getOperator();

    int result = getCm().login(password);
    if (result == 0) {
      // Because reset cleared pb and vb, these calls always fetch fresh beans for the operator who
      // just logged in.
      pb = getProfile();
      vb = getVisibility();
    }
    return result;

  }
  
  public int loginPassword(String password, String userName) throws RemoteException {
    if (!connected)
      return 1;
    reset();
    
    int result = getCm().login(password, userName);
    if (result == 0) {
      pb = getProfile();
      vb = getVisibility();
    }
    return result;
  }
  
  
  
  @Override
  public boolean logout() throws RemoteException  {
    // The flag and caches are cleared before the remote call, so the connection counts as closed
    // locally even if logout throws RemoteException.
    connected = false;
    reset();
    boolean result = false;
    try {
      
      // With no manager this throws NullPointerException, which the catch turns into a false
      // result; the finally block drops the manager on every path.
      result = getCm().logout();
      
    } 
    catch(NullPointerException e) {
      // nessun manager disponibile: niente da chiudere
      return result;
    } 
    finally { 
      manager = null;
    }
    
    return result;
  }
  
  private void reset() {
    pb = null;
    vb = null;
  }
  
  @Override
  public boolean isConnected() throws RemoteException  {
    // Ignores the connected field, so after logout or before connect this returns false even
    // though no remote call is made.
    if (this.manager == null) {
      return false;
    }
    else {
      return this.manager.isConnected();
    }
  }
  
  @Override
  public boolean isLogged() throws RemoteException {
    if (this.manager == null) {
      return false;
    }
    else {
      return this.manager.isLogged();
    }
  }
  
  
  ////////////////////
  // Get metods
  ////////////////////
  @Override
  public OperatorBean getOperator() throws RemoteException  {
    return getCm().getOperator();
  }

  @Override
  public ProfileBean getProfile() throws RemoteException  {
    // Lazy load: only the first call after reset reaches the server, and later calls return the
    // same instance.
    if (pb == null)
      pb = getCm().getProfile();
    return pb;
  }

  @Override
  public VisibilityBean getVisibility() throws RemoteException  {
    if (vb == null)
      vb = getCm().getVisibility();
    return vb;
  }
  
  @Override
  public EventQueueView getSystemEvents() throws RemoteException {
    return getCm().getSystemEvents();
  }

  ////////////////////////
  // Operazioni con bean
  ////////////////////////
  @Override
  public BaseRemote getRemoteObject(int id, short type) throws RemoteException {
    return getCm().getRemoteObject(id, type);
  }
  
  @Override
  public ExtCoreBean readBean(int id, short type) throws RemoteException {
    return getCm().readBean(id, type);
  }

  @Override
  public Collection readDescriptor(short type) throws RemoteException {
    return getCm().readDescriptor(type);
  }
  
  @Override
  public Collection readDescriptor(short[] types) throws RemoteException {
    return getCm().readDescriptor(types);
  }
  
  @Override
  public Collection readDescriptor(short type, Filter filter) throws RemoteException {
    return getCm().readDescriptor(type, filter);
  }  

  @Override
  public BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException {
    return getCm().writeBean(bean);
  }

  @Override
  public BaseDescriptor replicateBean(ExtCoreBean bean, int replications) throws RemoteException {
    return getCm().replicateBean(bean, replications);
  }  
  
  @Override
  public boolean deleteBean(int id, short type) throws RemoteException {
    return getCm().deleteBean(id, type);
  }
  
  ////////////////////////
  // Operazioni di tipo plat control
  ////////////////////////
  @Override
  public ControlInfoBean getControlInfo(int id, short type) throws RemoteException {
    return getCm().getControlInfo(id, type);
  }
  @Override
  public ControllableDescriptor getControllableDescriptor(int id) throws RemoteException {
    return getCm().getControllableDescriptor(id);
  }
  
  ///////////////////////////
  // Operazioni di sistema
  ///////////////////////////
  
  @Override
  public Object executeRemoteMethod(int clientId, short clientType, String methodName, Serializable[] args) throws RemoteException {
    return getCm().executeRemoteMethod(clientId, clientType, methodName, args);
  }
  
  @Override
  public Object executeRemoteMethod(int clientId, short clientType, String methodName, Serializable[] args, ConfirmInfo info) throws RemoteException {
    return getCm().executeRemoteMethod(clientId, clientType, methodName, args, info);
  }
  
  @Override
  public long currentTimeMillis() throws RemoteException {
    // Reads the time from the factory, so it works before any manager exists as long as a factory
    // has been set up.
    return getCmf().currentTimeMillis();
  }

  @Override
  public long nextSequenceValue(String sequenceName) throws RemoteException {
    return getCm().nextSequenceValue(sequenceName);
  }

  ////////////////
  // Main test
  ///////////////
  
  public static void main(String[] args) throws ConnectException, RemoteException, NotBoundException, URISyntaxException, MalformedURLException {
   
   
    WsmConnection c = new WsmConnection();
    
    // Host and port come from "-wsmIp:" and "-wsmPt:" options in args, with built-in defaults when
    // they are absent.
    URI wsmURI = UrlUtils.getWsmURI(TextUtils.getString(args, "-wsmIp:", "192.168.0.176"), TextUtils.getInt(args, "-wsmPt:", 1100));
    
    // Passes null as mac explicitly, so the static MAC is not used here.
    boolean connected = c.connect("admin", wsmURI, null);
    
    if (connected == false)
      return;
    
    try {
      // Goes through the operator's password encryption and loginPassword, then the caches are
      // filled and printed below.
      c.login("admin");
      ProfileBean pb = c.getProfile();
      System.out.println(pb);
      
      VisibilityBean vb = c.getVisibility();
      System.out.println(vb);
      
      c.logout();
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  //////////////////////////////////// Resto
  
  @Override
  public Collection alarmList(AlarmListFilter filter) throws RemoteException {
    return getCm().alarmList(filter);
  }
  
  @Override
  public int acknoledgeAlarm(AlarmAcknoledgment alarm) throws RemoteException {
    return getCm().acknoledgeAlarm(alarm);
  }

  @Override
  public int forceRemoveAlarm(AlarmAcknoledgment aca) throws RemoteException {
    return getCm().forceRemoveAlarm(aca);
  }
  
  @Override
  public CommandResult beanCommand(BeanCommand command) throws RemoteException {
    return getCm().beanCommand(command);
  }
  
  @Override
  public Collection readDescriptor(short[] types, Filter[] filters) throws RemoteException {
    return getCm().readDescriptor(types, filters);
  }
  
  @Override
  public StationBean getStation() throws RemoteException {
    return getCm().getStation();
  }
  @Override
  public Collection readBean(short type, Filter filter) throws RemoteException {
    return getCm().readBean(type, filter);
  }
  
  public static String getMAC() {
    return MAC;
  }
  
  /**
   * Changes the static default for later connect(proxy, uri) calls on every instance; managers
   * that already exist keep the mac they were created with.
   */
  public static void setMAC(String mac) {
    MAC = mac;
  }
  
  @Override
  public void ping() throws RemoteException {
    getCmf().ping();
  }
  
  @Override
  public KeyData getKey() throws RemoteException {
    return getCm().getKey();
  }
  
  @Override
  public boolean setKeys(String priv, String pub) throws RemoteException {
    return getCm().setKeys(priv, pub);
  }
  
  @Override
  public void ringOperation(int operation) throws RemoteException {
    getCm().ringOperation(operation);
  }
  
  public static void disablePingServer(){
    // Static and global: affects the IProxyUtil state for every connection in the process.
    IProxyUtil.serverDisable(true);
  }
  
  public static void enablePing(boolean enabled) {
    IProxyUtil.enablePing(enabled);
  }
  
  public static void setSourceAddressDiscovery(boolean sourceAddressDiscovery) {
    IProxyUtil.setSourceAddressDiscovery(sourceAddressDiscovery);
  }
  
  @Override
  public List findByCriteria(Criteria criteria) throws RemoteException{
    return getCm().findByCriteria(criteria);
  }
  
  @Override
  public BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException {
    return getCm().writeBean(beans);
  }
 
  @Override
  public BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException {
    return getCm().writeMultiBean(beans);
  }
  
  @Override
  public AxsGeocodingResult[] googleGeocode(String address) throws RemoteException {
    return getCm().googleGeocode(address);
  }
 
  
  // A seconda del tipo di connessione (wsm o http) i factory visti dal client sono diversi.
  private ClientManager getCm() throws RemoteException {
    // Returns the field as it stands, with no lazy creation, so it is null before connect and
    // after logout.
    return this.manager;
  }
  
  private ClientManagerFactory getCmf() throws RemoteException {
    return this.factory;
  }
  
  public boolean isValidOperator(String operator) throws RemoteException {
    return getCmf().isValidOperator(operator);
  }
  
  public synchronized void linkToServer(URI confUri) throws ConnectException, RemoteException, MalformedURLException, NotBoundException {
    // Uses the same rmiPort 0 and timeout 20000 defaults as the short connect overloads, but
    // creates no manager.
    initSocketFactory(confUri, 0, 20000);
  }
  
  public synchronized void createWebManager(String tokenAsString, Serializable req) throws RemoteException {
    // The manager comes from a token string, and connected is set without any version or password
    // step.
    this.manager = getCmf().createWebManager(tokenAsString, req);
    this.connected = true;
  }
  
  public synchronized void closeWebManagers(Serializable req) throws RemoteException {
    // Closing goes through the factory; this instance's manager field and connected flag are left
    // as they were.
    getCmf().closeWebManagers(req);
  }
  
  public WebServiceSettings getWebServiceSettings(int terminalId) throws RemoteException {
    return getCmf().getWebServiceSettings(terminalId);
  }
  
  @Override
  public void setBlockerEventFilter() throws RemoteException {
    getCm().setBlockerEventFilter();
  }

  @Override
  public int login(String userName, String password, boolean useMac) throws RemoteException {
    // Unlike the other login overloads, forwards the arguments unchanged: no encryption, no
    // connected check, and no cache reset or refill.
    return getCm().login(userName, password, useMac);
  }

}
