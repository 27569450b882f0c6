package axs.util.delta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Making and joining change sources.
 */
public final class ChangeSets {

	private ChangeSets() {
	}

	/** Nothing to change. */
	public static <K, V> ChangeSet<K, V> nullChangeSet() {
		return new ChangeSet<K, V>() {
			public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				// nothing changes
			}
		};
	}

	/** Adds or updates every entry of the map (copied now). */
	public static <K, V> ChangeSource<K, V> asSource(Map<? extends K, ? extends V> map) {
		final Map<K, V> copy = new LinkedHashMap<K, V>(map);
		return new ChangeSource<K, V>() {
			public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				for (Map.Entry<K, V> e : copy.entrySet())
					receiver.insertOrUpdate(e.getKey(), e.getValue());
			}
		};
	}

	/** Deletes every key (copied now). */
	public static <K, V> ChangeSource<K, V> deletions(Collection<? extends K> keys) {
		final List<K> copy = new ArrayList<K>(keys);
		return new ChangeSource<K, V>() {
			public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				for (K k : copy)
					receiver.delete(k);
			}
		};
	}

	/** Deletes everything. */
	public static <K, V> ChangeSource<K, V> deleteAll() {
		return new ChangeSource<K, V>() {
			public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				receiver.deleteAll();
			}
		};
	}

	/** The changes of the first source, then those of the second. */
	public static <K, V> ChangeSource<K, V> combine(final ChangeSource<? extends K, ? extends V> first,
			final ChangeSource<? extends K, ? extends V> second) {
		return new ChangeSource<K, V>() {
			public void applyTo(ChangeReceiver<? super K, ? super V> receiver) {
				first.applyTo(receiver);
				second.applyTo(receiver);
			}
		};
	}
}
