package axs.interfaces.visible;

public interface EthChorusVisibleCommand extends FtDeviceVisibleCommand {
}
