/*
 * Descriptor whose type is supplied by the caller, code 272 when built by DescriptorFactory,
 * adding a long dateTime with plain accessors.
 */
package axs.wsm.descriptor;

public class IsoTerminalConfigFileDescriptor extends Descriptor {
	private static final long serialVersionUID = 1L;

	private long dateTime;
	
	public IsoTerminalConfigFileDescriptor(short type) {
		super(type);
	}
	
	public long getDateTime() {
		return dateTime;
	}

	public void setDateTime(long dateTime) {
		this.dateTime = dateTime;
	}
}
