/*
 * Client-side RMI stub that forwards every call of the six interfaces it implements to a remote
 * object through the RemoteRef given to its constructor. Each method puts its arguments into an
 * Object array, boxing primitives, and passes it to ref.invoke together with a static
 * java.lang.reflect.Method and a signature hash; the reply is cast back to the declared type and
 * unboxed where the method returns a primitive. A static initializer fills all the Method fields
 * once, when the class loads, using a set of Class fields that are filled on first use and then
 * reused. Every method lets RemoteException and unchecked exceptions through unchanged and wraps
 * any other checked exception in UnexpectedException.
 */
package axs.proto;

import axs.beans.SystemStats;
import axs.db.types.AlarmCode;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.setter.FMCSetter;
import axs.interfaces.setter.NetDeviceSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final and extends RemoteStub, whose inherited ref field every method below calls invoke
 * on. Callers reach it only through the six implemented interfaces, so a method added to one of
 * them needs three matching pieces here: an override, a static Method field, and a lookup in the
 * static initializer.
 */
@SuppressWarnings({
    "unchecked",
    "unchecked"})
public final class FMC_Stub
    extends RemoteStub
    implements  FMCRemote, FMCSetter, BatteryManager, NetDeviceRemote, NetDeviceSetter, AlarmEmitter
{

    // RemoteStub is serializable and stubs travel between JVMs, so the sending and receiving sides
    // must agree on this value; if they differ, deserializing the stub fails with
    // InvalidClassException.
    private static final long serialVersionUID = 2L;

    // Constructors
    public FMC_Stub(RemoteRef ref) {
        // Stores ref in the field inherited from RemoteObject, which is the only route any method
        // here has to the server. It must not be null, because every method dereferences it on its
        // first line.
        super(ref);
    }

    // With no arguments the array is passed as (Object[]) null rather than as an empty array. The
    // Integer reply is unboxed with intValue, so a server reply of 4 returns the int 4.
    @Override
    public int acknowledge() throws RemoteException {
        // Every method below uses this same try with three catches. RuntimeException and
        // RemoteException are disjoint, so their order does not matter, but both must come before
        // Exception, which would otherwise catch them first.
        try {
            // The long literal is the hash RemoteRef.invoke uses to name this operation on the
            // server. It belongs to the exact name and parameter types resolved into
            // acknowledgeMethod0, so a signature change needs a new value as well as a new lookup.
            return ((Integer) ref.invoke(this,acknowledgeMethod0, (Object[]) null, 2833529689273637876L)).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions reach the caller exactly as thrown. This includes a
            // ClassCastException from the cast on the reply, since that cast sits inside the try.
            throw e;
        } catch (RemoteException e) {
            // Remote failures keep their own subtype, such as ConnectException, so callers can
            // still tell them apart.
            throw e;
        } catch (Exception e) {
            // Any other checked exception is one the interface does not declare, so it is wrapped
            // in UnexpectedException. That class is a RemoteException subclass, which keeps the
            // throws clause true.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Assigned once in the static initializer from AlarmEmitter and read on every call to
    // acknowledge().
    private static java.lang.reflect.Method acknowledgeMethod0;

    // Shares its name with the method above. The two overloads are told apart only by
    // acknowledgeMethod1 and its own hash, so swapping the fields would run the other version
    // remotely.
    @Override
    public int acknowledge(short param0) throws RemoteException {
        try {
            // invoke takes only objects, so the short is boxed: acknowledge((short) 12) sends the
            // array {Short 12}, and the Integer reply is unboxed as before.
            return ((Integer) ref.invoke(this,acknowledgeMethod1, (Object[]) new Object[] { new Short(param0)}, 7339895743229313096L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FiltrableAlarmEmitter with a primitive short parameter, not from AlarmEmitter
    // like acknowledgeMethod0.
    private static java.lang.reflect.Method acknowledgeMethod1;

    // The String and the byte array are placed in the array in parameter order, which must match
    // the (String, byte[]) list resolved for addClientPublicKeyMethod2. The Boolean reply is
    // unboxed with booleanValue.
    @Override
    public boolean addClientPublicKey(java.lang.String param0, byte[] param1) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,addClientPublicKeyMethod2, (Object[]) new Object[] { param0, param1}, -8308385199068337076L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with parameter types String and byte[].
    private static java.lang.reflect.Method addClientPublicKeyMethod2;

    // Uses the same argument layout as addClientPublicKey. Its separate Method and hash keep the
    // two calls distinct on the server even though their parameter types are identical.
    @Override
    public boolean addClientPublicKeySsh(java.lang.String param0, byte[] param1) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,addClientPublicKeySshMethod3, (Object[]) new Object[] { param0, param1}, 7842598130485553879L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up on FMCVisibleCommand with the same String and byte[] types as
    // addClientPublicKeyMethod2.
    private static java.lang.reflect.Method addClientPublicKeySshMethod3;

    // A void call: the value invoke returns is discarded. The call still waits for the remote side
    // to answer or fail, and failures still go through the three catches.
    @Override
    public void backupProperties() throws RemoteException {
        try {
            ref.invoke(this,backupPropertiesMethod4, (Object[]) null, 6677835558065095441L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from the no-argument backupProperties of FMCVisibleCommand.
    private static java.lang.reflect.Method backupPropertiesMethod4;

    // Sends the AxsBean as the only array element and unboxes the Integer reply. If the reply were
    // null, intValue would throw a NullPointerException, which leaves through the RuntimeException
    // branch.
    @Override
    public int checkConfiguration(axs.object.beans.AxsBean param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,checkConfigurationMethod5, (Object[]) new Object[] { param0}, -9115319375849097612L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCRemote with a single AxsBean parameter.
    private static java.lang.reflect.Method checkConfigurationMethod5;

    // No arguments and no result; only the outcome matters, either a normal return or one of the
    // exceptions handled below.
    @Override
    public void checkTime() throws RemoteException {
        try {
            ref.invoke(this,checkTimeMethod6, (Object[]) null, -538829342262506263L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceVisibleCommand, the first lookup in the static block to load that
    // interface.
    private static java.lang.reflect.Method checkTimeMethod6;

    // The Boolean reply is unboxed, so the caller receives whatever true or false the remote side
    // returns.
    @Override
    public boolean clearIpCache() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,clearIpCacheMethod7, (Object[]) null, 3040313327674464866L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method clearIpCacheMethod7;

    // A void no-argument call whose only result is normal return or one of the exceptions below.
    @Override
    public void collectData() throws RemoteException {
        try {
            ref.invoke(this,collectDataMethod8, (Object[]) null, -7192115739812892738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method collectDataMethod8;

    // The reply is cast to a raw Collection, and its elements are not checked here. A caller that
    // casts an element to the wrong type fails only when it reads that element.
    @Override
    public java.util.Collection deleteInfoTraxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteInfoTraxProcsMethod9, (Object[]) null, -1433711239909624206L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand, like every other delete and list call for the proc
    // collections.
    private static java.lang.reflect.Method deleteInfoTraxProcsMethod9;

    // Follows the same raw-Collection pattern as deleteInfoTraxProcs, with its own Method and
    // hash.
    @Override
    public java.util.Collection deleteMaxGateProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteMaxGateProcsMethod10, (Object[]) null, 5079645730890573978L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from the no-argument deleteMaxGateProcs of FMCDebugVisibleCommand.
    private static java.lang.reflect.Method deleteMaxGateProcsMethod10;

    // Returns the remote Collection unchanged apart from the cast; a null reply is passed on as
    // null.
    @Override
    public java.util.Collection deleteProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteProcsMethod11, (Object[]) null, -758019018356701639L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method deleteProcsMethod11;

    // Passes a null argument array and casts the reply to Collection, like the other delete calls.
    @Override
    public java.util.Collection deleteSuperMaxPlusProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteSuperMaxPlusProcsMethod12, (Object[]) null, 4938656905822959613L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method deleteSuperMaxPlusProcsMethod12;

    // Same shape as deleteSuperMaxPlusProcs. The two differ only in the Method field and the hash
    // passed to invoke.
    @Override
    public java.util.Collection deleteSuperMaxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteSuperMaxProcsMethod13, (Object[]) null, -2162260724048042405L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from the no-argument deleteSuperMaxProcs of FMCDebugVisibleCommand.
    private static java.lang.reflect.Method deleteSuperMaxProcsMethod13;

    // Casts the reply to a raw Collection with no element check. A reply of another type throws
    // ClassCastException, which is rethrown unchanged.
    @Override
    public java.util.Collection deleteSuperTraxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteSuperTraxProcsMethod14, (Object[]) null, -6577586872810007250L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method deleteSuperTraxProcsMethod14;

    // Another no-argument Collection call. Its hash must stay paired with
    // deleteTraxGateProcsMethod15 for the server to pick the right method.
    @Override
    public java.util.Collection deleteTraxGateProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteTraxGateProcsMethod15, (Object[]) null, -7359135143569015495L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method deleteTraxGateProcsMethod15;

    // Returns the remote Collection as is. This stub does not copy or filter it.
    @Override
    public java.util.Collection deleteTraxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteTraxProcsMethod16, (Object[]) null, 7550212548101768139L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method deleteTraxProcsMethod16;

    // Same pattern as the other delete calls: null arguments and a Collection cast on the reply.
    @Override
    public java.util.Collection deleteUltramaxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteUltramaxProcsMethod17, (Object[]) null, 5653209050505819336L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from the no-argument deleteUltramaxProcs of FMCDebugVisibleCommand.
    private static java.lang.reflect.Method deleteUltramaxProcsMethod17;

    // Differs from deleteUltramaxProcs only in its Method field and hash, so the two must not be
    // swapped.
    @Override
    public java.util.Collection deleteUltraxProcs() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,deleteUltraxProcsMethod18, (Object[]) null, 1799944819327322875L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method deleteUltraxProcsMethod18;

    // Sends the String and returns the reply cast to RemoteInputStream, the rmiio type for
    // streaming data over RMI. The caller reads the file contents from that stream.
    @Override
    public RemoteInputStream downloadFile(java.lang.String param0) throws RemoteException {
        try {
            return ((RemoteInputStream) ref.invoke(this,downloadFileMethod19, (Object[]) new Object[] { param0}, -3354185779304038518L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FileServiceRemote with a single String parameter.
    private static java.lang.reflect.Method downloadFileMethod19;

    // The int is boxed with new Integer, so forceDemandDownloadFileSyst(3) sends {Integer 3}; the
    // Integer reply is unboxed with intValue.
    @Override
    public int forceDemandDownloadFileSyst(int param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,forceDemandDownloadFileSystMethod20, (Object[]) new Object[] { new Integer(param0)}, -686791341699221198L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with the primitive int type Integer.TYPE.
    private static java.lang.reflect.Method forceDemandDownloadFileSystMethod20;

    // Same boxing as forceDemandDownloadFileSyst: one int in, one int out, each wrapped in an
    // Integer on the wire.
    @Override
    public int forceDemandDownloadServletJar(int param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,forceDemandDownloadServletJarMethod21, (Object[]) new Object[] { new Integer(param0)}, -6697038707505721142L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with a primitive int parameter.
    private static java.lang.reflect.Method forceDemandDownloadServletJarMethod21;

    // Takes no arguments and unboxes the Integer reply; a reply of -1 comes back as -1.
    @Override
    public int forceDemandSw() throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,forceDemandSwMethod22, (Object[]) null, -649510808536580054L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method forceDemandSwMethod22;

    // The byte is boxed as a Byte and the reply arrives as a Short:
    // getAlarmCodeFromStatusBit((byte) 2) sends {Byte 2}, and the reply is unboxed with
    // shortValue.
    @Override
    public short getAlarmCodeFromStatusBit(byte param0) throws RemoteException {
        try {
            return ((Short) ref.invoke(this,getAlarmCodeFromStatusBitMethod23, (Object[]) new Object[] { new Byte(param0)}, 9053204085992152602L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseRemote with a primitive byte parameter.
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod23;

    // The reply is cast to AlarmCode[]. An array of any other component type, such as Object[],
    // fails the cast with ClassCastException.
    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return ((AlarmCode[]) ref.invoke(this,getAlarmCodesMethod24, (Object[]) null, -8194132267101360462L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FiltrableAlarmEmitter with no parameters.
    private static java.lang.reflect.Method getAlarmCodesMethod24;

    // Returns the remote String unchanged; null passes through as null.
    @Override
    public java.lang.String getApbInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getApbInfoMethod25, (Object[]) null, -5292920463123559076L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from the no-argument getApbInfo of FMCRemote.
    private static java.lang.reflect.Method getApbInfoMethod25;

    // Casts the single reply object to AxsBean and returns it without further checks.
    @Override
    public AxsBean getAxsBean() throws RemoteException {
        try {
            return ((AxsBean) ref.invoke(this,getAxsBeanMethod26, (Object[]) null, 547752196132102964L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BaseRemote with no parameters.
    private static java.lang.reflect.Method getAxsBeanMethod26;

    // The reply must be a BaseBean[] or an array of a BaseBean subtype; otherwise the cast throws.
    @Override
    public BaseBean[] getBaseBeans() throws RemoteException {
        try {
            return ((BaseBean[]) ref.invoke(this,getBaseBeansMethod27, (Object[]) null, -8324406904699724611L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BeanExporter, the first lookup in the static block to load that interface.
    private static java.lang.reflect.Method getBaseBeansMethod27;

    // Forwards with no arguments and returns the String reply as is.
    @Override
    public java.lang.String getConnectionLogicInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getConnectionLogicInfoMethod28, (Object[]) null, -3759417552601502073L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCRemote with an empty parameter list.
    private static java.lang.reflect.Method getConnectionLogicInfoMethod28;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getDCSCfgDebug() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getDCSCfgDebugMethod29, (Object[]) null, -5237288597749679368L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCCommand, the first lookup that loads that interface.
    private static java.lang.reflect.Method getDCSCfgDebugMethod29;

    // Differs from getDCSCfgDebug only in the Method and hash passed to invoke.
    @Override
    public java.lang.String getDCSDebug() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getDCSDebugMethod30, (Object[]) null, -573010678893442012L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCCommand with no parameters.
    private static java.lang.reflect.Method getDCSDebugMethod30;

    // The reply is a Long unboxed with longValue, so a remote value of 1500 returns 1500L.
    @Override
    public long getFirstStart() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getFirstStartMethod31, (Object[]) null, 9069256655720402194L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceCommand, the first lookup to load that interface.
    private static java.lang.reflect.Method getFirstStartMethod31;

    // Returns the Date object from the reply as is. The caller gets the stub's deserialized
    // instance, not one shared with the server.
    @Override
    public java.util.Date getFirstStartDateTime() throws RemoteException {
        try {
            return ((java.util.Date) ref.invoke(this,getFirstStartDateTimeMethod32, (Object[]) null, -103565834358742902L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method getFirstStartDateTimeMethod32;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getHACInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getHACInfoMethod33, (Object[]) null, 2954170126586671608L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceRemote, the first lookup to load that interface.
    private static java.lang.reflect.Method getHACInfoMethod33;

    // The reply is cast to axs.beans.AxsHardware; any other type raises ClassCastException, which
    // is rethrown unchanged.
    @Override
    public axs.beans.AxsHardware getHardwareInfo() throws RemoteException {
        try {
            return ((axs.beans.AxsHardware) ref.invoke(this,getHardwareInfoMethod34, (Object[]) null, -1689895807310113253L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method getHardwareInfoMethod34;

    // The int argument is boxed and the Integer reply unboxed: getHeight(1) sends {Integer 1} and
    // returns the remote int.
    @Override
    public int getHeight(int param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,getHeightMethod35, (Object[]) new Object[] { new Integer(param0)}, 3886628813061944091L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from RemoteSlowVideo with a primitive int parameter.
    private static java.lang.reflect.Method getHeightMethod35;

    // The reply is cast to Object[] and returned as received. Its element types are not checked
    // here.
    @Override
    public java.lang.Object[] getHttpsCertificateInfo() throws RemoteException {
        try {
            return ((java.lang.Object[]) ref.invoke(this,getHttpsCertificateInfoMethod36, (Object[]) null, 7936521129831590929L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method getHttpsCertificateInfoMethod36;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getHwsInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getHwsInfoMethod37, (Object[]) null, -7003492632596503901L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getHwsInfoMethod37;

    // Casts the reply to axs.interfaces.remote.Informations and returns it as received.
    @Override
    public axs.interfaces.remote.Informations getInfo() throws RemoteException {
        try {
            return ((axs.interfaces.remote.Informations) ref.invoke(this,getInfoMethod38, (Object[]) null, -8464189190294696250L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseRemote with no parameters.
    private static java.lang.reflect.Method getInfoMethod38;

    // Raw Collection reply with no element check, like the delete calls above.
    @Override
    public java.util.Collection getInfoTraxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getInfoTraxProcListMethod39, (Object[]) null, -4777825669893673573L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getInfoTraxProcListMethod39;

    // The reply must be an Informations[] or an array of a subtype for the cast to succeed.
    @Override
    public axs.interfaces.remote.Informations[] getInformations() throws RemoteException {
        try {
            return ((axs.interfaces.remote.Informations[]) ref.invoke(this,getInformationsMethod40, (Object[]) null, -9000366180620070009L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BeanExporter with no parameters.
    private static java.lang.reflect.Method getInformationsMethod40;

    // Unboxes a Long reply with longValue.
    @Override
    public long getInitTime() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getInitTimeMethod41, (Object[]) null, 863012039205725589L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceRemote with an empty parameter list.
    private static java.lang.reflect.Method getInitTimeMethod41;

    // Boxes the int and casts the reply to byte[]. A null reply is returned as null, since casting
    // null to an array type does not throw.
    @Override
    public byte[] getJpegImage(int param0) throws RemoteException {
        try {
            return ((byte[]) ref.invoke(this,getJpegImageMethod42, (Object[]) new Object[] { new Integer(param0)}, -8091094370803891809L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on RemoteSlowVideo with a primitive int parameter.
    private static java.lang.reflect.Method getJpegImageMethod42;

    // Unboxes a Long reply, in the same way as getFirstStart.
    @Override
    public long getLastStart() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getLastStartMethod43, (Object[]) null, -7979873326655654289L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceCommand with no parameters.
    private static java.lang.reflect.Method getLastStartMethod43;

    // Returns the Date reply as is; null passes through.
    @Override
    public java.util.Date getLastStartDateTime() throws RemoteException {
        try {
            return ((java.util.Date) ref.invoke(this,getLastStartDateTimeMethod44, (Object[]) null, 2156772729643470056L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method getLastStartDateTimeMethod44;

    // Unboxes the Long reply with longValue.
    @Override
    public long getLastStop() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getLastStopMethod45, (Object[]) null, 3870732449935557470L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceCommand with an empty parameter list.
    private static java.lang.reflect.Method getLastStopMethod45;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getMTSInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getMTSInfoMethod46, (Object[]) null, 7938404827108506238L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getMTSInfoMethod46;

    // Raw Collection reply with no element check.
    @Override
    public java.util.Collection getMaxGateProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getMaxGateProcListMethod47, (Object[]) null, 1271193826359568539L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getMaxGateProcListMethod47;

    // Unboxes the Long reply, so a remote 0 returns 0L.
    @Override
    public long getMaxMemoryUsed() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getMaxMemoryUsedMethod48, (Object[]) null, 348401475409748197L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getMaxMemoryUsedMethod48;

    // Returns the String reply unchanged.
    @Override
    public java.lang.String getNtpInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getNtpInfoMethod49, (Object[]) null, 7846429141725463274L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceRemote with an empty parameter list.
    private static java.lang.reflect.Method getNtpInfoMethod49;

    // Boxes the int and casts the reply to int[]. An Integer[] reply would not pass this cast,
    // because primitive and boxed arrays are distinct types.
    @Override
    public int[] getPixels(int param0) throws RemoteException {
        try {
            return ((int[]) ref.invoke(this,getPixelsMethod50, (Object[]) new Object[] { new Integer(param0)}, -2032189349423658714L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on RemoteSlowVideo with a primitive int parameter.
    private static java.lang.reflect.Method getPixelsMethod50;

    // Raw Collection reply with no element check.
    @Override
    public java.util.Collection getProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getProcListMethod51, (Object[]) null, 3039328901449971855L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getProcListMethod51;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getRmiString() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getRmiStringMethod52, (Object[]) null, 2780306892657870929L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCCommand with no parameters.
    private static java.lang.reflect.Method getRmiStringMethod52;

    // Casts the reply to a raw Collection. Element types are whatever the remote side put in it.
    @Override
    public java.util.Collection getRunningActionsId() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getRunningActionsIdMethod53, (Object[]) null, 5860480975087018933L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method getRunningActionsIdMethod53;

    // Returns the String reply unchanged.
    @Override
    public java.lang.String getSocketType() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getSocketTypeMethod54, (Object[]) null, 2464148331930610675L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method getSocketTypeMethod54;

    // Casts the reply to axs.object.status.Status and returns it.
    @Override
    public axs.object.status.Status getStatus() throws RemoteException {
        try {
            return ((axs.object.status.Status) ref.invoke(this,getStatusMethod55, (Object[]) null, 1354475785114803452L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseCommand, whose only lookup in this class is this one.
    private static java.lang.reflect.Method getStatusMethod55;

    // Raw Collection reply, like the other list calls.
    @Override
    public java.util.Collection getSuperMaxPlusProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getSuperMaxPlusProcListMethod56, (Object[]) null, 3468719652987818381L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getSuperMaxPlusProcListMethod56;

    // Same shape as getSuperMaxPlusProcList. The Method and hash alone decide which remote method
    // runs.
    @Override
    public java.util.Collection getSuperMaxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getSuperMaxProcListMethod57, (Object[]) null, 893691084820405222L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getSuperMaxProcListMethod57;

    // Raw Collection reply with no element check.
    @Override
    public java.util.Collection getSuperTraxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getSuperTraxProcListMethod58, (Object[]) null, -255254845769569141L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method getSuperTraxProcListMethod58;

    // Returns the String reply of a no-argument remote call.
    @Override
    public java.lang.String getSvsInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getSvsInfoMethod59, (Object[]) null, 3575472946844147546L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getSvsInfoMethod59;

    // The reply is cast to SystemStats, the type imported at the top of the file.
    @Override
    public SystemStats getSystemStats() throws RemoteException {
        try {
            return ((SystemStats) ref.invoke(this,getSystemStatsMethod60, (Object[]) null, 4034063891124514919L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method getSystemStatsMethod60;

    // Returns the String reply unchanged.
    @Override
    public java.lang.String getTTSInfo() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getTTSInfoMethod61, (Object[]) null, 5280777280227868976L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getTTSInfoMethod61;

    // Returns the String reply; null is passed through.
    @Override
    public java.lang.String getTag() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getTagMethod62, (Object[]) null, -6771640186812865738L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseRemote with an empty parameter list.
    private static java.lang.reflect.Method getTagMethod62;

    // Unboxes the Long reply with longValue.
    @Override
    public long getTimeMemoryUsed() throws RemoteException {
        try {
            return ((Long) ref.invoke(this,getTimeMemoryUsedMethod63, (Object[]) null, -8017378301664918599L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method getTimeMemoryUsedMethod63;

    // Raw Collection reply with no element check.
    @Override
    public java.util.Collection getTraxGateProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getTraxGateProcListMethod64, (Object[]) null, -8337666495526362361L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getTraxGateProcListMethod64;

    // Same pattern as getTraxGateProcList, with its own Method and hash.
    @Override
    public java.util.Collection getTraxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getTraxProcListMethod65, (Object[]) null, 3161876094765990449L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getTraxProcListMethod65;

    // Raw Collection reply, returned as received.
    @Override
    public java.util.Collection getUltramaxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getUltramaxProcListMethod66, (Object[]) null, -2155879251441901299L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with an empty parameter list.
    private static java.lang.reflect.Method getUltramaxProcListMethod66;

    // Differs from getUltramaxProcList only in the Method field and hash.
    @Override
    public java.util.Collection getUltraxProcList() throws RemoteException {
        try {
            return ((java.util.Collection) ref.invoke(this,getUltraxProcListMethod67, (Object[]) null, 7380802355304139678L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCDebugVisibleCommand with no parameters.
    private static java.lang.reflect.Method getUltraxProcListMethod67;

    // Boxes the int and unboxes the Integer reply, mirroring getHeight.
    @Override
    public int getWidth(int param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,getWidthMethod68, (Object[]) new Object[] { new Integer(param0)}, -1232672771247354753L)).intValue();
        } catch (RuntimeException e) {
            // Shown for a typical primitive-returning call: a ClassCastException or
            // NullPointerException from unboxing a bad reply leaves through this branch.
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on RemoteSlowVideo with a primitive int parameter.
    private static java.lang.reflect.Method getWidthMethod68;

    // The no-argument getZoneReport overload; its Method was looked up with an empty type list.
    @Override
    public java.lang.String getZoneReport() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,getZoneReportMethod69, (Object[]) null, 8423904593188449959L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCRemote with no parameters.
    private static java.lang.reflect.Method getZoneReportMethod69;

    // The two-argument getZoneReport overload, chosen remotely through getZoneReportMethod70 and
    // its hash.
    @Override
    public java.lang.String getZoneReport(int param0, boolean param1) throws RemoteException {
        try {
            // The boolean is boxed through the shared Boolean.TRUE and Boolean.FALSE constants, so
            // getZoneReport(5, true) sends {Integer 5, Boolean.TRUE}.
            return ((java.lang.String) ref.invoke(this,getZoneReportMethod70, (Object[]) new Object[] { new Integer(param0), param1
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, -9070219902555797115L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up on FMCRemote with the primitive types int and boolean.
    private static java.lang.reflect.Method getZoneReportMethod70;

    // A void no-argument call. A failure before the remote side replies surfaces as a
    // RemoteException.
    @Override
    public void halt() throws RemoteException {
        try {
            ref.invoke(this,haltMethod71, (Object[]) null, -817139990835291582L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method haltMethod71;

    // Unboxes the Boolean reply with booleanValue.
    @Override
    public boolean hasId() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,hasIdMethod72, (Object[]) null, 4915412852035278389L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCRemote with no parameters.
    private static java.lang.reflect.Method hasIdMethod72;

    // Returns the remote true or false via booleanValue.
    @Override
    public boolean isApbEnabled() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isApbEnabledMethod73, (Object[]) null, 7806038893896071214L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCRemote with an empty parameter list.
    private static java.lang.reflect.Method isApbEnabledMethod73;

    // Unboxes the Boolean reply of a no-argument call.
    @Override
    public boolean isAxsHardware() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isAxsHardwareMethod74, (Object[]) null, 3548544325613575022L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceCommand with no parameters.
    private static java.lang.reflect.Method isAxsHardwareMethod74;

    // Unboxes the Boolean reply. Together with setBatteryDisconnected below, it forms a get and
    // set pair over the same link.
    @Override
    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isBatteryDisconnectedMethod75, (Object[]) null, -7339227791433527919L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BatteryManager, the first lookup to load that interface.
    private static java.lang.reflect.Method isBatteryDisconnectedMethod75;

    // Unboxes the Boolean reply with booleanValue.
    @Override
    public boolean isBatteryFailure() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isBatteryFailureMethod76, (Object[]) null, -10763058537344349L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BatteryManager with no parameters.
    private static java.lang.reflect.Method isBatteryFailureMethod76;

    // Unboxes the Boolean reply; the setBatteryPower call sets the matching value.
    @Override
    public boolean isBatteryPower() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isBatteryPowerMethod77, (Object[]) null, 6909272878747646011L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BatteryManager with no parameters.
    private static java.lang.reflect.Method isBatteryPowerMethod77;

    // Unboxes the Boolean reply of a no-argument call.
    @Override
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isCommunicationFailureMethod78, (Object[]) null, 5022468809669797327L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceGetter, which this class loads only for this lookup.
    private static java.lang.reflect.Method isCommunicationFailureMethod78;

    // Unboxes the Boolean reply.
    @Override
    public boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isDisabledMethod79, (Object[]) null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseGetter, the first lookup to load that interface.
    private static java.lang.reflect.Method isDisabledMethod79;

    // Unboxes the Boolean reply with booleanValue.
    @Override
    public boolean isFilterEnabled() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isFilterEnabledMethod80, (Object[]) null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from AlarmEmitter, reusing the Class that the acknowledgeMethod0 lookup loaded.
    private static java.lang.reflect.Method isFilterEnabledMethod80;

    // Sends the String, the Locale and the GreenPassControl[] in that order, and casts the reply
    // to axs.util.GreenPassResult.
    @Override
    public axs.util.GreenPassResult isGreenPassValid(java.lang.String param0, java.util.Locale param1, axs.util.GreenPassControl[] param2) throws RemoteException {
        try {
            // All three arguments are already objects, so none is boxed; the array itself is
            // passed as one element of the outer Object array.
            return ((axs.util.GreenPassResult) ref.invoke(this,isGreenPassValidMethod81, (Object[]) new Object[] { param0, param1, param2}, -1638862373250671351L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceRemote with parameter types String, Locale and GreenPassControl[].
    private static java.lang.reflect.Method isGreenPassValidMethod81;

    // Unboxes the Boolean reply.
    @Override
    public boolean isMaintenance() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isMaintenanceMethod82, (Object[]) null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseGetter with no parameters.
    private static java.lang.reflect.Method isMaintenanceMethod82;

    // Unboxes the Boolean reply of a no-argument call.
    @Override
    public boolean isNormal() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isNormalMethod83, (Object[]) null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BaseGetter with no parameters.
    private static java.lang.reflect.Method isNormalMethod83;

    // Unboxes the Boolean reply with booleanValue.
    @Override
    public boolean isPowerUnknown() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isPowerUnknownMethod84, (Object[]) null, -9027011399069475469L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BatteryManager with no parameters.
    private static java.lang.reflect.Method isPowerUnknownMethod84;

    // Unboxes the Boolean reply.
    @Override
    public boolean isReady() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isReadyMethod85, (Object[]) null, 5601281247722995301L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BeanExporter with an empty parameter list.
    private static java.lang.reflect.Method isReadyMethod85;

    // Unboxes the Boolean reply.
    @Override
    public boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isUnconfiguredMethod86, (Object[]) null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BaseGetter with no parameters.
    private static java.lang.reflect.Method isUnconfiguredMethod86;

    // Unboxes the Boolean reply of a no-argument call.
    @Override
    public boolean isZoneManagerEnabled() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,isZoneManagerEnabledMethod87, (Object[]) null, 1276980712762115104L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCRemote with no parameters.
    private static java.lang.reflect.Method isZoneManagerEnabledMethod87;

    // The argument is already an Integer object, so it is sent as given, including null. This
    // differs from runAction, whose int parameter is boxed.
    @Override
    public void killAction(java.lang.Integer param0) throws RemoteException {
        try {
            ref.invoke(this,killActionMethod88, (Object[]) new Object[] { param0}, -5137555501506869366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up with java.lang.Integer as the parameter type, not Integer.TYPE, matching the
    // declared wrapper parameter.
    private static java.lang.reflect.Method killActionMethod88;

    // A void no-argument call whose only result is normal return or an exception.
    @Override
    public void killAllActions() throws RemoteException {
        try {
            ref.invoke(this,killAllActionsMethod89, (Object[]) null, -6454993161213614401L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method killAllActionsMethod89;

    // Sends the String and unboxes the Long reply, so a remote 0 returns 0L.
    @Override
    public long lastModified(java.lang.String param0) throws RemoteException {
        try {
            return ((Long) ref.invoke(this,lastModifiedMethod90, (Object[]) new Object[] { param0}, -6965497743135321723L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FileServiceRemote with a single String parameter.
    private static java.lang.reflect.Method lastModifiedMethod90;

    // Unboxes the Boolean reply.
    @Override
    public boolean needDownloadDb() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,needDownloadDbMethod91, (Object[]) null, 4152313268184121906L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCRemote with no parameters.
    private static java.lang.reflect.Method needDownloadDbMethod91;

    // Three-argument notifyStatusChange. Primitives are boxed in order: notifyStatusChange((byte)
    // 3, false, (short) 40) sends {Byte 3, Boolean.FALSE, Short 40}.
    @Override
    public void notifyStatusChange(byte param0, boolean param1, short param2) throws RemoteException {
        try {
            ref.invoke(this,notifyStatusChangeMethod92, (Object[]) new Object[] { new Byte(param0), param1
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE, new Short(param2)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FiltrableAlarmEmitter with the primitive types byte, boolean and short.
    private static java.lang.reflect.Method notifyStatusChangeMethod92;

    // Four-argument overload. The first three values are boxed as in the overload above, and the
    // Object is appended unchanged as the fourth element.
    @Override
    public void notifyStatusChange(byte param0, boolean param1, short param2, java.lang.Object param3) throws RemoteException {
        try {
            ref.invoke(this,notifyStatusChangeMethod93, (Object[]) new Object[] { new Byte(param0), param1
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE, new Short(param2), param3}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up with byte, boolean, short and Object, which sets it apart from
    // notifyStatusChangeMethod92.
    private static java.lang.reflect.Method notifyStatusChangeMethod93;

    // A void no-argument call. A normal return shows that the remote side answered, and any
    // failure arrives as a RemoteException.
    @Override
    public void ping() throws RemoteException {
        try {
            ref.invoke(this,pingMethod94, (Object[]) null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from IProxy, which this class loads only for this lookup.
    private static java.lang.reflect.Method pingMethod94;

    // A void no-argument call.
    @Override
    public void reboot() throws RemoteException {
        try {
            ref.invoke(this,rebootMethod95, (Object[]) null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method rebootMethod95;

    // Unboxes the Boolean reply.
    @Override
    public boolean recover() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,recoverMethod96, (Object[]) null, -9019538225554863507L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method recoverMethod96;

    // Sends the Date as the only element, null included, and unboxes the Integer reply.
    @Override
    public int recoverAlarms(java.util.Date param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,recoverAlarmsMethod97, (Object[]) new Object[] { param0}, 3267452018219276517L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceRemote with a java.util.Date parameter.
    private static java.lang.reflect.Method recoverAlarmsMethod97;

    // Same layout as recoverAlarms: one Date in, one int out.
    @Override
    public int recoverEvents(java.util.Date param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,recoverEventsMethod98, (Object[]) new Object[] { param0}, -8200485757413022812L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceRemote with a Date parameter.
    private static java.lang.reflect.Method recoverEventsMethod98;

    // Same layout as recoverAlarms, though its Method is resolved on a different interface.
    @Override
    public int recoverTransactions(java.util.Date param0) throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,recoverTransactionsMethod99, (Object[]) new Object[] { param0}, -6107072328121598849L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceVisibleCommand with a Date parameter, unlike the two recover calls
    // above, which use NetDeviceRemote.
    private static java.lang.reflect.Method recoverTransactionsMethod99;

    // Unboxes the Boolean reply.
    @Override
    public boolean requestGreenPassDataUpdate() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,requestGreenPassDataUpdateMethod100, (Object[]) null, 5046766732032679235L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceRemote with no parameters.
    private static java.lang.reflect.Method requestGreenPassDataUpdateMethod100;

    // Unboxes the Integer reply with intValue.
    @Override
    public int resetCompleteDB() throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,resetCompleteDBMethod101, (Object[]) null, 3085397512500656979L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method resetCompleteDBMethod101;

    // Unboxes the Integer reply; only the Method and hash differ from resetCompleteDB.
    @Override
    public int resetPartialDB() throws RemoteException {
        try {
            return ((Integer) ref.invoke(this,resetPartialDBMethod102, (Object[]) null, 172720467619048035L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method resetPartialDBMethod102;

    // A void no-argument call.
    @Override
    public void restart() throws RemoteException {
        try {
            ref.invoke(this,restartMethod103, (Object[]) null, -2563244869731757367L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method restartMethod103;

    // A void no-argument call with its own hash, separate from restart.
    @Override
    public void restartJVM() throws RemoteException {
        try {
            ref.invoke(this,restartJVMMethod104, (Object[]) null, 8559796004943005650L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method restartJVMMethod104;

    // Unboxes the Boolean reply.
    @Override
    public boolean restartModule() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,restartModuleMethod105, (Object[]) null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BaseDebugVisibleCommand, which this class loads only for this lookup.
    private static java.lang.reflect.Method restartModuleMethod105;

    // A void no-argument call, the counterpart of backupProperties in name.
    @Override
    public void restoreProperties() throws RemoteException {
        try {
            ref.invoke(this,restorePropertiesMethod106, (Object[]) null, -6013804295130268005L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method restorePropertiesMethod106;

    // Boxes the int, so runAction(7) sends {Integer 7}; the reply is discarded.
    @Override
    public void runAction(int param0) throws RemoteException {
        try {
            ref.invoke(this,runActionMethod107, (Object[]) new Object[] { new Integer(param0)}, -1459790601432665936L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on RemoteActionScheduler with Integer.TYPE, loaded only for this lookup.
    private static java.lang.reflect.Method runActionMethod107;

    // Seven arguments go in declaration order. The int, short, boolean and long values are boxed,
    // and the BaseBean, Object and ExtDbType[] are sent as given.
    @Override
    public void saveEvent(axs.object.beans.BaseBean param0, int param1, short param2, boolean param3, java.lang.Object param4, long param5, axs.util.ExtDbType[] param6) throws RemoteException {
        try {
            // For example, (bean, 2, (short) 9, true, null, 100L, types) becomes {bean, Integer 2,
            // Short 9, Boolean.TRUE, null, Long 100, types}.
            ref.invoke(this,saveEventMethod108, (Object[]) new Object[] { param0, new Integer(param1), new Short(param2), param3
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE, param4, new Long(param5), param6}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up with BaseBean, int, short, boolean, Object, long and ExtDbType[], matching the
    // array order above.
    private static java.lang.reflect.Method saveEventMethod108;

    // Sends the String and byte[] in order and unboxes the Boolean reply.
    @Override
    public boolean sendFile(java.lang.String param0, byte[] param1) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,sendFileMethod109, (Object[]) new Object[] { param0, param1}, -1823951189111146633L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceVisibleCommand with String and byte[].
    private static java.lang.reflect.Method sendFileMethod109;

    // Sends the byte array as the only element and returns the String reply.
    @Override
    public java.lang.String sendHttpsCertificateForClient(byte[] param0) throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,sendHttpsCertificateForClientMethod110, (Object[]) new Object[] { param0}, 45604850513819058L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCDebugVisibleCommand with a byte[] parameter.
    private static java.lang.reflect.Method sendHttpsCertificateForClientMethod110;

    // Same layout as sendHttpsCertificateForClient, kept distinct by its Method and hash.
    @Override
    public java.lang.String sendHttpsCertificateForServer(byte[] param0) throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,sendHttpsCertificateForServerMethod111, (Object[]) new Object[] { param0}, -6701305772116369617L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with a byte[] parameter.
    private static java.lang.reflect.Method sendHttpsCertificateForServerMethod111;

    // Unboxes the Boolean reply of a no-argument call.
    @Override
    public boolean sendLogs() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,sendLogsMethod112, (Object[]) null, -4328900546626490625L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method sendLogsMethod112;

    // A void no-argument call.
    @Override
    public void sendRequestStatus() throws RemoteException {
        try {
            ref.invoke(this,sendRequestStatusMethod113, (Object[]) null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method sendRequestStatusMethod113;

    // Boxes the int as an Integer and discards the reply.
    @Override
    public void sendTrap(int param0) throws RemoteException {
        try {
            ref.invoke(this,sendTrapMethod114, (Object[]) new Object[] { new Integer(param0)}, 690835870535331209L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with Integer.TYPE.
    private static java.lang.reflect.Method sendTrapMethod114;

    // Sends the AcknowledgeNotifier and returns the reply cast to the same type.
    @Override
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier param0) throws RemoteException {
        try {
            return ((axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,setAcknowledgeNotifierMethod115, (Object[]) new Object[] { param0}, 748267450445004120L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on AlarmEmitter with an AcknowledgeNotifier parameter.
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod115;

    // The boolean is boxed through the shared constants: setBatteryDisconnected(true) sends
    // {Boolean.TRUE}.
    @Override
    public void setBatteryDisconnected(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setBatteryDisconnectedMethod116, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BatteryManager with Boolean.TYPE.
    private static java.lang.reflect.Method setBatteryDisconnectedMethod116;

    // Boxes the boolean through Boolean.TRUE or Boolean.FALSE, then discards the reply.
    @Override
    public void setBatteryFailure(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setBatteryFailureMethod117, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BatteryManager with a primitive boolean parameter.
    private static java.lang.reflect.Method setBatteryFailureMethod117;

    // Same boolean boxing as setBatteryFailure, with its own Method and hash.
    @Override
    public void setBatteryPower(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setBatteryPowerMethod118, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BatteryManager with Boolean.TYPE.
    private static java.lang.reflect.Method setBatteryPowerMethod118;

    // Boxes the boolean; setCommunicationFailure(false) sends {Boolean.FALSE}.
    @Override
    public void setCommunicationFailure(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setCommunicationFailureMethod119, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceSetter, which this class loads only for this lookup.
    private static java.lang.reflect.Method setCommunicationFailureMethod119;

    // Boxes the boolean and discards the reply.
    @Override
    public void setDisabled(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setDisabledMethod120, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BaseSetter, the first lookup to load that interface.
    private static java.lang.reflect.Method setDisabledMethod120;

    // Boxes the int as an Integer; setHttpsCertificatePolicy(1) sends {Integer 1}.
    @Override
    public void setHttpsCertificatePolicy(int param0) throws RemoteException {
        try {
            ref.invoke(this,setHttpsCertificatePolicyMethod121, (Object[]) new Object[] { new Integer(param0)}, 1555741919865443812L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with Integer.TYPE.
    private static java.lang.reflect.Method setHttpsCertificatePolicyMethod121;

    // The DataFile array goes as a single element of the outer Object array. It is not spread into
    // separate arguments.
    @Override
    public void setInfoTraxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setInfoTraxProcMethod122, (Object[]) new Object[] { param0}, -4684600064497510181L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCDebugVisibleCommand with DataFile[], the first use of dataFileArrayClass.
    private static java.lang.reflect.Method setInfoTraxProcMethod122;

    // Boxes the boolean through the shared constants.
    @Override
    public void setMaintenance(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setMaintenanceMethod123, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BaseSetter with Boolean.TYPE.
    private static java.lang.reflect.Method setMaintenanceMethod123;

    // Passes the DataFile array as one argument, as setInfoTraxProc does.
    @Override
    public void setMaxGateProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setMaxGateProcMethod124, (Object[]) new Object[] { param0}, -6455401265088820037L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setMaxGateProcMethod124;

    // Takes no argument, unlike the boolean setters around it.
    @Override
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this,setNormalMethod125, (Object[]) null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from BaseSetter with no parameters.
    private static java.lang.reflect.Method setNormalMethod125;

    // Boxes the boolean and discards the reply.
    @Override
    public void setPowerUnknown(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setPowerUnknownMethod126, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from BatteryManager with Boolean.TYPE.
    private static java.lang.reflect.Method setPowerUnknownMethod126;

    // Sends the DataFile array as the only element.
    @Override
    public void setProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setProcMethod127, (Object[]) new Object[] { param0}, 1564400123237894224L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setProcMethod127;

    // Passes the raw Map as given. Its keys and values must be serializable for the call to be
    // marshalled.
    @Override
    public void setServerParameters(java.util.Map param0) throws RemoteException {
        try {
            ref.invoke(this,setServerParametersMethod128, (Object[]) new Object[] { param0}, 3823872087271333810L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up with the java.util.Map interface type, so any Map implementation matches the
    // signature.
    private static java.lang.reflect.Method setServerParametersMethod128;

    // Sends the DataFile array as one argument.
    @Override
    public void setSuperMaxPlusProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setSuperMaxPlusProcMethod129, (Object[]) new Object[] { param0}, 3359707230818308247L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setSuperMaxPlusProcMethod129;

    // Same layout as setSuperMaxPlusProc, with its own Method and hash.
    @Override
    public void setSuperMaxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setSuperMaxProcMethod130, (Object[]) new Object[] { param0}, 3519539300340642654L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setSuperMaxProcMethod130;

    // Sends the DataFile array as one argument.
    @Override
    public void setSuperTraxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setSuperTraxProcMethod131, (Object[]) new Object[] { param0}, -1364914601312312664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setSuperTraxProcMethod131;

    // Boxes the long and unboxes the Boolean reply: setTime(1000L) sends {Long 1000}.
    @Override
    public boolean setTime(long param0) throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,setTimeMethod132, (Object[]) new Object[] { new Long(param0)}, 5235794927342150880L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from TimeSetterRemote with Long.TYPE, loaded only for this lookup.
    private static java.lang.reflect.Method setTimeMethod132;

    // Sends the DataFile array as one argument.
    @Override
    public void setTraxGateProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setTraxGateProcMethod133, (Object[]) new Object[] { param0}, 3624763011306140116L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setTraxGateProcMethod133;

    // Same shape as setTraxGateProc, with a distinct Method and hash.
    @Override
    public void setTraxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setTraxProcMethod134, (Object[]) new Object[] { param0}, 912353417886260244L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setTraxProcMethod134;

    // Sends the DataFile array as one argument.
    @Override
    public void setUltramaxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setUltramaxProcMethod135, (Object[]) new Object[] { param0}, -6923238797280490747L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setUltramaxProcMethod135;

    // Same layout as setUltramaxProc; only the Method and hash differ.
    @Override
    public void setUltraxProc(axs.util.file.DataFile[] param0) throws RemoteException {
        try {
            ref.invoke(this,setUltraxProcMethod136, (Object[]) new Object[] { param0}, -7935513110664541293L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCDebugVisibleCommand with DataFile[].
    private static java.lang.reflect.Method setUltraxProcMethod136;

    // Boxes the boolean through the shared constants.
    @Override
    public void setUnconfigured(boolean param0) throws RemoteException {
        try {
            ref.invoke(this,setUnconfiguredMethod137, (Object[]) new Object[] { param0
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on BaseSetter with Boolean.TYPE.
    private static java.lang.reflect.Method setUnconfiguredMethod137;

    // The no-argument shutdown overload, selected by shutdownMethod138.
    @Override
    public void shutdown() throws RemoteException {
        try {
            ref.invoke(this,shutdownMethod138, (Object[]) null, -7207851917985848402L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceCommand with an empty parameter list.
    private static java.lang.reflect.Method shutdownMethod138;

    // Three-argument overload: the Writer is sent as given and both ints are boxed, so (w, 2, 5)
    // sends {w, Integer 2, Integer 5}.
    @Override
    public void shutdown(java.io.Writer param0, int param1, int param2) throws RemoteException {
        try {
            ref.invoke(this,shutdownMethod139, (Object[]) new Object[] { param0, new Integer(param1), new Integer(param2)}, 2321619835325010026L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Looked up with java.io.Writer and two primitive ints, which sets it apart from
    // shutdownMethod138.
    private static java.lang.reflect.Method shutdownMethod139;

    // Returns the String reply of a no-argument call.
    @Override
    public java.lang.String softwareRelease() throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,softwareReleaseMethod140, (Object[]) null, 6832030779515351845L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from NetDeviceVisibleCommand with no parameters.
    private static java.lang.reflect.Method softwareReleaseMethod140;

    // A void no-argument call.
    @Override
    public void startDCS() throws RemoteException {
        try {
            ref.invoke(this,startDCSMethod141, (Object[]) null, 6481045197642015635L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCCommand with no parameters.
    private static java.lang.reflect.Method startDCSMethod141;

    // A void no-argument call, paired by name with startDCS.
    @Override
    public void stopDCS() throws RemoteException {
        try {
            ref.invoke(this,stopDCSMethod142, (Object[]) null, 6028388950742257528L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCCommand with no parameters.
    private static java.lang.reflect.Method stopDCSMethod142;

    // A void no-argument call.
    @Override
    public void stopDbSynchronization() throws RemoteException {
        try {
            ref.invoke(this,stopDbSynchronizationMethod143, (Object[]) null, 7744398784510491758L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method stopDbSynchronizationMethod143;

    // A void no-argument call. If the remote side ends before it replies, the caller sees a
    // RemoteException, not a normal return.
    @Override
    public void systemExit() throws RemoteException {
        try {
            ref.invoke(this,systemExitMethod144, (Object[]) null, 5123273599360775991L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on NetDeviceCommand with no parameters.
    private static java.lang.reflect.Method systemExitMethod144;

    // Sends the String and returns the String reply.
    @Override
    public java.lang.String telnetCommand(java.lang.String param0) throws RemoteException {
        try {
            return ((java.lang.String) ref.invoke(this,telnetCommandMethod145, (Object[]) new Object[] { param0}, 4209166376712892572L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from NetDeviceRemote with a String parameter.
    private static java.lang.reflect.Method telnetCommandMethod145;

    // Unboxes the Boolean reply.
    @Override
    public boolean unlockDCS() throws RemoteException {
        try {
            return ((Boolean) ref.invoke(this,unlockDCSMethod146, (Object[]) null, -935050615242635204L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCCommand with no parameters.
    private static java.lang.reflect.Method unlockDCSMethod146;

    // Mirrors setAcknowledgeNotifier: the notifier goes in, and the reply is cast to
    // AcknowledgeNotifier.
    @Override
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier param0) throws RemoteException {
        try {
            return ((axs.interfaces.remote.AcknowledgeNotifier) ref.invoke(this,unsetAcknowledgeNotifierMethod147, (Object[]) new Object[] { param0}, -6667698203507052596L));
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on AlarmEmitter with an AcknowledgeNotifier parameter.
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod147;

    // A void no-argument call.
    @Override
    public void updateFmDistro() throws RemoteException {
        try {
            ref.invoke(this,updateFmDistroMethod148, (Object[]) null, -161648295851056000L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method updateFmDistroMethod148;

    // A void no-argument call.
    @Override
    public void updateFmSoftware() throws RemoteException {
        try {
            ref.invoke(this,updateFmSoftwareMethod149, (Object[]) null, 6042239077121999451L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Filled from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method updateFmSoftwareMethod149;

    // A void no-argument call.
    @Override
    public void updateJvm() throws RemoteException {
        try {
            ref.invoke(this,updateJvmMethod150, (Object[]) null, 7600861818716172354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method updateJvmMethod150;

    // A void no-argument call.
    @Override
    public void updateSdk() throws RemoteException {
        try {
            ref.invoke(this,updateSdkMethod151, (Object[]) null, 3688775341925276976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Comes from FMCVisibleCommand with no parameters.
    private static java.lang.reflect.Method updateSdkMethod151;

    // Sends the String, the RemoteInputStream and the boxed boolean in that order. The server
    // reads the file through the stream while the call is in progress.
    @Override
    public void uploadFile(java.lang.String param0, RemoteInputStream param1, boolean param2) throws RemoteException {
        try {
            ref.invoke(this,uploadFileMethod152, (Object[]) new Object[] { param0, param1, param2
            ? java.lang.Boolean.TRUE
            : java.lang.Boolean.FALSE}, 849522765758050838L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolved on FileServiceRemote with String, RemoteInputStream and Boolean.TYPE.
    private static java.lang.reflect.Method uploadFileMethod152;
    // Cache for AlarmEmitter, read by the acknowledge, isFilterEnabled, setAcknowledgeNotifier and
    // unsetAcknowledgeNotifier lookups.
    static java.lang.Class alarmEmitterClass;
    // Cache for FiltrableAlarmEmitter, shared by the acknowledge(short), getAlarmCodes, both
    // notifyStatusChange and saveEvent lookups.
    static java.lang.Class filtrableAlarmEmitterClass;
    // Cache for FMCVisibleCommand, loaded at the addClientPublicKey lookup and reused by many
    // later ones.
    static java.lang.Class fmcVisibleCommandClass;
    // Cache for java.lang.String as a parameter type in every lookup with a String argument.
    static java.lang.Class stringClass;
    // Cache for the byte[] class, used by both addClientPublicKey lookups, sendFile and both
    // certificate lookups.
    static java.lang.Class byteArrayClass;
    // Cache for FMCRemote, first filled by the checkConfiguration lookup.
    static java.lang.Class fmcRemoteClass;
    // Cache for AxsBean, whose only use is the checkConfiguration lookup.
    static java.lang.Class axsBeanClass;
    // Cache for NetDeviceVisibleCommand, first filled by the checkTime lookup.
    static java.lang.Class netDeviceVisibleCommandClass;
    // Cache for FMCDebugVisibleCommand, which declares the list, delete and set calls for the proc
    // collections.
    static java.lang.Class fmcDebugVisibleCommandClass;
    // Cache for FileServiceRemote, used by the downloadFile, lastModified and uploadFile lookups.
    static java.lang.Class fileServiceRemoteClass;
    // Cache for BaseRemote, used by the getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag
    // lookups.
    static java.lang.Class baseRemoteClass;
    // Cache for BeanExporter, used by the getBaseBeans, getInformations and isReady lookups.
    static java.lang.Class beanExporterClass;
    // Cache for FMCCommand, used by the DCS calls and getRmiString.
    static java.lang.Class fmcCommandClass;
    // Cache for NetDeviceCommand, used by the start and stop time calls, isAxsHardware, both
    // shutdown overloads and systemExit.
    static java.lang.Class netDeviceCommandClass;
    // Cache for NetDeviceRemote, first filled by the getHACInfo lookup.
    static java.lang.Class netDeviceRemoteClass;
    // Cache for RemoteSlowVideo, used by getHeight, getWidth, getJpegImage and getPixels.
    static java.lang.Class remoteSlowVideoClass;
    // Cache for BaseCommand, whose only use is the getStatus lookup.
    static java.lang.Class baseCommandClass;
    // Cache for BatteryManager, used by the four battery and power getters and the four matching
    // setters.
    static java.lang.Class batteryManagerClass;
    // Cache for NetDeviceGetter, whose only use is the isCommunicationFailure lookup.
    static java.lang.Class netDeviceGetterClass;
    // Cache for BaseGetter, used by isDisabled, isMaintenance, isNormal and isUnconfigured.
    static java.lang.Class baseGetterClass;
    // Cache for java.util.Locale, whose only use is isGreenPassValid.
    static java.lang.Class localeClass;
    // Cache for the GreenPassControl array class, whose only use is isGreenPassValid.
    static java.lang.Class greenPassControlArrayClass;
    // Cache for the java.lang.Integer class, as opposed to Integer.TYPE; its only use is the
    // killAction lookup.
    static java.lang.Class integerClass;
    // Cache for java.lang.Object as a parameter type in the four-argument notifyStatusChange and
    // in saveEvent.
    static java.lang.Class objectClass;
    // Cache for IProxy, whose only use is the ping lookup.
    static java.lang.Class iProxyClass;
    // Cache for java.util.Date, used by the three recover lookups.
    static java.lang.Class dateClass;
    // Cache for BaseDebugVisibleCommand, whose only use is restartModule.
    static java.lang.Class baseDebugVisibleCommandClass;
    // Cache for RemoteActionScheduler, whose only use is runAction.
    static java.lang.Class remoteActionSchedulerClass;
    // Cache for BaseBean as the first parameter type of saveEvent.
    static java.lang.Class baseBeanClass;
    // Cache for the ExtDbType array class, the last parameter type of saveEvent.
    static java.lang.Class extDbTypeArrayClass;
    // Cache for AcknowledgeNotifier, used by the set and unset notifier lookups.
    static java.lang.Class acknowledgeNotifierClass;
    // Cache for NetDeviceSetter, whose only use is setCommunicationFailure.
    static java.lang.Class netDeviceSetterClass;
    // Cache for BaseSetter, used by setDisabled, setMaintenance, setNormal and setUnconfigured.
    static java.lang.Class baseSetterClass;
    // Cache for the DataFile array class, shared by every set call for the proc collections.
    static java.lang.Class dataFileArrayClass;
    // Cache for java.util.Map, whose only use is setServerParameters.
    static java.lang.Class mapClass;
    // Cache for TimeSetterRemote, whose only use is setTime.
    static java.lang.Class timeSetterRemoteClass;
    // Cache for java.io.Writer, whose only use is the three-argument shutdown.
    static java.lang.Class writerClass;
    // Cache for the rmiio RemoteInputStream class, whose only use is uploadFile.
    static java.lang.Class remoteInputStreamClass;

    // Turns a checked ClassNotFoundException into NoClassDefFoundError, so the lookups can be
    // written as plain expressions in the static block. The new error carries the message text of
    // the original.
    static java.lang.Class classForName(java.lang.String param0) {
        try {
            // Array types are named in the JVM form Class.forName expects, such as [B for byte[]
            // or [Lname; for an object array.
            return java.lang.Class.forName(param0);
        } catch (ClassNotFoundException e) {
            // Being an Error, this passes out of the static initializer unchanged and stops the
            // class from initializing.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs once, when the class initializes and before any stub method can run, so each Method
        // field is set before a call reads it. Statement order only decides which lookup first
        // loads each cached Class.
        try {
            // alarmEmitterClass is still null at this point, so classForName loads AlarmEmitter
            // and stores it. The empty Class array selects the no-argument acknowledge.
            acknowledgeMethod0 = ((alarmEmitterClass != null
                ? alarmEmitterClass
                : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", (java.lang.Class[]) new java.lang.Class[] {});
            // Short.TYPE is required because getMethod matches parameter types exactly.
            // Short.class would not find acknowledge(short) and would raise NoSuchMethodException.
            acknowledgeMethod1 = ((filtrableAlarmEmitterClass != null
                ? filtrableAlarmEmitterClass
                : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new java.lang.Class[] { java.lang.Short.TYPE});
            // First use of fmcVisibleCommandClass, stringClass and byteArrayClass; all three are
            // stored and reused by the lookups that follow.
            addClientPublicKeyMethod2 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("addClientPublicKey", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String"))), (byteArrayClass != null
                ? byteArrayClass
                : (byteArrayClass = classForName("[B")))});
            // All three Class fields were set by the previous statement, so this lookup loads
            // nothing new.
            addClientPublicKeySshMethod3 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("addClientPublicKeySsh", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String"))), (byteArrayClass != null
                ? byteArrayClass
                : (byteArrayClass = classForName("[B")))});
            // An empty type list selects backupProperties with no parameters.
            backupPropertiesMethod4 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("backupProperties", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads FMCRemote and AxsBean on their first use and stores both.
            checkConfigurationMethod5 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("checkConfiguration", new java.lang.Class[] { (axsBeanClass != null
                ? axsBeanClass
                : (axsBeanClass = classForName("axs.object.beans.AxsBean")))});
            // Loads NetDeviceVisibleCommand on first use; checkTime takes no parameters.
            checkTimeMethod6 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("checkTime", (java.lang.Class[]) new java.lang.Class[] {});
            // First use of fmcDebugVisibleCommandClass, which the delete and list lookups below
            // all reuse.
            clearIpCacheMethod7 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("clearIpCache", (java.lang.Class[]) new java.lang.Class[] {});
            // fmcVisibleCommandClass is already set, so only the method name is looked up.
            collectDataMethod8 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("collectData", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters; the Class comes from the cache filled by the clearIpCache lookup.
            deleteInfoTraxProcsMethod9 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteInfoTraxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // Same cached FMCDebugVisibleCommand with no parameters.
            deleteMaxGateProcsMethod10 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteMaxGateProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters on the cached FMCDebugVisibleCommand.
            deleteProcsMethod11 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // An empty type list on FMCDebugVisibleCommand.
            deleteSuperMaxPlusProcsMethod12 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteSuperMaxPlusProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters; the name must match the interface exactly, including case.
            deleteSuperMaxProcsMethod13 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteSuperMaxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            deleteSuperTraxProcsMethod14 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteSuperTraxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters on FMCDebugVisibleCommand.
            deleteTraxGateProcsMethod15 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteTraxGateProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // An empty type list on the cached Class.
            deleteTraxProcsMethod16 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteTraxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters on FMCDebugVisibleCommand.
            deleteUltramaxProcsMethod17 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteUltramaxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // No parameters; completes the delete group.
            deleteUltraxProcsMethod18 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("deleteUltraxProcs", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads FileServiceRemote on first use and reuses the cached String class.
            downloadFileMethod19 = ((fileServiceRemoteClass != null
                ? fileServiceRemoteClass
                : (fileServiceRemoteClass = classForName("axs.interfaces.remote.FileServiceRemote")))).getMethod("downloadFile", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String")))});
            // Integer.TYPE matches the primitive int parameter.
            forceDemandDownloadFileSystMethod20 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("forceDemandDownloadFileSyst", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Primitive int parameter on FMCVisibleCommand.
            forceDemandDownloadServletJarMethod21 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("forceDemandDownloadServletJar", new java.lang.Class[] { java.lang.Integer.TYPE});
            // An empty type list on FMCVisibleCommand.
            forceDemandSwMethod22 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("forceDemandSw", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BaseRemote on first use; Byte.TYPE matches the byte parameter.
            getAlarmCodeFromStatusBitMethod23 = ((baseRemoteClass != null
                ? baseRemoteClass
                : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { java.lang.Byte.TYPE});
            // The FiltrableAlarmEmitter cache was filled by the acknowledge(short) lookup.
            getAlarmCodesMethod24 = ((filtrableAlarmEmitterClass != null
                ? filtrableAlarmEmitterClass
                : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", (java.lang.Class[]) new java.lang.Class[] {});
            // fmcRemoteClass was filled by the checkConfiguration lookup.
            getApbInfoMethod25 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("getApbInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses baseRemoteClass with no parameters.
            getAxsBeanMethod26 = ((baseRemoteClass != null
                ? baseRemoteClass
                : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BeanExporter on first use.
            getBaseBeansMethod27 = ((beanExporterClass != null
                ? beanExporterClass
                : (beanExporterClass = classForName("axs.interfaces.linkable.BeanExporter")))).getMethod("getBaseBeans", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCRemote with no parameters.
            getConnectionLogicInfoMethod28 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("getConnectionLogicInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads FMCCommand on first use.
            getDCSCfgDebugMethod29 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("getDCSCfgDebug", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses fmcCommandClass with no parameters.
            getDCSDebugMethod30 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("getDCSDebug", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads NetDeviceCommand on first use.
            getFirstStartMethod31 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("getFirstStart", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getFirstStartDateTimeMethod32 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getFirstStartDateTime", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads NetDeviceRemote on first use.
            getHACInfoMethod33 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getHACInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getHardwareInfoMethod34 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getHardwareInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads RemoteSlowVideo on first use; the parameter is a primitive int.
            getHeightMethod35 = ((remoteSlowVideoClass != null
                ? remoteSlowVideoClass
                : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo")))).getMethod("getHeight", new java.lang.Class[] { java.lang.Integer.TYPE});
            // An empty type list on FMCVisibleCommand.
            getHttpsCertificateInfoMethod36 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getHttpsCertificateInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses netDeviceRemoteClass with no parameters.
            getHwsInfoMethod37 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getHwsInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BaseRemote with no parameters.
            getInfoMethod38 = ((baseRemoteClass != null
                ? baseRemoteClass
                : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getInfoTraxProcListMethod39 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getInfoTraxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses beanExporterClass with no parameters.
            getInformationsMethod40 = ((beanExporterClass != null
                ? beanExporterClass
                : (beanExporterClass = classForName("axs.interfaces.linkable.BeanExporter")))).getMethod("getInformations", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getInitTimeMethod41 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getInitTime", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached RemoteSlowVideo with a primitive int parameter.
            getJpegImageMethod42 = ((remoteSlowVideoClass != null
                ? remoteSlowVideoClass
                : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo")))).getMethod("getJpegImage", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Cached NetDeviceCommand with no parameters.
            getLastStartMethod43 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("getLastStart", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getLastStartDateTimeMethod44 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getLastStartDateTime", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceCommand with no parameters.
            getLastStopMethod45 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("getLastStop", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getMTSInfoMethod46 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getMTSInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getMaxGateProcListMethod47 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getMaxGateProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getMaxMemoryUsedMethod48 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getMaxMemoryUsed", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getNtpInfoMethod49 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getNtpInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached RemoteSlowVideo with a primitive int parameter.
            getPixelsMethod50 = ((remoteSlowVideoClass != null
                ? remoteSlowVideoClass
                : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo")))).getMethod("getPixels", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Cached FMCDebugVisibleCommand with no parameters.
            getProcListMethod51 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCCommand with no parameters.
            getRmiStringMethod52 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("getRmiString", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getRunningActionsIdMethod53 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getRunningActionsId", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getSocketTypeMethod54 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getSocketType", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BaseCommand, which no other lookup in this class uses.
            getStatusMethod55 = ((baseCommandClass != null
                ? baseCommandClass
                : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getSuperMaxPlusProcListMethod56 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getSuperMaxPlusProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getSuperMaxProcListMethod57 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getSuperMaxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getSuperTraxProcListMethod58 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getSuperTraxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getSvsInfoMethod59 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getSvsInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            getSystemStatsMethod60 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("getSystemStats", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getTTSInfoMethod61 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getTTSInfo", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BaseRemote with no parameters.
            getTagMethod62 = ((baseRemoteClass != null
                ? baseRemoteClass
                : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceRemote with no parameters.
            getTimeMemoryUsedMethod63 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("getTimeMemoryUsed", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getTraxGateProcListMethod64 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getTraxGateProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getTraxProcListMethod65 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getTraxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getUltramaxProcListMethod66 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getUltramaxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCDebugVisibleCommand with no parameters.
            getUltraxProcListMethod67 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("getUltraxProcList", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached RemoteSlowVideo with a primitive int parameter.
            getWidthMethod68 = ((remoteSlowVideoClass != null
                ? remoteSlowVideoClass
                : (remoteSlowVideoClass = classForName("axs.interfaces.remote.RemoteSlowVideo")))).getMethod("getWidth", new java.lang.Class[] { java.lang.Integer.TYPE});
            // The empty type list picks the no-argument getZoneReport and not the (int, boolean)
            // overload.
            getZoneReportMethod69 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("getZoneReport", (java.lang.Class[]) new java.lang.Class[] {});
            // Integer.TYPE and Boolean.TYPE pick the two-argument overload; wrapper classes here
            // would not match.
            getZoneReportMethod70 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("getZoneReport", new java.lang.Class[] { java.lang.Integer.TYPE, java.lang.Boolean.TYPE});
            // Cached NetDeviceVisibleCommand with no parameters.
            haltMethod71 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("halt", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCRemote with no parameters.
            hasIdMethod72 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("hasId", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCRemote with no parameters.
            isApbEnabledMethod73 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("isApbEnabled", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceCommand with no parameters.
            isAxsHardwareMethod74 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("isAxsHardware", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BatteryManager on first use.
            isBatteryDisconnectedMethod75 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryDisconnected", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses batteryManagerClass with no parameters.
            isBatteryFailureMethod76 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryFailure", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BatteryManager with no parameters.
            isBatteryPowerMethod77 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isBatteryPower", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads NetDeviceGetter, which no other lookup in this class uses.
            isCommunicationFailureMethod78 = ((netDeviceGetterClass != null
                ? netDeviceGetterClass
                : (netDeviceGetterClass = classForName("axs.interfaces.getter.NetDeviceGetter")))).getMethod("isCommunicationFailure", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BaseGetter on first use.
            isDisabledMethod79 = ((baseGetterClass != null
                ? baseGetterClass
                : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses alarmEmitterClass, filled by the first statement of this block.
            isFilterEnabledMethod80 = ((alarmEmitterClass != null
                ? alarmEmitterClass
                : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads Locale and the GreenPassControl array class on first use. The array class must
            // be named in JVM form for classForName to find it.
            isGreenPassValidMethod81 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("isGreenPassValid", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String"))), (localeClass != null
                ? localeClass
                : (localeClass = classForName("java.util.Locale"))), (greenPassControlArrayClass != null
                ? greenPassControlArrayClass
                : (greenPassControlArrayClass = classForName("[Laxs.util.GreenPassControl;")))});
            // Reuses baseGetterClass with no parameters.
            isMaintenanceMethod82 = ((baseGetterClass != null
                ? baseGetterClass
                : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BaseGetter with no parameters.
            isNormalMethod83 = ((baseGetterClass != null
                ? baseGetterClass
                : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BatteryManager with no parameters.
            isPowerUnknownMethod84 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("isPowerUnknown", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BeanExporter with no parameters.
            isReadyMethod85 = ((beanExporterClass != null
                ? beanExporterClass
                : (beanExporterClass = classForName("axs.interfaces.linkable.BeanExporter")))).getMethod("isReady", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BaseGetter with no parameters.
            isUnconfiguredMethod86 = ((baseGetterClass != null
                ? baseGetterClass
                : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCRemote with no parameters.
            isZoneManagerEnabledMethod87 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("isZoneManagerEnabled", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads java.lang.Integer by name because killAction declares a wrapper parameter;
            // Integer.TYPE would not match it.
            killActionMethod88 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("killAction", new java.lang.Class[] { (integerClass != null
                ? integerClass
                : (integerClass = classForName("java.lang.Integer")))});
            // Cached FMCVisibleCommand with no parameters.
            killAllActionsMethod89 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("killAllActions", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses fileServiceRemoteClass and stringClass.
            lastModifiedMethod90 = ((fileServiceRemoteClass != null
                ? fileServiceRemoteClass
                : (fileServiceRemoteClass = classForName("axs.interfaces.remote.FileServiceRemote")))).getMethod("lastModified", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String")))});
            // Cached FMCRemote with no parameters.
            needDownloadDbMethod91 = ((fmcRemoteClass != null
                ? fmcRemoteClass
                : (fmcRemoteClass = classForName("axs.interfaces.remote.FMCRemote")))).getMethod("needDownloadDb", (java.lang.Class[]) new java.lang.Class[] {});
            // Byte.TYPE, Boolean.TYPE and Short.TYPE in this order select the three-argument
            // notifyStatusChange.
            notifyStatusChangeMethod92 = ((filtrableAlarmEmitterClass != null
                ? filtrableAlarmEmitterClass
                : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new java.lang.Class[] { java.lang.Byte.TYPE, java.lang.Boolean.TYPE, java.lang.Short.TYPE});
            // Adds java.lang.Object as a fourth type, loading objectClass on first use, to select
            // the other overload.
            notifyStatusChangeMethod93 = ((filtrableAlarmEmitterClass != null
                ? filtrableAlarmEmitterClass
                : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new java.lang.Class[] { java.lang.Byte.TYPE, java.lang.Boolean.TYPE, java.lang.Short.TYPE, (objectClass != null
                ? objectClass
                : (objectClass = classForName("java.lang.Object")))});
            // Loads IProxy, which no other lookup in this class uses.
            pingMethod94 = ((iProxyClass != null
                ? iProxyClass
                : (iProxyClass = classForName("axs.interfaces.remote.IProxy")))).getMethod("ping", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceVisibleCommand with no parameters.
            rebootMethod95 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("reboot", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceVisibleCommand with no parameters.
            recoverMethod96 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("recover", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads java.util.Date on first use.
            recoverAlarmsMethod97 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("recoverAlarms", new java.lang.Class[] { (dateClass != null
                ? dateClass
                : (dateClass = classForName("java.util.Date")))});
            // Reuses dateClass, filled by the previous statement.
            recoverEventsMethod98 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("recoverEvents", new java.lang.Class[] { (dateClass != null
                ? dateClass
                : (dateClass = classForName("java.util.Date")))});
            // Uses NetDeviceVisibleCommand with the cached Date class.
            recoverTransactionsMethod99 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("recoverTransactions", new java.lang.Class[] { (dateClass != null
                ? dateClass
                : (dateClass = classForName("java.util.Date")))});
            // Cached NetDeviceRemote with no parameters.
            requestGreenPassDataUpdateMethod100 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("requestGreenPassDataUpdate", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            resetCompleteDBMethod101 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("resetCompleteDB", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            resetPartialDBMethod102 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("resetPartialDB", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceVisibleCommand with no parameters.
            restartMethod103 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("restart", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceVisibleCommand with no parameters.
            restartJVMMethod104 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("restartJVM", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads BaseDebugVisibleCommand, which no other lookup in this class uses.
            restartModuleMethod105 = ((baseDebugVisibleCommandClass != null
                ? baseDebugVisibleCommandClass
                : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            restorePropertiesMethod106 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("restoreProperties", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads RemoteActionScheduler; Integer.TYPE matches runAction's primitive int.
            runActionMethod107 = ((remoteActionSchedulerClass != null
                ? remoteActionSchedulerClass
                : (remoteActionSchedulerClass = classForName("axs.interfaces.remote.RemoteActionScheduler")))).getMethod("runAction", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Seven types in declaration order. Loads BaseBean and the ExtDbType array class and
            // reuses objectClass from the notifyStatusChange lookup.
            saveEventMethod108 = ((filtrableAlarmEmitterClass != null
                ? filtrableAlarmEmitterClass
                : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new java.lang.Class[] { (baseBeanClass != null
                ? baseBeanClass
                : (baseBeanClass = classForName("axs.object.beans.BaseBean"))), java.lang.Integer.TYPE, java.lang.Short.TYPE, java.lang.Boolean.TYPE, (objectClass != null
                ? objectClass
                : (objectClass = classForName("java.lang.Object"))), java.lang.Long.TYPE, (extDbTypeArrayClass != null
                ? extDbTypeArrayClass
                : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))});
            // Reuses netDeviceVisibleCommandClass, stringClass and byteArrayClass.
            sendFileMethod109 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("sendFile", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String"))), (byteArrayClass != null
                ? byteArrayClass
                : (byteArrayClass = classForName("[B")))});
            // Cached FMCDebugVisibleCommand and byte[] class.
            sendHttpsCertificateForClientMethod110 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("sendHttpsCertificateForClient", new java.lang.Class[] { (byteArrayClass != null
                ? byteArrayClass
                : (byteArrayClass = classForName("[B")))});
            // Same types as the previous lookup, with a different method name.
            sendHttpsCertificateForServerMethod111 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("sendHttpsCertificateForServer", new java.lang.Class[] { (byteArrayClass != null
                ? byteArrayClass
                : (byteArrayClass = classForName("[B")))});
            // Cached NetDeviceVisibleCommand with no parameters.
            sendLogsMethod112 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("sendLogs", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            sendRequestStatusMethod113 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("sendRequestStatus", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with a primitive int parameter.
            sendTrapMethod114 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("sendTrap", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Loads AcknowledgeNotifier on first use.
            setAcknowledgeNotifierMethod115 = ((alarmEmitterClass != null
                ? alarmEmitterClass
                : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null
                ? acknowledgeNotifierClass
                : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
            // Boolean.TYPE matches the primitive boolean parameter.
            setBatteryDisconnectedMethod116 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryDisconnected", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Cached BatteryManager with a primitive boolean.
            setBatteryFailureMethod117 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryFailure", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Cached BatteryManager with a primitive boolean.
            setBatteryPowerMethod118 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setBatteryPower", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Loads NetDeviceSetter, which no other lookup in this class uses.
            setCommunicationFailureMethod119 = ((netDeviceSetterClass != null
                ? netDeviceSetterClass
                : (netDeviceSetterClass = classForName("axs.interfaces.setter.NetDeviceSetter")))).getMethod("setCommunicationFailure", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Loads BaseSetter on first use.
            setDisabledMethod120 = ((baseSetterClass != null
                ? baseSetterClass
                : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Cached FMCVisibleCommand with a primitive int.
            setHttpsCertificatePolicyMethod121 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("setHttpsCertificatePolicy", new java.lang.Class[] { java.lang.Integer.TYPE});
            // Loads the DataFile array class on first use; every later set call for the proc
            // collections reuses it.
            setInfoTraxProcMethod122 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setInfoTraxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Reuses baseSetterClass with a primitive boolean.
            setMaintenanceMethod123 = ((baseSetterClass != null
                ? baseSetterClass
                : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setMaxGateProcMethod124 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setMaxGateProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached BaseSetter with an empty type list.
            setNormalMethod125 = ((baseSetterClass != null
                ? baseSetterClass
                : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached BatteryManager with a primitive boolean.
            setPowerUnknownMethod126 = ((batteryManagerClass != null
                ? batteryManagerClass
                : (batteryManagerClass = classForName("axs.interfaces.remote.BatteryManager")))).getMethod("setPowerUnknown", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setProcMethod127 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Loads java.util.Map, which no other lookup in this class uses.
            setServerParametersMethod128 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("setServerParameters", new java.lang.Class[] { (mapClass != null
                ? mapClass
                : (mapClass = classForName("java.util.Map")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setSuperMaxPlusProcMethod129 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setSuperMaxPlusProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setSuperMaxProcMethod130 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setSuperMaxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setSuperTraxProcMethod131 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setSuperTraxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Loads TimeSetterRemote; Long.TYPE matches the primitive long.
            setTimeMethod132 = ((timeSetterRemoteClass != null
                ? timeSetterRemoteClass
                : (timeSetterRemoteClass = classForName("axs.interfaces.remote.TimeSetterRemote")))).getMethod("setTime", new java.lang.Class[] { java.lang.Long.TYPE});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setTraxGateProcMethod133 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setTraxGateProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setTraxProcMethod134 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setTraxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setUltramaxProcMethod135 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setUltramaxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached FMCDebugVisibleCommand and DataFile array class.
            setUltraxProcMethod136 = ((fmcDebugVisibleCommandClass != null
                ? fmcDebugVisibleCommandClass
                : (fmcDebugVisibleCommandClass = classForName("axs.interfaces.visible.FMCDebugVisibleCommand")))).getMethod("setUltraxProc", new java.lang.Class[] { (dataFileArrayClass != null
                ? dataFileArrayClass
                : (dataFileArrayClass = classForName("[Laxs.util.file.DataFile;")))});
            // Cached BaseSetter with a primitive boolean.
            setUnconfiguredMethod137 = ((baseSetterClass != null
                ? baseSetterClass
                : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new java.lang.Class[] { java.lang.Boolean.TYPE});
            // The empty type list selects the no-argument shutdown.
            shutdownMethod138 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("shutdown", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads java.io.Writer; with two Integer.TYPE entries it selects the three-argument
            // shutdown.
            shutdownMethod139 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("shutdown", new java.lang.Class[] { (writerClass != null
                ? writerClass
                : (writerClass = classForName("java.io.Writer"))), java.lang.Integer.TYPE, java.lang.Integer.TYPE});
            // Cached NetDeviceVisibleCommand with no parameters.
            softwareReleaseMethod140 = ((netDeviceVisibleCommandClass != null
                ? netDeviceVisibleCommandClass
                : (netDeviceVisibleCommandClass = classForName("axs.interfaces.visible.NetDeviceVisibleCommand")))).getMethod("softwareRelease", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCCommand with no parameters.
            startDCSMethod141 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("startDCS", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCCommand with no parameters.
            stopDCSMethod142 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("stopDCS", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            stopDbSynchronizationMethod143 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("stopDbSynchronization", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached NetDeviceCommand with no parameters.
            systemExitMethod144 = ((netDeviceCommandClass != null
                ? netDeviceCommandClass
                : (netDeviceCommandClass = classForName("axs.interfaces.command.NetDeviceCommand")))).getMethod("systemExit", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses netDeviceRemoteClass and stringClass.
            telnetCommandMethod145 = ((netDeviceRemoteClass != null
                ? netDeviceRemoteClass
                : (netDeviceRemoteClass = classForName("axs.interfaces.remote.NetDeviceRemote")))).getMethod("telnetCommand", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String")))});
            // Cached FMCCommand with no parameters.
            unlockDCSMethod146 = ((fmcCommandClass != null
                ? fmcCommandClass
                : (fmcCommandClass = classForName("axs.interfaces.command.FMCCommand")))).getMethod("unlockDCS", (java.lang.Class[]) new java.lang.Class[] {});
            // Reuses alarmEmitterClass and acknowledgeNotifierClass.
            unsetAcknowledgeNotifierMethod147 = ((alarmEmitterClass != null
                ? alarmEmitterClass
                : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null
                ? acknowledgeNotifierClass
                : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
            // Cached FMCVisibleCommand with no parameters.
            updateFmDistroMethod148 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("updateFmDistro", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            updateFmSoftwareMethod149 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("updateFmSoftware", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            updateJvmMethod150 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("updateJvm", (java.lang.Class[]) new java.lang.Class[] {});
            // Cached FMCVisibleCommand with no parameters.
            updateSdkMethod151 = ((fmcVisibleCommandClass != null
                ? fmcVisibleCommandClass
                : (fmcVisibleCommandClass = classForName("axs.interfaces.visible.FMCVisibleCommand")))).getMethod("updateSdk", (java.lang.Class[]) new java.lang.Class[] {});
            // Loads the rmiio RemoteInputStream class by name and ends with Boolean.TYPE for the
            // primitive boolean.
            uploadFileMethod152 = ((fileServiceRemoteClass != null
                ? fileServiceRemoteClass
                : (fileServiceRemoteClass = classForName("axs.interfaces.remote.FileServiceRemote")))).getMethod("uploadFile", new java.lang.Class[] { (stringClass != null
                ? stringClass
                : (stringClass = classForName("java.lang.String"))), (remoteInputStreamClass != null
                ? remoteInputStreamClass
                : (remoteInputStreamClass = classForName("com.healthmarketscience.rmiio.RemoteInputStream"))), java.lang.Boolean.TYPE});
        } catch (java.lang.NoSuchMethodException e) {
            // A looked-up name or parameter list that no longer matches its interface ends here.
            // The class then fails to initialize, and later uses of it fail with
            // NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
