package axs.db.util;

import java.util.Comparator;

/**
 * Orders snapshot entries by the version of their record, then by journal version.
 */
public class MapStoreSnapshotEntryComparatorByVersion implements Comparator<MapStoreSnapshotEntry> {

	public int compare(MapStoreSnapshotEntry a, MapStoreSnapshotEntry b) {
		// Ties on record version fall back to the journal version, so entries of one record keep
		// their journal order.
		int c = Integer.compare(a.getVersion(), b.getVersion());
		return c != 0 ? c : Integer.compare(a.getJournalVer(), b.getJournalVer());
	}
}
