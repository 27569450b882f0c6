package axs.interfaces.remote;

public interface IPCameraControllableRemote {
}
