package axs.object.beans;

// SKELETON
public class CardFormatKind implements java.io.Serializable {
}
