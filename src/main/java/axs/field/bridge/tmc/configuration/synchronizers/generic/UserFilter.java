package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.db.CardCode;
import axs.db.User;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapRecordKeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.util.FormatIdCardRecordFilter;
import axs.util.logger.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Selects the users that own at least one card code a terminal takes. The owners are read from
 * the card code store once per card filter and store version.
 */
public final class UserFilter implements MapRecordFilter<MapRecord> {

	/**
	 * Fixed so serialized filters stay readable across builds as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One factory for the whole process, so every terminal with the same card filter parameters
	 * shares one owner set.
	 */
	private static final Factory FACTORY = new Factory();

	private final Set<Integer> users;

	private UserFilter(Set<Integer> users) {
		this.users = users;
	}

	public static Factory getFactory() {
		return FACTORY;
	}

	@Override
	public boolean filter(MapRecord record) {
		return record instanceof User && users.contains(((User) record).getId());
	}

	@Override
	public String toString() {
		return "UserFilter[" + users.size() + "]";
	}

	/**
	 * Builds and keeps the user filters.
	 */
	public static final class Factory {

		private final Map<FormatIdCardRecordFilter.FormatIdCardParameters, Integer> versions = new HashMap<>();
		private final Map<FormatIdCardRecordFilter.FormatIdCardParameters, UserFilter> filters = new HashMap<>();

		private Factory() {
		}

		/**
		 * @return the users owning a card code the card filter takes, null when the card codes
		 *         cannot be read (no user filtering)
		 */
		@SuppressWarnings("unchecked")
		public synchronized MapRecordFilter getFilter(FormatIdCardRecordFilter.FormatIdCardParameters parameters, MapRecordKeyFilter cardFilter) {
			try {
				RemoteMapStore store = Database.get().cardcode();
				int version = store.getStoreVersion();
				UserFilter f = filters.get(parameters);
				Integer v = versions.get(parameters);
				// The cache is keyed by parameters alone, so the card filter passed must always be
				// the one these parameters give. A cached set is reused until the card code store
				// version changes.
				if (f == null || v == null || v.intValue() != version) {
					Set<Integer> owners = new HashSet<>();
					for (Object o : store.select(cardFilter)) {
						// A user owning several matching codes is added once.
						owners.add(((CardCode) o).getUserId());
					}
					f = new UserFilter(owners);
					filters.put(parameters, f);
					versions.put(parameters, version);
				}
				return f;
			} catch (Exception e) {
				// Any failure gives null and leaves the cache as it was, so the next call tries
				// again.
				Logger.printTrace("UserFilter: UNABLE TO READ CARD CODES: " + e);
				return null;
			}
		}
	}
}
