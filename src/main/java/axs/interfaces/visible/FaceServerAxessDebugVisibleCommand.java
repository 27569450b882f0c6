package axs.interfaces.visible;

/**
 * Debug commands of the Axess face server that operators can give.
 */
public interface FaceServerAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
