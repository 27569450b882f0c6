package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

/**
 * A table with no record for the terminal: its file is deleted there, unless the cache says the
 * terminal already holds it empty at this version, and it is recorded empty in the cache.
 */
public class EmptyTableFileManager extends SimpleListBasedConfigurator {

	private final ITraxTable table;

	public EmptyTableFileManager(Trax trax, ITraxTable table) {
		super(trax);
		this.table = table;
	}

	@Override
	protected boolean create() {
		final String name = table.getName();
		final long version = table.getTableVersion();
		// Nothing is queued only when the cached version matches and the cached file is empty.
		if (trax.getCache().versionMatch(name, version) && trax.getCache().getCacheEntry(name).size == 0) {
			trax.debug("TABLE " + name + " IS ALREADY EMPTY.");
			return true;
		}
		getConfiguratorList().put(new Del(trax, name));
		// Queued after the delete, so the cache records the table empty only once the delete step
		// has ended.
		getConfiguratorList().put(new RunnableExecutor(trax, new Runnable() {
			@Override
			public void run() {
				trax.getCache().putFile(name, new byte[0], version, 2);
			}
		}));
		return false;
	}
}
