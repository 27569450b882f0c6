package axs.interfaces.visible;

public interface XioDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
}
