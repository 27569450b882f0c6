package axs.field.objects.physical;

/**
 * A source of swipes that tells the direction its swipes count in.
 */
public interface SwipeIdentifier {

	public boolean isEntry();

	public boolean isExit();

}
