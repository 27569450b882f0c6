package axs.interfaces.visible;

/**
 * Commands of the Zta5SK that operators can give.
 */
public interface Zta5SKVisibleCommand extends BaseVisibleCommand {
}
