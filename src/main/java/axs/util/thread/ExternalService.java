package axs.util.thread;

/**
 * A service loaded by name that reads settings of its own.
 */
public interface ExternalService extends Service {

	/** True when its settings changed since it started, so it must be started again. */
	boolean isPropertiesChanged();
}
