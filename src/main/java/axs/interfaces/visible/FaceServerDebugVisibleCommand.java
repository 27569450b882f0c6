package axs.interfaces.visible;

/**
 * Debug commands of the face server that operators can give.
 */
public interface FaceServerDebugVisibleCommand extends BaseDebugVisibleCommand {
}
