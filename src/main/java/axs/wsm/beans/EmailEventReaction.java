/*
 * Describes an email reaction: an enabled flag, the message text, the recipient addresses, and an
 * optional email model chosen by number. Recipients are kept as an array but can also be read and
 * written as a single comma-separated string, and clone copies that array so copies don't share
 * it.
 */
package axs.wsm.beans;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class EmailEventReaction implements Serializable, PublicCloneable {

    private static final long serialVersionUID = -2622541620396138368L;

    private boolean enabled;   
    private String text;
    private String[] recipient;    
    private boolean emailModelEnabled = false;
    private int emailModel = 0;    
    /**
     * Separator used both to join recipients in getRecipientList and to split them in
     * setRecipientList.
     */
    public final static String SEP = ","; 


    public EmailEventReaction() {
        super();
    }

    public boolean isEnabled() {
        return enabled;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public String[] getRecipient() {
        return recipient;
    }
    
    public String getText() {
        return text;
    }

    public void setRecipient(String[] recipient) {
        this.recipient = recipient;
    }
    
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Appends a separator after every address, including the last: {"a","b"} gives "a,b,". A null
     * or empty array gives null, not an empty string.
     */
    public String getRecipientList() {
        if(getRecipient() == null || getRecipient().length == 0) return null;
        StringBuffer r = new StringBuffer();
        int i = 0; 
        for(; i < getRecipient().length; i++){
            r.append(getRecipient()[i]);
            r.append(SEP);
            }
        return r.toString();
        }

    /**
     * A null or blank string clears the recipients to null. StringTokenizer skips empty tokens, so
     * "a,,b," gives {"a","b"} and the trailing separator written by getRecipientList reads back
     * cleanly; tokens are not trimmed, so " b" keeps its leading space.
     */
    public void setRecipientList(String recipientList) {
        if(recipientList == null || recipientList.trim().length() == 0) {
            setRecipient(null);
            return;
            }
        StringTokenizer s = new StringTokenizer(recipientList, SEP);
        List l = new ArrayList();
        while(s.hasMoreTokens()){
            l.add(s.nextToken());
            }
        setRecipient((String[])l.toArray(new String[0]));
        }

    /**
     * super.clone shares the recipient array with the original, so it is cloned again here; the
     * text String is shared, which is harmless because Strings are immutable.
     */
    public Object clone() {
        try {
            EmailEventReaction r = (EmailEventReaction)super.clone();
            if(recipient != null){
                r.recipient = recipient.clone();
            }
            return r;
        }
        catch(CloneNotSupportedException e){
            // can't happen
            throw new InternalError();
        }
    }
    /**
     * @return attributo emailModelEnabled
     */    
    public final boolean isEmailModelEnabled() {
      return emailModelEnabled;
    }
    /**
     * impostazione attributo emailModelEnabled
     * @param emailModelEnabled attributo da impostare
     */
    public final void setEmailModelEnabled(boolean emailModelEnabled) {
      this.emailModelEnabled = emailModelEnabled;
    }
    /**
     * @return attributo emailModel
     */    
    public final int getEmailModel() {
      return emailModel;
    }
    /**
     * impostazione attributo emailModel
     * @param emailModel attributo da impostare
     */
    public final void setEmailModel(int emailModel) {
      this.emailModel = emailModel;
    }

}
