package axs.field.objects.physical;

/**
 * Something that can be triggered to produce its pending output now.
 */
public interface Fireable {

	public void fire();

}
