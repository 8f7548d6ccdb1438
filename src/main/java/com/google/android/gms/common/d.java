/*
 * Abstract 25-byte value: hashCode returns the hash of the constructor's bytes, cached once, while
 * equals compares the arrays that both sides return from a().
 */
package com.google.android.gms.common;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class d
{
  private int a;

  protected d(byte[] bytes)
  {
    com.google.android.gms.common.internal.g.a(bytes.length == 25, "cert hash data has incorrect length");
    a = Arrays.hashCode(bytes);
  }

  /**
   * ISO-8859-1 turns each character up to 255 into exactly one byte, and every Java platform must
   * support it, so the catch is not expected to run.
   */
  protected static byte[] a(String str)
  {
    try {
      return str.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }

  abstract byte[] a();

  public boolean equals(Object object)
  {
    if ((object == null) || (!(object instanceof d))) {
      return false;
    }
    return Arrays.equals(a(), ((d)object).a());
  }

  public int hashCode() {
    return this.a;
  }
}
