package axs.interfaces.visible;

/**
 * Commands of the siku that operators can give.
 */
public interface SikuVisibleCommand extends BaseVisibleCommand {
}
