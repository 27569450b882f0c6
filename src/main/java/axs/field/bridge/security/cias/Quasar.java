/*
 * Configures the Quasar device on top of SEC. Settings come from QuasarProperties with built-in
 * defaults, and the protocol object is created lazily on first use. Status changes pass through a
 * fixed chain of five logic handlers. It also turns numeric ids into filled acronyms and supplies
 * the packet size limit that PacketHandler uses for its receive buffer.
 */
package axs.field.bridge.security.cias;

import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.LogicArray;
import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;
import axs.field.bridge.security.StatusChangeTrapper;
import axs.field.bridge.security.StatusLogLogic;
import axs.field.bridge.security.ZoneDisarmLogic;
import axs.field.bridge.security.ZoneInputLogic;
import axs.field.bridge.security.ZoneMaskLogic;
import axs.field.bridge.security.ZoneTamperLogic;
import axs.field.bridge.x1.ValueGetter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.QuasarRemote;
import axs.object.beans.BaseBeanPublisher;
import axs.object.beans.QuasarBean;
import axs.object.beans.ZoneBean;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.properties.Properties;

public class Quasar extends SEC implements QuasarRemote, ValueGetter {
	private final SecMessageParser						parser		= new QuasarMessageParser(this);
	/**
	 * Null until getProtocol first runs; onUnbind skips clearing while it is still null.
	 */
	private QuasarSecProtocol							protocol;
	private final StatusChangeTrapper					trapper		= new QuasarStatusChangeTrapper(this);
	//-------------------------------------------------------------------------
	@Override
	protected void onUnbind(BaseBeanPublisher publisher) {
		if(publisher != null) {
		    if(isDeepDebug()) {
		        debug("onBind(" + publisher + ")");
		    }
	        // The publisher's id selects what protocol.clear removes; a null publisher is ignored.
	        Integer                     id          = publisher.getId();
	        if(protocol != null) {
	            protocol.clear(id);
	        }
		}
	}
	//-------------------------------------------------------------------------
	@Override
	public String getIp() {
		// A bean configured for TCP takes its address from its TCP settings; otherwise the SEC
		// address is used.
		return getQuasarBean().isTcp()?getQuasarBean().getTcpSettings().getIp():super.getIp();
	}
	//-------------------------------------------------------------------------
	public String getDefaultPassword() {
		// These getters read a property and fall back to a built-in default when it is missing.
		return props().get("password.default", "345678");
	}
	//-------------------------------------------------------------------------
	public String getLoginPassword() {
		return props().get("password.login", "111111");
	}
	//-------------------------------------------------------------------------
	public byte getLoginOperator() {
		// login.operator defaults to 1 and is narrowed to a byte.
		return MathUtils.getByte(props().get("login.operator", 1));
	}
	//-------------------------------------------------------------------------
	@Override
	protected QuasarSecProtocol getProtocol() {
		// Created on the first call and reused after that.
		if(protocol == null) {
			protocol					= new QuasarSecProtocol(this);
		}
		return protocol;
	}
	@Override
	public boolean isOutputActivatedOnCommand() {
		return false;
	}
	@Override
	protected boolean isZoneEnabled() {
		return true;
	}
	@Override
	protected boolean isZoneBindSupported() {
		return true;
	}
	@Override
	protected int getRequestStatusModality() {
		return  1;
	}
	@Override
	protected MessageParser getMessageParser() {
		return parser;
	}
	@Override
	protected String getLogTag() {
		return "Quasar.Link";
	}
	@Override
	public String getHardwareInfo() {
		return "NO HARDWARE INFO.";
	}
    @Override
    public Properties props() {
        return QuasarProperties.getInstance();
    }
	public QuasarBean getQuasarBean() {
		return (QuasarBean) getBaseBean();
	}
	@Override
	public StatusChangeTrapper getStatusChangeTrapper() {
		return trapper;
	}
	public int getIdFromAcronym(int id, short zoneType) {
		if(zoneType == getType()) {
			return getId();
		} else {
			// Zone ids are filled with '0' to 2 characters and other types to 3, so id 7 becomes
			// "07" for a zone and "007" otherwise; a request for the device's own type returns its
			// own id instead.
			int 						size		= zoneType == ZoneBean.TYPE?2:3;
			return getIdFromAcronym(TextUtils.addChars(Integer.toString(id), size, true, '0'), zoneType);
		}
	}
	@Override
	protected boolean isSendRequestStatusOnCommunicationReturn() {
	    return props().get("send.request.status.on.communication.return", false);
	}
	@Override
	protected boolean isSendRequestStatusOnCommunicationOpen() {
	    return props().get("send.request.status.on.communication.open", false);
	}
	protected int getMaxPacketSize() {
	    // Sets the capacity of PacketHandler's receive buffer, 2048 by default; longer unescaped
	    // frames are rejected.
	    return props().get("packet.max.size", 2048);
	}

	
	//-------------------------------------------------------------------------
	class QuasarStatusChangeTrapper extends LogicArray implements StatusChangeTrapper {
	    //-------------------------------------------------------------------------
	    QuasarStatusChangeTrapper(SEC device) {
	        // Status changes are offered to these logics in order: log, disarm, input, tamper,
	        // mask.
	        super(device, new StatusChangeTrapper[]{
	                new StatusLogLogic(device)
	                ,new ZoneDisarmLogic(device)
	                ,new ZoneInputLogic(device)
	                ,new ZoneTamperLogic(device)
	                ,new ZoneMaskLogic(device)
	        });
	    }
	    //-------------------------------------------------------------------------
	    @Override
	    public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
	        // Returns exactly what the LogicArray chain returns.
	        if(super.trapStatusChange(status, message, base)) {
	            return true;
	        } else {
	            return false;
	        }
	    }
	    //-------------------------------------------------------------------------
	}
	//-------------------------------------------------------------------------
}
