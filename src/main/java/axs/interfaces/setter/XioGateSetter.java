package axs.interfaces.setter;

public interface XioGateSetter {
}
