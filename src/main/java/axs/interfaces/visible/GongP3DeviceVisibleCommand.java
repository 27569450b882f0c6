package axs.interfaces.visible;

/**
 * Commands of the gong P3 device that operators can give.
 */
public interface GongP3DeviceVisibleCommand extends BaseVisibleCommand {
}
