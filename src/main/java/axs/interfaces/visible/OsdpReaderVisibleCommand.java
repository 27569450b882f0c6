package axs.interfaces.visible;

/**
 * Commands of the osdp reader that operators can give.
 */
public interface OsdpReaderVisibleCommand extends BaseVisibleCommand {
}
