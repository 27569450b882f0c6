package axs.interfaces.db;

public interface IObjectSign {
}
