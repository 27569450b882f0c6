package axs.interfaces.visible;

/**
 * Debug commands of the X7 that operators can give.
 */
public interface X7DebugVisibleCommand extends BaseDebugVisibleCommand {
}
