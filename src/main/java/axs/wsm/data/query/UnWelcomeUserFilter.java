package axs.wsm.data.query;

/**
 * Filter identified by a user bean id plus a list type string. Neither value is checked when it is
 * set.
 */
public class UnWelcomeUserFilter extends BaseFilter {

    /** Identificativo di versione per la serializzazione. */
    private static final long serialVersionUID = -847842040264720677L;
    private int userBeanId;
    private String listType;

    @Override
    public short getBeanType() {
        return 108;
    }



    /**
     * @return the userBeanId
     */
    public int getUserBeanId() {
        return userBeanId;
    }

    /**
     * @param userBeanId the userBeanId to set
     */
    public void setUserBeanId(int userBeanId) {
        this.userBeanId = userBeanId;
    }



    /**
     * @return the listType
     */
    public String getListType() {
        return listType;
    }



    /**
     * @param listType the listType to set
     */
    public void setListType(String listType) {
        this.listType = listType;
    }

}
