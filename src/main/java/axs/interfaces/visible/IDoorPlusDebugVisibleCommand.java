package axs.interfaces.visible;

/**
 * Debug commands of the iDoor Plus that operators can give.
 */
public interface IDoorPlusDebugVisibleCommand extends BaseDebugVisibleCommand {
}
