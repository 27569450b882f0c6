package axs.interfaces.visible;

/**
 * Debug commands of the xio that operators can give.
 */
public interface XioDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
