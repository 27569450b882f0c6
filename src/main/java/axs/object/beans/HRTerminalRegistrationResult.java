package axs.object.beans;

// SKELETON
public class HRTerminalRegistrationResult implements java.io.Serializable {
}
