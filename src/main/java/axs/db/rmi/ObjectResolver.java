/*
 * Resolves an object id to an RMI Remote reference by deciding whether the object belongs to this
 * device or to another networked device. getRemote either hands every call to an LRU ObjectCache,
 * when the configured cache size is positive, or asks LocalResolver first and otherwise looks up
 * the object's bean and its device address for the inherited registry lookup. Beans are searched
 * in the local Database stores in the order object, IP, then logic tables, and only if the local
 * Database is not complete in the matching remote stores, which are picked by integer index from a
 * pooled RemoteDatabase. Network identifiers are built only from IP-table beans that are
 * NetDeviceBeans. A static map from object type to table index answers getObjectTable.
 */
package axs.db.rmi;

import axs.db.Zone;
import axs.db.filter.ApbFilter;
import axs.db.store.AxsObject;
import axs.db.store.CachedData;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapStore;
import axs.db.store.remote.RemoteDatabase;
import axs.db.store.remote.RemoteDatabasePool;
import axs.db.store.remote.RemoteMapStore;
import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.IClassBean;
import axs.object.beans.NetDeviceBean;
import axs.object.beans.ZoneBean;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.MainLib;
import axs.util.NetIdentifier;
import axs.util.ProxyDebugger;
import axs.util.collection.LRUCache;
import axs.util.net.pinger.RemoteResolver;
import axs.util.properties.StoreSettings;

import java.rmi.Remote;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Singleton: the private constructor and the static instance field below mean every caller shares
 * one resolver and one optional cache.
 */
class ObjectResolver extends RemoteResolver {
    /**
     * getObjectTable returns this both for types missing from the map and for types mapped to it
     * explicitly; only the missing case is logged.
     */
    public static final int NOT_FOUND    = -1;
    public static final int STD_PORT     = 1099;

    /**
     * Indices handed to RemoteDatabase.getRemoteStore when searching object beans remotely;
     * getBeanRemote walks them in array order and the first store holding the id wins.
     */
    private static final int[] remoteObjectTables = {
            20, 28, 14, 18, 15, 22, 12, 30, 48, 51, 52, 53, 69,
            73, 74, 75, 76, 77, 78, 79, 80, 83, 84, 85, 68
    };

    /**
     * Built once during class initialisation, so Database.get() must already return a usable
     * database when this class is first loaded. getBeanLocal searches these stores in array order
     * and stops at the first hit, and isLocalObject uses the same order.
     */
    private static final RemoteMapStore[] localObjectTables =
            ArrayUtils.pack(new RemoteMapStore[] {
                    Database.get().reader(), 
                    Database.get().keyboard(), 
                    Database.get().input(), 
                    Database.get().output(), 
                    Database.get().iox(),
                    Database.get().terminal(),
                    Database.get().gate(),
                    Database.get().legacydevice(),
                    Database.get().selector(),
                    Database.get().vcrcontrollable(),
                    Database.get().cameracontrollable(),
                    Database.get().camerapreset(), 
                    Database.get().scamerule(),
                    Database.get().xioGate(), 
                    Database.get().xioTerminal(),
                    Database.get().xioReader(),
                    Database.get().tecnoalarmDevice(),
                    Database.get().faceserveraxess(),
                    Database.get().faceserverherta(),
                    Database.get().facereaderaxess(),
                    Database.get().facereaderherta(),
                    Database.get().faceserverrankone(),
                    Database.get().facereaderrankone(),
                    Database.get().ipaxiscameracontrollable(),
                    Database.get().wsmzonecounter(),
                    });

    /**
     * Stores that hold the device beans; getNiLocal searches only these, so a network identifier
     * can only come from a bean found here.
     */
    private static final RemoteMapStore[] localIpTables = {
            Database.get().manager(),
            Database.get().controller(),
            Database.get().wsm()
    };

    /**
     * Remote indices for the IP tables; besides remote bean searches, ObjectCache watches each of
     * these through CachedData and drops its whole map when any one changes.
     */
    private static final int[] remoteIpTables = {
            11,
            10,
            49,
    };

    /**
     * Searched last by getBeanLocal, but first by isLocalObject, so a zone's locality is decided
     * before the object stores are consulted.
     */
    private static final RemoteMapStore[] localLogicTables = {
            Database.get().zone(),
    };

    /**
     * Remote counterpart of the logic tables, searched last in getBeanRemote.
     */
    private static final int[] remoteLogicTables = { 
            27,
    };

    /**
     * Filled by the static block below; since put replaces, a key listed twice would keep its last
     * value. Many types share one index, e.g. every type mapped to 15 or 30.
     */
    private static ObjectTable objectsTable = new ObjectTable();
    static {
        // object type -> remote table index
        objectsTable.put((short) 25, 1);
        objectsTable.put((short) 20, 2);
        // Mapping a type to NOT_FOUND explicitly makes getObjectTable return -1 for it without
        // logging an error.
        objectsTable.put((short) 76, NOT_FOUND);
        objectsTable.put((short) 59, 30);
        objectsTable.put((short) 65, 30);
        objectsTable.put((short) 95, 34);
        objectsTable.put((short) 149, 47);
        objectsTable.put((short) 23, NOT_FOUND);
        objectsTable.put((short) 39, 5);
        objectsTable.put((short) 46, 3);
        objectsTable.put((short) 45, 4);
        objectsTable.put((short) 24, NOT_FOUND);
        objectsTable.put((short) 57, 30);
        objectsTable.put((short) 47, 6);
        objectsTable.put((short) 14, 7);
        objectsTable.put((short) 31, 8);
        objectsTable.put((short) 70, 30);
        objectsTable.put((short) 11, NOT_FOUND);
        objectsTable.put((short) 80, NOT_FOUND);
        objectsTable.put((short) 34, 25);
        objectsTable.put((short) 54, NOT_FOUND);
        objectsTable.put((short) 141, 45);
        objectsTable.put((short) 36, 20);
        objectsTable.put((short) 124, 20);
        objectsTable.put((short) 100, NOT_FOUND);
        objectsTable.put((short) 64, 30);
        objectsTable.put((short) 50, 9);
        objectsTable.put((short) 55, NOT_FOUND);
        objectsTable.put((short) 12, NOT_FOUND);
        objectsTable.put((short) 29, 25);
        objectsTable.put((short) 10, 15);
        objectsTable.put((short) 86, 15);
        objectsTable.put((short) 182, 15);
        objectsTable.put((short) 145, 15);
        objectsTable.put((short) 84, 15);
        objectsTable.put((short) 83, 15);
        objectsTable.put((short) 87, 15);
        objectsTable.put((short) 89, 15);
        objectsTable.put((short) 90, 15);
        objectsTable.put((short) 91, 15);
        objectsTable.put((short) 110, 15);
        objectsTable.put((short) 75, 15);
        objectsTable.put((short) 77, 15);
        objectsTable.put((short) 78, 15);
        objectsTable.put((short) 148, 15);
        objectsTable.put((short) 213, 15);
        objectsTable.put((short) 138, 20);
        objectsTable.put((short) 137, 20);
        objectsTable.put((short) 4, 10);
        objectsTable.put((short) 63, 17);
        objectsTable.put((short) 3, 11);
        objectsTable.put((short) 69, 30);
        objectsTable.put((short) 41, NOT_FOUND);
        objectsTable.put((short) 1, 12);
        objectsTable.put((short) 132, 30);
        objectsTable.put((short) 129, 38);
        objectsTable.put((short) 255, NOT_FOUND);
        objectsTable.put((short) 48, 13);
        objectsTable.put((short) 6, 14);
        objectsTable.put((short) 28, 25);
        objectsTable.put((short) 62, 16);
        objectsTable.put((short) 35, 28);
        objectsTable.put((short) 103, 30);
        objectsTable.put((short) 104, 35);
        objectsTable.put((short) 88, 20);
        objectsTable.put((short) 17, NOT_FOUND);
        objectsTable.put((short) 81, NOT_FOUND);
        objectsTable.put((short) 105, NOT_FOUND);
        objectsTable.put((short) 68, NOT_FOUND);
        objectsTable.put((short) 140, NOT_FOUND);
        objectsTable.put((short) 134, 39);
        objectsTable.put((short) 135, 40);
        objectsTable.put((short) 18, NOT_FOUND);
        objectsTable.put((short) 42, NOT_FOUND);
        objectsTable.put((short) 7, 18);
        objectsTable.put((short) 133, 25);
        objectsTable.put((short) 52, NOT_FOUND);
        objectsTable.put((short) 32, 20);
        objectsTable.put((short) 9, 29);
        objectsTable.put((short) 189, NOT_FOUND);
        objectsTable.put((short) 15, NOT_FOUND);
        objectsTable.put((short) 114, 56);
        objectsTable.put((short) 120, 62);
        objectsTable.put((short) 116, 58);
        objectsTable.put((short) 119, 61);
        objectsTable.put((short) 117, 59);
        objectsTable.put((short) 115, 57);
        objectsTable.put((short) 112, 54);
        objectsTable.put((short) 113, 55);
        objectsTable.put((short) 118, 60);
        objectsTable.put((short) 26, 26);
        objectsTable.put((short) 157, 48);
        objectsTable.put((short) 38, 21);
        objectsTable.put((short) 13, NOT_FOUND);
        objectsTable.put((short) 19, NOT_FOUND);
        objectsTable.put((short) 106, NOT_FOUND);
        objectsTable.put((short) 126, 42);
        objectsTable.put((short) 93, 30);
        objectsTable.put((short) 98, 30);
        objectsTable.put((short) 111, 30);
        objectsTable.put((short) 121, 30);
        objectsTable.put((short) 123, 30);
        objectsTable.put((short) 122, 30);
        objectsTable.put((short) 53, NOT_FOUND);
        objectsTable.put((short) 61, NOT_FOUND);
        objectsTable.put((short) 5, 22);
        objectsTable.put((short) 43, 23);
        objectsTable.put((short) 44, NOT_FOUND);
        objectsTable.put((short) 58, 30);
        objectsTable.put((short) 67, 30);
        objectsTable.put((short) 71, 30);
        objectsTable.put((short) 21, NOT_FOUND);
        objectsTable.put((short) 49, 24);
        objectsTable.put((short) 147, 46);
        objectsTable.put((short) 82, 30);
        objectsTable.put((short) 92, 30);
        objectsTable.put((short) 94, 30);
        objectsTable.put((short) 99, 30);
        objectsTable.put((short) 22, 25);
        objectsTable.put((short) 74, NOT_FOUND);
        objectsTable.put((short) 30, 25);
        objectsTable.put((short) 16, NOT_FOUND);
        objectsTable.put((short) 51, NOT_FOUND);
        objectsTable.put((short) 136, NOT_FOUND);
        objectsTable.put((short) 33, 25);
        objectsTable.put((short) 8, 49);
        objectsTable.put((short) 72, 22);
        objectsTable.put((short) 131, 30);
        objectsTable.put((short) 79, NOT_FOUND);
        objectsTable.put((short) 2, 27);
        objectsTable.put((short) 150, NOT_FOUND);
        objectsTable.put((short) 151, 20);
        objectsTable.put((short) 152, 30);
        objectsTable.put((short) 153, 15);
        objectsTable.put((short) 154, 30);
        objectsTable.put((short) 160, 30);
        objectsTable.put((short) 155, 20);
        objectsTable.put((short) 162, 15);
        objectsTable.put((short) 163, 15);
        objectsTable.put((short) 164, 20);
        objectsTable.put((short) 165, 20);
        objectsTable.put((short) 166, 50);
        objectsTable.put((short) 167, 30);
        objectsTable.put((short) 168, 30);
        objectsTable.put((short) 170, 30);
        objectsTable.put((short) 172, 20);
        objectsTable.put((short) 173, 20);
        objectsTable.put((short) 174, 20);
        objectsTable.put((short) 175, 20);
        objectsTable.put((short) 176, 20);
        objectsTable.put((short) 171, 51);
        objectsTable.put((short) 177, 15);
        objectsTable.put((short) 178, 52);
        objectsTable.put((short) 180, 53);
        objectsTable.put((short) 179, 20);
        objectsTable.put((short) 183, 30);
        objectsTable.put((short) 184, 20);
        objectsTable.put((short) 185, 20);
        objectsTable.put((short) 186, 20);
        objectsTable.put((short) 187, 30);
        objectsTable.put((short) 188, 15);
        objectsTable.put((short) 190, 20);
        objectsTable.put((short) 191, 20);
        objectsTable.put((short) 193, 15);
        objectsTable.put((short) 194, 15);
        objectsTable.put((short) 192, 68);
        objectsTable.put((short) 195, 30);
        objectsTable.put((short) 196, 69);
        objectsTable.put((short) 197, 20);
        objectsTable.put((short) 198, 20);
        objectsTable.put((short) 199, 20);
        objectsTable.put((short) 200, 70);
        objectsTable.put((short) 201, 20);
        objectsTable.put((short) 202, 20);
        objectsTable.put((short) 203, 20);
        objectsTable.put((short) 204, 20);
        objectsTable.put((short) 207, 30);
        objectsTable.put((short) 208, 30);
        objectsTable.put((short) 205, 20);
        objectsTable.put((short) 206, 20);
        objectsTable.put((short) 209, 15);
        objectsTable.put((short) 210, 15);
        objectsTable.put((short) 211, 71);
        objectsTable.put((short) 214, 30);
        objectsTable.put((short) 215, 73);
        objectsTable.put((short) 216, 74);
        objectsTable.put((short) 217, 75);
        objectsTable.put((short) 220, 20);
        objectsTable.put((short) 221, 72);
        objectsTable.put((short) 222, 30);
        objectsTable.put((short) 226, 20);
        objectsTable.put((short) 227, 15);
        objectsTable.put((short) 231, 76);
        objectsTable.put((short) 238, 76);
        objectsTable.put((short) 235, 76);
        objectsTable.put((short) 233, 76);
        objectsTable.put((short) 234, 76);
        objectsTable.put((short) 228, 76);
        objectsTable.put((short) 229, 76);
        objectsTable.put((short) 230, 76);
        objectsTable.put((short) 237, 76);
        objectsTable.put((short) 232, 76);
        objectsTable.put((short) 236, 76);
        objectsTable.put((short) 239, 76);
        objectsTable.put((short) 240, 20);
        objectsTable.put((short) 241, 30);
        objectsTable.put((short) 242, 30);
        objectsTable.put((short) 243, 30);
        objectsTable.put((short) 244, 30);
        objectsTable.put((short) 245, 30);
        objectsTable.put((short) 246, 30);
        objectsTable.put((short) 247, 30);
        objectsTable.put((short) 248, 30);
        objectsTable.put((short) 249, 30);
        objectsTable.put((short) 250, 30);
        objectsTable.put((short) 252, 20);
        objectsTable.put((short) 253, 30);
        objectsTable.put((short) 254, 30);
        objectsTable.put((short) 256, 15);
        objectsTable.put((short) 258, 20);
        objectsTable.put((short) 260, 78);
        objectsTable.put((short) 259, 77);
        objectsTable.put((short) 212, 79);
        objectsTable.put((short) 262, 80);
        objectsTable.put((short) 266, 81);
        objectsTable.put((short) 267, 82);
        objectsTable.put((short) 268, NOT_FOUND);
        objectsTable.put((short) 276, 83);
        objectsTable.put((short) 277, 84);
        objectsTable.put((short) 278, 85);
        objectsTable.put((short) 281, 86);
        objectsTable.put((short) 282, 15);
        objectsTable.put((short) 285, 20);
        objectsTable.put((short) 286, 87);
        objectsTable.put((short) 288, 20);
        objectsTable.put((short) 289, 20);
        objectsTable.put((short) 290, 20);
    }

    /**
     * Worked cases: type 59 is mapped to 30, so 30 is returned; type 76 is mapped to NOT_FOUND, so
     * -1 is returned silently; a type that was never put gives a null lookup, an error naming the
     * type, and -1.
     */
    public static int getObjectTable(Debugger debugger, short type) {
        Integer table = objectsTable.get(type);
        if(table == null) {
            ProxyDebugger.instance(debugger).error("UNKOWN TYPE: " + StatusUtils.getType(type));  
            return NOT_FOUND; 
        }

        // Auto-unboxing is safe here because the null case has already returned.
        return table;
    }

    /**
     * Created after the static arrays and the type map above, since static initialisers run in
     * textual order, so the constructor and ObjectCache can already read those arrays.
     */
    private static final ObjectResolver instance = new ObjectResolver();

    /**
     * Read once when the single instance is built; zero or a negative value turns the cache off
     * for the life of the process.
     */
    private final int CACHE_ELEMENTS = StoreSettings.getResolverCacheElements();
    /**
     * Must stay declared after CACHE_ELEMENTS: instance fields initialise in order, and reading
     * the size before it is set would see 0 and silently disable the cache. The resolver passes
     * itself both as the cache's debugger and as its resolver.
     */
    private final ObjectCache cache =
            (CACHE_ELEMENTS > 0) ? new ObjectCache(this, this, CACHE_ELEMENTS) : null;
    private ObjectResolver() { }

    public static ObjectResolver getInstance() { return instance; }  

    // do NOT modify result lists !!!
    public static RemoteMapStore[] getObjectTables() { return localObjectTables; }
    public static RemoteMapStore[] getIpTables() { return localIpTables; }
    public static RemoteMapStore[] getLogicTables() { return localLogicTables; }

    /**
     * Like the local arrays, these are the internal arrays themselves, not copies.
     */
    public static int[] getRemoteIpTables() { return remoteIpTables; }
    public static int[] getRemoteObjectTables() { return remoteObjectTables; }
    public static int[] getRemoteLogicTables() { return remoteLogicTables; }

    /**
     * With a cache, every call goes through ObjectCache.getRemote, which repeats the id check
     * itself. Without one: ids rejected by isInvalidId give null, a live local reference is
     * returned as is, and otherwise the registry is searched.
     */
    public Remote getRemote(int id) {
        if (cache != null)
            return cache.getRemote(id);

        // Returning before any lookup keeps ids rejected by isInvalidId away from LocalResolver
        // and from the bean and registry searches.
        if(isInvalidId(id)) return null; // NOTE: this is important !!!

        LocalResolver localResolver = LocalResolver.getInstance();

        Remote remote = localResolver.getRemote(id);
        if(remote != null) {
            if(isDeepDebug()) debug("GOTTEN LOCAL REFERENCE: " + remote); 
            return remote;
        }

        // search in remote registry unless the object is local and the local registry is not ready yet
        if(localResolver.isReady() || !isLocalObject(id)) 
            return getRemoteFromRegistry(id);

        // Reached only when the object belongs to this device but LocalResolver is not ready yet;
        // null is returned instead of looking up a local object through the registry.
        return null;
    }

    /**
     * True only when the object's bean, found in the logic or object tables, names this device's
     * id as its net device; IP-table beans are never checked here, so device records themselves
     * are never reported local.
     */
    public boolean isLocalObject(int ID) {
        if(isInvalidId(ID)) return false; // NOTE: this is important !!!

        // Stores are keyed by Integer, so the int id is boxed before the lookups.
        Integer id = new Integer(ID);
        int deviceID = MainLib.getId();
        // If this device's own id is rejected by isInvalidId, no object can count as local.
        if(isInvalidId(deviceID)) return false;

        return check(localLogicTables, id, deviceID) 
                || check(localObjectTables, id, deviceID);
    }

    /**
     * The first table that holds the id decides the answer; later tables are not consulted. A
     * table that throws is logged and the search goes on with the next one.
     */
    private boolean check(RemoteMapStore[] tables, Integer id, int deviceID) {
        for(int i=0; i<tables.length; i++) {
            try {
                AxsObject obj = (AxsObject)tables[i].get(id);
                if(obj == null) continue;

                IClassBean bean = (IClassBean)obj.getAxsBean();
                // A net device id of 0 means local only for a zone on an APB server: e.g. a zone
                // with device 0 is local when MainLib.isApbServer() is true, while a reader with
                // device 0 is never local.
                if(bean.getNetDeviceId() == 0) return (obj.getType() == ZoneBean.TYPE && MainLib.isApbServer());
                return bean.getNetDeviceId() == deviceID;
            } catch(Throwable t) { error(t); }
        }

        return false;
    }

    /**
     * Finds the bean locally or remotely, then uses the inherited three-argument getRemote with
     * the bean's id, net device and type. This path never uses the cache.
     */
    public Remote getRemoteFromRegistry(int id) {
        AxsBean bean = getBean(id);
        if(bean == null) {
            error("From registry: No bean was found for remote (id=" + id + ")");
            return null;
        }
        if(isDeepDebug()) debug("Remote bean is: " + bean);

        return (getRemote(bean.getId(), bean.getNetDeviceId(), bean.getType()));
    }

    /**
     * A null result passes through; a Remote that is not a BaseRemote makes the cast throw
     * ClassCastException.
     */
    public BaseRemote getBaseRemote(int id) { return (BaseRemote)getRemote(id); }

    @Override
    public NetIdentifier getNetIdentifier(int ID) {
        if(isInvalidId(ID)) return null;
        Integer id = new Integer(ID);

        NetIdentifier localNi = getNiLocal(id);
        if(localNi != null) return localNi;

        // When the local Database reports complete, a local miss is final and no remote database
        // is contacted.
        if(Database.get().isComplete()) return null;

        return getNiRemote(id);			
    }

    @Override
    public NetIdentifier[] getNetIdentifiers(int id, short type) {
        if(isApbObjectType(type)) {
            ArrayList records = getApbRecords(getApbGroupId(id, type));
            if(records != null && records.size() > 0) {
                NetIdentifier[] NIs = new NetIdentifier[records.size()];
                for(int i=0; i<records.size(); i++) {
                    NIs[i] = getNetIdentifier(((AxsObject)records.get(i)).getAxsBean());
                }
                if(isDeepDebug())
                    debug("getNetIdentifiers(" + 
                            id + "," + StatusUtils.getType(type) + ") = " + 
                            ArrayUtils.toString(NIs, false, false));
                return NIs;
            }
        }

        return null;
    }

    /**
     * Only ZoneBean.TYPE yields a group id; any other type, a missing zone or a thrown exception
     * gives 0, which is still passed on to getApbRecords.
     */
    private int getApbGroupId(int objectId, short type) { 
        try {
            if(type == ZoneBean.TYPE) {
                Integer zoneId = objectId;
                return ((Zone)Database.get().zone().get(zoneId)).getBean().getApbGroupId();
            }
        } catch(Throwable t) {
            error(t);
        }
        return 0; 
    }

    /**
     * Exceptions are swallowed without logging and give null, which getNetIdentifiers handles the
     * same as finding no records.
     */
    private ArrayList getApbRecords(int apbGroupId) {
        try {
            return Database.get().manager().select(new ApbFilter(apbGroupId));
        } catch(Throwable t) { }

        return null;
    }

    /**
     * Null when the Database has no pool; the pool's own result is passed on unchecked, and
     * getBeanRemote treats a null database as a failed search.
     */
    private RemoteDatabase getRemoteDB() {
        RemoteDatabasePool rdp = Database.get().getRDP();
        if (rdp == null) return null;
        return rdp.get();
    }

    /**
     * Null for a null table or a missing id. On an exception the store's class name is logged,
     * falling back to "UNKNOWN" if even that call fails, and null is returned so that callers keep
     * searching.
     */
    private AxsBean getBean(RemoteMapStore table, Integer id) {
        if (table != null) {
            try {
                MapRecord obj = (MapRecord)table.get(id);
                return (obj != null) ? ((AxsObject)obj).getAxsBean() : null;
            } catch(Throwable t) {
                String className = "UNKNOWN";
                try {                  
                    className = table.getClassName();
                } catch(Exception e) {
                    error(e);
                }
                error("Unable to search in " + className);
            }    
        }

        return null;
    }

    /**
     * Assumes every remote store for these indices is a RemoteMapStore; any other kind makes the
     * cast throw here, outside getBean's catch.
     */
    private RemoteMapStore getRMS(RemoteDatabase rdb, int table) {
        return (RemoteMapStore)rdb.getRemoteStore(table);
    }

    /**
     * Stores are walked in array order and the first bean found is returned; no remote database,
     * or no hit anywhere, gives null.
     */
    private AxsBean getBeanRemote(Integer id, int[] tables) {
        RemoteDatabase rdb = getRemoteDB();
        if (rdb==null) return null; // -- failed !
        for(int i=0; i<tables.length; i++) {
            AxsBean bean = getBean(getRMS(rdb, tables[i]), id);
            if(bean != null) { 
                return bean;
            }
        }

        return null;     
    }

    /**
     * Null entries are logged and skipped instead of aborting the search. Hits are always logged,
     * misses only in deep debug; the class name comes from a cast to MapStore, so entries are
     * assumed to be MapStore instances.
     */
    private AxsBean getBeanLocal(Integer id, RemoteMapStore[] tables, String from) {      
        for(int i=0; i<tables.length; i++) {
            if(tables[i] == null) {
                error("RemoteMapStore on location " + i + " is null.");
            } else {
                AxsBean bean = getBean(tables[i], id);  
                if(bean != null || isDeepDebug())
                    debug("Searching in " + ((MapStore)tables[i]).getClassName() + ": " + 
                            ((bean == null) ? "not found" : ("found " + StatusUtils.getType(bean.getType()) + "[" + id + "]")) + " on " + from);
                if(bean != null) return bean;
            }
        }

        return null;
    }

    /**
     * Local search first; a miss is final when the local Database is complete, otherwise the
     * remote stores are tried in the same object, IP, logic order.
     */
    public final AxsBean getBean(int ID) {
        Integer id = new Integer(ID);
        AxsBean bean = getBeanLocal(id);
        if (bean!=null) return bean;

        if(Database.get().isComplete()) return null;

        return getBeanRemote(id);
    }

    /**
     * Each group is tried only if the previous one found nothing, so an id present in several
     * groups resolves to its object-table bean.
     */
    private AxsBean getBeanRemote(Integer id) {
        AxsBean bean;
        bean = getBeanRemote(id, getRemoteObjectTables());
        if(bean == null)
            bean = getBeanRemote(id, getRemoteIpTables());
        if(bean == null)
            bean = getBeanRemote(id, getRemoteLogicTables());
        return bean;
    }

    private AxsBean getBeanLocal(Integer id) {
        AxsBean bean;
        bean = getBeanLocal(id, getObjectTables(), "getBeanLocal(" + id + ",objectTables)");
        if(bean == null)
            bean = getBeanLocal(id, getIpTables(), "getBeanLocal(" + id + ",ipTables)");
        if(bean == null)
            bean = getBeanLocal(id, getLogicTables(), "getBeanLocal(" + id + ",logicTables)");
        return bean;
    }

    /**
     * Only NetDeviceBeans carry an address, RMI port and socket type; any other bean, or null,
     * gives null.
     */
    private NetIdentifier getNetIdentifier(AxsBean bean) {
        if(bean != null && bean instanceof NetDeviceBean) {
            NetDeviceBean ndb = (NetDeviceBean)bean;
            return new NetIdentifier(ndb.getIpAddress(), ndb.getId(), ndb.getRmiPort(), ndb.getSocketType());
        }
        return null;
    }

    /**
     * Only the remote IP tables are searched, matching the local IP-only search in getNiLocal.
     */
    private NetIdentifier getNiRemote(Integer id) {
        return getNetIdentifier(getBeanRemote(id, getRemoteIpTables()));
    }

    private NetIdentifier getNiLocal(Integer id) {
        return getNetIdentifier(getBeanLocal(id, getIpTables(),
                "getNiLocal(" + id + ")"));
    }

    // Nested classes
    private static class ObjectTable {
        /**
         * The short keys are boxed to Short; get on an absent key returns null, which
         * getObjectTable checks before unboxing.
         */
        private final Map<Short, Integer> map = new TreeMap<Short, Integer>();

        public Integer put(short key, int value) { return map.put(key, value); }
        public Integer get(short key) { return map.get(key); }
    }

    /**
     * Caches, per object id, where the object lives: an empty ObjectAddress for local objects, or
     * the bean's id, type and device identifier for remote ones. Local entries are still resolved
     * through LocalResolver on every call. Any data change in a watched IP table clears the whole
     * map.
     */
    static class ObjectCache extends ProxyDebugger {			
        private final ObjectResolver resolver;
        private final Map map;
        private final CachedData[] tables;

        ObjectCache(Debugger dbg, ObjectResolver resolver, int dim) {
            super(dbg);
            this.resolver = resolver;
            // Each get and put is atomic, but getRemote's miss-then-put is not, so two threads may
            // resolve the same id at once; the later put stays in the map.
            this.map = Collections.synchronizedMap(new LRUCache(dim));
            // One CachedData per remote IP table index, updated at once so that later
            // isDataChanged checks compare against the state at construction.
            int[] ka = getRemoteIpTables();
            tables = new CachedData[ka.length];
            for(int i=0; i<ka.length; i++) {
                tables[i] = new CachedData(ka[i]);
                tables[i].update();
            }
        }

        /**
         * Every changed table is updated, not just the first, so each change is recorded once; the
         * map is cleared once whatever the number of changed tables. getRemote ignores the
         * returned flag.
         */
        private boolean checkTablesChange() {
            boolean change = false;
            for(int i=0; i<tables.length; i++) {
                if(tables[i].isDataChanged()) {
                    tables[i].update();
                    change = true;
                }
            }

            if(change) {
                debug("Table change detected: net identifier map was dropped.");
                map.clear();
            }

            return change;
        }

        /**
         * On a miss the object is classified and the address stored; lookups that fail for lack of
         * a bean or net identifier return null without caching, so they are retried on the next
         * call. On a hit, the cached address picks LocalResolver or the inherited
         * getLocalizedRemote.
         */
        public Remote getRemote(int id) {
            if(resolver.isInvalidId(id)) return null;
            checkTablesChange();

            Integer key = new Integer(id);

            ObjectAddress dsc = (ObjectAddress)map.get(key);
            if(dsc == null) {
                // Locality is fixed when the entry is created and kept until a watched IP table
                // changes; changes only in object or logic tables do not clear it.
                if(resolver.isLocalObject(id)) {
                    dsc = new ObjectAddress();
                } else {
                    AxsBean bean = resolver.getBean(id);
                    if(bean == null) {
                        error("No bean was found for remote (id=" + id + ")");
                        return null;
                    }
                    // The address comes from the bean's net device id, not from the object id, so
                    // the device record must be found in the IP tables.
                    NetIdentifier ni = resolver.getNetIdentifier(bean.getNetDeviceId());
                    if(ni == null) {
                        error("No net identifier was found for remote (id=" + id + ")");
                        return null;
                    }
                    dsc = new ObjectAddress(bean, ni);
                }
                map.put(key, dsc);
            }

            return (dsc.isLocal()) ?  
                    LocalResolver.getInstance().getRemote(id) :
                        resolver.getLocalizedRemote(dsc.getId(), dsc.getNetIdentifier(), dsc.getType());
        }

        /**
         * An id of 0 marks a local object, so no address or type is needed for it.
         */
        public static class ObjectAddress {
            private final int id;
            private final short type;
            private final NetIdentifier ni;

            public ObjectAddress() { this(null, null); }
            public ObjectAddress(AxsBean bean, NetIdentifier ni) { 
                // A null bean gives id 0 and type 0, which isLocal reads as local; a bean whose
                // own id is 0 would read as local as well.
                this.id = (bean == null) ? 0 : bean.getId();
                this.ni = ni;
                this.type = (bean == null) ? (short)0 : bean.getType();
            }

            public boolean isLocal() { return id == 0; }
            public int getId() { return id; }
            public NetIdentifier getNetIdentifier() { return ni; }
            public short getType() { return type; }
        }
    }
}
