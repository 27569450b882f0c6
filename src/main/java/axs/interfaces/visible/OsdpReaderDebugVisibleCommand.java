package axs.interfaces.visible;

/**
 * Debug commands of the osdp reader that operators can give.
 */
public interface OsdpReaderDebugVisibleCommand extends BaseDebugVisibleCommand {
}
