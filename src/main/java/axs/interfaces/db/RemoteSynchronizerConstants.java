package axs.interfaces.db;

public interface RemoteSynchronizerConstants {
}
