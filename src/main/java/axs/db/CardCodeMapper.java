/*
 * Maintains, as a trigger on the card code table, an index from user id to the sorted set of card
 * keys that CardCode records assign to that user. The index is built lazily. The first getMap call
 * while inited is false walks the store through InitFunctor, which feeds each record into onAdd,
 * and the add, modify and delete callbacks then keep it current. Lifecycle callbacks clear it, and
 * the init and register callbacks rebuild it at once. Every access to the index synchronizes on
 * map. The static from method uses the registered instance to list a user's cards, filtered and
 * ordered by format id.
 */
package axs.db;

import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.store.StaticTrigger;
import axs.db.store.Store;
import axs.db.store.Trigger;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class CardCodeMapper implements StaticTrigger {
    private final Map<Integer,Set<CardKey>> map = new TreeMap<Integer,Set<CardKey>>();
    public   static final String NAME = "CardCodeMapper";

    private boolean inited = false;
    /**
     * Counts loads that started; toString shows it.
     */
    private int     inits = 0;

    public static boolean isRegistered () {
        return DbUtils.hasTrigger(6,NAME);
    }

    public static CardCodeMapper getIfRegistered () {
        // Null when nothing is registered under NAME or the trigger is another type. Otherwise the
        // lazy load is forced so callers see a filled index.
        Trigger trigger = DbUtils.getTrigger(6,NAME);
        CardCodeMapper cardCodeMapper = (CardCodeMapper )(trigger instanceof CardCodeMapper ? trigger : null);
        return cardCodeMapper == null ? null : cardCodeMapper.init("getIfRegistered",null); //Ensure init if self-init mode
    }

    /**
     * True when the card code equals the decimal userId padded by TextUtils.addChars to 16
     * characters with '0'. A null card gives false.
     */
    public static final boolean isFromUserId (CardKey card, int userId) {
        return card == null ? false :
                card.getCode().equals(TextUtils.addChars(Integer.toString(userId) ,16,
                        true,'0'));
    }

    /** Cards of userId having one of formatIds; those whose code is the userId come first */
    public static CardKey[] from (Debugger box, int userId, byte[] formatIds) {
        // Returns null, after logging an error, when userId is 0, no mapper is registered, the
        // user has no cards, or none has a listed format id.
        String where = "from("+userId+","+ArrayUtils.toString(formatIds,false,false)+")";
        if (userId == 0) {
            box.error(where+": ["+"Invalid userId!"+"]");
            return null;
        }

        CardCodeMapper mapper = getIfRegistered();
        if (mapper == null) {
            box.error(where+": ["+"No CardCodeMapper!"+"]");
            return null;
        }

        CardKey[] cards = mapper.get(userId);
        if (ArrayUtils.isEmpty(cards)) {
            box.error(where+": ["+"No CardKeys!"+"]");
            return null;
        }

        List<CardKey> out = new LinkedList<CardKey>();

        // First pass: cards equal to a key built from the plain decimal userId and a listed format
        // id go first, in the set's sorted order.
        for (CardKey card : cards) {
            String userIdCode = Integer.toString(userId);
            for (byte formatId : formatIds) {
                if (new CardKey(userIdCode,formatId).equals(card)) {
                    if (!out.contains(card)) {
                        box.debug(where+".by(userIdCode="+userIdCode+"): "+card);
                        out.add(card);
                    }
                }
            }
        }

        // Second pass appends the user's other cards whose format id is listed; contains keeps
        // each card once, and cards of unlisted formats are dropped. Example: userId 7, formatIds
        // {2,5}, cards A (format 5) and B equal to CardKey("7",2): the result is B then A.
        for (CardKey card : cards) {
            for (byte formatId : formatIds) {
                if (card.getFormatId() == formatId) {
                    if (!out.contains(card)) {
                        box.debug(where+".by(formatId="+formatId+"): "+card);
                        out.add(card);
                    }
                }
            }
        }

        if (out.isEmpty()) {
            box.error(where+": ["+"No CardKey!"+"]");
            return null;
        }

        return out.toArray(new CardKey[out.size()]);
    }

    public String getName () { return NAME; }

    public String toString () {
        return "CardCodeMapper"+
               "[0x"+Integer.toHexString(hashCode())+
               ","+(inited ? Integer.toString(size()) : "NOT-INITED")+
               ","+inits+"]";
    }

    public CardKey[] get (Integer userId) {
        if (userId == null) {
            return new CardKey[0];
        }

        String where = "get("+userId+")";

        CardKey[] out = null;

        // Copies the set into a new array under the lock, so the caller gets a snapshot that later
        // changes do not alter. An unknown user yields an empty array.
        synchronized (map) {
            Set<CardKey> set = getMap(where).get(userId);
            out = set == null ? new CardKey[0] : set.toArray(new CardKey[set.size()]);
        }

        return out;
    }

    /**
     * Forces the lazy load, reading from the given store when one is passed.
     */
    private CardCodeMapper init (String where, MapStore store) {
        synchronized (map) {
            getMap(where,store);
        }

        return this;
    }

    public void onInit (int tableCode) {
        clear();
        init("init("+tableCode+")",null);
    }

    public void onAdd (Record record) {
        if (record == null) {
            return;
        }
        CardCode cc = (CardCode )record;
        Integer key = new Integer(cc.getUserId());
        String  where = "add("+key+")";

        Set<CardKey> set;

        synchronized (map) {
            // getMap may run the full load here first, which can already include this card; the
            // TreeSet then ignores the second add.
            if ((set = getMap(where).get(key)) == null) {
                getMap(where).put(key,set=new TreeSet<CardKey>());
            }
            set.add(cc.getCard());
        }
    }

    /**
     * Each half takes the lock on its own.
     */
    public void onModify (Record oldRecord, Record newRecord) {
        onDelete(oldRecord);
        onAdd(newRecord);
    }

    public void onDelete (Record record) {
        if (record == null) {
            return;
        }
        CardCode cc = (CardCode )record;
        Integer key = new Integer(cc.getUserId());
        String  where = "delete("+key+")";
        synchronized (map) {
            Set<CardKey> set = getMap(where).get(key);
            if (set != null) {
                set.remove(cc.getCard());
                // Dropping empty sets keeps only users that have cards in the map.
                if (set.isEmpty()) {
                    getMap(where).remove(key);
                }
            }
        }
    }

    /**
     * Emptying, unregistering and a reset download only clear the index; it reloads on its next
     * use.
     */
    public void onEmpty (int tableCode) {

        clear();

    }

    public void onRegister (int tableCode) {
        clear();
        init("register("+tableCode+")",null);
    }

    public void onUnRegister (int tableCode) {
        clear();
    }

    public void onDownload (int tableCode, boolean resetDone) {
        if (resetDone) {
            clear();
        }
    }

    private void clear () {
        synchronized (map) {
            map.clear();
            // Reset so the next getMap reloads from the store.
            inited = false;
        }
    }

    private int size () {
        int size = 0;

        synchronized (map) {
            // Reports 0 before loading rather than forcing a load.
            size = inited ? getMap("size").size() : 0;
        }

        return size;
    }

    private Map<Integer,Set<CardKey>> getMap (String where) {
        return getMap(where,null);
    }

    private Map<Integer,Set<CardKey>> getMap (String where, MapStore store) {
        // The store argument matters only for this load; once inited, it is ignored.
        if (!inited) {
            store = store == null ? (MapStore )Database.get().cardcode() : store;
            // With no store, this logs and returns the empty map without setting inited, so the
            // next call tries again.
            if (store == null) {
                Logger.databaseError(this+" INIT FAILED on "+where);
                return map;
            }
            // Set before the walk because InitFunctor calls onAdd, which calls getMap again.
            // Without this, each of those calls would start another load.
            inited = true;
            inits++;
            long t0 = System.nanoTime();
            store.applyFunctor(new InitFunctor());
            long t1 = System.nanoTime();
            Logger.databaseReport(this+" init on "+where+" in "+new TimeDelta(TimeUtils.nanosToMillis(t1-t0)));
        }

        return map;
    }

    class InitFunctor implements MapStoreFunctor {
        public Object function (final MapStore store, final Set set) {
            for (Iterator iter = set.iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry )iter.next();
                // Looks up each record by key and indexes it through onAdd, in the thread that
                // already holds the map lock.
                CardCodeMapper.this.onAdd(store.get(entry.getKey()));
            }
            return null;
        }
    }

    //
    // StaticTrigger interface implementation
    //

    public void onInit (Store store) {
        clear();
        // Loads from the given store when it is a MapStore, else from the database's card code
        // store.
        init("<INIT>",store instanceof MapStore ? (MapStore )store : null);
    }

    private int tableCode (Store store) {
        // The instanceof test turns a null store into -1, and any failure of getTableCode also
        // gives -1.
        if (store instanceof Store) {
            try {
                return store.getTableCode();
            } catch (Throwable e) {}
        }
        return -1;
    }

    /**
     * These Store overloads reduce the store to its table code and reuse the int callbacks.
     */
    public void onEmpty (Store store) {
        onEmpty(tableCode(store));
    }

    public void onRegister (Store store) {
        clear();
        init("register",store instanceof MapStore ? (MapStore )store : null);
    }

    public void onUnRegister (Store store) {
        onUnRegister(tableCode(store));
    }

    public void onDownload (Store store, boolean resetDone) {
        onDownload(tableCode(store),resetDone);
    }
}
