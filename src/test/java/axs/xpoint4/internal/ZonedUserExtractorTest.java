/*
 * Builds user states for four users through UserStateManager.update, then runs a
 * ZonedUserExtractor over a snapshot of them for watched zones 10 and 20. Each zone's change
 * source is replayed into a recording receiver. The sent table is an instance field, so it is
 * fresh for each test method and shared by the update calls within one test. That shared table is
 * what lets later calls tell only the differences. The users are put into the Database once for
 * the class.
 */
package axs.xpoint4.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.db.User;
import axs.db.store.Database;
import axs.db.types.UserState;
import axs.field.daemon.apb.UserStateManager;
import axs.util.delta.ChangeReceiver;
import axs.util.delta.ChangeSource;
import axs.xpoint.common.control.internal.MusteredUser;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Table;

import java.io.File;
import java.util.AbstractMap.SimpleEntry;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The xpoint muster station learns who is in each watched zone: the first update sends the users
 * present with their names, later ones only who came, who left and which zone emptied; users not
 * seen for a day are left out.
 */
public class ZonedUserExtractorTest {

	/**
	 * 24 × 3600 × 1000 = 86,400,000 ms.
	 */
	private static final long DAY = 24L * 3600 * 1000;
	private static final ImmutableSet<Integer> WATCHED = ImmutableSet.of(10, 20);

	private final long now = System.currentTimeMillis();
	private final Table<Integer, Integer, Long> sent = HashBasedTable.create();
	private final Map<Integer, UserState> states = new TreeMap<Integer, UserState>();

	@BeforeClass
	public static void users() throws Exception {
		// When no axs.workdir is given, falls back to a test-db folder in the working directory,
		// created if missing.
		if (System.getProperty("axs.workdir") == null) {
			System.setProperty("axs.workdir", "test-db");
			new File("test-db").mkdirs();
		}
		Database.get().user().put(new User(1, "Rossi"));
		Database.get().user().put(new User(2, "Bianchi"));
		Database.get().user().put(new User(3, "Verdi"));
		Database.get().user().put(new User(4, "Neri"));
	}

	/** What one zone was told to change. */
	private static class Changes implements ChangeReceiver<Integer, MusteredUser> {
		final Map<Integer, String> updated = new TreeMap<Integer, String>();
		final Set<Integer> deleted = new TreeSet<Integer>();
		boolean all;

		public void insertOrUpdate(Integer key, MusteredUser value) {
			updated.put(key, value.getName());
		}

		public void delete(Integer key) {
			deleted.add(key);
		}

		public void deleteAll() {
			all = true;
		}

		public void takeFrom(ChangeSource<? extends Integer, ? extends MusteredUser> source) {
			source.applyTo(this);
		}
	}

	private void place(int user, int zone, long time) {
		UserState state = states.get(user);
		if (state == null) {
			states.put(user, state = new UserState(user, 0));
		}
		UserStateManager.update(state, zone, -1, time);
	}

	private Map<Integer, Changes> update(long time) throws Exception {
		// SimpleEntry copies each key and value reference, so the extractor gets a set of its own
		// rather than the live map's entries.
		Set<Map.Entry<Integer, UserState>> entries = new HashSet<Map.Entry<Integer, UserState>>();
		for (Map.Entry<Integer, UserState> entry : states.entrySet()) {
			entries.add(new SimpleEntry<Integer, UserState>(entry));
		}
		ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> result = new ZonedUserExtractor(time, WATCHED, sent).function(null, entries);
		Map<Integer, Changes> changes = new TreeMap<Integer, Changes>();
		// A zone missing from the result had nothing to tell; the last check of the second test
		// relies on this.
		for (Map.Entry<Integer, ChangeSource<Integer, MusteredUser>> zone : result.entrySet()) {
			Changes zoneChanges = new Changes();
			zone.getValue().applyTo(zoneChanges);
			changes.put(zone.getKey(), zoneChanges);
		}
		return changes;
	}

	@Test
	public void firstUpdateSendsTheRecentUsersOfWatchedZones() throws Exception {
		place(1, 10, now - 1000);
		place(2, 20, now - 2000);
		place(3, 30, now - 1000);
		// User 4 was last seen two days back, more than DAY, so it is left out; user 3 is in the
		// unwatched zone 30, so no zone 30 appears.
		place(4, 10, now - 2 * DAY);
		Map<Integer, Changes> changes = update(now);
		assertEquals(ImmutableSet.of(10, 20), changes.keySet());
		assertEquals(ImmutableMap.of(1, "Rossi"), changes.get(10).updated);
		assertEquals(ImmutableMap.of(2, "Bianchi"), changes.get(20).updated);
		assertTrue(changes.get(10).deleted.isEmpty());
	}

	@Test
	public void laterUpdatesSendOnlyArrivalsDeparturesAndEmptiedZones() throws Exception {
		place(1, 10, now - 5000);
		place(2, 20, now - 5000);
		place(3, 20, now - 5000);
		// This call fills sent; its changes are not checked.
		update(now - 4000);

		Map<Integer, Changes> unchanged = update(now - 3000);
		assertTrue(unchanged.get(10).updated.isEmpty());
		assertTrue(unchanged.get(20).updated.isEmpty());

		place(3, 10, now - 2000);
		Map<Integer, Changes> moved = update(now - 1000);
		assertEquals(ImmutableMap.of(3, "Verdi"), moved.get(10).updated);
		assertEquals(ImmutableSet.of(3), moved.get(20).deleted);
		assertTrue(moved.get(20).updated.isEmpty());

		// User 3 left zone 20 earlier, so moving user 2 to the unwatched zone 30 empties it: the
		// zone gets deleteAll once, and after that no entry for zone 20 at all.
		place(2, 30, now - 500);
		Map<Integer, Changes> emptied = update(now);
		assertTrue(emptied.get(20).all);
		assertFalse("told once", update(now).containsKey(20));
	}

	@Test
	public void sentUserNotSeenForADayIsDeleted() throws Exception {
		place(1, 10, now - 1000);
		place(2, 10, now - 1000);
		update(now);
		place(2, 10, now + DAY);
		// User 1 was last placed at now-1000, which is DAY+2000 ms before this update, so it is
		// deleted; user 2, placed again, is among the updates.
		Map<Integer, Changes> changes = update(now + DAY + 1000);
		assertEquals(ImmutableSet.of(1), changes.get(10).deleted);
		assertEquals(ImmutableMap.of(2, "Bianchi"), changes.get(10).updated);
	}
}
