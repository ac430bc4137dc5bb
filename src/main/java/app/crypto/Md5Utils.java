/*
 * Computes MD5 digests of files, byte arrays and strings and renders them as hexadecimal text.
 * Each public method gets a fresh MessageDigest and feeds it the input. The 16-byte result then
 * goes through toHexString, which walks the bytes via toHexRange and appendHexByte, two characters
 * per byte.
 */
package app.crypto;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils
{
  private static final String TAG = "d.b.c.g.c";
  public static char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  private static void appendHexByte(byte value, StringBuffer buffer)
  {
    // Splits the byte into its high and low nibble; masking first makes negative bytes work, e.g.
    // (byte)0xA7 gives 'a' then '7'.
    char high = hexDigits[((value & 0xF0) >> 4)];
    char low = hexDigits[(value & 0xF)];
    buffer.append(high);
    buffer.append(low);
  }

  private static String toHexString(byte[] bytes)
  {
    return toHexRange(bytes, 0, bytes.length);
  }

  private static String toHexRange(byte[] bytes, int offset, int length)
  {
    // Each byte yields exactly two characters, so the capacity is length * 2.
    StringBuffer buffer = new StringBuffer(length * 2);
    int end = length + offset;
    while (offset < end)
    {
      appendHexByte(bytes[offset], buffer);
      offset += 1;
    }
    return buffer.toString();
  }

  @SuppressLint({"DefaultLocale"})
  public static String getFileMD5String(File file)
          throws IOException
  {
    MessageDigest digest = null;
    try
    {
      digest = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException e)
    {
    }
    // Reads the file in 1024-byte chunks so a large file never sits in memory at once; a read of
    // zero or -1 ends the loop.
    InputStream stream = new FileInputStream(file);
    byte[] chunk = new byte[1024];
    while (true)
    {
      int read = stream.read(chunk);
      if (read <= 0)
        break;
      digest.update(chunk, 0, read);
    }
    stream.close();
    // Only the file variant upper-cases its hex; the byte-array and string variants return
    // lowercase.
    return toHexString(digest.digest()).toUpperCase();
  }

  public static String getMD5String(byte[] bytes)
  {
    MessageDigest digest = null;
    try
    {
      digest = MessageDigest.getInstance("MD5");
    }
    catch (NoSuchAlgorithmException e)
    {
    }
    digest.update(bytes);
    return toHexString(digest.digest());
  }

  public static String getMD5String(String text)
  {
    // Uses the platform default charset, so the same non-ASCII text can hash differently under
    // different default charsets.
    return getMD5String(text.getBytes());
  }
}
