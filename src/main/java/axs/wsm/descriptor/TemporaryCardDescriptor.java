/*
 * Temporary card descriptor that adds user name, surname, identifier, societyUser and userType to
 * the card data of CardDescriptor, and orders these cards through compareTo. getType returns the
 * constant 47 whatever the superclass holds. toString appends card and user fields after the
 * superclass text.
 */
package axs.wsm.descriptor;

/**
 * Descrittore Badge Temporaneo
 *
 */
public class TemporaryCardDescriptor extends CardDescriptor implements Comparable {

    private static final long serialVersionUID = -405664082480053709L;

    /**
     * The string fields start as empty strings rather than null, so compareTo can call compareTo
     * on getNameUser with no null check unless a setter stored null.
     */
    private String nameUser = "";
    private String surnameUser = "";
    private int societyUser = 0;
    private String identifier = "";
    private int userType = 0;

    @Override
    public short getType() {
        return 47;
    }

    public String getNameUser() {
        return this.nameUser;
    }

    public String getSurnameUser() {
        return this.surnameUser;
    }

    public void setSurnameUser(String s) {
        this.surnameUser = s;
    }

    public int getSocietyUser() {
        return this.societyUser;
    }

    public int getUserType() {
        return this.userType;
    }

    public void setNameUser(String s) {
        this.nameUser = s;
    }

    public void setSocietyUser(int s) {
        this.societyUser = s;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String s) {
        this.identifier = s;
    }

    public void setUserType(int t) {
        this.userType = t;
    }


    /**
     * Confronta due card temporanee: prima in base al badge, poi
     * al tipo, all'azienda, al nome, alla societa' e al tipo utente
     */
    @Override
    public int compareTo(Object o) {
        // Returns -1 for null or for any object that is not a TemporaryCardDescriptor, before any
        // field is read.
        if(o == null || !(o instanceof TemporaryCardDescriptor))
            return -1;

        TemporaryCardDescriptor tempCard = (TemporaryCardDescriptor)(o);

        // Keys are compared in this order: clear code, card type, company, name, societyUser, user
        // type. The first key that differs decides, and surname and identifier never take part.
        // Numeric keys return the plain difference, so card types 3 and 5 give -2.
        if(getClearCode().compareTo(tempCard.getClearCode()) != 0) {
            return getClearCode().compareTo(tempCard.getClearCode());
        } else if(getCardType() != tempCard.getCardType()) {
            return getCardType() - tempCard.getCardType();
        } else if(getCompany() != tempCard.getCompany()) {
            return getCompany() - tempCard.getCompany();
        } else if(getNameUser().compareTo(tempCard.getNameUser()) != 0) {
        	return getNameUser().compareTo(tempCard.getNameUser());
        } else if(getSocietyUser() != tempCard.getSocietyUser()) {
        	return getSocietyUser() - tempCard.getSocietyUser();
        } else if(getUserType() != tempCard.getUserType()) {
        	return getUserType() - tempCard.getUserType();
        } else
            return 0;
    }

    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder();
    	sb.append(super.toString());
    	sb.append("[clearCode=").append(getClearCode())
    	.append(",cardType=").append(getCardType())
    	.append(",temporaryCardId=").append(getTemporaryCardId())
    	.append(", nameUser=").append(getNameUser())
    	.append(",surnameUser=").append(getSurnameUser())
    	.append(", identifier=").append(getIdentifier())
    	.append(", societyUser=").append(getSocietyUser())
    	.append(", userType=").append(getUserType())
    	.append("]");
        return sb.toString();
    }
}
