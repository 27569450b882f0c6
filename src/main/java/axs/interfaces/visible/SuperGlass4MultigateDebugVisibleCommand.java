package axs.interfaces.visible;

/**
 * Debug commands of the SuperGlass4 multigate that operators can give.
 */
public interface SuperGlass4MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
