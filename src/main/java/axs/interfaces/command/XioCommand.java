package axs.interfaces.command;

/**
 * Commands of the xio.
 */
public interface XioCommand extends LegacyDeviceCommand {
}
