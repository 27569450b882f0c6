package axs.interfaces.visible;

/**
 * Commands of the eth chorus that operators can give.
 */
public interface EthChorusVisibleCommand extends FtDeviceVisibleCommand {
}
