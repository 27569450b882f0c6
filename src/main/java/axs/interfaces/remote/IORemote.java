package axs.interfaces.remote;

public interface IORemote {
}
