package axs.field.daemon.apb.interfaces;

import axs.db.util.EventGenerator;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A key taken from (or returned to) a key watcher: the watcher device, the key, the users the key
 * belongs to and the net device that reported it. Keys are equal when watcher and key are equal,
 * so a newer report of a key replaces the older one in a set.
 */
public class IKey implements Comparable<IKey>, Serializable {

	private static final long serialVersionUID = 1L;

	private final int gateId;
	private final int keyId;
	private final int[] userIds;
	private final boolean anonymous;
	private final int ownerId;
	private final long time;

	public IKey(int gateId, int keyId, int[] userIds, boolean anonymous, int ownerId, long time) {
		this.gateId = gateId;
		this.keyId = keyId;
		// Copied in here and copied out by getUserIds, so outside arrays never change the stored
		// users; null becomes empty.
		this.userIds = userIds == null ? new int[0] : userIds.clone();
		this.anonymous = anonymous;
		this.ownerId = ownerId;
		this.time = time;
	}

	/**
	 * A key reported by a watcher of this net device, now; anonymous keys carry no users.
	 */
	public static IKey getIKey(int gateId, int keyId, int[] userIds, boolean anonymous) {
		int owner;
		try {
			// A net device that cannot be read gives owner 0.
			owner = EventGenerator.getNetDeviceBean().getId();
		} catch (Throwable t) {
			owner = 0;
		}
		// The users of an anonymous key are dropped even when given.
		return new IKey(gateId, keyId, anonymous ? null : userIds, anonymous, owner, System.currentTimeMillis());
	}

	public int getGateId() {
		return gateId;
	}

	public int getKeyId() {
		return keyId;
	}

	public int[] getUserIds() {
		return userIds.clone();
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	public long getTime() {
		return time;
	}

	public boolean isOwnedBy(int netDeviceId) {
		return ownerId == netDeviceId;
	}

	@Override
	public int compareTo(IKey o) {
		// Order and equality use gate and key only, never users, owner or time, so sorted and
		// hashed sets hold the same keys.
		final int c = Integer.compare(gateId, o.gateId);
		return c != 0 ? c : Integer.compare(keyId, o.keyId);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IKey && compareTo((IKey) o) == 0;
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal keys share a hash.
		return gateId * 31 + keyId;
	}

	@Override
	public String toString() {
		return "IKey[gate=" + gateId + ",key=" + keyId + ",owner=" + ownerId + (anonymous ? ",anonymous" : ",users=" + Arrays.toString(userIds)) + "]";
	}

}
