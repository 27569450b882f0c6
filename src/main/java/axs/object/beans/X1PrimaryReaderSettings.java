package axs.object.beans;

// SKELETON
public class X1PrimaryReaderSettings implements java.io.Serializable {
}
