/*
 * Carries the criteria for a query on visitor reservations: visitor and contact last names,
 * society, document, email and a reservation time range, each stored as given with no checks. It
 * also declares named column orders and returns, through supportedColumnOrders, a shared set of
 * orders for the query, alongside fixed bean and filter type codes.
 */
package axs.wsm.data.query;

import java.util.Set;

public class VisitorReservationFilter extends Filter
{
	private static final long serialVersionUID = 1L;

	/**
	 * Sorts by visitor last name first, then by first name when last names are equal; the contact
	 * credentials order below works the same way.
	 */
	public static final ColumnOrder ORDER_VISITOR_CREDENTIALS = ColumnOrder.asc("visitorLastName")
											.andThen(ColumnOrder.asc("visitorFirstName"));
	public static final ColumnOrder ORDER_VISITOR_FIRSTNAME = ColumnOrder.asc("visitorFirstName");
	public static final ColumnOrder ORDER_VISITOR_LASTNAME = ColumnOrder.asc("visitorLastName");
	public static final ColumnOrder ORDER_SOCIETY = ColumnOrder.asc("society");
	public static final ColumnOrder ORDER_CONTACT_CREDENTIALS = ColumnOrder.asc("contactLastName")
											.andThen(ColumnOrder.asc("contactFirstName"));
	public static final ColumnOrder ORDER_CONTACT_FIRSTNAME = ColumnOrder.asc("contactFirstName");
	public static final ColumnOrder ORDER_CONTACT_LASTNAME = ColumnOrder.asc("contactLastName");
	public static final ColumnOrder ORDER_RESERVATION_START = ColumnOrder.asc("reservationStart");
	
	private static final OrderSet ORDERS;
	/**
	 * Built once when the class loads and shared by every instance; it holds the six visitor and
	 * contact name orders.
	 */
	static
	{
		ORDERS = new OrderSet(
				ORDER_VISITOR_CREDENTIALS, 
				ORDER_VISITOR_FIRSTNAME,
				ORDER_VISITOR_LASTNAME,
				ORDER_CONTACT_CREDENTIALS,
				ORDER_CONTACT_FIRSTNAME,
				ORDER_CONTACT_LASTNAME
		);
	}
	
	private String visitorLastName;
	private String contactLastName;
	private String society;
	/**
	 * Both bounds are plain longs that stay 0 until set, and no ordering between start and end is
	 * enforced here.
	 */
	private long reservationStart;
	private long reservationEnd;
	private String document;
	private String email;
	
	public String getVisitorLastName()
	{
		return visitorLastName;
	}

	public void setVisitorLastName(String visitorLastName)
	{
		this.visitorLastName = visitorLastName;
	}

	public String getContactLastName()
	{
		return contactLastName;
	}

	public void setContactLastName(String contactLastName)
	{
		this.contactLastName = contactLastName;
	}

	public String getSociety()
	{
		return society;
	}

	public void setSociety(String society)
	{
		this.society = society;
	}

	public String getDocument()
	{
		return document;
	}

	public void setDocument(String document)
	{
		this.document = document;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	@Override
	public short getFilterType()
	{
		return 0x91;
	}
	
	@Override
	public short getBeanType()
	{
		return 0x21;
	}
	
	@Override
	public Set<ColumnOrder> supportedColumnOrders()
	{
		// Returns the same shared set to every caller, not a copy.
		return ORDERS;
	}

	public long getReservationStart()
	{
		return reservationStart;
	}

	public void setReservationStart(long reservationStart)
	{
		this.reservationStart = reservationStart;
	}

	public long getReservationEnd()
	{
		return reservationEnd;
	}

	public void setReservationEnd(long reservationEnd)
	{
		this.reservationEnd = reservationEnd;
	}
}
