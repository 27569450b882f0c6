/*
 * Orders AcronymGetter objects by the numeric value of their acronyms, so "9" sorts before "10".
 * If either acronym fails to parse, the two acronyms are compared as plain strings.
 */
package axs.field.bridge.security;

import axs.interfaces.AcronymGetter;

import java.util.Comparator;

public class IntegerAcronymComparator implements Comparator{
	public IntegerAcronymComparator(){}

	@Override
	public int compare(final Object a,final Object b){
		final String acronymA=((AcronymGetter)a).getAcronym();
		final String acronymB=((AcronymGetter)b).getAcronym();
		
		try{ return Integer.parseInt(acronymA) - Integer.parseInt(acronymB); }
		catch(Throwable t){ return acronymA.compareTo(acronymB); }
	}
}
