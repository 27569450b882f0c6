package axs.interfaces.intercom;

public interface IntercomHolder {
}
