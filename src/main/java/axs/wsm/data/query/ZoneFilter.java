/*
 * Holds the criteria for a zone search on top of OrderFilter: optional typology codes, name and
 * description text, id arrays for sites, net devices and synoptics, an enabled policy and an
 * external flag. Typology is the only field that is checked. The array and single-value setters
 * reject codes outside 0 to 3, the named setters store one fixed code, and setTypologyAny clears
 * it to null.
 */
package axs.wsm.data.query;

import java.util.Arrays;

/**
 * Filtro per la ricerca di zone.
 */
public class ZoneFilter extends OrderFilter
{
	private static final long serialVersionUID = 1L;

	private Byte[] typology; // Byte to allow for nulls.

	private String name;
	private String description;
	
	private int[] siteId;
	private int[] netDeviceId;
	private int[] synopticId;
	
	private int filterEnabledPolicy;
	private Boolean external = null;

	@Override
	public short getFilterType() 
	{
		return Filter.TYPE_ZONE;
	}

	/**
	 * Ritorna la tipologia della zona cercata. Se null, include tutti quanti.
	 */
	public Byte[] getTypology()
	{
		return this.typology;
	}

	// Tipologie valide: 0 antipassback, 1 gate, 2 input, 3 security
	public void setTypology(byte type)
	{
		// The check runs before the assignment, so setTypology((byte) 4) throws and leaves the
		// earlier typology unchanged.
		if (type < 0 || type > 3)
			throw new IllegalArgumentException("unsupported zone typology: " + type);
		
		this.typology = new Byte[] { type };
	}

	public void setTypology(Byte[] typology)
	{
		// A null array throws NullPointerException on length, and a null element throws it when
		// unboxed for the comparison. The first bad element aborts the call before anything is
		// stored, and a valid array is kept by reference.
		for (int i = 0; i < typology.length; i++)
			if (typology[i] < 0 || typology[i] > 3)
				throw new IllegalArgumentException("unsupported zone typology: " + typology[i]);

		this.typology = typology;
	}
	
	/**
	 * The four named setters skip validation because each stores one fixed code in the accepted
	 * range of 0 to 3.
	 */
	public void setTypologyAntipassback()
	{
		this.typology = new Byte[] { (byte) 0 };
	}
	
	public void setTypologyGate()
	{
		this.typology = new Byte[] { (byte) 1 };
	}
	
	public void setTypologyInput()
	{
		this.typology = new Byte[] { (byte) 2 };
	}
	
	public void setTypologySecurity()
	{
		this.typology = new Byte[] { (byte) 3 };
	}
	
	/**
	 * Cancella il filtro sui tipi
	 */
	public void setTypologyAny()
	{
		this.typology = null;
	}
	
	@Override
	public String toString()
	{
		// Arrays.toString prints "null" when no typology is set, giving "[typology=null]", or
		// "[typology=[1, 3]]" for two codes.
		return new StringBuilder(super.toString())
			.append("[typology=")
			.append(Arrays.toString(this.typology))
			.append("]")
			.toString();
	}

	public String getName() 
	{
		return name;
	}

	public void setName(String name) 
	{
		this.name = name;
	}

	public String getDescription() 
	{
		return description;
	}

	public void setDescription(String description) 
	{
		this.description = description;
	}

	public int[] getSiteId() 
	{
		return siteId;
	}

	public void setSiteId(int[] siteId) 
	{
		this.siteId = siteId;
	}

	public int[] getNetDeviceId() 
	{
		return netDeviceId;
	}

	public void setNetDeviceId(int[] netDeviceId) 
	{
		this.netDeviceId = netDeviceId;
	}

	public int[] getSynopticId() 
	{
		return synopticId;
	}

	public void setSynopticId(int[] synopticId)
	{
		this.synopticId = synopticId;
	}
	
	public int getFilterEnabledPolicy()
	{
		return filterEnabledPolicy;
	}
	
	public void setFilterEnabledPolicy(int filterEnabledPolicy)
	{
		this.filterEnabledPolicy = filterEnabledPolicy;
	}

	public Boolean getExternal()
	{
		return external;
	}

	public void setExternal(Boolean external)
	{
		this.external = external;
	}
}
