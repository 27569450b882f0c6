package axs.interfaces.visible;

/**
 * Debug commands of the Xio that operators can give.
 */
public interface XioDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
