/*
 * SEC whose acronyms are decimal numbers. One shared IntegerAcronymComparator orders inputs,
 * outputs and zones. Numbers and acronyms convert through Integer.toString and parseInt.
 */
package axs.field.bridge.security;

import axs.util.TextUtils;

import java.util.Comparator;

public abstract class IntegerAcronymSEC extends SEC{
	private static final Comparator comparator=new IntegerAcronymComparator(); 
	
	@Override protected final Comparator getInputComparator(){ return comparator; }
	@Override protected final Comparator getOutputComparator(){ return comparator; }
	
	@Override protected Comparator getZoneComparator(){ return comparator; }
	
	/**
	 * Converts the line number to the acronym
	 * 
	 * @param l line number
	 * @return line acronym
	 */
	public String getAcronymFromNumber(int l,short area_id){ return Integer.toString(l); }
	
	/**
	 * An area equal to this SEC's own type returns its own id. An empty acronym yields 0 without a
	 * lookup.
	 */
	public final int getIdFromNumber(int num,short area){
		if(area==getType()) return getId();

		final String acronym=getAcronymFromNumber(num,area);
		return TextUtils.isEmpty(acronym) ? 0 : getIdFromAcronym(acronym,area);
	}

	public int getNumberFromAcronym(String acronym){ return getNumberFromAcronym(acronym,0,0); }
	/**
	 * Returns default_value for an empty acronym. For unparsable text it logs the error and
	 * returns error_value, so getNumberFromAcronym("x") returns 0.
	 */
	public final int getNumberFromAcronym(String acronym,int default_value,int error_value){
		try{ return !TextUtils.isEmpty(acronym) ? Integer.parseInt(acronym) : default_value; }
		catch(Throwable t){
			error(t);
			return error_value;
		}
	}
}
