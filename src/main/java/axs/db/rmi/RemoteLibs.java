/*
 * Static entry points for finding remote objects. Lookups limited to this node go to
 * LocalResolver. Lookups by id that can reach further go to ObjectResolver, whose remote lookup,
 * as noted below, covers objects, zones and the eprom. The small accessors swallow every failure
 * and return 0, "" or null, and execute runs a RemoteMethodPerformer on each id in an array.
 */
package axs.db.rmi;

import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.linkable.LinkableContainerRemote;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.GateRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.SelectorRemote;
import axs.interfaces.remote.TerminalRemote;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.ProxyDebugger;

import java.rmi.Remote;
import java.util.LinkedList;
import java.util.List;

public class RemoteLibs {

  // -----------------------------------------------------------------------------------------------------------------
  // get local
  // -----------------------------------------------------------------------------------------------------------------

  public static Remote[] getLocal() {
    return LocalResolver.getInstance().get();
  }

  public static Remote[] getLocal(int[] ids) {
    Remote[] result;
    // Null or empty input gives a new empty array rather than LocalResolver.EMPTY.
    if ((ids == null) || (ids.length <= 0)) {
      result = new Remote[0];
    } else {
      List<Remote> list = new LinkedList<>();
      LocalResolver resolver = LocalResolver.getInstance();
      for (int i = 0; i < ids.length; i++) {
        // The input order is kept but ids that do not resolve are dropped, so the result can be
        // shorter than ids and its indexes need not match.
        Remote remote = resolver.getRemote(ids[i]); // from obj and zon
        if (remote != null) list.add(remote);
      }
      result = list.toArray(new Remote[list.size()]);
    }
    return result;
  }

  public static Remote[] getLocal(short type) {
    Remote[] remotes = getLocal();
    // Type 0 means no filter. getType returns 0 on failure, so when filtering, a remote whose
    // status cannot be read is never kept.
    if ((type != 0) && (remotes.length > 0)) {
      LinkedList<Remote> list = new LinkedList<>();
      for (Remote remote: remotes) {
        if (getType(remote) == type) list.add(remote);
      }
      remotes = LocalResolver.get(list);
    }
    return remotes;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // getType, getId
  // -----------------------------------------------------------------------------------------------------------------

  public static short getType(Remote remote) {
    try {
      // A remote that is not a BaseRemote, a null, or a failed remote call all give 0.
      return ((BaseRemote) remote).getStatus().getType();
    } catch (Throwable th) {
      return 0;
    }
  }

  public static int getId(Remote remote) {
    try {
      return ((BaseRemote) remote).getAxsBean().getId();
    } catch (Throwable th) {
      return 0;
    }
  }

  public static int getParentId(Remote remote) {
    try {
      return ((BaseRemote) remote).getAxsBean().getParentId();
    } catch (Throwable th) {
      return 0;
    }
  }

  public static String getAcronym(Remote remote) {
    try {
      return ((BaseRemote) remote).getAxsBean().getAcronym();
    } catch (Throwable th) {
      return "";
    }
  }

  // -----------------------------------------------------------------------------------------------------------------
  // get remote
  // -----------------------------------------------------------------------------------------------------------------

  public static int getObjectTable(Debugger debugger, short type) {
    return ObjectResolver.getObjectTable(debugger, type);
  }

  public static AxsBean getBean(int id) {
    // An id of zero or less gives null without calling the resolver.
    return id <= 0 ? null : ObjectResolver.getInstance().getBean(id); // from eprom
  }

  @SuppressWarnings("unchecked")
  public static <T extends Remote> T getRemote(int id) {
    // The cast to T is unchecked. A wrong T only fails with ClassCastException where the caller
    // assigns the result.
    return id <= 0 ? null : (T) ObjectResolver.getInstance().getRemote(id); // from obj, zon and eprom
  }

  public static BaseRemote getBaseRemote(int id) {
    // Unlike getZoneRemote, this cast and the ones below have no catch, so an id that resolves to
    // another kind throws ClassCastException at the caller.
    return (BaseRemote) getRemote(id); // only obj
  }

  public static LegacyDeviceRemote getLegacyDevice(int id) {
    return (LegacyDeviceRemote) getRemote(id); // only obj
  }

  public static FieldControllerRemote getFCRemote(int id) {
    return (FieldControllerRemote) getRemote(id); // only obj
  }

  public static TerminalRemote getTerminalRemote(int id) {
    return (TerminalRemote) getRemote(id); // only obj
  }

  public static GateRemote getGateRemote(int id) {
    return (GateRemote) getRemote(id); // only obj
  }

  public static IRemote getInputRemote(int id) {
    return (IRemote) getRemote(id); // only obj
  }

  public static IORemote getIORemote(int id) {
    return (IORemote) getRemote(id); // only obj
  }

  public static SelectorRemote getSelectorRemote(int id) {
    return (SelectorRemote) getRemote(id); // only obj
  }

  public static IZoneRemote getZoneRemote(int id) {
    try {
      // Looks the zone up through the registry. Any failure, including a result that is not an
      // IZoneRemote, gives null.
      return (IZoneRemote) ObjectResolver.getInstance().getRemoteFromRegistry(id);
    } catch (Throwable th) {
      return null;
    }
  }

  public static Remote getRemote(int id, int table, short type) {
    try {
      return ObjectResolver.getInstance().getRemote(id, table, type); // eprom
    } catch (Throwable th) {
      return null;
    }
  }

  public static RemoteMapStore[] getObjectTables() {
    return ObjectResolver.getObjectTables(); // eprom
  }

  // -----------------------------------------------------------------------------------------------------------------
  // container
  // -----------------------------------------------------------------------------------------------------------------

  public static void setObjectContainer(LinkableContainerRemote container) {
    LocalResolver.getInstance().setObjectContainer(container);
  }

  public static void setZoneContainer(ZoneManagerRemote manager, int netDeviceId) {
    LocalResolver.getInstance().setZoneContainer(manager, netDeviceId);
  }

  // -----------------------------------------------------------------------------------------------------------------
  // container
  // -----------------------------------------------------------------------------------------------------------------

  public static boolean isReady() {
    return LocalResolver.getInstance().isReady();
  }

  // -----------------------------------------------------------------------------------------------------------------
  // getStatus
  // -----------------------------------------------------------------------------------------------------------------

  public static Status getStatus(Remote remote) {
    Status status;
    try {
      // Only remotes that implement BaseCommand give a status; any other remote, or a failed call,
      // gives null.
      if (remote == null) status = null;
      else status = (remote instanceof BaseCommand) ? ((BaseCommand) remote).getStatus() : null;
    } catch (Throwable th) {
      status = null; // status non trovato!!!
    }
    return status;
  }

  // -----------------------------------------------------------------------------------------------------------------
  // execute
  // -----------------------------------------------------------------------------------------------------------------

  public static Object[] execute(Debugger debugger, int[] ids, RemoteMethodPerformer executor, Object[] params) {
    Object[] result;
    // Null ids or a null executor give null rather than an empty array.
    if ((ids == null) || (executor == null)) {
      result = null;
    } else {
      // result is indexed like ids, and params is read with the same index. For example, ids {3,
      // 0, 7} where 7 does not resolve give {r3, null, null} and a count of 1, logged as "1/3".
      result = new Object[ids.length]; int count = 0;
      Debugger logger = ProxyDebugger.instance(debugger);
      for (int i = 0; i < ids.length; i++) {
        try {
          int id = ids[i];
          if (id > 0) {
            Remote remote = getRemote(id);
            if (remote != null) {
              Object parameter = params == null ? null : params[i];
              result[i] = executor.performMethod(remote, parameter);
              count++;
            }
          }
        } catch (Throwable th) {
          // A failure on one id, including a params array shorter than ids, is logged and leaves
          // that slot null while the loop continues.
          logger.error(th);
        }
      }
      if (logger.isDeepDebug()) {
        logger.debug("Propagated " + executor + ": " + count + "/" + ids.length);
      }
    }
    return result;
  }

}
