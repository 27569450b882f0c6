/*
 * Key for a biometric template, built from a card key, a template type byte and a technology byte,
 * which together drive ordering, hashing and printing. The card key is cloned on entry, so later
 * changes to the caller's object do not reach this key.
 */
package axs.util.message;

import axs.db.types.CardKey;
import axs.util.MathUtils;
import axs.util.ObjectUtils;

public class BiometricUID implements Comparable  {

	private final CardKey card;
	private final byte templateType;
	private final byte bioTechnology;

	// Hidden
	private BiometricUID() {
		this(null,(byte)0,(byte)0);
	}


	public BiometricUID(CardKey card, byte templateType, byte bioTechnology) {
		this.card=card==null?null:(CardKey)card.clone();
		this.templateType=templateType;
		this.bioTechnology=bioTechnology;
	}



	@Override
	public int compareTo(Object other) {
		// The same instance compares as 0, null ranks below any key, and another class raises
		// ClassCastException. Otherwise keys order by card, then template type, then technology.
		if (this==other)
			return 0;

		else if (other==null)
			return 1;

		else if (this.getClass()!=other.getClass())
			throw new ClassCastException(other.getClass().getName());

		BiometricUID that=(BiometricUID)other;

		int diff=this.card.compareTo(that.card);
		if (diff!=0)
			return diff;

		diff=MathUtils.compareTo(this.templateType, that.templateType);
		if (diff!=0)
			return diff;

		diff=MathUtils.compareTo(this.bioTechnology, that.bioTechnology);
		return diff;
	}


	@Override
	public boolean equals(Object other) {
		return ObjectUtils.equals(this, other);
	}


	@Override
	public int hashCode() {
		// A null card contributes 0, and the signed bytes are folded in with the usual 31
		// multiplier.
		int h=card==null?0:card.hashCode();
		h=31*h+templateType;
		h=31*h+bioTechnology;
		return h;
	}


	@Override
	public Object clone() {
		// The constructor clones the card again, so the copy does not share it.
		return new BiometricUID(this.card,this.templateType,this.bioTechnology);
	}


	@Override
	public String toString() {
		return "{"+getCard()+",type="+getTemplateType()+",tech="+getBioTechnology()+"}";
	}


	public CardKey getCard() {
		return card;
	}


	public byte getTemplateType() {
		return templateType;
	}


	public byte getBioTechnology() {
		return bioTechnology;
	}

}
