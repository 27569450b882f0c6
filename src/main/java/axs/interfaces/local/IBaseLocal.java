package axs.interfaces.local;

public interface IBaseLocal {
}
