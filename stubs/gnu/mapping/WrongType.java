// Stand-in for Kawa's WrongType (no served Kawa has this API): an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public int number;
    public WrongType(ClassCastException ex, String procName, int argNo, Object arg) {
        super("Argument #" + argNo + " (" + arg + ") to '" + procName + "' has wrong type", ex);
        number = argNo;
    }
    public WrongType(Procedure proc, int argNo, Object arg) { this(null, String.valueOf(proc.getName()), argNo, arg); }
}
