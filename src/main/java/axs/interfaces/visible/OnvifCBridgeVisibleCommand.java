package axs.interfaces.visible;

public interface OnvifCBridgeVisibleCommand extends BaseVisibleCommand {
}
