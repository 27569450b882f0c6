/*
 * Orders card keys by their code after a card format has padded it. getKeys looks up the format
 * for a format id in the database and returns the keys sorted by that order. It returns them
 * unchanged when there is nothing to sort or no format is found.
 */
package axs.field.bridge.tla;

import axs.db.CardFormat;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.util.collection.MapUtils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;

public class CardSorter implements Comparator {
    private final static boolean DISABLE = false;
    private final static boolean STD_CODE = false;
    private final static boolean DEBUG = false;

    private final CardFormat format;

    public CardSorter(CardFormat format){
        this.format = format;
    }

    public String getCode(CardKey key) {
        return format.getPaddedCode(key.getCode());
    }

    public int compare(Object a, Object b) {
        CardKey cka = (CardKey) a;
        CardKey ckb = (CardKey) b;

        String ca = getCode(cka);
        String cb = getCode(ckb);

        // Codes are compared as plain strings after padding, so the order depends entirely on how
        // the format pads each code.
        return ca.compareTo(cb);
    }

    public static Collection getKeys(byte fid, Collection keys) throws RemoteException {

        // A null, empty or single-key collection is returned as given, before any database lookup.
        if(keys==null || keys.size() < 2){
            return keys;
        }

        CardFormat format = (CardFormat) Database.get().cardformat().get(new Byte(fid));

        if(format==null){
            return keys;
        }

        System.nanoTime();

        Object[] a = keys.toArray();

        Arrays.sort(a, new CardSorter(format));

        keys = MapUtils.getCollection(a);

        System.nanoTime();

        return keys;
    }

}
