package axs.interfaces.visible;

/**
 * Commands of the xio that operators can give.
 */
public interface XioVisibleCommand extends X1DeviceVisibleCommand {
}
