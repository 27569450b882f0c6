package axs.field.objects.physical;

/**
 * A magnetic reader with a display.
 */
public abstract class DisplayMagneticReader extends MagneticReader {

}
