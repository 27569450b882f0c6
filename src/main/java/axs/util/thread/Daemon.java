package axs.util.thread;

/**
 * A service run by a thread of its own.
 */
public interface Daemon extends Service, Finishable {
}
