/*
 * Holds app-wide settings and session values in static fields that every caller shares, with no
 * synchronization. The static initializer sets the identity strings to empty, so readers see empty
 * values rather than null until something assigns them.
 */
package com.dorbero.yungoutime.utils;

public class Config
{
  public static String appId;
  public static int cartCount = 0;
  public static boolean hasNewVersion;
  public static int screenWidth;
  public static int screenHeight;
  public static String deviceId;
  public static String userId;
  public static String sessionId;
  public static String packageName = "com.dorbero.yungoutime";
  public static String nickname;
  public static String token = "";
  public static String memberId;
  public static String privateKey;
  public static String publicKey;

  /**
   * Runs once when the class loads, after the field initializers above it.
   */
  static
  {
    deviceId = "";
    sessionId = "";
    userId = "";
    nickname = "";
    appId = "YOUR_APP_ID";
    privateKey = "YOUR_RSA_PRIVATE_KEY";
    publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC/d5LsqeG71WlVwadZHJ+QAi07xBNXUC43Mc6FscJzrk9PUgQVOZVjl1swA7eBl5R/HnX2tdg/+rKefrMPEFHZsG+S2IcoFbMV2uZJWwCRCpfaVXXEkWZgYKVmioHqi6udlWfyxLyd7BS1z5Buyb5sef4Cq4mcmplEtQMmZVjRbwIDAQAB";
  }
}
