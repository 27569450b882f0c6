package axs.object.beans;

// SKELETON
public class X1SecondaryReaderSettings implements java.io.Serializable {
}
