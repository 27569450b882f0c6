package axs.interfaces.visible;

public interface OnvifCBridgeDebugVisibleCommand extends BaseDebugVisibleCommand {
}
