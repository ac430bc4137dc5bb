/*
 * Builds request identifiers and signatures: getTid joins the current Unix time in seconds with a
 * random UUID, and getSign hashes the lowercased input together with the MD5 of a fixed secret.
 */
package app.crypto;

import java.util.UUID;

public class SignUtils
{
  private static final String TAG = "EncodeUtils";

  public static String getSign(String input)
  {
    String secretMd5 = Md5Utils.getMD5String("YOUR_SIGN_SECRET");
    return Md5Utils.getMD5String(input.toLowerCase() + secretMd5);
  }

  public static String getTid()
  {
    return (getTime() + "," + UUID.randomUUID()).toLowerCase();
  }

  public static String getTime()
  {
    return String.valueOf(System.currentTimeMillis() / 1000L);
  }
}
