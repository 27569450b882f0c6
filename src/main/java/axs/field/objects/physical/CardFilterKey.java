/*
 * Key of the swipe filter cache that matches a card alone or a card at one gate, depending on
 * useGateId; equals, hashCode and compareTo all leave the gate out when it is off, so hashed and
 * sorted collections agree.
 */
package axs.field.objects.physical;

import axs.db.types.CardKey;

import java.util.Objects;

/**
 * Key of the swipe filter cache: a card, plus the gate when the filter tells gates apart.
 */
public class CardFilterKey implements Comparable<CardFilterKey> {

	public final CardKey cardKey;
	public final int gateId;
	private final boolean useGateId;

	public CardFilterKey(CardKey cardKey, int gateId, boolean useGateId) {
		this.cardKey = cardKey;
		this.gateId = gateId;
		this.useGateId = useGateId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CardFilterKey))
			return false;
		final CardFilterKey k = (CardFilterKey) o;
		// With the gate off, card 5 at gate 1 equals card 5 at gate 2.
		return Objects.equals(cardKey, k.cardKey) && (!useGateId || gateId == k.gateId);
	}

	@Override
	public int hashCode() {
		// Adds the gate only when it counts, so keys equal under equals share a hash.
		return Objects.hashCode(cardKey) * 31 + (useGateId ? gateId : 0);
	}

	@Override
	public int compareTo(CardFilterKey o) {
		// Orders by the card key's text first; a null key compares as the text null.
		final int c = String.valueOf(cardKey).compareTo(String.valueOf(o.cardKey));
		if (c != 0 || !useGateId)
			return c;
		return Integer.compare(gateId, o.gateId);
	}

	@Override
	public String toString() {
		return "[" + cardKey + (useGateId ? "@" + gateId : "") + "]";
	}

}
