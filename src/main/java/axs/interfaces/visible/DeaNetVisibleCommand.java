package axs.interfaces.visible;

/**
 * Commands of the DeaNet that operators can give.
 */
public interface DeaNetVisibleCommand extends BaseVisibleCommand {
}
