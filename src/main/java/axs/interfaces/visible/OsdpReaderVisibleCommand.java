package axs.interfaces.visible;

/**
 * Commands of the OSDP reader that operators can give.
 */
public interface OsdpReaderVisibleCommand extends BaseVisibleCommand {
}
