/*
 * Keeps an in-memory index from card format id to the sorted set of card keys in the card code
 * store, and answers queries that name format ids in order of precedence. One instance is created
 * lazily and registered as a trigger, then filled once from the store through InitFunctor. After
 * that, the add and delete callbacks keep it in step. Every change and query of the index holds
 * one lock, so a query runs the caller's extractor while writers wait.
 */
package axs.db;

import axs.db.store.AbstractTrigger;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.store.Record;
import axs.db.types.CardKey;
import axs.util.logger.Logger;
import axs.util.time.TimeDelta;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class ByFormatId extends AbstractTrigger {
    public static abstract class ByFormatIdExtractor {
        /** The formatIds (in the order of precedence) */
        public abstract Byte[] getFormatIds();

        /** Returning non-null will terminate processing with that value */
        public abstract Object extract(Set<CardKey> cards);
    }

    /**
     * Only ids with at least one card get an entry, because onDel drops a set once it empties.
     */
    private final Map<Byte,Set<CardKey>> map = new TreeMap<Byte,Set<CardKey>>();

    private boolean inited = false;

    private ByFormatId() { super(NAME); }

    private static final String NAME = "ByFormatId";
    /**
     * Creation is serialized on the NAME constant so concurrent first callers share one instance.
     * The new trigger is registered before its index is loaded from the store.
     */
    private static ByFormatId instance () {
        synchronized (NAME) {
            ByFormatId trigger = (ByFormatId ) DbUtils.getTrigger(6,NAME);
            if (trigger == null) {
                DbUtils.addTrigger(6,trigger = new ByFormatId());
                trigger.getMap();
            }
            return trigger;
        }
    }

    public static Object extract (ByFormatIdExtractor extractor) { return instance().process(extractor); }

    //
    // Trigger callbacks
    //

    @Override
    public void onAdd       (Record record) { onAdd  ((CardKey)record.getRecordKey()); }
    @Override
    public void onDelete    (Record record) { onDel  ((CardKey)record.getRecordKey()); }
    /**
     * Emptying the table, or a download with reset, drops every entry. inited stays true, so the
     * index is not reloaded and only later adds refill it.
     */
    @Override
    public void onEmpty     (int code     ) { clear(); }
    @Override
    public void onDownload  (int code, boolean reset) { if (reset) clear(); }

    private final Object lock= new Object();

    private void clear () {
        synchronized (lock) {
            map.clear();
        }
    }

    private void onAdd (CardKey card) {
        synchronized (lock) {
            onAddImpl(card);
        }
    }

    /**
     * Callers must hold lock. A card already present is ignored by the TreeSet.
     */
    private void onAddImpl (CardKey card) {
        Byte id = card.getFormatId();
        Set<CardKey> set = map.get(id);
        if (set == null) {
            map.put(id,set = new TreeSet<CardKey>());
        }
        set.add(card);
    }

    private void onDel (CardKey card) {
        synchronized (lock) {
            Byte id = card.getFormatId();
            Set<CardKey> set = map.get(id);
            if (set != null) {
                // The id's entry goes only when this removal actually empties its set.
                if (set.remove(card) && set.isEmpty()) {
                    map.remove(id);
                }
            }
        }
    }

    private Map<Byte,Set<CardKey>> getMap () {
        if (!inited) {
            // Set before loading, so later calls return the map without walking the store again.
            inited = true;
            MapStore store = (MapStore )Database.get().cardcode();
            long t0 = System.nanoTime();
            store.applyFunctor(new InitFunctor());
            long t1 = System.nanoTime();
            Logger.databaseReport(getName()+" init in "+TimeDelta.fromNanos(t1-t0));
        }

        return map;
    }

    class InitFunctor implements MapStoreFunctor {
        public Object function (final MapStore store, final Set set) {
            Iterator iter = set.iterator();
            synchronized (lock) {
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry )iter.next();
                    // Only the entry keys are read; they are the CardKeys of the card code store.
                    onAddImpl((CardKey )entry.getKey());
                }
            }
            return null;
        }
    }

    private Object process (ByFormatIdExtractor extractor) {
        // A null extractor yields null. Example: format ids {3,1}, where the set for 3 makes
        // extract return null and the set for 1 makes it return "x": the result is "x". Ids with
        // no entry are skipped, and null comes back when nothing matches.
        if (extractor != null) synchronized (lock) {
            Byte[] formatIds =  extractor.getFormatIds();
            for (Byte formatId : formatIds) {
                Set<CardKey> set = map.get(formatId);
                if (set != null) {
                    // The unmodifiable view keeps the extractor from changing the index.
                    Object result = extractor.extract(Collections.unmodifiableSet(set));
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        return null;
    }
}
