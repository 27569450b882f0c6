package axs.field.daemon.apb;

import axs.db.Zone;
import axs.db.store.CachedRecord;
import axs.object.beans.ZoneBean;
import axs.util.logger.Logger;

/**
 * The bean of a zone, kept up to date from the zone table: each read returns the bean of the
 * stored zone record when there is one, else the bean the zone was created with.
 */
public class ZoneRecord {

	private static final int ZONE_TABLE = 27;

	private final CachedRecord record = new CachedRecord(ZONE_TABLE);
	private ZoneBean bean;

	/** A zone made without a bean (the zone manager) gets an empty one, as its id is read at once. */
	public ZoneRecord(ZoneBean bean) {
		this.bean = bean == null ? new ZoneBean() : bean;
	}

	public synchronized ZoneBean getBean() {
		if (bean == null)
			return null;
		try {
			// The held bean's id is the lookup key, and a stored bean replaces the held one, so
			// later reads keep following the stored record.
			final Zone zone = (Zone) record.getRecord(Integer.valueOf(bean.getId()));
			if (zone != null && zone.getBean() != null)
				bean = zone.getBean();
		} catch (Throwable t) {
			// A failed read keeps and returns the last bean seen.
			Logger.printTrace(t);
		}
		return bean;
	}
}
