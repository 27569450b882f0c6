package axs.interfaces.remote;

public interface IRemote {
}
