package axs.field.objects.physical;

/**
 * A reader behind a serial to Wiegand converter.
 */
public class SerialWiegandConverterReader extends MagneticReader {

}
