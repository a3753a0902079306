/*
 * Typed accessors for the mail-receiving settings, kept under the name RECEIVE_MAIL_CFG in the
 * configuration held by the ConfigurationSettings base. Each getter reads its key through
 * checkProperty with a matching DEF_ constant, and each setter writes that key back. Numeric
 * settings are kept as text and converted on access. The bean constructor runs the no-arg
 * constructor first, so the base gets the RECEIVE_MAIL_CFG name before load(bean) runs. The server
 * type entry decides whether the POP3 or the IMAP fields apply.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ReceiveMailSettings extends ConfigurationSettings implements Serializable{

	private static final long serialVersionUID = 8033205244072773289L;
	public static final String CFG_SETTINGS_NAME = name("RECEIVE_MAIL_CFG");
	
	/**
	 * Property keys inside the configuration. For each key, its getter passes the matching DEF_
	 * constant below to checkProperty.
	 */
	private static final String ENABLED 		= "reservation.task.enabled";
	private static final String ADDRESS 		= "mail.user.address";
	private static final String PASSWORD 		= "mail.user.password";
	private static final String POP3_HOST 		= "pop3.mail.host";
	private static final String POP3_PORT 		= "pop3.mail.protocol.port";
	private static final String CREATEVISITOR 	= "reservation.create.visitor";
	private static final String STATIONID 		= "reservation.station.id";
	private static final String DOMAIN_TO_EXCLUDE = "reservation.domain.name.to.exclude";
	private static final String IMAP_HOST 		= "imap.mail.host";
    private static final String IMAP_PORT 		= "imap.mail.protocol.port";
    private static final String IMAP_FOLDER 	= "imap.mail.folder";
    private static final String IMAP_LAST_UID 	= "imap.mail.lastUID";
    private static final String SERVER_TYPE 	= "mail.server.type";
    private static final String TIME_BETWEEN_MAIL_CHECK = "seconds.between.mail.check";
    private static final String ADVANCE_ON_START_TIME 	 = "reservation.advance.on.start.time.minutes"; 
	private static final String ADD_TO_END_TIME 		 = "reservation.add.to.end.time";
    private static final String POP3_DELETE_MAIL 	= "pop3.mail.delete";
    private static final String IMAP_SSL		 	= "imap.mail.ssl";
    private static final String USER		 		= "mail.user.login";
	
	/**
	 * Ports, station id, last UID and the second and minute counts are held as strings. They are
	 * handed to checkProperty in the same form the setters store them.
	 */
	private static final boolean DEF_ENABLED 		= false;
	private static final String 	DEF_ADDRESS			= "wsm@domain.com";
	private static final String 	DEF_PASSWORD 		= "";
	private static final String 	DEF_POP3_HOST 		= "pop.gmail.com";
	private static final String 	DEF_POP3_PORT 		= "995";
	private static final boolean DEF_CREATEVISITOR 	= false;
	private static final String 	DEF_STATIONID 		= "0"; 
	private static final String 	DEF_DOMAIN_TO_EXCLUDE 		= ""; 
	private static final String 	DEF_IMAP_HOST 		= "imap.gmail.com";
    private static final String		DEF_IMAP_PORT 		= "993";
    private static final String 	DEF_IMAP_FOLDER 	= "INBOX";
    private static final String 	DEF_IMAP_LAST_UID 	= "1";
    private static final String 	DEF_SERVER_TYPE 	= "pop3";
    private static final String 	DEF_TIME_BETWEEN_MAIL_CHECK = "60";
    private static final String 	DEF_ADVANCE_ON_START_TIME 	= "0";
    private static final String 	DEF_ADD_TO_END_TIME 		= "0";
    private static final boolean DEF_POP3_DELETE_MAIL 	= true;
    private static final boolean DEF_IMAP_SSL		 	= true;
    private static final String 	DEF_USER 				= "";
	
	public ReceiveMailSettings(){
		super("RECEIVE_MAIL_CFG");
	}
	
	public ReceiveMailSettings(ConfigurationBean bean) {
		this();
		this.load(bean);
	}

	/**
	 * Returns the same literal that the no-arg constructor passes to the base constructor.
	 */
	@Override
	protected String getPrototypeName() {
		return "RECEIVE_MAIL_CFG";
	}
	
	/**
	 * Adds nothing of its own; each getter supplies its own default on every read instead.
	 */
	@Override
	public void ensureIntrinsicDefaults() {
		
	}

	public boolean isEnabled(){
		return getConfiguration().checkProperty(ENABLED, DEF_ENABLED);
	}
	
	public void setEnabled(boolean enabled){
		getConfiguration().setProperty(ENABLED, enabled);
	}
	
	public String getAddress(){
		return getConfiguration().checkProperty(ADDRESS, DEF_ADDRESS);
	}
	
	public void setAddress(String address){
		getConfiguration().setProperty(ADDRESS, address);
	}
	
	public String getPassword(){
		return getConfiguration().checkProperty(PASSWORD, DEF_PASSWORD);
	}
	
	public void setPassword(String password){
		getConfiguration().setProperty(PASSWORD, password);
	}
	
	/**
	 * Ports are stored as text with no range check. getIMAPPort passes "993" as its default and
	 * getPOP3Port passes "995".
	 */
	public void setIMAPPort(String port){
		getConfiguration().setProperty(IMAP_PORT, port);
	}
	
	public String getIMAPPort(){
		return getConfiguration().checkProperty(IMAP_PORT, DEF_IMAP_PORT);
	}
	
	public void setIMAPHost(String host){
		getConfiguration().setProperty(IMAP_HOST, host);
	}
	
	public String getIMAPHost(){
		return getConfiguration().checkProperty(IMAP_HOST, DEF_IMAP_HOST);
	}
	
	public void setPOP3Port(String port){
		getConfiguration().setProperty(POP3_PORT, port);
	}
	
	public String getPOP3Port(){
		return getConfiguration().checkProperty(POP3_PORT, DEF_POP3_PORT);
	}
	
	public void setPOP3Host(String host){
		getConfiguration().setProperty(POP3_HOST, host);
	}
	
	public String getPOP3Host(){
		return getConfiguration().checkProperty(POP3_HOST, DEF_POP3_HOST);
	}
	
	
	public boolean isCreateVisitor() {
		return getConfiguration().checkProperty(CREATEVISITOR, DEF_CREATEVISITOR);
	}
	
	public void setCreateVisitor(boolean createVisitor){
		getConfiguration().setProperty(CREATEVISITOR, createVisitor);
	}
	
	public void setStationId(String id){
		getConfiguration().setProperty(STATIONID, id);
	}
	
	/**
	 * The station id is text with default "0"; nothing here checks that it is numeric.
	 */
	public String getStationId(){
		return getConfiguration().checkProperty(STATIONID, DEF_STATIONID);
	}
	
	public void setDomainToExclude(String domain){
		getConfiguration().setProperty(DOMAIN_TO_EXCLUDE, domain);
	}
	public String getDomainToExclude(){
		return getConfiguration().checkProperty(DOMAIN_TO_EXCLUDE, DEF_DOMAIN_TO_EXCLUDE);
	}
	public void setIMAPFolder(String folder){
		getConfiguration().setProperty(IMAP_FOLDER, folder);
	}
	public String getIMAPFolder(){
		return getConfiguration().checkProperty(IMAP_FOLDER, DEF_IMAP_FOLDER);
	}
	
	/**
	 * The UID is kept as plain text with default "1"; nothing here checks that it is numeric.
	 */
	public void setIMAPLastUID(String uid){
		getConfiguration().setProperty(IMAP_LAST_UID, uid);
	}
	public String getIMAPLastUID(){
		return getConfiguration().checkProperty(IMAP_LAST_UID, DEF_IMAP_LAST_UID);
	}
	
	public String getServerType(){
		return getConfiguration().checkProperty(SERVER_TYPE, DEF_SERVER_TYPE);
	}
	
	/**
	 * Matching ignores case, so "POP3" and "pop3" both count. With the default "pop3", this is
	 * true and isIMAP is false. Any other text makes both false.
	 */
	public boolean isPOP3(){
		return getServerType().equalsIgnoreCase("pop3");
	}
	
	public boolean isIMAP(){
		return getServerType().equalsIgnoreCase("imap");
	}
	
	/**
	 * Stores the count as decimal text so that getTimeBetweenMailCheck can parse it back.
	 */
	public void setTimeBetweenMailCheck(int time){
		String timeStr = Integer.toString(time);
		getConfiguration().setProperty(TIME_BETWEEN_MAIL_CHECK, timeStr);
	}
	
	/**
	 * The stored text must be a decimal integer, because new Integer throws NumberFormatException
	 * otherwise: "60" gives 60 while "60s" throws. Unboxing turns the Integer into the int result.
	 */
	public int getTimeBetweenMailCheck(){
		String timeStr = getConfiguration().checkProperty(TIME_BETWEEN_MAIL_CHECK, DEF_TIME_BETWEEN_MAIL_CHECK);
		return new Integer(timeStr);
	}
	
	public void setAdvanceOnStartTime(int time){
		String timeStr = Integer.toString(time);
		getConfiguration().setProperty(ADVANCE_ON_START_TIME, timeStr);
	}
	
	/**
	 * Parsed the same way as getTimeBetweenMailCheck, with default "0", which gives 0.
	 */
	public int getAdvanceOnStartTime(){
		String timeStr = getConfiguration().checkProperty(ADVANCE_ON_START_TIME, DEF_ADVANCE_ON_START_TIME);
		return new Integer(timeStr);
	}
	
	public void setAddtoEndTime(int time){
		String timeStr = Integer.toString(time);
		getConfiguration().setProperty(ADD_TO_END_TIME, timeStr);
	}
	
	public int getAddtoEndTime(){
		String timeStr = getConfiguration().checkProperty(ADD_TO_END_TIME, DEF_ADD_TO_END_TIME);
		return new Integer(timeStr);
	}
	
	public void setPop3DeleteMail(boolean delete){
		getConfiguration().setProperty(POP3_DELETE_MAIL, delete);
	}
	
	public boolean isPop3DeletMail(){
		return getConfiguration().checkProperty(POP3_DELETE_MAIL, DEF_POP3_DELETE_MAIL);
	}
	
	public void setImapSSL(boolean ssl){
		getConfiguration().setProperty(IMAP_SSL, ssl);
	}
	
	public boolean isImapSSL(){
		return getConfiguration().checkProperty(IMAP_SSL, DEF_IMAP_SSL);
	}
	
	/**
	 * The login user is stored under its own key, separate from the address, with an empty string
	 * as its default.
	 */
	public void setUser(String user){
		getConfiguration().setProperty(USER, user);
	}
	
	public String getUser(){
		return getConfiguration().checkProperty(USER, DEF_USER);
	}
	
}
