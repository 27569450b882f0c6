/*
 * Maps each BriefStatus to an int image value, with 0 meaning "no entry". The map itself stays
 * null while it has no entries. set adds or removes entries under that rule. merge makes this map
 * follow a source map's keys, with the option to keep current values. getBinary and setBinary
 * convert the map to and from serialized bytes, and clone and copyFrom give copies that do not
 * share the map.
 */
package axs.wsm.beans;

import axs.gui.image.StatusDecorator.BriefStatus;
import axs.util.CloneUtils;
import axs.util.WrapperUtils;

import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StatusImages implements Serializable, Cloneable {
    private static final long serialVersionUID = -8846099207901406038L;
    /**
     * A value in a merge source that tells merge to keep the current value for that status.
     */
    public static final int DO_NOT_MERGE = -1;
	
    private EnumMap<BriefStatus, Integer> images;
	
    public boolean contains(BriefStatus status) {
	return images != null && images.containsKey(status);
    }

    public int get(BriefStatus status) {
	return images != null ? WrapperUtils.getInt(images.get(status)) : 0;
    }

    /**
     * A value of 0 removes the entry, and the map is set back to null once it is empty. Because of
     * this, an emptied instance and a new one compare equal in isSame.
     */
    public void set(BriefStatus status, int value) {
	if (value == 0) {
	    if (images != null) {
		images.remove(status);
		if (images.isEmpty()) {
		    images = null;
		}
	    }
	} else {
	    if (images == null) {
		images = Maps.newEnumMap(BriefStatus.class);
	    }
	    images.put(status, value);
	}
    }
	
    public Set<BriefStatus> keys() {
	return images == null
		? Collections.<BriefStatus> emptySet()
		: Collections.<BriefStatus> unmodifiableSet(images.keySet());
    }
		
    public byte[] getBinary() {
	return images == null
		? new byte[0]
		: CloneUtils.serialize2byteArray(images);
    }
		
    public void setBinary(byte[] bytes) {
	if (bytes != null) {
	    @SuppressWarnings("unchecked")
	    EnumMap<BriefStatus, Integer> map = (EnumMap<BriefStatus, Integer>)CloneUtils.deserializeByteArray(bytes);
	    images = map;
			
	} else {
	    images = null;
	}
    }
	
    public void copyFrom(StatusImages src) {
	images = src != null && src.images != null ? src.images.clone() : null;
    }
	
    /**
     * Keys that are missing from src are dropped. src values are then copied, except DO_NOT_MERGE.
     * Example: this {A=5,B=7} merged with src {A=-1,C=3} gives {A=5,C=3}. A null or empty src
     * clears this map.
     */
    public void merge(StatusImages src) {
	if (src != null && src.images != null) {
	    EnumSet<BriefStatus> keysBuffer = EnumSet.noneOf(BriefStatus.class);
	    keysBuffer.addAll(keys());
	    keysBuffer.removeAll(src.keys());

	    for (BriefStatus status : keysBuffer) {
		set(status, 0);
	    }
			
	    for (Map.Entry<BriefStatus, Integer> entry : src.images.entrySet()) {
		int value = entry.getValue();

		if (value != DO_NOT_MERGE) {
		    set(entry.getKey(), value);
		}
	    }

	} else {
	    images = null;
	}
    }
	
    @Override
    public StatusImages clone() {
	StatusImages out = new StatusImages();

	if (this.images != null) {
	    out.images = images.clone();
	}

	return out;
    }

    public boolean isSame(StatusImages other) {
	return Objects.equals(this.images, other.images);
    }
}
