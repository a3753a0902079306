/*
 * Encrypts and decrypts whole byte arrays with AES in ECB mode, leaving lengths that are not
 * multiples of 16 to the cipher's PKCS5 padding. Each instance keeps one cipher per direction and
 * re-keys it on every call; no IV is used. main is a self-test that round-trips random data under
 * random keys and prints the elapsed time.
 */
package axs.field.objects.physical.osdp;

import axs.util.MathUtils;
import axs.util.time.TimeUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class OsdpAesEcb128
{
  /**
   * Cipher.getInstance can throw NoSuchAlgorithmException and NoSuchPaddingException from these
   * field initialisers, which is why the empty constructor declares them.
   */
  private final Cipher encCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
  private final Cipher decCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");    
  
  public OsdpAesEcb128() throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException {}

  public final byte[] encrypt(byte[] raw, byte[] key) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    encCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
    // PKCS5 always adds 1 to 16 bytes, a full extra block when the input already fills one, so 16
    // input bytes give 32 output bytes.
    return encCipher.doFinal(raw);
  }

  public final byte[] decrypt(byte[] encrypt, byte[] key) throws IllegalBlockSizeException, BadPaddingException, InvalidKeyException, InvalidAlgorithmParameterException 
  {
    final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
    decCipher.init(Cipher.DECRYPT_MODE, skeySpec);
    // The cipher checks and strips the padding, so the result has the original length.
    return decCipher.doFinal(encrypt);
  }

  public static void main(String[] args) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException
  {
    final long beg = System.nanoTime();
    final OsdpAesEcb128 aes = new OsdpAesEcb128();
    
    for (int a=0; a<1000; a++)
    {
      final byte[] key = MathUtils.rand(16);
      
      final int len = 1 + MathUtils.randInt(256L);
      final byte[] in = new byte[len];
      for (int b=0; b<in.length; b++) in[b] = MathUtils.getByte(MathUtils.randInt(256L));
      
      final byte[] enc = aes.encrypt(in, key);
      
      final byte[] dec = aes.decrypt(enc, key);
      
      for (int b=0; b<dec.length; b++)
        if (in[b] != dec[b]) throw new RuntimeException("FAILED ON LOOP#"+a+" SIZE="+len);
    }   
    
    final long end = System.nanoTime();
    System.out.println("COMPLETE: 1000 in "+TimeUtils.nanosToMillis(end-beg)+"ms.");
  }
}
