/*
 * Describes one planned stay of a user between an entry and an exit time, with an allowed
 * deviation at each end and the external source and key it came from. The flex getters never
 * return null, so callers can unbox them without a null check.
 */
package axs.wsm.beans;

import axs.xatlas.types.PlannedPresencesOrigin;

import java.io.Serializable;
import java.util.Date;

public class PlannedPresencesBean extends ExtCoreBean implements  Serializable{

	
    /** 
     * serialVersionUID
    */  
    static final long serialVersionUID = 8861322731699567258L;
    
    /** user id **/
    private Integer userId;
    /** start date **/
    private Date fromEnterTime;
    /** end date **/
    private Date toExitTime;
    /** how much start may differ from expected **/
    private Integer flexFrom;
    /** how much end may differ from expected  **/
    private Integer flexTo;
    /** unique id in the external source **/
    private String externalKey;
    /** where the external data comes from **/
    private PlannedPresencesOrigin origin;
    
    public Integer getUserId() {
        return userId;
    }
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
    public Date getFromEnterTime() {
        return fromEnterTime;
    }
    public void setFromEnterTime(Date fromEnterTime) {
        this.fromEnterTime = fromEnterTime;
    }
    public Date getToExitTime() {
        return toExitTime;
    }
    public void setToExitTime(Date toExitTime) {
        this.toExitTime = toExitTime;
    }
    public Integer getFlexFrom() {
	// Replaces a missing value with 0 and stores it, so reading flexFrom can also change the
	// field.
	if( flexFrom == null ){
	    flexFrom = 0;
	}
        return flexFrom;
    }
    public void setFlexFrom(Integer flexFrom) {
	// A null argument is stored as 0, so flexFrom can be null only before it is first set or read.
	if( flexFrom == null ){
	    this.flexFrom = 0;
	} else {
        this.flexFrom = flexFrom;
	}
    }
    public Integer getFlexTo() {
	if( flexTo == null ){
	    flexTo = 0;
	}
        return flexTo;
    }
    public void setFlexTo(Integer flexTo) {
        // Unlike setFlexFrom, null is stored as it is; getFlexTo turns it into 0 on the next read.
        this.flexTo = flexTo;
    }
    public String getExternalKey() {
        return externalKey;
    }
    public void setExternalKey(String externalKey) {
        this.externalKey = externalKey;
    }
    public PlannedPresencesOrigin getOrigin() {
        return origin;
    }
    public void setOrigin(PlannedPresencesOrigin origin) {
        this.origin = origin;
    }
    
    
    
    public short getType() {
        return 287;
    }
    
    
    
    public String toString() {
	// Reads the fields directly rather than through the getters, so a flex value that was never
	// set or read prints as null instead of 0.
	return "PlannedPresencesBean [userId=" + userId + ", fromEnterTime="
		+ fromEnterTime + ", toExitTime=" + toExitTime + ", flexFrom="
		+ flexFrom + ", flexTo=" + flexTo + ", externalKey="
		+ externalKey + ", origin=" + origin + "]";
    }
}
