package axs.interfaces.visible;

/**
 * Debug commands of the SuperGlass4 that operators can give.
 */
public interface SuperGlass4DebugVisibleCommand extends BaseDebugVisibleCommand {
}
