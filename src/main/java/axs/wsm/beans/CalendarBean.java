/*
 * Bean of type 24 that holds an AxsCalendar and adds it to the base bean's serialization, size and
 * cloning.
 */
package axs.wsm.beans;

import axs.util.AxsCalendar;
import axs.util.ByteStore;

public class CalendarBean extends ExtCoreBean {

	static final long serialVersionUID = 8840729835758288693L;
	private AxsCalendar calendar = new AxsCalendar();

	@Override
	public short getType() {
		return 24;
	}

	@Override
	public void marshal(ByteStore out) {
		// The base fields are written first and the calendar after them. unmarshal reads in the
		// same order, so the two methods must change together.
		super.marshal(out);
		calendar.copyTo(out);
	}

	@Override
	public void unmarshal(ByteStore in) {
		super.unmarshal(in);
		calendar.set(in);
	}

	@Override
	public int getBeanSize() {
		// Adds a fixed 208 to the base size, whatever the calendar holds.
		return super.getBeanSize() + 208;
	}

	public AxsCalendar getCalendar() {
		return calendar;
	}

	public void setCalendar(AxsCalendar calendar) {
		this.calendar = calendar;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("\n\t{").append(CalendarBean.class.getName()).append(":" + "[calendar=").append(getCalendar()).append("]").append("}").append(
				super.toString());
		return sb.toString();
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		CalendarBean bean = (CalendarBean)super.cloneTemplate();
		// Sets the calendar on the clone to the result of AxsCalendar.clone.
		bean.setCalendar(AxsCalendar.clone(getCalendar()));
		return bean;
	}
}
