package axs.interfaces.remote;

public interface CameraControllableRemote {
}
