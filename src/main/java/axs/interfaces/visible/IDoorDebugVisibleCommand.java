package axs.interfaces.visible;

/**
 * Debug commands of the iDoor that operators can give.
 */
public interface IDoorDebugVisibleCommand extends BaseDebugVisibleCommand {
}
