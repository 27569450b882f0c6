package axs.interfaces.visible;

/**
 * Commands of the Ethernet Chorus that operators can give.
 */
public interface EthChorusVisibleCommand extends FtDeviceVisibleCommand {
}
