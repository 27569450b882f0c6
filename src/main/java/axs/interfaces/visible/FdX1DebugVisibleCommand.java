package axs.interfaces.visible;

/**
 * Debug commands of the FD X1 that operators can give.
 */
public interface FdX1DebugVisibleCommand extends BaseDebugVisibleCommand {
}
