package axs.interfaces.remote;

public interface XpointRemote {
}
