/*
 * Wraps a ZKTecoReaderBean: it inherits all the ZKTeco device forwarding and only replaces the
 * core set by the parent constructor.
 */
package axs.wsm.beans;

import axs.object.beans.ZKTecoReaderBean;

public class ExtZKTecoReaderBean
	extends ExtZKTecoDeviceBean
{
	static final long serialVersionUID = 6242760919710508451L;

	/**
	 * Constructor
	 */
	public ExtZKTecoReaderBean()
	{
		super();
		this.core = new ZKTecoReaderBean();
	}

	/**
	 * @see java.lang.Object#toString()
	 */ 
	public String toString()
	{
		return super.toString();
	}

}
