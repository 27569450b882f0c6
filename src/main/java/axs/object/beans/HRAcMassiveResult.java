package axs.object.beans;

// SKELETON
public class HRAcMassiveResult implements java.io.Serializable {
}
