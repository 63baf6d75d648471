// Stand-in for Kawa's PairWithPosition (no served Kawa has this API): a cons cell with its source position.
package gnu.lists;

public class PairWithPosition extends Pair {
    private final String file;
    private final int pos;
    PairWithPosition(Object car, Object cdr, String file, int pos) { super(car, cdr); this.file = file; this.pos = pos; }
    public static PairWithPosition make(Object car, Object cdr, String file, int pos) { return new PairWithPosition(car, cdr, file, pos); }
}
