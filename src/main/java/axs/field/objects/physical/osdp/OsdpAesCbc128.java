/*
 * Wraps AES-128 in CBC mode with no cipher padding and adds its own, so any message length can be
 * encrypted: pad appends a 128 marker byte and zeros up to a multiple of 16, and unpad cuts at the
 * last marker. The two- and three-argument encrypt and decrypt pad and unpad; the five-argument
 * forms pass the given range straight to the cipher. One Cipher per direction is kept and
 * re-initialised with key and IV on every call. main round-trips random data as a self-test.
 */
package axs.field.objects.physical.osdp;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.MathUtils;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class OsdpAesCbc128 extends ProxyDebugger
{
  /**
   * Each call re-initialises the shared cipher for its direction, so calls on one instance should
   * not overlap.
   */
  private final Cipher encCipher = Cipher.getInstance("AES/CBC/NOPADDING");
  private final Cipher decCipher = Cipher.getInstance("AES/CBC/NOPADDING");    
  private static final byte PAD = MathUtils.getByte(128);
  
  public OsdpAesCbc128(Debugger debugger) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {super(debugger);}

  /**
   * Rounds x up to a multiple of n: roundUpN(16,17) adds 15 to get 32 and clears the low four
   * bits, giving 32; roundUpN(16,16) stays 16.
   */
  private static int roundUpN(int n, int x) {return (x + (n - 1)) & ~(n - 1);}  // only works when n is power of 2
  
  public static byte[] pad(Debugger debugger, byte[] raw) {return raw == null ? pad(debugger,null,0,0) : pad(debugger,raw,0,raw.length);}
  public static byte[] pad(Debugger debugger, byte[] raw, int rawOffset, int rawLen) 
  {
    // rawLen+1 reserves room for the marker, so a full block gains a whole extra one: rawLen 15
    // gives 16 bytes, 16 gives 32, 0 gives 16.
    final byte[] out = new byte[roundUpN(16,rawLen+1)];
    if (raw != null && raw.length > 0 && rawLen > 0)
    {
      if (debugger.isDeepDebug()) debugger.debug("pad("+DataPrinter.hex(raw,rawOffset,rawLen)+","+rawOffset+","+rawLen+","+out.length+")");
      System.arraycopy(raw,rawOffset,out,0,rawLen);
    }

    // The marker sits right after the data and the rest is already zero, so a null or empty input
    // still yields one block starting with the marker.
    out[rawLen] = PAD;
    return out;  // packet that is safe to encrypt
  }  
  
  public static byte[] unpad(byte[] raw, int rawOffset, int rawLen) 
  {
    if (raw == null) return null;
    
    // Scanning from the end finds the marker pad wrote, since only zeros follow it; a 128 byte
    // inside the payload lies before it and is kept.
    for (int a=rawLen-1; a>=0; a--)
    {
      if (raw[rawOffset+a] == PAD)
      {
        return Arrays.copyOfRange(raw,rawOffset,rawOffset+a);
      }
    }
    
    // No padding found to remove up until this point in the algorithm, so return what's been given
    return rawOffset == 0 ? raw : Arrays.copyOfRange(raw,rawOffset,rawOffset+rawLen);
  }
  
  public final byte[] encrypt(byte[] raw, byte[] key) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {return encrypt(raw,key,new byte[16]);}
  public final byte[] encrypt(byte[] raw, byte[] key, byte[] init /*Initialization Vector*/) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    encCipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(init));
    // pad makes the length a multiple of 16, which NOPADDING requires.
    return encCipher.doFinal(pad(this,raw));
  }
  public final byte[] encrypt(byte[] raw, byte[] key, byte[] init, int rawOffset, int rawLen) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    encCipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(init));
    // No padding here: rawLen must already be a multiple of 16, or doFinal throws
    // IllegalBlockSizeException.
    return encCipher.doFinal(raw,rawOffset,rawLen);
  }


  public final byte[] decrypt(byte[] encrypt, byte[] key) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {return decrypt(encrypt,key,new byte[16]);}
  public final byte[] decrypt(byte[] encrypt, byte[] key, byte[] init /*Initialization Vector*/) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException 
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    decCipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(init));
    // CBC output has the input's length, so encrypt.length spans the whole decrypted buffer handed
    // to unpad.
    return unpad(decCipher.doFinal(encrypt),0,encrypt.length);
  }
  
  public final byte[] decrypt(byte[] encrypt, byte[] key, byte[] init, int encryptOffset, int encryptLen) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException 
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    decCipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(init));
    // The result keeps the marker and zeros; callers needing the message must unpad it themselves.
    return decCipher.doFinal(encrypt,encryptOffset,encryptLen);
  }

  public static void main(String[] args) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException
  {
    final long beg = System.nanoTime();
    final OsdpAesCbc128 aes = new OsdpAesCbc128(new OutDebugger());
    
    // Each round uses a fresh random key, IV and length of 1 plus randInt(256L), and throws on the
    // first byte that differs after a round trip.
    for (int a=0; a<1000; a++)
    {
      final byte[] key = MathUtils.rand(16);
      final byte[] init = MathUtils.rand(16);
      
      final int len = 1 + MathUtils.randInt(256L);
      final byte[] in = new byte[len];
      for (int b=0; b<in.length; b++) in[b] = MathUtils.getByte(MathUtils.randInt(256L));
      
      final byte[] enc = aes.encrypt(in, key, init);
      
      final byte[] dec = aes.decrypt(enc, key, init);
      
      for (int b=0; b<dec.length; b++)
        if (in[b] != dec[b]) throw new RuntimeException("FAILED ON LOOP#"+a+" SIZE="+len);
    }   
    
    final long end = System.nanoTime();
    System.out.println("COMPLETE: 1000 in "+TimeUtils.nanosToMillis(end-beg)+"ms.");
  }
}
