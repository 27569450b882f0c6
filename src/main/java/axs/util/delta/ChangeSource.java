package axs.util.delta;

/**
 * Changes of a keyed collection, to be applied to a receiver.
 */
public interface ChangeSource<K, V> {

	void applyTo(ChangeReceiver<? super K, ? super V> receiver);
}
