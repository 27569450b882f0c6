package axs.interfaces.visible;

/**
 * Commands of the AxDoor that operators can give.
 */
public interface AxDoorVisibleCommand extends BaseVisibleCommand {
}
