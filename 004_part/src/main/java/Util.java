import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

class Util {
  protected static Random rnd;
  protected static Exception error;
  protected static BufferedOutputStream out;

  static {
    try {
      int n;
      // Shared exception that Sort.main throws when a numeric argument overflows int.
      error = (new OverflowError());
      n = 64;
      boolean bad;
      bad = ((long)n < 64);
      if ((1 == (bad ? 1 : 0))) {
        throw error;
      }
      bad = ((long)n > 2147483647);
      if ((1 == (bad ? 1 : 0))) {
        throw error;
      }
      double a = 10.;
      double b = Math.log(a);
      OutputStream ous = System.out;
      // Buffered, but write flushes after every call, so output is never held back.
      out = new BufferedOutputStream(ous);
      // Fixed seed, so every run builds the same list.
      rnd = new Random(42);
    }
    catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Skips whitespace and vertical tab, then consumes one sign: '~' or '-' gives 1, '+' gives 0.
   * Example: "  -5" gives Sign(1, 3).
   */
  protected static Sign parseSign(CharSource src, int pos) {
    int p;
    int result;
    char chr;
    p = pos;
    while (true) {
      CharStep temp = src.step(p);
      int pausecond = (temp != null) ? 1 : 0;
      if ((1 == pausecond)) {
        chr = temp.ch;
        switch(chr) {
          case 126:
          case 45:
            result = 1;
            p = temp.next;
            return new Sign(result, p);
          case 43:
            result = 0;
            p = temp.next;
            return new Sign(result, p);
          default:
            int chr_code = chr;
            // The position before this char is kept, so a digit is left unconsumed.
            int o = p;
            boolean bad = (11 == chr_code);
            if (!bad) {
              boolean wtf = Character.isSpace(chr);
              bad = (true == wtf);
            }
            if (!bad) {
              result = 0;
              return new Sign(result, o);
            }

            p = temp.next;
        }
      }
      else {
        // At end of input, sign is 0 at that end position.
        result = 0;
        return new Sign(result, p);
      }
    }
  }

  protected static void write(String outs) {
    try {
      BufferedOutputStream xs = out;
      int a = outs.length();
      byte[] b = new byte[a];
      // This overload keeps only the low 8 bits of each char.
      outs.getBytes(0, a, b, 0);
      int a1 = b.length;
      try {
        xs.write(b, 0, a1);
      } catch (IOException error) {
        throw new IoFailure(new ErrorInfo("java.io.BufferedOutputStream", "output", error));
      }
      try {
        xs.flush();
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
      // Negatives print with '~', which parseSign reads as minus.
      Util.write(Integer.toString(s.value, 10).replace('-', '~'));
      Util.write(" ");
    }
  }

  /**
   * Prepends len values to list. len must be 0 or more: a negative count reaches 0 only after
   * wrapping round.
   */
  protected static Node randomList(int len, Node list) {
    int c;
    Random r;
    c = len;
    r = Util.rnd;
    while (true) {
      boolean pausecond = (0 == c);
      if (true == pausecond) {
        return list;
      }
      // Usually 0..99; nextInt returning Integer.MIN_VALUE gives -48.
      list = new Node(Math.abs(r.nextInt()) % 100, list);
      c -= 1;
    }
  }

  /**
   * Pivots on the head and returns the values in ascending order in front of acc. Example: [3,1,4]
   * sorts [4] first, pushes 3, then loops on [1], giving [1,3,4].
   */
  protected static Node mergeSort(Node unsorted, Node acc) {
    int h;
    Node ar;

    Node ss = unsorted;
    while (ss != null) {
      ar = ss.next;
      if ((ar != null)) {
        h = ss.value;
        Node highs = null;
        Node lows = null;
        Node ds = ar;
        while (ds != null) {
          int hypo = ds.value;
          ds = ds.next;
          // Only values strictly greater go to highs; equal values go to lows.
          boolean below = (hypo > h);
          if (true == below) {
            highs = new Node(hypo, highs);
          }
          else {
            lows = new Node(hypo, lows);
          }
        }

        // Highs go onto acc before the pivot because the result is built from the back.
        Node xs = mergeSort(highs, acc);
        acc = new Node(h, xs);
        ss = lows;

      }
      else {
        ar = new Node(ss.value, acc);
        return ar;
      }
    }
    return acc;
  }

  /**
   * The unchecked cast lets checked exceptions pass without a throws clause; it never returns, the
   * return type only allows "throw rethrow(...)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
