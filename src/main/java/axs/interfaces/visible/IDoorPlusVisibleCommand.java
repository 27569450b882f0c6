package axs.interfaces.visible;

/**
 * Commands of the iDoor Plus that operators can give.
 */
public interface IDoorPlusVisibleCommand extends BaseVisibleCommand {
}
