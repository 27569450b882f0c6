package axs.field.daemon.apb;

import axs.util.TextUtils;

/**
 * A user, the zone the user is in and since when (the last change of the user state).
 */
public class ZoneTime {

	/**
	 * All fields are final, so once built an instance can be shared between threads.
	 */
	public final int userId;
	public final int zoneId;
	public final long modifyTime;

	public ZoneTime(int userId, int zoneId, long modifyTime) {
		this.userId = userId;
		this.zoneId = zoneId;
		this.modifyTime = modifyTime;
	}

	@Override
	public String toString() {
		return "[user=" + userId + ",zone=" + zoneId + ",since=" + TextUtils.getPreciseTime(modifyTime) + "]";
	}
}
