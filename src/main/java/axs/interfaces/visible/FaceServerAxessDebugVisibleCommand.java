package axs.interfaces.visible;

/**
 * Debug commands of the face server axess that operators can give.
 */
public interface FaceServerAxessDebugVisibleCommand extends BaseDebugVisibleCommand {
}
