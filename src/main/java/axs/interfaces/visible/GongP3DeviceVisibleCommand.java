package axs.interfaces.visible;

/**
 * Commands of the Gong P3 device that operators can give.
 */
public interface GongP3DeviceVisibleCommand extends BaseVisibleCommand {
}
