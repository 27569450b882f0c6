package axs.wsm.beans;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * Address book of a visitable user: one entry per site id.
 */
public class AddressBook implements Serializable, Cloneable {

	static final long serialVersionUID = 5617254310984213608L;

	/**
	 * Sorted by site id, so toString lists entries in ascending site order. It never holds a null
	 * value.
	 */
	private final TreeMap<Integer, AddressBookEntry> contacts = new TreeMap<>();

	/** entry of the site, or null when the user has none there */
	public AddressBookEntry getContact(int siteId) {
		return contacts.get(siteId);
	}

	/** sets the entry of the site; a null entry removes it */
	public void addContact(int siteId, AddressBookEntry entry) {
		if (entry == null)
			contacts.remove(siteId);
		else
			contacts.put(siteId, entry);
	}

	/**
	 * Each entry is cloned, so the copy shares no entry with this book.
	 */
	@Override
	public AddressBook clone() {
		AddressBook copy = new AddressBook();
		// Values are never null because addContact removes the entry instead of storing null, so
		// clone is never called on null.
		for (Map.Entry<Integer, AddressBookEntry> e : contacts.entrySet())
			copy.contacts.put(e.getKey(), e.getValue().clone());
		return copy;
	}

	/**
	 * Equality and the hash look only at which sites have entries. Books whose entries differ in
	 * content still compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof AddressBook && contacts.keySet().equals(((AddressBook) obj).contacts.keySet());
	}

	@Override
	public int hashCode() {
		return contacts.keySet().hashCode();
	}

	@Override
	public String toString() {
		return AddressBook.class.getName() + contacts;
	}
}
