package axs.field.bridge.tmc;

/**
 * Writes the cache of what the terminal holds to disk at its period (setting
 * "cache.flush.period.ms", five minutes by default), so a restart does not send it all again.
 */
class FlushCachedProcess extends BasePeriodicalProcess {

	FlushCachedProcess(Trax trax, boolean enabled) {
		super(trax, enabled);
	}

	@Override
	protected long getTimeout() {
		// 300000 ms is five minutes.
		return trax.getTraxSettings().get("cache.flush.period.ms", 300000L);
	}

	@Override
	protected boolean perform() {
		trax.saveCache();
		return true;
	}
}
