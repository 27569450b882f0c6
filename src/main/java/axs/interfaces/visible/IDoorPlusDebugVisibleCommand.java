package axs.interfaces.visible;

/**
 * Debug commands of the idoor plus that operators can give.
 */
public interface IDoorPlusDebugVisibleCommand extends BaseDebugVisibleCommand {
}
