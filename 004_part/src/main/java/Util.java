/*
 * Shared state and helpers for Sort: a Random seeded with 42, so every run prints the same list, a
 * buffered System.out stream, and one OverflowError instance that Sort throws on overflow. It
 * parses a sign, writes strings with a flush after each, builds random lists by prepending, and
 * sorts lists with a quick sort that partitions around the head.
 */
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.util.Random;

class Util {
  protected static Random rnd;
  protected static Exception error;
  protected static BufferedOutputStream out;

  static {
    try {
      error = new OverflowError();
      if (64 < 64L) {
        throw error;
      }
      if (64 > Integer.MAX_VALUE) {
        throw error;
      }
      out = new BufferedOutputStream(System.out);
      rnd = new Random(42);
    }
    catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Skips spaces, including vertical tab 11, then consumes one '-' or '~' (both flag 1) or '+'; "
   * -5" gives Sign(1, 3), and an empty or all-space source gives flag 0 at its end.
   */
  protected static Sign parseSign(CharSource src, int pos) {
    int p;
    int result;
    char chr;
    p = pos;
    while (true) {
      CharStep step = src.step(p);
      if (step != null) {
        chr = step.ch;
        switch(chr) {
          case '~':
          case '-':
            result = 1;
            p = step.next;
            return new Sign(result, p);
          case '+':
            result = 0;
            p = step.next;
            return new Sign(result, p);
          default:
            boolean space = (11 == chr) || Character.isSpace(chr);
            if (!space) {
              result = 0;
              return new Sign(result, p);
            }

            p = step.next;
        }
      }
      else {
        result = 0;
        return new Sign(result, p);
      }
    }
  }

  protected static void write(String outs) {
    try {
      int length = outs.length();
      byte[] bytes = new byte[length];
      // This getBytes overload keeps the low 8 bits of each char.
      outs.getBytes(0, length, bytes, 0);
      try {
        out.write(bytes, 0, bytes.length);
      } catch (IOException error) {
        throw new IoFailure(new ErrorInfo("java.io.BufferedOutputStream", "output", error));
      }
      try {
        out.flush();
      } catch (IOException error) {
        throw new IoFailure(new ErrorInfo("java.io.BufferedOutputStream", "flushOut", error));
      }
    }
    catch (Throwable error) {
      throw rethrow(error);
    }
  }

  protected static void printList(Node xss) {
    Node s;
    for (s = xss; null != (s); s = s.next) {
      Util.write(Integer.toString(s.value, 10).replace('-', '~'));
      Util.write(" ");
    }
  }

  protected static Node randomList(int len, Node list) {
    int c = len;
    while (true) {
      if (c == 0) {
        return list;
      }
      list = new Node(Math.abs(rnd.nextInt()) % 100, list);
      c -= 1;
    }
  }

  /**
   * Each pass takes the head as pivot, prepends larger values to highs and the rest to lows, sorts
   * highs onto acc, puts the pivot in front, and loops on lows rather than recursing; for example
   * 3,1,4 gives highs 4 and lows 1, then acc 3,4, then 1,3,4.
   */
  protected static Node quickSort(Node unsorted, Node acc) {
    int pivot;
    Node rest;

    Node ss = unsorted;
    while (ss != null) {
      rest = ss.next;
      if (rest != null) {
        pivot = ss.value;
        Node highs = null;
        Node lows = null;
        Node ds = rest;
        while (ds != null) {
          int value = ds.value;
          ds = ds.next;
          if (value > pivot) {
            highs = new Node(value, highs);
          }
          else {
            lows = new Node(value, lows);
          }
        }

        acc = new Node(pivot, quickSort(highs, acc));
        ss = lows;

      }
      else {
        return new Node(ss.value, acc);
      }
    }
    return acc;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
