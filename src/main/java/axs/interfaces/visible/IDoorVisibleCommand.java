package axs.interfaces.visible;

/**
 * Commands of the iDoor that operators can give.
 */
public interface IDoorVisibleCommand extends BaseVisibleCommand {
}
