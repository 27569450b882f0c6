package axs.interfaces.visible;

/**
 * Debug commands of the X3 that operators can give.
 */
public interface X3DebugVisibleCommand extends BaseDebugVisibleCommand {
}
