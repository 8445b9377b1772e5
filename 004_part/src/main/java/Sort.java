public class Sort {
  /**
   * Optional args[0] sets the list length; missing, empty or non-numeric input keeps 100.
   */
  public static void main(String[] args) {
    try {
      Exception error;
      error = Util.error;
      int result;
      String temp;
      int result_l;
      // default
      result_l = 100;
      boolean isnull = (args == null);
      if (!isnull) {
        int s = args.length;
        boolean b1 = (s == 0);
        isnull = (true == b1);
      }

      if (!isnull) {
        String args_l = args[0];
        isnull = (args_l == null);
        if (!isnull) {
          temp = args_l;
          CharSource src = new StringSource(temp, temp.length());

          Sign temp_2 = Util.parseSign(src, 0);
          CharStep xs_ = src.step(temp_2.pos);
          int p = temp_2.pos;
          Sign parsed;
          boolean pausecond = (xs_ != null);
          if ((true == pausecond)) {
            int result1 = Character.digit(xs_.ch, 10);
            p = xs_.next;
            int start = p;
            boolean isdigit = (result1 >= 0);

            // Digits stop at the first non-digit; trailing text is ignored. Character.digit also
            // accepts non-ASCII digits.
            if ((true == isdigit)) { // first digit
              result = result1;
              xs_ = src.step(p);

              // Negatives build downward, so -2147483648 parses without overflow.
              if ((1 == temp_2.sign)) { // minus
                result = -result;

                while (null != (xs_)) {
                  result1 = Character.digit(xs_.ch, 10);
                  p = xs_.next;
                  boolean isnotdigit = (result1 < 0);
                  if ((true == isnotdigit)) break;
                  // Checked before multiplying; a wrapped last digit turns positive and fails the
                  // check after the loop, e.g. "-2147483649", or this one at the next digit.
                  boolean minLimit = (result < -214748364 || result > 0);
                  if ((true == minLimit))
                    throw error;

                  result = (result * 10) - result1;
                  xs_ = src.step(p);
                }
                boolean pos = (result > 0);
                if ((true == pos))
                  throw error;
                // The parsed number travels in the sign field; the position is not read later.
                parsed = new Sign(result, start);
              } else { // +
                while (null != (xs_)) {
                  result1 = Character.digit(xs_.ch, 10);
                  p = xs_.next;
                  boolean isnotdigit = (result1 < 0);
                  if ((true == isnotdigit)) break;

                  // "2147483648" passes this check, but the last step wraps to negative and is
                  // caught after the loop, or by this check at the next digit.
                  boolean maxLimit = (result > 214748364 || result < 0);
                  if ((true == maxLimit))
                    throw error;

                  result = (result * 10) + result1;
                  xs_ = src.step(p);

                }
                boolean neg = (result < 0);
                if ((true == neg))
                  throw error;
                parsed = new Sign(result, start);
              }
            } else
              parsed = null;

          } else
            parsed = null;

          Result xs;
          if ((parsed == null))
            xs = null;
          else
            xs = new Result(parsed.sign);

          if (xs == null)
            result_l = 100;
          else
            result_l = xs.value;

        }
      }
      // A negative argument reaches randomList unchanged.
      int len = result_l;
      Node unsorted = Util.randomList(len, null);
      Node acc = null;
      Util.write("Before sorting: ");
      Util.printList(unsorted);
      Util.write("\n");
      Util.write("After sorting: ");
      unsorted = Util.mergeSort(unsorted, acc);
      Util.printList(unsorted);
      Util.write("\n");
    }
    catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
