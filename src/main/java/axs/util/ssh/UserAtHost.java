/*
 * Target of an SSH connection: the user, an optional password, the host address and the port.
 * Every constructor funnels into the four-argument one, so a null passed there stays null instead
 * of falling back to the field defaults of root and port 22. setPass returns this, so a password
 * can be attached inline while building the target.
 */
package axs.util.ssh;

import axs.beans.AxsHardware;

public class UserAtHost {

    private String user = SshConstants.ROOT;
    private String pass = null;
    private int port = SshConstants.PORT;
    private String ip;

    public UserAtHost(final String ip) {
        this(SshConstants.ROOT, ip);
    }

    public UserAtHost(final String user, final String ip) {
        this(user, ip, SshConstants.PORT);
    }

    public UserAtHost(final String user, final String ip, final int port) {
        this(user, null, ip, port);
    }

    public UserAtHost(final String user, final String pass, final String ip) {
        this(user, pass, ip, SshConstants.PORT);
    }

    public UserAtHost(final String user, final String pass, final String ip, final int port) {
        this.setUser(user);
        this.setPass(pass);
        this.setIp(ip);
        this.setPort(port);
    }

    public UserAtHost(final AxsHardware.AxsHwType type, final String ip) {
        // The user and password come from the hardware type, and the port is always 22.
        this(type.getUser(), type.getPassword(), ip, SshConstants.PORT);
    }

    public String getIp() {
        return (this.ip);
    }

    public void setIp(final String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return (this.port);
    }

    public void setPort(final int port) {
        this.port = port;
    }

    public String getUser() {
        return (this.user);
    }

    public void setUser(final String user) {
        this.user = user;
    }

    public String getPass() {
        return (this.pass);
    }

    public UserAtHost setPass(final String pass) {
        this.pass = pass;
        return(this);
    }

    @Override
    public String toString() {
        // Gives user@ip:port, for example root@host:22; a null user prints as null.
        return this.getUser() + "@" + this.getIp() + ":" + this.getPort();
    }

}
