package axs.interfaces.db;

public interface PinCodePolicyConstants {
}
