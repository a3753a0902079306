/*
 * Implements a console command that answers to "HTTP" or "HTTPTUNNEL", either with a summary of
 * the HTTP tunnel settings and address-to-URL mappings or with a listing from the client registry.
 * exec checks the command word, then dispatches on the argument count: a lone word prints the
 * summary, and one extra word is tried as the bindings subcommand and then as the connections
 * subcommand. A false return means the input was not handled, and any throwable along the way is
 * logged and reported the same way.
 */
package axs.proto;

import axs.net.telnet.command.Command;
import axs.tunnel.http.client.HttpClientRegistry;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;

import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.util.Locale;

public class HttpTunnelInfoCommand implements Command {

	private final HttpTunnelService service;

	public HttpTunnelInfoCommand(HttpTunnelService service) {
		this.service = service;
	}

	/**
	 * arg[0] is the command word. Wrong words and three or more arguments return false, so another
	 * command can claim the input.
	 */
	public boolean exec(String[] arg, PrintWriter out) {
		if (arg.length < 1)
			return false;

		// Locale.ENGLISH keeps the upper-casing independent of the default locale, so a word such
		// as "http" still matches under a Turkish locale.
		if (!arg[0].toUpperCase(Locale.ENGLISH).equals("HTTP") && !arg[0].toUpperCase(Locale.ENGLISH).equals("HTTPTUNNEL"))
			return false;

		try {
			switch (arg.length) {
			case 1:
				return printInfo(out);

			case 2:
				return parseSubcommand(out, arg[1]);

			default:
				return false;
			}
		} catch (Throwable t) {
			// Anything thrown, including an Error from the settings or the service, is logged and
			// turns into "not handled" rather than escaping to the console.
			Logger.printTrace(t);
			return false;
		}
	}

	private boolean printInfo(PrintWriter out) {
		out.println("Subcommands:");
		out.println("HTTP B[INDINGS]      : simulated server sockets.");
		out.println("HTTP C[ONNECTIONS]   : simulated sockets.");
		out.println();

		boolean isHttpEnabled = StoreSettings.isWsmHttp();
		out.print("Enabled   : ");
		out.println(isHttpEnabled);
		if (isHttpEnabled) {
			out.print("Direction : ");
			out.println(StoreSettings.isWsmHttpReverse() ? "CONNECT and ACCEPT" : "CONNECT only");

			out.print("Protocol  : ");
			
			out.println(StoreSettings.isWsmHttps() ? "HTTPS" : "HTTP");

			out.println();
			out.println("Tunnel mappings:");

			// n serves as the row number and as the final count. If no target exists it stays 0
			// and "-- NONE --" is printed instead of a total.
			int n = 0;
			out.println("N.   TCP/IP address            URL");

			// getValidTargets returns a copy built from a HashSet, so rows come out in no fixed
			// order. Each address is translated again here, so a mapping with no URI for the
			// current scheme prints "null".
			for (InetSocketAddress address : service.getValidTargets()) {
				n++;
				out.print(TextUtils.padValue(n, 3, ' '));
				out.print(". ");
				out.print(TextUtils.pad(25, address));
				out.print(' ');
				out.print(service.translate(address));
				out.println();
			}

			out.println((n > 0) ? "Total: " + n + " mappings." : "  -- NONE --");
		}

		out.println();
		return true;
	}

	/**
	 * The first subcommand that recognises the word wins. If neither does, false flows back
	 * through exec as "not handled".
	 */
	private boolean parseSubcommand(PrintWriter out, final String subcommand) {
		if (bindingsCommand(out, subcommand))
			return true;

		if (connectionsCommand(out, subcommand))
			return true;

		return false;
	}

	private boolean bindingsCommand(PrintWriter out, final String subcommand) {
		if (!(subcommand.equalsIgnoreCase("B") || subcommand.equalsIgnoreCase("BINDINGS")))
			return false;

		// A failure while listing is logged and shown to the user as "NO INFO". The subcommand
		// still counts as handled.
		try {
			HttpClientRegistry.instance().listBindings(out);
		} catch (Exception e) {
			Logger.printTrace(e);
			out.println(TextUtils.getCRLF() + "NO INFO: " + e.getMessage());
		}

		return true;
	}

	private boolean connectionsCommand(PrintWriter out, final String subcommand) {
		if (!(subcommand.equalsIgnoreCase("C") || subcommand.equalsIgnoreCase("CONNECTIONS")))
			return false;

		try {
			HttpClientRegistry.instance().listConnections(out);
		} catch (Exception e) {
			Logger.printTrace(e);
			out.println(TextUtils.getCRLF() + "NO INFO: " + e.getMessage());
		}

		return true;
	}

	public String info() {
		return "HTTP[TUNNEL]  : shows informations about http tunnel communication.";
	}

}
