package axs.interfaces.local;

public interface ILocal {
}
