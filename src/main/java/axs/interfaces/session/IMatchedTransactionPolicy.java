package axs.interfaces.session;

public interface IMatchedTransactionPolicy {
}
