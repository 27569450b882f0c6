/*
 * A FdAxBio variant with its own object type that also sends decode configuration index 1.
 */
package axs.field.objects.physical;

public class FdMiniBiox extends FdAxBio {

	/**
	 * Creates a new object.
	 */
	public FdMiniBiox() {
		super();
	}

	@Override
	public byte getObjectType() {
		return (byte) 33;
	}

	@Override
	protected void sendDecodeCfg() {
		super.sendDecodeCfg();
		sendDecodeCfg(1);
	}
}
