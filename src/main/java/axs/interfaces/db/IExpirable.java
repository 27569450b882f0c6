package axs.interfaces.db;

public interface IExpirable {
}
