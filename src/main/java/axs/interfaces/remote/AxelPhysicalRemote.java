package axs.interfaces.remote;

public interface AxelPhysicalRemote {
}
