package axs.interfaces.visible;

public interface XioVisibleCommand extends X1DeviceVisibleCommand {
}
