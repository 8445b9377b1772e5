/**
 * Parses the first command-line argument as a decimal int, using the length 100 when it is missing
 * or has no leading digit, then prints a random list of that many values before and after sorting.
 * Parsing goes through a StringSource: Util.parseSign skips leading whitespace and a sign, the
 * digit loops accumulate the value, and any overflow throws Util's shared error. Every throwable
 * leaves main through rethrow unchanged.
 */
public class Sort {
  public static void main(String[] args) {
    try {
      Exception error = Util.error;
      int result;
      int len = 100;
      boolean isnull = (args == null || args.length == 0);

      if (!isnull) {
        String arg = args[0];
        isnull = (arg == null);
        if (!isnull) {
          CharSource src = new StringSource(arg, arg.length());

          Sign sign = Util.parseSign(src, 0);
          CharStep step = src.step(sign.pos);
          int p = sign.pos;
          Sign parsed;
          if (step != null) {
            // Character.digit gives -1 for a non-digit, so an argument like "abc" leaves parsed
            // null and the length at 100.
            int digit = Character.digit(step.ch, 10);
            p = step.next;
            int start = p;

            if (digit >= 0) { // first digit
              result = digit;
              step = src.step(p);

              // Negatives are built by subtracting, so "-12" goes -1 then -1*10-2 = -12, and
              // -2147483648 still fits.
              if (sign.sign == 1) { // minus
                result = -result;

                while (step != null) {
                  digit = Character.digit(step.ch, 10);
                  p = step.next;
                  // Digits end at the first other character, so "12x" yields 12.
                  if (digit < 0) break;
                  // Checked before multiplying; a wrapped last digit turns positive and fails the
                  // check after the loop, e.g. "-2147483649", or this one at the next digit.
                  if (result < -214748364 || result > 0)
                    throw error;

                  result = (result * 10) - digit;
                  step = src.step(p);
                }
                if (result > 0)
                  throw error;
                parsed = new Sign(result, start);
              } else { // +
                while (step != null) {
                  digit = Character.digit(step.ch, 10);
                  p = step.next;
                  if (digit < 0) break;

                  // "2147483648" passes this check, but the last step wraps to negative and is
                  // caught after the loop, or by this check at the next digit.
                  if (result > 214748364 || result < 0)
                    throw error;

                  result = (result * 10) + digit;
                  step = src.step(p);

                }
                if (result < 0)
                  throw error;
                parsed = new Sign(result, start);
              }
            } else
              parsed = null;

          } else
            parsed = null;

          // Here Sign.sign carries the parsed number, not a sign flag.
          Result length;
          if (parsed == null)
            length = null;
          else
            length = new Result(parsed.sign);

          if (length == null)
            len = 100;
          else
            len = length.value;

        }
      }
      Node unsorted = Util.randomList(len, null);
      Util.write("Before sorting: ");
      Util.printList(unsorted);
      Util.write("\n");
      Util.write("After sorting: ");
      // A null accumulator makes quickSort return just the sorted values.
      Node sorted = Util.quickSort(unsorted, null);
      Util.printList(sorted);
      Util.write("\n");
    }
    catch (Throwable error) {
      // rethrow throws the caught throwable as it is, with no wrapping.
      throw rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
