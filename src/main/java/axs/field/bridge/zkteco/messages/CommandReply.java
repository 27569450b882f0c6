/*
 * Wraps a device reply given as a key/value map and holds its ID as the message, so it can be
 * matched against a Command's hex id. The Return code is translated to text through a fixed table.
 * reply() builds the acknowledgement that the device layer sends back.
 */
package axs.field.bridge.zkteco.messages;

import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKTProcessor;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class 
	CommandReply
	extends Message
{
	/**
	 * Read-only lookup from numeric return codes, kept as strings, to their descriptions.
	 */
	private static final	Map<String,String>
		CODES = 
			Collections.unmodifiableMap(
					new TreeMap<String,String>()
					{
						private static final long serialVersionUID = -8246700965624187622L;
	
						{
							put("0","Successful");
							put("-1","The parameter is incorrect");
							put("-2","The transmitted user photo data does not match the given size");
							put("-3","Reading or writing is incorrect");
							put("-9","The transmitted template data does not match the given size");
							put("-10","The user specified by PIN does not exist in the equipment");
							put("-11","The fingerprint template format is illegal");
							put("-12","The fingerprint template is illegal");
							put("-1001","Limited capacity");
							put("-1002","Not supported by the equipment");
							put("-1003","Command execution timeout");
							put("-1004","The data and equipment configuration are inconsistent");
							put("-1005","The equipment is busy");
							put("-1006","The data is too long");
							put("-1007","Memory error");
							put("-1008","Failed to get server data");
						}
					}
			);

	public
		CommandReply(
			ZKTecoDevice		device, 
			Map<String,String>	reply
		)
		throws InvalidParametersException
	{
		// The ID entry becomes the message that getId returns.
		super(
			0,
			reply.get("ID")
		);
		
		this.device 							= device;
		this.reply 								= reply;
	}
	
	public String
		getId()
	{
		return (String) getMessage();
	}
	
	public String
		getReturn()
	{
		String					r = reply.get("Return");
		
		return r;
	}

	public String
		getCmd()
	{
		return reply.get("CMD");
	}

	@Override
	public String 
		getMessageToString()
	{
		return "[" + getId() + "," + getCmd() + "," + getResultCode() + "]";
	}

	public final Object
		reply()
	{
		// Ignores this reply's content and asks the device to wrap the processor's ok response.
		return device.toSenderReply(ZKTProcessor.ok());
	}
	
	public final String
		getResultCode()
	{
		String				r = CODES.get(getReturn());
		
		// Unknown codes fall back to the raw value: "-2" gives its description, "7" stays "7", and
		// a missing Return gives null.
		return r == null ? getReturn() : r;
	}
	
	private final ZKTecoDevice			device;
	private final Map<String,String>	reply;
}
