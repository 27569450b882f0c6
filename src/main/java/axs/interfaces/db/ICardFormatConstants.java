package axs.interfaces.db;

public interface ICardFormatConstants {
}
