package axs.client;

import axs.wsm.beans.HumanUserBean;
import axs.wsm.descriptor.HumanUserDescriptor;

/**
 * Operator outcome association command.<br>
 * One user for command is matchable.
 * We may choose the humanUserDescriptor or the 
 * human user bean object. <br> 
 * You should pay attention to two things:<br>
 * 1) human user bean can bring with itself a great quantity of 
 * information than a humanUserDescriptor so it's bandwidth consuming
 * 2) human user bean can bring a version of the userbean out of date 
 * at the server
 * This commmand have to use one of the 
 * humanUserDescriptor or humanUserBean in relation of the remote 
 * command handler implementation <br>
 * 
 * 
 */
public class OperatorsAssociationCommand extends BeanCommand {

    private static final long serialVersionUID = -3473534832274465257L;

    /**
     * human user descriptor
     */
    private HumanUserDescriptor userDescriptor;

    /**
     * human user bean
     */
    private HumanUserBean userBean;

    /**
     * Indicates if the server should send by email the password to the 
	 * dedicated users
     */    
    private boolean sendMail;

    /**
     * Ctor 
     * Important notice to implementor of OperatorsAssociationCommand
     * O1 passes as command argument "AxsClient.ADD_OPERATORS"
     * 02 passes as command parameter "AxsClient.REMOVE_OPERATORS"
     */
    public OperatorsAssociationCommand(byte command) {
        // The caller picks the command code. At most one of descriptor or bean is expected to be
        // used.
        super(command);
    }

    /**
     * Get the human user as a descriptor
     * 
     * @return
     */
    public HumanUserDescriptor getDescriptor() {
        return userDescriptor;
    }

    /**
     * @see getDescriptor
     * @param userDescriptor
     *            the userDescriptor to set
     */
    public final void setDescriptor(HumanUserDescriptor userDescriptor) {
        this.userDescriptor = userDescriptor;
    }

    /**
     * @return the human user as a bean
     */
    public final HumanUserBean getBean() {
        return userBean;
    }

    /**
     * @see getBean
     * @param userBean
     *            the userBean to set
     */
    public final void setBean(HumanUserBean userBean) {
        this.userBean = userBean;
    }

    /**
     * Generic
     * 
     * @return the user-id
     */
    public final int getUserId() {
        // The descriptor wins over the bean when both are set. With neither set it returns 0.
        if (userDescriptor != null)
            return userDescriptor.getId();
        if (userBean != null)
            return userBean.getId();
        return 0;
    }

    /**
     * Generic
     * 
     * @return type of the user
     */
    public final short getUserType() {
        // The same precedence as getUserId applies here. With neither set it returns 0.
        if (userDescriptor != null)
            return userDescriptor.getType();
        if (userBean != null)
            return userBean.getType();
        return 0;
    }
    
    /**
     * @return the sendMail
     */
    public final boolean isSendMail() {
        return sendMail;
    }

    /**
     * @param sendMail the sendMail to set
     */
    public final void setSendMail(boolean sendMail) {
        this.sendMail = sendMail;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The text prints the descriptor if present, else the bean, which may be null.
        return super.toString()
            + "["
            + (userDescriptor != null ? userDescriptor
                : userBean) + "]";
    }
}
