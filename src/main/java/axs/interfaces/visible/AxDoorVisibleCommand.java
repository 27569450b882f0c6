package axs.interfaces.visible;

/**
 * Commands of the ax door that operators can give.
 */
public interface AxDoorVisibleCommand extends BaseVisibleCommand {
}
