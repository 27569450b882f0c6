package axs.interfaces.db;

public interface ITransaction {
}
