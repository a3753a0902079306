/*
 * Carries the settings of one expiry-tracking configuration: naming, a work policy, notice flags
 * and lead days, mail titles and bodies for supervisor and user, a default supervisor email and a
 * renewal period. The two policy checks delegate to TicklerDataConstants, which classifies
 * workPolicy as expiry based or renewal based. cloneTemplate lays these settings onto the copy
 * made by ExtCoreBean.
 */
package axs.wsm.beans;

import axs.util.StringUtils;

public class TicklerConfigurationBean extends ExtCoreBean {

    static final long serialVersionUID = 8804517837789477490L;

    /**
     * Own id field behind the overriding getId and setId, which are used in place of the
     * ExtCoreBean accessors.
     */
    private int id;

    private String expiryName;

    private String expiryLabel;

    private boolean manageEnabled;

    private int userType;

    private int videoPriority;

    /**
     * Read by TicklerDataConstants: 0 counts as expiry based, 1 and 2 count as renewal based, and
     * any other value counts as neither.
     */
    private int workPolicy;

    private boolean supervisorNoticeEnabled;

    private boolean userNoticeEnabled;

    private int noticeDays;

    private String mailTitleSupervisor;

    private String mailBodySupervisor;

    private String mailTitleUser;

    private String mailBodyUser;

    private String defaultSupervisorEmail;

    private int renewalDurationDays;

    private boolean modelMailEnable;
    /**
     * Starts as a fresh instance, so getMailModelTickler returns non-null unless null is set
     * explicitly.
     */
    private MailModelTicklerConfiguration mailModelTickler = new MailModelTicklerConfiguration();

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getExpiryName() {
        return expiryName;
    }

    public void setExpiryName(String expiryName) {
        this.expiryName = expiryName;
    }

    public String getExpiryLabel() {
        return expiryLabel;
    }

    public void setExpiryLabel(String expiryLabel) {
        this.expiryLabel = expiryLabel;
    }

    /**
     * Prefers the label. When StringUtils.isEmptyString reports it empty, this falls back to
     * expiryName, which may itself be null. For example, label "" and name "Badge" yield "Badge".
     */
    public String getDisplayName() {
        return StringUtils.isEmptyString(expiryLabel) ? expiryName : expiryLabel;
    }

    public boolean isManageEnabled() {
        return manageEnabled;
    }

    public void setManageEnabled(boolean manageEnabled) {
        this.manageEnabled = manageEnabled;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getVideoPriority() {
        return videoPriority;
    }

    public void setVideoPriority(int videoPriority) {
        this.videoPriority = videoPriority;
    }

    public int getWorkPolicy() {
        return workPolicy;
    }

    public void setWorkPolicy(int workPolicy) {
        this.workPolicy = workPolicy;
    }

    /**
     * Both policy checks can be false at the same time, for example when workPolicy is 3, so
     * neither is the negation of the other.
     */
    public boolean isExpiryBasedPolicy() {
        return TicklerDataConstants.isExpiryBasedPolicy(this);
    }

    public boolean isRenewalBasedPolicy() {
        return TicklerDataConstants.isRenewalBasedPolicy(this);
    }

    public boolean isSupervisorNoticeEnabled() {
        return supervisorNoticeEnabled;
    }

    public void setSupervisorNoticeEnabled(boolean supervisorNoticeEnabled) {
        this.supervisorNoticeEnabled = supervisorNoticeEnabled;
    }

    public boolean isUserNoticeEnabled() {
        return userNoticeEnabled;
    }

    public void setUserNoticeEnabled(boolean userNoticeEnabled) {
        this.userNoticeEnabled = userNoticeEnabled;
    }

    public int getNoticeDays() {
        return noticeDays;
    }

    public void setNoticeDays(int noticeDays) {
        this.noticeDays = noticeDays;
    }

    public String getMailTitleSupervisor() {
        return mailTitleSupervisor;
    }

    public void setMailTitleSupervisor(String mailTitleSupervisor) {
        this.mailTitleSupervisor = mailTitleSupervisor;
    }

    public String getMailBodySupervisor() {
        return mailBodySupervisor;
    }

    public void setMailBodySupervisor(String mailBodySupervisor) {
        this.mailBodySupervisor = mailBodySupervisor;
    }

    public String getMailTitleUser() {
        return mailTitleUser;
    }

    public void setMailTitleUser(String mailTitleUser) {
        this.mailTitleUser = mailTitleUser;
    }

    public String getMailBodyUser() {
        return mailBodyUser;
    }

    public void setMailBodyUser(String mailBodyUser) {
        this.mailBodyUser = mailBodyUser;
    }

    public String getDefaultSupervisorEmail() {
        return defaultSupervisorEmail;
    }

    public void setDefaultSupervisorEmail(String defaultSupervisorEmail) {
        this.defaultSupervisorEmail = defaultSupervisorEmail;
    }

    public int getRenewalDurationDays() {
        return renewalDurationDays;
    }

    public void setRenewalDurationDays(int renewalDurationDays) {
        this.renewalDurationDays = renewalDurationDays;
    }


    /**
     * The flag and its accessors are final, so subclasses cannot change how it is read or stored.
     */
    public final boolean isModelMailEnable() {
        return modelMailEnable;
    }

    public final void setModelMailEnable(boolean modelMailEnable) {
        this.modelMailEnable = modelMailEnable;
    }

    public short getType() {
        return 150;
    }

    /**
     * Starts from the copy returned by ExtCoreBean.cloneTemplate and then sets each listed value
     * through its setter. Values not set here, such as expiryName, modelMailEnable and
     * mailModelTickler, are whatever the superclass copy holds.
     */
    public Object cloneTemplate() throws CloneNotSupportedException {
        TicklerConfigurationBean bean = (TicklerConfigurationBean) super.cloneTemplate();
        bean.setDefaultSupervisorEmail(getDefaultSupervisorEmail());
        bean.setExpiryLabel(getExpiryLabel());
        bean.setMailBodySupervisor(getMailBodySupervisor());
        bean.setMailBodyUser(getMailBodyUser());
        bean.setMailTitleSupervisor(getMailTitleSupervisor());
        bean.setMailTitleUser(getMailTitleUser());
        bean.setRenewalDurationDays(getRenewalDurationDays());
        bean.setSupervisorNoticeEnabled(isSupervisorNoticeEnabled());
        bean.setUserType(getUserType());
        bean.setUserNoticeEnabled(isUserNoticeEnabled());
        bean.setManageEnabled(isManageEnabled());
        bean.setVideoPriority(getVideoPriority());
        bean.setNoticeDays(getNoticeDays());
        bean.setWorkPolicy(getWorkPolicy());
        return bean;
    }

    /**
     * Returns the stored instance itself, so changes made through it alter this bean's
     * configuration.
     */
    public final MailModelTicklerConfiguration getMailModelTickler() {
        return mailModelTickler;
    }

    public final void setMailModelTickler(MailModelTicklerConfiguration mailModelTickler) {
        this.mailModelTickler = mailModelTickler;
    }
}
