package axs.interfaces.visible;

/**
 * Debug commands of the ONVIF bridge that operators can give.
 */
public interface OnvifCBridgeDebugVisibleCommand extends BaseDebugVisibleCommand {
}
