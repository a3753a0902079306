/*
 * Extends the human-user bean with an address book and two vehicle plates, and carries them into
 * template clones and copies made for other human users. The constructor creates an empty address
 * book, and both copy paths give the target its own clone of it instead of sharing the instance.
 */
package axs.wsm.beans;

public class VisitableUserBean extends HumanUserBean {

    static final long serialVersionUID = 8804517837789477490L;
    private AddressBook addressBook ;
    private String vehiclePlate1;
    private String vehiclePlate2;

    public VisitableUserBean() {
        addressBook = new AddressBook();
    }

    public AddressBook getAddressBook() {
        return addressBook;
    }
    public void setAddressBook(AddressBook addressBook) {
        this.addressBook = addressBook;
    }
    public String getVehiclePlate1() {
        return vehiclePlate1;
    }
    public void setVehiclePlate1(String vehiclePlate1) {
        this.vehiclePlate1 = vehiclePlate1;
    }
    public String getVehiclePlate2() {
        return vehiclePlate2;
    }
    public void setVehiclePlate2(String vehiclePlate2) {
        this.vehiclePlate2 = vehiclePlate2;
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        VisitableUserBean o = (VisitableUserBean)super.cloneTemplate();
        // The clone keeps the template and the new bean from sharing one address book; this call
        // needs a non-null address book, which the constructor supplies unless
        // setAddressBook(null) was called.
        o.setAddressBook( this.getAddressBook().clone() );
        return o;
    }

    @Override
    public void copyToOtherHumanUser(HumanUserBean o) {
        super.copyToOtherHumanUser(o);
        // Only a VisitableUserBean target gets the address book and plates; any other
        // HumanUserBean gets just what the superclass copies, and a null address book is copied as
        // null.
        if (o instanceof VisitableUserBean) {
            VisitableUserBean oo = (VisitableUserBean)o;
            oo.setAddressBook(this.getAddressBook()!=null ? this.getAddressBook().clone() : null);
            oo.setVehiclePlate1(this.getVehiclePlate1());
            oo.setVehiclePlate2(this.getVehiclePlate2());
        }
    }

    @Override
    public String toString() {

        return new StringBuilder()
            .append("\n\t{")
            .append(VisitableUserBean.class.getName())
            .append(":[")
            .append("addressBook=")
            .append(this.getAddressBook())
            .append(",vehiclePlate1=")
            .append(this.getVehiclePlate1())
            .append(",vehiclePlate2=")
            .append(this.getVehiclePlate2())
            .append("]}")
            .append(super.toString())
            .toString();
    }

}
