package axs.interfaces.visible;

/**
 * Commands of the dea net that operators can give.
 */
public interface DeaNetVisibleCommand extends BaseVisibleCommand {
}
