package axs.interfaces.visible;

/**
 * Debug commands of the onvif cbridge that operators can give.
 */
public interface OnvifCBridgeDebugVisibleCommand extends BaseDebugVisibleCommand {
}
