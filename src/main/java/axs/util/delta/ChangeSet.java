package axs.util.delta;

/**
 * A set of changes that is complete in itself (it can be applied any number of times).
 */
public interface ChangeSet<K, V> extends ChangeSource<K, V> {
}
