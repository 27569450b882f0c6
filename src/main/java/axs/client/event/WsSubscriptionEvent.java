/*
 * Event of type WS_EVENT_SENDER_SUBSCRIBE that carries a web-service subscription request. The
 * request holds an id string, a sink endpoint, an optional EventFilter, an expiry given both as a
 * Date and as an int, and an operation code. The operation code is one of SUBSCRIBE, RENEW,
 * UN_SUBSCRIBE or SUBSCRIBE_FILTERED. All fields travel through writeExternal and readExternal in
 * one fixed order after the parent's data. The inner SubscriptionRecord is a separate,
 * non-serialized holder. It works out an absolute expiry from a count of seconds and records when
 * that was done.
 */
package axs.client.event;

import axs.wsm.data.query.EventFilter;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressWarnings("serial")
public class WsSubscriptionEvent extends SystemEvent
{
	private String subscriptionID;

	private String endpointSink;

	// evento e campi/valori di filtro della sottoscrizione
	private EventFilter filter;

	private Date expirationDate;

	/**
	 * Kept next to expirationDate. The shown code does not link the two fields.
	 */
	private int expiration;

	// tipo di operazione: sottoscrizione, rinnovo o rimozione
	private short operationType;

	/**
	 * Possible values of operationType. The field defaults to 0, which is SUBSCRIBE, unless it is
	 * set.
	 */
	public static final short SUBSCRIBE = 0;
	public static final short RENEW = 1;
	public static final short UN_SUBSCRIBE = 2;
	public static final short SUBSCRIBE_FILTERED = 3;
	
	// constructors --------------------------------------------------------------------------------

	public WsSubscriptionEvent()
	{
		super(WS_EVENT_SENDER_SUBSCRIBE);
	}

	public WsSubscriptionEvent(int subscriptionId)
	{
		// The int becomes the bean id, which getSubcriptionId returns. This is separate from the
		// String subscriptionID field.
		super(WS_EVENT_SENDER_SUBSCRIBE, subscriptionId);
	}

	// public --------------------------------------------------------------------------------------

	public int getSubcriptionId()
	{
		return super.getBeanId();
	}
	
	// public (BaseBean) ---------------------------------------------------------------------------

	@Override
	public short getBeanType()
	{
		return 50;
	}

	// overrides Object ----------------------------------------------------------------------------

	@Override
	public WsSubscriptionEvent clone()
	{
		// Builds the copy from the bean id through the one-argument constructor, then copies the fields.
		WsSubscriptionEvent copy = new WsSubscriptionEvent(super.getBeanId());
		copy.subscriptionID = subscriptionID;
		copy.endpointSink = endpointSink;
		// The copy shares the same EventFilter and Date instances, so a change made to either
		// object shows up in both events.
		copy.filter = filter;
		copy.expirationDate = expirationDate;
		copy.expiration = expiration;
		copy.operationType = operationType;
		return copy;
	}

	// externalizable ------------------------------------------------------------------------------

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		super.writeExternal(out);

		// The three objects may be null, since writeObject accepts null and readObject returns it
		// as null.
		out.writeObject(subscriptionID);
		out.writeObject(endpointSink);
		out.writeObject(filter);
		out.writeObject(expirationDate);
		out.writeInt(expiration);
		// operationType is written as a short and must be read with readShort at the same
		// position.
		out.writeShort(operationType);
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);

		// The casts assume the stream was produced by writeExternal in this same field order. A
		// mismatch fails with a ClassCastException.
		subscriptionID = (String) in.readObject();
		endpointSink = (String) in.readObject();
		filter = (EventFilter) in.readObject();
		expirationDate = (Date) in.readObject();
		expiration = in.readInt();
		operationType = in.readShort();
	}

	// public --------------------------------------------------------------------------------------

	public String getSubscriptionID()
	{
		return subscriptionID;
	}

	public void setSubscriptionID(String subscriptionID)
	{
		this.subscriptionID = subscriptionID;
	}

	public String getEndpointSink()
	{
		return endpointSink;
	}

	public void setEndpointSink(String endpointSink)
	{
		this.endpointSink = endpointSink;
	}

	public EventFilter getFilter()
	{
		return filter;
	}

	public void setFilter(EventFilter filter)
	{
		this.filter = filter;
	}

	public Date getExpirationDate()
	{
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public int getExpiration()
	{
		return expiration;
	}

	public void setExpiration(int expiration)
	{
		this.expiration = expiration;
	}

	public short getOperationType()
	{
		return operationType;
	}

	public void setOperationType(short operationType)
	{
		this.operationType = operationType;
	}

	// inner type ----------------------------------------------------------------------------------

	// non-serializable record
	public class SubscriptionRecord
	{
		/**
		 * Fields mirror the event's fields but add endpointEndSink and lastRenew. expiration here
		 * is an absolute Date rather than a number of seconds.
		 */
		private String subscriptionID;

		private String endpointSink;

		private String endpointEndSink;

		// evento e campi/valori di filtro della sottoscrizione
		private EventFilter filter;

		/**
		 * Set only by setExpiration(int). setExpiration(Date) leaves it unchanged.
		 */
		private Timestamp lastRenew;

		private Date expiration;

		public SubscriptionRecord(String subscriptionID,
								  String endpointSink,
								  String endpointEndSink,
								  EventFilter filter,
								  int expiration)
		{
			super();
			this.subscriptionID = subscriptionID;
			this.endpointSink = endpointSink;
			this.endpointEndSink = endpointEndSink;
			this.filter = filter;
			// Goes through setExpiration(int), so a new record always has lastRenew set to the
			// construction time.
			setExpiration(expiration);
		}

		public String getSubscriptionID()
		{
			return subscriptionID;
		}

		public void setSubscriptionID(String subscriptionID)
		{
			this.subscriptionID = subscriptionID;
		}

		public String getEndpointSink()
		{
			return endpointSink;
		}

		public void setEndpointSink(String endpointSink)
		{
			this.endpointSink = endpointSink;
		}

		public String getEndpointEndSink()
		{
			return endpointEndSink;
		}

		public void setEndpointEndSink(String endpointEndSink)
		{
			this.endpointEndSink = endpointEndSink;
		}

		public Timestamp getLastRenew()
		{
			return lastRenew;
		}

		public void setFilter(EventFilter filter) 
		{
			this.filter = filter;
		}

		public EventFilter getFilter() 
		{
			return filter;
		}

		/**
		 * @return the expiration
		 */
		public Date getExpiration()
		{
			return expiration;
		}

		public void setExpiration(int expiration)
		{
			// One reading of the current time serves both lastRenew and the expiry base. The
			// expiry is therefore exactly the given number of seconds after the recorded renewal.
			Date now = new Date();
			//imposto data/ora del rinnovo
			lastRenew = new Timestamp(now.getTime());
			// imposto data high water mark
			Calendar cal = new GregorianCalendar();
			cal.setTime(now);
			// For example, with expiration 3600 at 10:00:00 the result is 11:00:00. A negative
			// count yields a time in the past.
			cal.add(Calendar.SECOND, expiration);
			this.expiration = cal.getTime();
		}

		public void setExpiration(Date expiration)
		{
			// Stores the Date as given, without updating lastRenew.
			this.expiration = expiration;
		}

		// overrides Object ------------------------------------------------------------------------

		@Override
		public String toString()
		{
			StringBuilder ret = new StringBuilder("[subscriptionID=");
			ret.append(subscriptionID);
			ret.append(",endpointSink=").append(endpointSink);
			ret.append(",endpointEndSink=").append(endpointEndSink);
			// A null filter prints as "not filtered" instead of "null".
			ret.append(",").append(filter != null ? filter.toString() : "not filtered");
			ret.append(",lastRenew=").append(lastRenew);
			ret.append(",expiration=").append(expiration);
			ret.append(']');
			return ret.toString();
		}
	}
}
