/*
 * Telnet command TUNNEL that rereads the tunnel settings and prints the service's state.
 */
package axs.proto;

import axs.net.telnet.command.Command;

import java.io.PrintWriter;

/**
 * Telnet command showing the HTTP tunnel state.
 */
public class HttpTunnelInfoCommand implements Command
{
	private final HttpTunnelService service;

	public HttpTunnelInfoCommand(HttpTunnelService service)
	{
		this.service = service;
	}

	public String info()
	{
		return "TUNNEL        : http tunnel informations.";
	}

	public boolean exec(String[] args, PrintWriter writer)
	{
		// Any other input, including extra arguments, returns false, so it is not handled as this
		// command. The name matches in any case.
		if (args.length != 1 || !args[0].equalsIgnoreCase("TUNNEL"))
		{
			return false;
		}
		service.refresh();
		writer.println();
		writer.println(service.getInfo());
		writer.flush();
		return true;
	}
}
