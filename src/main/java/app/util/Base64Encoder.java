/*
 * Turns a byte array into Base64 characters looked up in Base64Alphabet.chars. Each group of three
 * input bytes becomes four output bytes, and any leftover bytes get a shorter tail.
 */
package app.util;

import app.encoding.Base64Alphabet;

/** Encodes bytes as Base64 without padding or line breaks. */
public abstract class Base64Encoder {
  public static byte [] encode(byte [] src) {
    int off = 0;
    int len = src.length;
    byte [] outBuff = null;
    byte [] alphabet = Base64Alphabet.chars;

    // Output size is four per full group, plus two or three for a one- or two-byte remainder; for
    // 5 input bytes, 1*4+3 = 7.
    int dLen = (len / 3) * 4;
    switch (len % 3) {
    case 1:
      dLen += 2;
      break;
    case 2:
      dLen += 3;
      break;
    }
    outBuff = new byte[dLen];

    // Starts negative, so it never counts down to zero and no line break is written.
    int newlineSteps = -1;
    int i = off;
    int x = 0;
    for (x = i; x + 3 <= len + off; x += 3) {
      int d = (src[x] & 0xff) << 16;
      d |= (src[x + 1] & 0xff) << 8;
      d |= (src[x + 2] & 0xff) << 0;
      outBuff[i + 0] = alphabet[(d >> 18) & 0x3f];
      outBuff[i + 1] = alphabet[(d >> 12) & 0x3f];
      outBuff[i + 2] = alphabet[(d >> 6) & 0x3f];
      outBuff[i + 3] = alphabet[(d >> 0) & 0x3f];
      i += 4;
      if (--newlineSteps == 0) {
        outBuff[i++] = (byte) '\n';
        newlineSteps = 19;
      }
    }
    // Leftover bytes are shifted left so their bits fill whole 6-bit groups: one byte becomes 12
    // bits (two chars) and two bytes become 18 bits (three chars).
    if (x == len + off - 1) {
      int d = (src[x] & 0xff) << 4;
      outBuff[i + 0] = alphabet[(d >> 6) & 0x3f];
      outBuff[i + 1] = alphabet[(d >> 0) & 0x3f];
    } else if (x == len + off - 2) {
      int d = (src[x] & 0xff) << 10;
      d |= (src[x + 1] & 0xff) << 2;
      outBuff[i + 0] = alphabet[(d >> 12) & 0x3f];
      outBuff[i + 1] = alphabet[(d >> 6) & 0x3f];
      outBuff[i + 2] = alphabet[(d >> 0) & 0x3f];
    }
    return outBuff;
  }
}
