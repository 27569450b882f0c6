package axs.interfaces.visible;

/**
 * Commands of the Siku that operators can give.
 */
public interface SikuVisibleCommand extends BaseVisibleCommand {
}
