/*
 * Carries one sensor event: a timestamp, a type, an optional direction, a loosely typed object
 * payload and an optional count item. MessageUtils reads type and direction to classify it.
 */
package axs.field.objects.physical.xovis.messages;

import axs.util.TextUtils;

public class Event {

	private long 	timestamp;
	private String 	type;
	private String 	direction;
	/**
	 * Typed as Object so that any payload shape is accepted; toString prints it through its own
	 * toString.
	 */
	private Object	object;
	private CountItem	countItem;
	
	public Event() {
		super();
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp( long timestamp ) {
		this.timestamp = timestamp;
	}

	public String getType() {
		return this.type;
	}

	public void setType( String type ) {
		this.type = type;
	}

	public String getDirection() {
		return this.direction;
	}

	public void setDirection( String direction ) {
		this.direction = direction;
	}

	public Object getObject() {
		return this.object;
	}

	public void setObject( Object object ) {
		this.object = object;
	}

	public CountItem getCountItem() {
		return this.countItem;
	}

	public void setCountItem( CountItem countItem ) {
		this.countItem = countItem;
	}

	@Override
	public String toString() {
		// Direction and countItem are appended only when non-null, so a LineCount event with
		// direction forward gives a name ending in .LineCount.forward.
		return TextUtils.getName( this ) + "." +  getType() + ( direction == null ? "" : "." + direction ) + "[" + 
			TextUtils.getPreciseTime( getTimestamp() ) + "," + getObject() + ( countItem == null ? "" : "," + countItem ) + "]";
	}
}
