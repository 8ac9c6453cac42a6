/*
 * Gathers unrelated helpers in one class: a binary-search lookup of dotted labels in a
 * newline-separated byte table, a recursive writer that packs byte strings into an int-based trie,
 * and HTTP helpers that filter and length-prefix protocol names, drop a response body and reject
 * hop-by-hop header names. The Spannable helpers wrap spans and test paragraph-flag boundaries.
 * Instances carry a kind number that only toString reads. Their callback overrides do nothing or
 * hand back their input, while other overrides filter methods by an annotation and create
 * KeyPairGenerator instances.
 */
package app.net;

import app.util.SdkLogger;

import android.text.Spannable;

import ct.StringUtils;

import app.markdown.style.HeaderStyle;

import app.editor.PracticeConverter;

import gu.HttpProtocol;
import gu.HttpResponse;
import gu.RoomSqlQuery;

import hm.Strategy;

import hu.AppState;

import io.sentry.clientreport.f_2;
import io.sentry.e2_2;
import io.sentry.i2_2;
import io.sentry.i_2;

import is.CollectionHelpers;

import iu.HelperHolder;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import uq.Consumer;

import uu.ByteSequence;
import uu.ScanListener;

import yn.ChatMessageStore;

public final class ProtocolHelper implements Strategy, ChatMessageStore, Consumer, f_2 {

  // Binary search over the newline-separated entries in bytes for one equal to the labels from labelIndex on.
  public static final String lookupSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
    int lineEnd;
    int next;
    int labelByte;
    int compareResult;
    byte[] databaseBytes = PublicSuffixDatabase.e;
    int high = bytes.length;
    int low = 0;
    while (low < high) {
      int mid = (low + high) / 2;
      // Steps back from the midpoint to the previous newline so that the comparison starts at a
      // whole entry; at -1 the entry is the first in the table.
      while (mid > -1 && bytes[mid] != 10) {
        mid--;
      }
      int lineStart = mid + 1;
      int offset = 1;
      // Because offset starts at 1, entries are taken as non-empty, and every entry, the last
      // included, must end in a newline byte for this scan to stop.
      while (true) {
        lineEnd = lineStart + offset;
        if (bytes[lineEnd] == 10) {
          break;
        }
        offset++;
      }
      int lineLength = lineEnd - lineStart;
      int currentLabel = labelIndex;
      int labelByteIndex = 0;
      int byteIndex = 0;
      boolean expectDot = false;
      while (true) {
        // The key is compared as its labels joined by '.' (46); the dot is inserted between labels
        // without being stored anywhere.
        if (expectDot) {
          labelByte = 46;
          expectDot = false;
        } else {
          byte rawLabelByte = labels[currentLabel][labelByteIndex];
          byte[] sharedBytes = AppState.bytes;
          labelByte = rawLabelByte & 255;
        }
        byte lineByte = bytes[lineStart + byteIndex];
        byte[] sharedBytes = AppState.bytes;
        compareResult = labelByte - (lineByte & 255);
        if (compareResult != 0) {
          break;
        }
        byteIndex++;
        labelByteIndex++;
        if (byteIndex != lineLength) {
          if (labels[currentLabel].length == labelByteIndex) {
            if (currentLabel == labels.length - 1) {
              break;
            }
            currentLabel++;
            // Set to -1 so that the increment after the dot comparison leaves it at 0, the first
            // byte of the next label.
            labelByteIndex = -1;
            expectDot = true;
          }
        } else {
          break;
        }
      }
      // A negative difference means the key sorts before this entry, so the search narrows to the
      // bytes before it.
      if (compareResult < 0) {
        high = lineStart - 1;
      } else if (compareResult <= 0) {
        // When the prefixes are equal, the longer remainder decides: the bytes left in the entry
        // are weighed against those left in the key's labels, dots not counted. Example: labels
        // {co, uk} against entry co.uk both run out at byte 5, both remainders are 0, and co.uk is
        // returned.
        int suffixBytesLeft = lineLength - byteIndex;
        int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
        int labelCount = labels.length;
        for (int nextLabel = currentLabel + 1; nextLabel < labelCount; nextLabel++) {
          labelBytesLeft += labels[nextLabel].length;
        }
        // A key that ran out first is a prefix of the entry, so it sorts before it.
        if (labelBytesLeft < suffixBytesLeft) {
          high = lineStart - 1;
        } else if (labelBytesLeft > suffixBytesLeft) {
          next = lineEnd + 1;
          low = next;
        } else {
          Charset charset = StandardCharsets.UTF_8;
          jr.a_2.m(charset, "UTF_8");
          return new String(bytes, lineStart, lineLength, charset);
        }
      } else {
        next = lineEnd + 1;
        low = next;
      }
    }
    return null;
  }

  public static final HttpResponse withoutBody(HttpResponse response) {
    ProtocolHelper helper = HelperHolder.helper;
    // A null response, or one without a body, is returned unchanged; otherwise a copy is built
    // through RoomSqlQuery with its body set to null.
    if ((response == null ? null : response.body) != null) {
      response.getClass();
      RoomSqlQuery builder = new RoomSqlQuery(response);
      builder.body = null;
      return builder.build();
    }
    return response;
  }

  /**
   * Keeps the list order, drops each HTTP_1_0 entry and maps the rest to their toString names.
   */
  public static ArrayList protocolNames(List protocols) {
    jr.a_2.n(protocols, "protocols");
    Iterable iterable = (Iterable) protocols;
    ArrayList filtered = new ArrayList();
    for (Object element : iterable) {
      if (((HttpProtocol) element) != HttpProtocol.HTTP_1_0) {
        filtered.add(element);
      }
    }
    ArrayList names = new ArrayList(CollectionHelpers.collectionSizeOrDefault(filtered, 10));
    Iterator iterator = filtered.iterator();
    while (iterator.hasNext()) {
      names.add(((HttpProtocol) iterator.next()).toString());
    }
    return names;
  }

  // Writes the trie node for byteStrings[fromIndex, toIndex) from byteStringOffset on, recursing into child nodes.
  public static void writeTrie(long nodeOffset, ScanListener node, int byteStringOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
    int rangeStart;
    int rangeEnd;

    // The range must be non-empty and no string in it may be shorter than the offset; otherwise
    // IllegalArgumentException is thrown.
    if (!(fromIndex < toIndex)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    for (int index = fromIndex; index < toIndex; index++) {
      if (!(((ByteSequence) byteStrings.get(index)).size() >= byteStringOffset)) {
        throw new IllegalArgumentException("Failed requirement.".toString());
      }
    }

    int prefixLength = 0;
    ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
    ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
    int terminalIndex = -1;
    // A string that ends exactly at this offset becomes the node's terminal value and leaves the
    // range; -1 marks a node with no terminal value.
    if (byteStringOffset == from.size()) {
      terminalIndex = ((Number) indexes.get(fromIndex)).intValue();
      rangeStart = fromIndex + 1;
      from = (ByteSequence) byteStrings.get(rangeStart);
    } else {
      rangeStart = fromIndex;
    }
    // When the first and last strings differ at this byte, a branch node is written; otherwise a
    // run node is written for the shared prefix. Counting adjacent differences below gives one
    // choice per distinct byte only when equal bytes sit next to each other.
    if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
      int choiceCount = 1;
      int scanIndex = rangeStart + 1;
      while (scanIndex < toIndex) {
        if (((ByteSequence) byteStrings.get(scanIndex - 1)).byteAt(byteStringOffset) != ((ByteSequence) byteStrings.get(scanIndex)).byteAt(byteStringOffset)) {
          choiceCount++;
        }
        scanIndex++;
      }
      long bytesPerInt = 4;
      // Positions are counted in 4-byte ints: the children start after the node's existing ints,
      // its 2 header ints, its choiceCount bytes and its choiceCount pointers. Example: an empty
      // node at offset 0 with 3 choices gives 0 + 0 + 2 + 6 = 8.
      long childNodesOffset = (node.size / bytesPerInt) + nodeOffset + 2 + (choiceCount * 2);
      node.writeInt(choiceCount);
      node.writeInt(terminalIndex);
      for (int index = rangeStart; index < toIndex; index++) {
        byte rangeByte = ((ByteSequence) byteStrings.get(index)).byteAt(byteStringOffset);
        if (index == rangeStart || rangeByte != ((ByteSequence) byteStrings.get(index - 1)).byteAt(byteStringOffset)) {
          node.writeInt(rangeByte & 255);
        }
      }
      ScanListener childNodes = new ScanListener();
      while (rangeStart < toIndex) {
        byte rangeByte = ((ByteSequence) byteStrings.get(rangeStart)).byteAt(byteStringOffset);
        int nextIndex = rangeStart + 1;
        int scan = nextIndex;
        while (true) {
          if (scan >= toIndex) {
            rangeEnd = toIndex;
            break;
          }
          if (rangeByte != ((ByteSequence) byteStrings.get(scan)).byteAt(byteStringOffset)) {
            rangeEnd = scan;
            break;
          }
          scan++;
        }
        // A group holding one string that ends right after this byte is stored in place as that
        // string's index; any other group gets a negated child position and its own recursive
        // node.
        if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteSequence) byteStrings.get(rangeStart)).size()) {
          node.writeInt(((Number) indexes.get(rangeStart)).intValue());
          rangeStart = rangeEnd;
        } else {
          // The child's position is taken before its node is written into childNodes, so it points
          // at where that node will start.
          node.writeInt((int) ((childNodes.size / bytesPerInt) + childNodesOffset) * (-1));
          writeTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes);
          rangeStart = rangeEnd;
        }
      }
      // Children are appended after all the pointers, which matches the offsets computed above.
      node.writeAll(childNodes);
      return;
    }
    // For a run node, counts the bytes the first and last strings share from this offset on.
    int minLength = Math.min(from.size(), to.size());
    for (int index = byteStringOffset; index < minLength && from.byteAt(index) == to.byteAt(index); index++) {
      prefixLength++;
    }
    long bytesPerInt = 4;
    // The run node holds 2 header ints, one int per prefix byte, then one int for the single leaf
    // or child pointer.
    long childNodesOffset = (node.size / bytesPerInt) + nodeOffset + 2 + prefixLength + 1;
    // The negated prefix length tells run nodes apart from branch nodes, whose first int is a
    // positive choice count.
    node.writeInt(-prefixLength);
    node.writeInt(terminalIndex);
    int prefixEnd = byteStringOffset + prefixLength;
    while (true) {
      if (byteStringOffset >= prefixEnd) {
        break;
      }
      node.writeInt(from.byteAt(byteStringOffset) & 255);
      byteStringOffset++;
    }
    // With one string left, it must end exactly after the prefix; otherwise IllegalStateException
    // is thrown.
    if (rangeStart + 1 == toIndex) {
      if (!(prefixEnd == ((ByteSequence) byteStrings.get(rangeStart)).size())) {
        throw new IllegalStateException("Check failed.".toString());
      }
      node.writeInt(((Number) indexes.get(rangeStart)).intValue());
      return;
    }
    ScanListener childNode = new ScanListener();
    node.writeInt((int) ((childNode.size / bytesPerInt) + childNodesOffset) * (-1));
    writeTrie(childNodesOffset, childNode, prefixEnd, byteStrings, rangeStart, toIndex, indexes);
    node.writeAll(childNode);
  }

  public static void applyAlignment(Spannable spannable, jy.ItemCallback block, editor.AztecConstants alignmentRendering, int start, int end) {
    jr.a_2.n(block, "block");
    jr.a_2.n(alignmentRendering, "alignmentRendering");
    // Builds the span from the block's level, format and attributes with HeaderStyle(0), then sets
    // it from start to end.
    PracticeConverter.setSpan(spannable, SdkLogger.createRenderer(block.getLevel(), block.format, block.getAttributes(), alignmentRendering, new HeaderStyle(0)), start, end);
  }

  public static byte[] encodeProtocols(List protocols) {
    jr.a_2.n(protocols, "protocols");
    ScanListener buffer = new ScanListener();
    ArrayList names = protocolNames(protocols);
    // Each name is written as one length byte followed by its UTF-8 bytes, so a name ab becomes 2,
    // a, b.
    Iterator iterator = names.iterator();
    while (iterator.hasNext()) {
      String name = (String) iterator.next();
      buffer.writeByte(name.length());
      buffer.writeUtf8(name);
    }
    // Reads back every byte written, which leaves the buffer empty.
    return buffer.readByteArray(buffer.size);
  }

  public static ArrayList spansOf(Spannable spannable, int start, int end, Class type) {
    jr.a_2.n(spannable, "spannable");
    Object[] spans = spannable.getSpans(start, end, type);
    jr.a_2.m(spans, "spannable.getSpans(start, end, type)");
    return wrapSpans(spannable, spans);
  }

  public static ArrayList wrapSpans(Spannable spannable, Object[] spans) {
    jr.a_2.n(spannable, "spannable");
    // Pairs each span with its spannable, in the order the array holds them.
    ArrayList wrapped = new ArrayList(spans.length);
    for (Object span : spans) {
      wrapped.add(new ly.SpanWrapper(spannable, span));
    }
    return wrapped;
  }

  public static boolean isDalvik() {
    return jr.a_2.d("Dalvik", System.getProperty("java.vm.name"));
  }

  public static boolean isBoundaryAt(Spannable spannable, int start, int end, int flags) {
    jr.a_2.n(spannable, "spannable");
    // Mask 240 takes the start half of the span's point/mark flags and mask 15 the end half; 3 in
    // a half is the paragraph value. Returns true when a paragraph start or a paragraph end lies
    // strictly inside the text and not just after a newline. Example: flags 51, start 5 and char 4
    // 'x' give true.
    if ((flags & 240) >> 4 != 3 || start == 0 || start == spannable.length() || spannable.charAt(start - 1) == '\n') {
      if ((flags & 15) == 3 && end != 0 && end != spannable.length() && spannable.charAt(end - 1) != '\n') {
        return true;
      }
    } else {
      return true;
    }
    return false;
  }

  @Override
  public final boolean isIncluded(Method method) {
    // A method is included unless it is annotated with ao.Exclude whose value is true.
    ao.Exclude annotation = method.getAnnotation(ao.Exclude.class);
    return annotation == null || !annotation.value();
  }

  @Override
  public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
    // A null provider falls back to the default provider lookup.
    return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
  }

  public final boolean isNotHopByHopHeader(String name) {
    // Returns false for eight connection-level header names and true for any other name.
    if (StringUtils.equals("Connection", name, true) || StringUtils.equals("Keep-Alive", name, true) || StringUtils.equals("Proxy-Authenticate", name, true) || StringUtils.equals("Proxy-Authorization", name, true) || StringUtils.equals("TE", name, true) || StringUtils.equals("Trailers", name, true) || StringUtils.equals("Transfer-Encoding", name, true) || StringUtils.equals("Upgrade", name, true)) {
      return false;
    }
    return true;
  }

  /**
   * Only toString reads kind, and it names kind 9 EmptyConsumer.
   */
  public ProtocolHelper(int kind) {
    this.kind = kind;
  }

  // Kinds without a variant of their own fall back to 5.
  public ProtocolHelper(int kind, int ignored) {
    switch (kind) {
      case 6:
      case 7:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 26:
      case 27:
      case 28:
      case 29:
        this.kind = kind;
        break;
      default:
        this.kind = 5;
        break;
    }
  }

  /**
   * Defaults to kind 2.
   */
  public ProtocolHelper() {
    this(2);
  }

  /**
   * These session callbacks ignore their arguments.
   */
  @Override
  public final void a(io.sentry.clientreport.d_2 session, i_2 item) {
  }

  @Override
  public final void accept(Object any) {
  }

  @Override
  public final void b(io.sentry.clientreport.d_2 session, e2_2 event) {
  }

  /**
   * Hands the event back unchanged.
   */
  @Override
  public final e2_2 d(e2_2 event) {
    return event;
  }

  @Override
  public final void e(io.sentry.clientreport.d_2 session, i2_2 transaction) {
  }

  @Override
  public final String toString() {
    if (this.kind == 9) {
      return "EmptyConsumer";
    }
    return super.toString();
  }
  /**
   * Public and mutable; the constructors set it.
   */
  public int kind;
}
