// Stand-in for Kawa's IntNum (no served Kawa has this API): an exact integer (here up to 64 bits).
package gnu.math;

public class IntNum extends Number {
    private final long v;
    private IntNum(long v) { this.v = v; }
    public static IntNum make(int i) { return new IntNum(i); }
    public static IntNum make(int[] w) {
        if (w.length > 2) throw new ArithmeticException("IntNum wider than 64 bits");
        return new IntNum(w.length == 1 ? w[0] : (long) w[1] << 32 | (w[0] & 0xffffffffL));
    }
    public int intValue() { return (int) v; }
    public long longValue() { return v; }
    public float floatValue() { return v; }
    public double doubleValue() { return v; }
    public boolean equals(Object o) { return o instanceof IntNum && ((IntNum) o).v == v; }
    public int hashCode() { return Long.hashCode(v); }
    public String toString() { return Long.toString(v); }
}
