package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * The last step of a file sent by the protocol: every line was confirmed by the terminal, so the
 * file is recorded in its cache and the success step runs. A configuration started again before
 * this step means the file is not complete on the terminal: the cache forgets it and the failure
 * step runs.
 */
public class FileChecker extends DummyConfigurator {

	private final String name;
	private final int type;
	private final StringBasedCacheHandler cacheHandler;
	private final long version;
	private final Runnable onFailure;
	private final Runnable onSuccess;
	private boolean checked;

	/**
	 * @param type the type of the file in the cache
	 * @param onFailure run when the file was not sent whole
	 * @param onSuccess run once the file is sent
	 */
	public FileChecker(Trax trax, String name, int type, StringBasedCacheHandler cacheHandler, long version, Runnable onFailure, Runnable onSuccess) {
		super(trax);
		this.name = name;
		this.type = type;
		this.cacheHandler = cacheHandler;
		this.version = version;
		this.onFailure = onFailure;
		this.onSuccess = onSuccess;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// Runs once per pass: repeated calls neither save the cache again nor run onSuccess twice.
		if (!checked) {
			checked = true;
			cacheHandler.save(trax, name, version, type);
			trax.debug("FILE " + name + " SENT.");
			if (onSuccess != null) {
				onSuccess.run();
			}
		}
		return true;
	}

	@Override
	public void resetConfiguration() {
		// Not checked means the pass stopped before this last step, so the terminal may hold part
		// of the file; the cache entry goes so the file is not taken as sent.
		if (!checked) {
			trax.getCache().remove(name);
			trax.error("FILE " + name + " NOT SENT WHOLE.");
			if (onFailure != null) {
				onFailure.run();
			}
		}
		// Cleared in both cases, so the next pass saves again.
		checked = false;
	}
}
