package axs.interfaces.intercom;

public interface Intercom4Wsm {
}
