package axs.object.beans;

// SKELETON
public class XioTerminalSettings implements java.io.Serializable {
}
