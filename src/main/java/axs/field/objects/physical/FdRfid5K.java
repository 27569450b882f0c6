package axs.field.objects.physical;

/**
 * RFID reader with keyboard, fifth series (type 201).
 */
public class FdRfid5K extends FdRfid5 {

}
