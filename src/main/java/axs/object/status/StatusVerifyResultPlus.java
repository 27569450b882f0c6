package axs.object.status;

// SKELETON
public class StatusVerifyResultPlus implements java.io.Serializable {
}
