package axs.field.daemon.apb;

/**
 * Limits how far back a synchronization goes: a start time older than the limit (ms before now)
 * is moved up to it. A limit of 0 or less leaves times unchanged.
 */
public class LimitedTime {

	private final long limit;

	public LimitedTime(long limit) {
		this.limit = limit;
	}

	public long getTime(long time) {
		if (limit <= 0)
			return time;
		// With a limit of 60000, a start of now-90000 becomes now-60000 and now-30000 stays.
		return Math.max(time, System.currentTimeMillis() - limit);
	}

	@Override
	public String toString() {
		return "LimitedTime[" + limit + "]";
	}

}
