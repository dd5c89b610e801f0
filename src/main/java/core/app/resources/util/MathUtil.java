/*
 * a is cast before multiplying, so 100000 times 100000 gives 1.0E10 instead of an overflowed int.
 */
package core.app.resources.util;

public class MathUtil {
    public static double multiply(int a, int b) {
        return (double) a * b;
    }
}
