package axs.util.collection;

/**
 * A queue of fixed capacity where a put on a full queue drops the oldest object.
 */
public interface ICircularQueue extends IQueue {
}
