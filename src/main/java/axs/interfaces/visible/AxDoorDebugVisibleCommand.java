package axs.interfaces.visible;

/**
 * Debug commands of the AxDoor that operators can give.
 */
public interface AxDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
