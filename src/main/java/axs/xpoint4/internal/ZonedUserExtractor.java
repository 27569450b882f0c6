/*
 * Computes, for each zone given at construction, how the set of users present in it changed since
 * the previous call. The caller's timestamps table, mapping zone and user to the modify time last
 * reported, is updated in place by function, so it carries state from one call to the next.
 * extractChanges makes the user store run function over its entries. function builds the current
 * zone-by-user table, then compares it with timestamps to produce updates and deletions.
 */
package axs.xpoint4.internal;

import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.util.logger.Logger;
import axs.xpoint.common.control.internal.MusteredUser;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Set;

final class ZonedUserExtractor implements MapStoreFunctor {
    private final Predicate<Map.Entry<Integer, UserState>> predicate;
    private final ImmutableSet<Integer> zones;
    /**
     * The caller's own table, not a copy; function both reads and rewrites it.
     */
    private final Table<Integer, Integer, Long> timestamps;
    private final MapStore userStore;
    private final long dayLimit;
    
    public ZonedUserExtractor(final long okayLimit, final ImmutableSet<Integer> zones, final Table<Integer, Integer, Long> timestamps) throws RemoteException {
        this.zones = Preconditions.checkNotNull(zones);
        this.predicate = new Predicate<Map.Entry<Integer, UserState>>() {
            public boolean apply(Map.Entry<Integer, UserState> input) {
                return input != null
                    && input.getValue() != null
                    && ZonedUserExtractor.this.zones.contains(UserStateManager.getZoneKey(input.getValue()));
            }
        };
        this.timestamps = Preconditions.checkNotNull(timestamps);
        this.userStore = (MapStore) Database.get().user();
        if (this.userStore == null)
            throw new RemoteException("Store not found");
        // dayLimit is okayLimit minus one calendar day plus 30 minutes; for example, okayLimit at
        // 12:00 gives 12:30 the day before. Users not modified since then count as stale.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeInMillis(okayLimit);
        gc.add(Calendar.DATE, -1);
        gc.add(Calendar.MINUTE, 30); // 30 minutes slack time
        this.dayLimit = gc.getTimeInMillis();
    }

    @SuppressWarnings("unchecked")
    public ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> extractChanges() {
        return (ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>>) this.userStore.applyFunctor(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> function(final MapStore unusedStore, final Set set) {
        Logger.xpointReport("Muster Station: building presence table...");
        final Table<Integer, Integer, UserState> users = HashBasedTable.create();
        if (set != null && !set.isEmpty()) {
            // Entries with a null state or a zone outside zones are skipped; each kept entry
            // becomes row zone, column user id.
            for (Map.Entry<Integer, UserState> entry : Sets.filter((Set<Map.Entry<Integer, UserState>>) set, this.predicate)) {
                UserState state = entry.getValue();
                users.put(UserStateManager.getZoneKey(state), entry.getKey(), state);
            }
        }
        Logger.xpointReport("Muster Station: presence table built.");
        Logger.xpointReport("Muster Station: prune old changes...");
        ImmutableMap.Builder<Integer, ChangeSource<Integer, MusteredUser>> result = ImmutableMap.builder();
        for (Integer z : users.rowKeySet()) {
            Set<Integer> toClear = Sets.newHashSet();
            Map<Integer, MusteredUser> changes = Maps.newHashMap();
            for (Integer user : users.row(z).keySet()) {
                UserState state = users.get(z, user);
                if (UserStateManager.isModifiedSince(state, this.dayLimit)) {
                    Long zoneTimeBox = this.timestamps.get(z, user);
                    // A recent user is reported when timestamps has no record for it in this zone
                    // or it was modified since the recorded time. The record then moves to its
                    // current modify time, so the same state is not sent again.
                    if (zoneTimeBox == null || UserStateManager.isModifiedSince(state, zoneTimeBox)) {
                        User record = (User) this.userStore.get(user);
                        changes.put(user, new MusteredUserImpl(record, state));
                        this.timestamps.put(z, user, UserStateManager.getModifyTime(state));
                    }
                } else {
                    // A stale user is forgotten, and a deletion is sent only if it had been
                    // reported before.
                    if (this.timestamps.remove(z, user) != null) {
                        toClear.add(user);
                    }
                }
            }
            // Users still recorded for this zone but no longer in it are deleted. immutableCopy is
            // needed because the difference is a view over the timestamps row that removeAll
            // changes next. Stale users were already removed above, so they are not counted twice.
            ImmutableSet<Integer> old_users = Sets.difference(this.timestamps.row(z).keySet(), users.row(z).keySet()).immutableCopy();
            ChangeSource<Integer, MusteredUser> pruned = ChangeSets.deletions(old_users);
            this.timestamps.row(z).keySet().removeAll(old_users);
            ChangeSource<Integer, MusteredUser> current = ChangeSets.deletions(toClear);
            // Every zone with at least one present user gets an entry, possibly one that carries
            // no changes.
            result.put(z, ChangeSets.combine(ChangeSets.asSource(changes), ChangeSets.combine(pruned, current)));
        }
        Logger.xpointReport("Muster Station: current user changes finalized.");
        // A requested zone with nobody in it gets deleteAll only if something had been reported
        // for it, and its record is then cleared. These keys never overlap the rows above, so the
        // builder gets no duplicate key.
        for (Integer empty : Sets.difference(this.zones, users.rowKeySet())) {
            if (!this.timestamps.row(empty).isEmpty()) {
                result.put(empty, ChangeSets.<Integer, MusteredUser>deleteAll());
                this.timestamps.row(empty).clear();
            }
        }
        Logger.xpointReport("Muster Station: empty zones noted.");
        return result.build();
    }

}
