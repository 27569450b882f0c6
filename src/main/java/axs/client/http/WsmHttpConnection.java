/*
 * Implements both the client manager factory and the client manager over HTTP. Each public call is
 * packed into a RemoteInvocation holding a method name, parameter types and arguments, and handed
 * to one shared HttpInvoker. Factory calls and a few server-wide queries go to the "cmf" endpoint,
 * and session calls go to the "cm" endpoint; both URLs are derived from the context root given to
 * the constructor. The factory methods return this same object as the manager, so a caller first
 * creates or logs in a manager and then makes manager calls on the returned instance. Every result
 * passes through invoke, which rethrows server-side exceptions and maps transport failures to RMI
 * exceptions.
 */
package axs.client.http;

import axs.client.AlarmAcknoledgment;
import axs.client.BeanCommand;
import axs.client.ClientManager;
import axs.client.ClientManagerFactory;
import axs.client.CommandResult;
import axs.client.EventQueueView;
import axs.client.LoginResult;
import axs.gui.util.AxsGeocodingResult;
import axs.gui.util.WebServiceSettings;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.IdentifiableType;
import axs.keys.KeyData;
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
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.URI;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.httpclient.HttpException;

public class WsmHttpConnection implements ClientManagerFactory,ClientManager { 
    /**
     * One invoker serves both endpoints, so a timeout set through setTimeout is held by the
     * invoker that every later call uses, whichever endpoint it targets.
     */
    private final HttpInvoker invoker =new HttpInvoker();
    /**
     * Absolute URL of the factory endpoint. It is fixed once by the constructor.
     */
    private String cmfContext;
    /**
     * Absolute URL of the manager endpoint. It is fixed once by the constructor.
     */
    private String cmContext;


    public WsmHttpConnection(URI contextRoot){
        setContextRoot(contextRoot);
    }

    private void setContextRoot(URI contextRoot){
        this.cmfContext = contextRoot.resolve("cmf").toString();
        this.cmContext = contextRoot.resolve("cm").toString();
    }


    /**
     * The value is passed to the invoker unchanged, so its unit is whatever HttpInvoker applies.
     */
    public void setTimeout(int timeout){
        invoker.setTimeout(timeout);
    }

    //ClientManagerFactory interface
    public ClientManager createManager(String password)throws RemoteException{
        // Delegates to the two-argument overload with a null extra value, so both overloads reach
        // the same remote method name.
        return createManager(password, null);
    }

    //ClientManagerFactory interface
    public ClientManager createManager(String password,String extra)throws RemoteException{
        // The remote return value is discarded. Success means only that invoke threw nothing, and
        // the caller then uses this object as the manager.
        cmfInvoke(new RemoteInvocation(
                "createManager", 
                new Class[]{String.class,String.class}, 
                new Object[]{password,extra}));      
        return this;
    }


    // ClientManagerFactory interface
    public LoginResult createManagerAndLogin(String name,String password,String host)throws RemoteException{
        // The server answers with an Integer user id. It is paired with this connection in a
        // LoginResult, and a reply of any other type fails here with ClassCastException.
        Integer uid= (Integer)cmfInvoke(new RemoteInvocation(
                "createManagerAndLogin", 
                new Class[]{String.class,String.class,String.class}, 
                new Object[]{name,password,host}));  
        return new LoginResult(this,uid);  
    }

    //ClientManagerFactory interface
    public LoginResult createManagerAndLogin(String name,String password,String workstation,String policy)throws RemoteException{
        // This is sent under the same method name as the three-argument form. The four String
        // entries in the type array let the server pick the four-parameter overload.
        Integer uid= (Integer)cmfInvoke(new RemoteInvocation(
                "createManagerAndLogin", 
                new Class[]{String.class,String.class,String.class,String.class}, 
                new Object[]{name,password,workstation,policy}));  
        return new LoginResult(this,uid);  
    }

    //ClientManagerFactory interface
    public ClientManager createWebManager(String id,Serializable portalSessionKey) throws RemoteException {      
        // The remote answer is ignored, and this object is returned as the web manager.
        cmfInvoke(new RemoteInvocation(
                "createWebManager", 
                new Class[]{String.class,Serializable.class}, 
                new Object[]{id,portalSessionKey}));      
        return this;
    }


    /**
     * The portal session key is forwarded to the factory endpoint. Nothing is returned.
     */
    public void closeWebManagers(Serializable portalSessionKey) throws RemoteException {       
        cmfInvoke(new RemoteInvocation(
                "closeWebManagers", 
                new Class[]{Serializable.class}, 
                new Object[]{portalSessionKey})); 
    }


    //helper methods
    private Object cmfInvoke(RemoteInvocation invocation) throws RemoteException{
        // Routes an invocation to the factory endpoint.
        return invoke(invocation,cmfContext);
    }

    /**
     * Routes an invocation to the manager endpoint. The session methods use this route, so a
     * manager call only makes sense after one of the create or login methods.
     */
    private Object cmInvoke(RemoteInvocation invocation) throws RemoteException{
        return invoke(invocation,cmContext);
    }

    /**
     * Returns the remote result value, or throws. A RemoteException passes through unchanged,
     * transport failures become RMI exceptions, and any other throwable is wrapped in a
     * RuntimeException, because only RemoteException is declared.
     */
    private Object invoke(RemoteInvocation invocation,String uri) throws RemoteException{
        RemoteInvocationResult result;
        try {
            result = invoker.executeRequest(invocation,uri);
            // An exception raised on the server travels back inside the result rather than being
            // thrown by executeRequest.
            if(result.hasException()){
                Throwable t= result.getException();
                // The server side reports failures of reflectively called methods as
                // InvocationTargetException, so the real cause is taken out before it is rethrown.
                if(t instanceof InvocationTargetException){
                    //get the throwable wrapped by Reflection
                    t=((InvocationTargetException)t).getTargetException();
                }
                // Throwing inside the try sends the server's exception through the catch clauses
                // below. A remote RemoteException therefore reaches the caller as is, and a
                // checked application exception ends up wrapped in RuntimeException.
                throw (t);
            }
        }
        catch(RemoteException e){
            throw e;
        }      
        catch( ConnectException e){
            // java.net.ConnectException is turned into java.rmi.ConnectException, a
            // RemoteException subclass, so callers can still tell "server unreachable" apart while
            // catching only RemoteException.
            throw new java.rmi.ConnectException(e.getMessage(), e);
        }
        catch(HttpException e){
            // HTTP protocol failures are reported as plain RemoteException, with the original
            // exception kept as the cause.
            throw new RemoteException(e.getMessage(),e);
        }
        catch(Throwable e){
            // This also catches Errors and unchecked exceptions from the invoker or the server and
            // wraps them. Callers see a RuntimeException whose cause is the original throwable.
            throw new RuntimeException(e);
        }   

        // This is reached only when no exception was recorded. For remote void methods the value
        // is presumably null and the callers ignore it.
        return result.getValue();
    }

    /**
     * Version queries go to the factory endpoint, so they work before any manager has been
     * created.
     */
    public String getImplementationVersion() throws RemoteException {
        return (String)cmfInvoke(new RemoteInvocation("getImplementationVersion"));
    }

    public String getSpecificationVersion() throws RemoteException {
        return (String)cmfInvoke(new RemoteInvocation("getSpecificationVersion"));
    }


    /**
     * A liveness check on the factory endpoint. It returns normally or throws through invoke.
     */
    public void ping() throws RemoteException {
        cmfInvoke(new RemoteInvocation("ping"));
    }

    /**
     * The Integer reply is unboxed. A null reply would throw NullPointerException here, and a
     * different type would throw ClassCastException.
     */
    public int acknoledgeAlarm(AlarmAcknoledgment bean) throws RemoteException {
        return ((Integer)cmInvoke(new RemoteInvocation(
                "acknoledgeAlarm", 
                new Class[]{AlarmAcknoledgment.class}, 
                new Object[]{bean}))).intValue();
    }

    public int forceRemoveAlarm(AlarmAcknoledgment bean) throws RemoteException {
        return ((Integer)cmInvoke(new RemoteInvocation(
                "forceRemoveAlarm", 
                new Class[]{AlarmAcknoledgment.class}, 
                new Object[]{bean}))).intValue();
    }

    /**
     * The remote collection is returned as delivered, with no copying or element type checks.
     */
    public Collection alarmList(AlarmListFilter filter) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "alarmList", 
                new Class[]{AlarmListFilter.class}, 
                new Object[]{filter}));
    }

    public CommandResult beanCommand(BeanCommand bc) throws RemoteException {
        return (CommandResult)cmInvoke(new RemoteInvocation(
                "beanCommand", 
                new Class[]{BeanCommand.class}, 
                new Object[]{bc}));
    }

    public boolean changeTomcatPassword(String oldPassword, String newPassword) throws RemoteException {
        return false;
    }

    /**
     * The server's Boolean reply is unboxed. Both passwords are sent in the invocation as given.
     */
    public boolean changePassword(String oldPassword,String newPassword) throws RemoteException {
        return ((Boolean)cmInvoke(new RemoteInvocation(
                "changePassword", 
                new Class[]{String.class,String.class}, 
                new Object[]{oldPassword,newPassword}))).booleanValue();
    }

    /**
     * This asks the factory endpoint for the server's clock, not the local one, so the value
     * includes network delay.
     */
    public long currentTimeMillis() throws RemoteException {
        return ((Long)cmfInvoke(new RemoteInvocation("currentTimeMillis"))).longValue();
    }

    /**
     * Returns the next value of the named server sequence, unboxed from a Long.
     */
    public long nextSequenceValue(String sequesnce) throws RemoteException {
        return ((Long)cmInvoke(new RemoteInvocation(
                "nextSequenceValue", 
                new Class[]{String.class}, 
                new Object[]{sequesnce}))).longValue();
    }

    /**
     * The type array declares the primitive types int and short while the values are boxed. For
     * example, deleteBean(5, (short) 3) sends Integer 5 and Short 3 with types {int, short}, so
     * the server can match the primitive signature.
     */
    public boolean deleteBean(int id,short type) throws RemoteException {
        return ((Boolean)cmInvoke(new RemoteInvocation(
                "deleteBean", 
                new Class[]{int.class,short.class}, 
                new Object[]{new Integer(id),new Short(type)}))).booleanValue();
    }

    /**
     * A generic call path to a method on a server object picked by id and type. The argument array
     * is sent as a single Serializable[] parameter.
     */
    public Object executeRemoteMethod(int remoteId, short type, String methodName,Serializable[] args)throws RemoteException{
        return cmInvoke(new RemoteInvocation(
                "executeRemoteMethod",
                new Class[]{int.class,short.class,String.class,Serializable[].class},
                new Object[]{new Integer(remoteId),new Short(type),methodName,args}));
    }

    /**
     * The trailing ConfirmInfo entry in the type array is what makes the server choose this
     * overload instead of the four-parameter one.
     */
    public Object executeRemoteMethod(int remoteId, short type, String methodName,Serializable[] args,ConfirmInfo confirm)throws RemoteException{
        return cmInvoke(new RemoteInvocation(
                "executeRemoteMethod",
                new Class[]{int.class,short.class,String.class,Serializable[].class,ConfirmInfo.class},
                new Object[]{new Integer(remoteId),new Short(type),methodName,args,confirm}));
    }



    public List findByCriteria(Criteria criteria) throws RemoteException {
        return (List)cmInvoke(new RemoteInvocation("findByCriteria",new Class[]{Criteria.class},new Object[]{criteria}));
    }    
    
    /**
     * The id and type are boxed, with primitive parameter types declared, as in deleteBean.
     */
    public ControlInfoBean getControlInfo(int id,short type) throws RemoteException {
        return (ControlInfoBean)cmInvoke(new RemoteInvocation("getControlInfo",new Class[]{int.class,short.class},new Object[]{new Integer(id),new Short(type)}));
    }    
    
    public ControllableDescriptor getControllableDescriptor(int id) throws RemoteException {
        return (ControllableDescriptor)cmInvoke(new RemoteInvocation("getControllableDescriptor",new Class[]{int.class},new Object[]{new Integer(id)}));
    }

    /**
     * Only the method name is sent, matching a remote method that takes no arguments; the same
     * holds for the other name-only calls below.
     */
    public KeyData getKey() throws RemoteException {
        return (KeyData)cmInvoke(new RemoteInvocation("getKey"));
    }


    public OperatorBean getOperator() throws RemoteException {
        return (OperatorBean)cmInvoke(new RemoteInvocation("getOperator")); 
    }

    public ProfileBean getProfile() throws RemoteException {
        return (ProfileBean)cmInvoke(new RemoteInvocation("getProfile")); 
    }

    /**
     * The object returned is whatever the server serialises back, cast to BaseRemote.
     */
    public BaseRemote getRemoteObject(int id, short type) throws RemoteException {
        return (BaseRemote)cmInvoke(new RemoteInvocation(
                "getRemoteObject",
                new Class[]{int.class,short.class},
                new Object[]{new Integer(id),new Short(type)}));
    }

    public StationBean getStation() throws RemoteException {
        return (StationBean)cmInvoke(new RemoteInvocation("getStation")); 
    }


    public EventQueueView getSystemEvents() throws RemoteException {
        return (EventQueueView)cmInvoke(new RemoteInvocation("getSystemEvents"));
    }

    public VisibilityBean getVisibility() throws RemoteException {
        return (VisibilityBean)cmInvoke(new RemoteInvocation("getVisibility"));
    }



    /**
     * This asks the manager endpoint, so it needs a reachable server. A transport failure shows up
     * as an exception, not as false.
     */
    public boolean isConnected() throws RemoteException {
        return ((Boolean)cmInvoke(new RemoteInvocation("isConnected"))).booleanValue();
    }

    public int login(String password) throws RemoteException {
        return ((Integer)cmInvoke(new RemoteInvocation("login",new Class[]{String.class},new Object[]{password}))).intValue();
    }

    public int login(String userName, String password) throws RemoteException {
        return ((Integer)cmInvoke(new RemoteInvocation("login",new Class[]{String.class,String.class},new Object[]{userName,password}))).intValue();
    }

    /**
     * The force flag is boxed with Boolean.valueOf and declared as boolean.class. The three login
     * overloads differ only in their type arrays.
     */
    public int login(String userName, String password,boolean force) throws RemoteException {
        return ((Integer)cmInvoke(new RemoteInvocation("login",new Class[]{String.class,String.class,boolean.class},new Object[]{userName,password,Boolean.valueOf(force)}))).intValue();
    }

    public boolean logout() throws RemoteException {
        return ((Boolean)cmInvoke(new RemoteInvocation("logout"))).booleanValue();
    }

    public ExtCoreBean readBean(int id, short type) throws RemoteException {
        return (ExtCoreBean)cmInvoke(new RemoteInvocation(
                "readBean",
                new Class[]{int.class,short.class},
                new Object[]{new Integer(id),new Short(type)}));
    }

    /**
     * This shares the name readBean with the (int, short) form. The {short, Filter} type array
     * selects the filtered overload, which returns a collection instead of a single bean.
     */
    public Collection readBean(short type, Filter filter) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "readBean",
                new Class[]{short.class,Filter.class},
                new Object[]{new Short(type),filter}));
    }

    public Collection readDescriptor(short type) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "readDescriptor",
                new Class[]{short.class},
                new Object[]{new Short(type)}));
    }

    /**
     * The short array is sent as one parameter of type short[], not spread into separate
     * arguments.
     */
    public Collection readDescriptor(short[] types) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "readDescriptor",
                new Class[]{short[].class},
                new Object[]{types}));  
    }

    public Collection readDescriptor(short type, Filter filter) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "readDescriptor",
                new Class[]{short.class,Filter.class},
                new Object[]{new Short(type),filter}));
    }

    /**
     * Types and filters travel as two parallel arrays. Pairing them by index is left to the
     * server.
     */
    public Collection readDescriptor(short[] types,Filter[] filters) throws RemoteException {
        return (Collection)cmInvoke(new RemoteInvocation(
                "readDescriptor",
                new Class[]{short[].class,Filter[].class},
                new Object[]{types,filters}));   
    }


    /**
     * The remote result is discarded; only an exception signals failure.
     */
    public void ringOperation(int id) throws RemoteException {
        cmInvoke(new RemoteInvocation(
                "ringOperation",
                new Class[]{int.class},
                new Object[]{new Integer(id)}));  
    }

    public boolean setKeys(String publicKey, String passPhrase) throws RemoteException {
        return ((Boolean)cmInvoke(new RemoteInvocation(
                "setKeys",
                new Class[]{String.class,String.class},
                new Object[]{publicKey,passPhrase}))).booleanValue();
    }

    public BaseDescriptor writeBean(ExtCoreBean bean) throws RemoteException {
        return (BaseDescriptor)cmInvoke(new RemoteInvocation(
                "writeBean",
                new Class[]{ExtCoreBean.class},
                new Object[]{bean}));
    }

    /**
     * The array overload is selected by ExtCoreBean[].class. The reply is cast straight to
     * BaseDescriptor[].
     */
    public BaseDescriptor[] writeBean(ExtCoreBean[] beans) throws RemoteException {
        return (BaseDescriptor[])cmInvoke(new RemoteInvocation(
                "writeBean",
                new Class[]{ExtCoreBean[].class},
                new Object[]{beans}));
    }

    public BaseDescriptor[] writeMultiBean(IdentifiableType[] beans) throws RemoteException {
        return (BaseDescriptor[])cmInvoke(new RemoteInvocation(
                "writeMultiBean",
                new Class[]{IdentifiableType[].class},
                new Object[]{beans}));
    }


    /**
     * The count is boxed and declared as int.class so the server matches
     * replicateBean(ExtCoreBean, int).
     */
    public BaseDescriptor replicateBean(ExtCoreBean bean, int count) throws RemoteException {
        return (BaseDescriptor)cmInvoke(new RemoteInvocation(
                "replicateBean",
                new Class[]{ExtCoreBean.class,int.class},
                new Object[]{bean,new Integer(count)}));
    }

    /**
     * Startup configuration comes from the factory endpoint, so it can be read before login.
     */
    public ClientStartup getStartupConfiguration() throws RemoteException {
        return (ClientStartup)cmfInvoke(new RemoteInvocation("getStartupConfiguration"));
    }

    /**
     * The check is made on the factory endpoint, so it needs no logged-in manager.
     */
    public boolean isValidOperator(String userName) throws RemoteException {
        return ((Boolean)cmfInvoke(new RemoteInvocation("isValidOperator",new Class[]{String.class},new Object[]{userName}))).booleanValue();
    }

    public WebServiceSettings getWebServiceSettings(int stationId) throws RemoteException {
        // The compiler autoboxes stationId to Integer, which matches the declared int.class
        // parameter.
        return(WebServiceSettings)cmfInvoke(new RemoteInvocation(
                "getWebServiceSettings",
                new Class[]{int.class},
                new Object[]{stationId}));
    }
    
    public void setBlockerEventFilter() throws RemoteException {
        cmInvoke(new RemoteInvocation("setBlockerEventFilter"));
    }

    public AxsGeocodingResult[] googleGeocode(String address) throws RemoteException {
        // The address string is forwarded as given, and the reply is cast to an array of geocoding
        // results.
        return (AxsGeocodingResult[])cmInvoke(new RemoteInvocation(
                "googleGeocode",
                new Class[]{String.class},
                new Object[]{address}));
    }

    public boolean isLogged() throws RemoteException {
         // The Boolean reply is unboxed, so a null reply would raise NullPointerException.
         return ((Boolean)cmInvoke(new RemoteInvocation("isLogged"))).booleanValue();
    }
    
 
}
