package axs.db.rmi;

import axs.db.filter.NetIdAllFilter;
import axs.db.store.CachedFilteredRecords;

/**
 * The ids of the zones of one network device, read again only when the zones table changed.
 */
class ZoneRecordRetriever {

	private static final int ZONE_TABLE = 27;

	private CachedFilteredRecords zones = null;

	/**
	 * Takes the zones of the device netDeviceId from now on.
	 */
	synchronized void setNetDeviceId(int netDeviceId) {
		// Each call replaces the cache, so the zones of any previous device are dropped.
		zones = new CachedFilteredRecords(ZONE_TABLE, new NetIdAllFilter(netDeviceId));
	}

	/**
	 * @return the ids of the zones of the device (none before setNetDeviceId)
	 */
	synchronized int[] getIds() {
		// NO_IDS until setNetDeviceId has been called.
		return zones == null ? CachedFilteredRecords.NO_IDS : zones.getIds();
	}
}
