/*
 * Externalizable pairing of a User and a CardCode. Each is written as a presence flag followed,
 * when present, by the object's own external form, user first. readExternal reads in the same
 * order, reusing or creating instances and clearing any field whose flag is false.
 */
package axs.db;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CardUser implements Externalizable
{
    static final long serialVersionUID = -1954895019437394866L;
	private User user;
   private CardCode cardcode;
   
   public CardUser() {}
   
   public CardUser(User user,CardCode card)
   {
      this.user=user;
      this.cardcode=card;
   }
   
   @Override
	public void readExternal(ObjectInput data)  throws IOException, ClassNotFoundException
   {
	   if(data.readBoolean())
		   {
		   if(user==null) user=new User();
		   user.readExternal(data);
		   }
	   else
		   if(user!=null) user=null;
      
	   if(data.readBoolean())
		   {
		   if(cardcode==null) cardcode=new CardCode();
		   cardcode.readExternal(data);
		   }
	   else
		   if(cardcode!=null) cardcode=null;
   }
   
   @Override
	public void writeExternal(ObjectOutput data) throws IOException
   {
		writeExternal(user,data);
		writeExternal(cardcode,data);
   }
   
   /**
    * Writes false for null, otherwise true and then the object's data; readExternal checks that
    * flag.
    */
   private void writeExternal(Externalizable any,ObjectOutput data) throws IOException
   {
	   if(any==null)
		   data.writeBoolean(false);
	   else{
		   data.writeBoolean(true);
		   any.writeExternal(data);
	   }
   }
   
   public User getUser(){ return user; }
   public CardCode getCardCode(){ return cardcode; }
}
