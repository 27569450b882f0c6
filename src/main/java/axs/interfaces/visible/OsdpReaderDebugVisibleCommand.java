package axs.interfaces.visible;

/**
 * Debug commands of the OSDP reader that operators can give.
 */
public interface OsdpReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
