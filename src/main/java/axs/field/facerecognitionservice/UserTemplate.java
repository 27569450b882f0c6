/*
 * Holds one face template: a copied feature vector plus an optional User, with the match count and
 * the timestamps RecognitionMulti updates on each frame. A null user marks an unknown face. The
 * card code and format are looked up on first use through EnquiryUtils, using the first card
 * returned, and kept once found.
 */
package axs.field.facerecognitionservice;

import axs.db.User;
import axs.db.util.enquiry.EnquiryUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserTemplate {



    private float[] features;
    private User user;
    /**
     * Matches counted toward a swipe; reset to 0 after each swipe check or when the count goes
     * stale.
     */
    private int detection;
    private Map<String, Byte> card = null;
    /**
     * 0 means no swipe yet, which RecognitionMulti treats as allowing an immediate swipe.
     */
    private long TlastSwipe = 0;
    /**
     * Milliseconds time of the last match, used to expire the count after deleteTime.
     */
    private long TDetection = 0;

    UserTemplate(float[] features) {
        this(null,features);
    }
    UserTemplate(User user,float[] features) {
        // The features are copied, so later changes to the caller's array do not reach the
        // template; setFeatures, by contrast, stores the given array itself.
        this.features = new float[features.length];
        System.arraycopy(features, 0, this.features, 0, features.length);
        this.user = user;
        this.detection = 0;
    }

    public String getCardCode() {
        Map<String, Byte> card = getCard();
        if (card == null) {
            return null;
        }
        // The code is the key of the first entry in the chosen card map.
        return card.entrySet().iterator().next().getKey();
    }

    public byte getCardFormat() {
        Map<String, Byte> card = getCard();
        if (card == null) {
            return 0;
        }
        // The format is the byte value paired with that same first entry.
        return (byte) card.entrySet().iterator().next().getValue();
    }

    /**
     * Only a found card is cached. A RemoteException or an empty list returns null, and the lookup
     * runs again on the next call, so getCardCode and getCardFormat each repeat it until a card is
     * found.
     */
    private Map<String, Byte> getCard() {
        if (card != null) {
            return card;
        }
        List<Map<String, Byte>> cards = new ArrayList<Map<String, Byte>>();
        try {
            cards = EnquiryUtils.getCardsCode(user.getId());
        } catch (RemoteException ex) {
            return null;
        }
        if (!cards.isEmpty()) {
            card = cards.get(0);
            return card;
        }
        return null;
    }

    public void incrementDetection() {
        setDetection(getDetection() + 1);
    }

    /**
     * @return the user
     */
    public User getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * @return the features
     */
    public float[] getFeatures() {
        return features;
    }

    /**
     * @param features the features to set
     */
    public void setFeatures(float[] features) {
        this.features = features;
    }

    /**
     * @return the detection
     */
    public int getDetection() {
        return detection;
    }

    /**
     * @param detection the detection to set
     */
    public void setDetection(int detection) {
        this.detection = detection;
    }

    public boolean isUnkown() {
        return user == null;
    }

    /**
     * @return the TlastSwipe
     */
    public long getTlastSwipe() {
        return TlastSwipe;
    }

    /**
     * @param TlastSwipe the TlastSwipe to set
     */
    public void setTlastSwipe(long TlastSwipe) {
        this.TlastSwipe = TlastSwipe;
    }

    /**
     * @return the TDetection
     */
    public long getTDetection() {
        return TDetection;
    }

    /**
     * @param TDetection the TDetection to set
     */
    public void setTDetection(long TDetection) {
        this.TDetection = TDetection;
    }
}
