/*
 * Holds a telnet server's settings: whether login is requested, the port, the commands and the
 * prompt. The one constructor sets every field and each has a getter; toString leaves out the
 * commands.
 */
package axs.net.telnet;

import axs.net.telnet.command.Command;
import axs.util.TextUtils;

public class TelnetParameters {
  private int telnetPort = BaseConnectionServer.DEFAULT_PORT;
  private boolean requestLogin = true;
  private Command[] commands = null;
  private String prompt = null;

  public TelnetParameters(boolean requestLogin, int telnetPort, Command[] commands, String prompt) {
    this.requestLogin = requestLogin;
    this.telnetPort = telnetPort;
    this.commands = commands;
    this.prompt = prompt;
  }

  public Command[] getCommands() {
    return commands;
  }

  public boolean isRequestLogin() {
    return requestLogin;
  }

  public int getTelnetPort() {
    return telnetPort;
  }

  public String getPrompt() {
    return prompt;
  }

  public String toString() {
    return TextUtils.getClassName(getClass().getName()) + "[requestLogin=" + requestLogin + ",telnetPort=" + telnetPort + ",prompt=" + prompt + "]";
  }
}
