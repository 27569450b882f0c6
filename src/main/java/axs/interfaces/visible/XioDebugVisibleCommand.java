package axs.interfaces.visible;

public interface XioDebugVisibleCommand extends X1DeviceDebugVisibleCommand {
}
