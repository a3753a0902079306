package axs.field.bridge.gong.protocol;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

/* ------------------------------------------------------------
   Generatore di chiavi CRC per la connessione a Gong
   ------------------------------------------------------------ */

public class GongCrc
{

  //----------------------------------------------------------------------------------------------------------------
  private static final int[] table=
  //----------------------------------------------------------------------------------------------------------------
  {
    0,1,
    1,0,
    1,0,
    0,1,

    1,0,
    0,1,
    0,1,
    1,0
  };
  //----------------------------------------------------------------------------------------------------------------

  //==========================================================================================================
  public static short getCrc(byte[] buf, int start, int end)
  //==========================================================================================================
  {
    int crc= crc(1,0); // il primo è 1
    return getCrc(crc,buf,start,end);
  }

  //==========================================================================================================
  public static short getCrc(int crc, byte[] buf, int start, int end)
  //==========================================================================================================
  {
    for(int i= start; i<end; i++)
      { crc= crc(buf[i],crc); }

    crc= MathUtils.getRightShort(crc);
    return (short) crc;
  }

  //==========================================================================================================
  private static int crc(int caracter, int crc)
  //==========================================================================================================
  {
    int crc_or=caracter;

    crc_or=crc_or ^ (crc & 0xFF);
    int k=crc_or & 0xFF;
    crc=crc >> 8;

    if ((table[k & 0xF] ^ table[k >> 4]) !=0)
      {crc=crc ^ 0xC001;}

    k <<= 6;
    crc=crc ^ k;
    k <<= 1;
    crc=crc ^ k;

    return crc;
  }

  public static void main(String[] args)
  {
    byte[] b= ByteStore.toBytes("\u000100010103\u0002417474696C696F2044656C6C61204D6F72612020003133206D617220323031302020200030393A30302020202000503120312E3136202000E12E0100D007000000000000B965");

    short crc1= getCrc(0, b, 0, b.length);
    short crc2= getCrc(crc(1,0), b, 1, b.length);
    System.out.println("crc1,2="+TextUtils.hex(crc1)+" - "+TextUtils.hex(crc2));

    byte[] low= new byte[4];

    byte l= MathUtils.getLeftByte(crc1);
    byte r= MathUtils.getRightByte(crc1);

    MsgUtils.addHex(low, 0, l, true);
    MsgUtils.addHex(low, 2, r, true);

    System.out.println("low="+TextUtils.toHexString(low, 0, low.length));

    byte[] c= ByteStore.toBytes("02B7");

    short val= MsgUtils.getShort(low, 0, false);

    System.out.println("crc="+TextUtils.toHexString(c, 0, c.length));
    System.out.println("val="+TextUtils.hex(val));

    byte[] b2= MsgUtils.toBcdArray("010103740C00E586CF2754000000000000");
    short crc4= MathUtils.swap(getCrc(0, b2, 0, b2.length));
    System.out.println("b2="+TextUtils.toHexString(b2)+" "+b2.length);

    System.out.println("crc4="+TextUtils.hex(crc4)+" - "+"508F");

    byte[] packet= ByteStore.toBytes("010103740C00E586CF2754000000000000508F");
    System.out.println(GongPacket.isCrcValid(packet));
  }
}
