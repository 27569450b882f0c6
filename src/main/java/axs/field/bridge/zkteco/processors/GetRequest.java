/*
 * Serves the device's polls on /iclock/getrequest. An INFO parameter carries a comma-separated
 * status line, which InfoLine parses and the device caches. A request with exactly three
 * parameters is instead answered with the device's pending command. That command is sent once and
 * then held while a reply is awaited, and OK is returned when none waits. InfoLine can also be
 * rebuilt from the cache to read the function flags.
 */
package axs.field.bridge.zkteco.processors;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Command;

public class GetRequest extends ZKTProcessor
{
	public GetRequest(ZKTecoDevice device)
	{
		super
		(
			device,
			"/iclock/getrequest",
			new Info(device),
			new GetCommand(device)	
		);
	}
	
	public static InfoLine info(ZKTecoDevice device) {return new InfoLine(device);}
	
	// INFO _________________________________________________________________________

	public static class InfoLine extends DataLine
	{
		/**
		 * Field names in the order the INFO line lists its values; the same names key the device
		 * cache.
		 */
		private String[] TOKENS = 
		{
			"firmware",
			"enrolled.users",
			"enrolled.fingers",
			"attendance.records",
			"ip",
			"finger.algorithm.version",
			"face.algorithm.version",
			"face.algorithm.requested.faces.on.enrollment",
			"enrolled.faces",
			"functions"
		};
		
		public InfoLine(ZKTecoDevice device, String line)
		{
			super("InfoLine",device);
			
			Tokenizer toks = Tokenizer.comma(line);
			for (String s : TOKENS)
				add(toks,s);
		}
		public InfoLine(ZKTecoDevice device)
		{
			super("InfoLine",device);
			for (String s : TOKENS)
				put(s,device.cache().get(s,""));
		}
		
		/**
		 * A flag is set only if the character at that position is '1'; a null or too-short string
		 * reads as unset.
		 */
		private boolean is(String s, int i) {return s != null && i<s.length() ? s.charAt(i)=='1' : false;}
		
		/**
		 * With no stored functions field, the default "00000" makes all five flags read as off.
		 */
		private String functions() {return get("functions","00000");}
		
		public boolean isFingerprint() {return is(functions(),0);}
		public boolean isFace() {return is(functions(),1);}
		public boolean isUserPhoto() {return is(functions(),2);}
		public boolean isComparisonPhoto() {return is(functions(),3);}
		public boolean isVisibleLightFaceTemplate() {return is(functions(),4);}
	}
	
	private static class Info extends ZKParser
	{
		public Info(ZKTecoDevice device) {super(device);}

		@Override
		public Object process(HttpRequestMessage req)
		{
			if (req.has("INFO"))
			{
				String txt = req.getParameter("INFO","");
				InfoLine line = new InfoLine(device,txt);
				debug("Info.received(" + DataPrinter.toString(txt) + ") -> " + line);
				device.addToCache(line.getMap());
				return ok();
			}
			return null;
		}
	}

	// COMMAND __________________________________________________________________________

	private static class GetCommand extends ZKParser
	{
		public GetCommand(ZKTecoDevice td) {super(td);}

        public Object process(HttpRequestMessage req)
        {
			// Exactly three parameters marks a plain command poll; any other request gets null
			// from this parser.
			if (req.getParameters().length==3)
			{
				Command cmd = device.getCommand();
				if (cmd==null)
				{
					debug("*** GET COMMAND ***");
					return ok();
				}
				else if (cmd.isSent())
				{
					debug("*** WAITING REPLY FOR:" + cmd + " ***");
					return ok();
				}
				else
				{
					// Marking it sent before returning means later polls that still find this
					// command get OK, so it goes out once.
					cmd.setSent();
					return cmd.getCommandLine();
				}
			}
			return null;
        }
	}
}
