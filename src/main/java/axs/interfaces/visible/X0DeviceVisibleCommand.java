package axs.interfaces.visible;

/**
 * Commands of the X0 device that operators can give.
 */
public interface X0DeviceVisibleCommand extends BaseVisibleCommand {
}
