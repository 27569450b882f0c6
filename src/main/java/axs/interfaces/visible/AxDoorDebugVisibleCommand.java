package axs.interfaces.visible;

/**
 * Debug commands of the ax door that operators can give.
 */
public interface AxDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
