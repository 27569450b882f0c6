package axs.interfaces.visible;

/**
 * Commands of the FD AX bio that operators can give.
 */
public interface FdAxBioVisibleCommand extends BaseVisibleCommand {
}
