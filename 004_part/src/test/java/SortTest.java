/*
 * Runs Sort.main with Util.out sent to a byte buffer. It expects one "Before sorting" line and one
 * "After sorting" line, with both lists parsed as ints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class SortTest {
  private static String[] run(String... args) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    Exception unused = Util.error;
    Util.out = new BufferedOutputStream(bytes);
    Sort.main(args);
    // The prefixes are cut by length: "Before sorting: " is 16 characters and "After sorting: " is
    // 15.
    String[] lines = bytes.toString().split("\n");
    assertEquals(2, lines.length);
    assertTrue(lines[0].startsWith("Before sorting: "));
    assertTrue(lines[1].startsWith("After sorting: "));
    return new String[] {lines[0].substring(16), lines[1].substring(15)};
  }

  private static int[] numbers(String line) {
    return Arrays.stream(line.trim().split(" ")).mapToInt(Integer::parseInt).toArray();
  }

  @Test
  public void printsTheSameNumbersAscending() {
    String[] out = run("12");
    int[] before = numbers(out[0]);
    int[] after = numbers(out[1]);
    // Sorting the printed input and comparing it with the output shows the output holds the same
    // numbers, in order.
    assertEquals(12, before.length);
    Arrays.sort(before);
    assertTrue(Arrays.equals(before, after));
  }

  @Test
  public void overflowingArgumentThrowsTheOverflowError() {
    // 2147483648 is one past Integer.MAX_VALUE and -2147483649 one below Integer.MIN_VALUE. The
    // thrown exception must be the very object held in Util.error.
    for (String arg : new String[] {"99999999999", "2147483648", "-2147483649"}) {
      try {
        run(arg);
        fail(arg);
      } catch (Exception e) {
        assertTrue(e instanceof OverflowError);
        assertSame(Util.error, e);
      }
    }
  }

  @Test
  public void missingOrNonNumericArgumentGivesOneHundred() {
    assertEquals(100, numbers(run("abc")[1]).length);
    assertEquals(100, numbers(run("")[1]).length);
    assertEquals(100, numbers(run()[1]).length);
    // A leading space, plus sign and trailing letters still give a count of 7.
    assertEquals(7, numbers(run(" +7x")[1]).length);
  }
}
