package axs.interfaces.visible;

/**
 * Debug commands of the X3 multigate that operators can give.
 */
public interface X3MultigateDebugVisibleCommand extends BaseDebugVisibleCommand {
}
