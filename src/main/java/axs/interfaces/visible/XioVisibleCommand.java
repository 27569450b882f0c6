package axs.interfaces.visible;

/**
 * Commands of the Xio that operators can give.
 */
public interface XioVisibleCommand extends X1DeviceVisibleCommand {
}
