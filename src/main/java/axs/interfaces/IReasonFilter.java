package axs.interfaces;

public interface IReasonFilter {
}
