// Stand-in for Kawa's ModuleMethod (no served Kawa has this API): a procedure run by selector in a ModuleBody.
package gnu.expr;

import gnu.mapping.*;

public class ModuleMethod extends Procedure {
    public ModuleBody module;
    public int selector, numArgs;
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        super(name);
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
    }
    private CallContext ctx(int n) {
        // Kawa writes -1 in the high bits for no upper limit, but here such a maximum rejects
        // every argument count.
        if (n < (numArgs & 0xfff) || n > numArgs >> 12) throw new RuntimeException("wrong number of arguments (" + n + ") to " + this);
        return CallContext.getInstance();
    }
    private void check(int code, Object... args) {
        int i = code & 0xffff;
        if (code != 0) throw new WrongType(this, i, i >= 1 && i <= args.length ? args[i - 1] : null);
    }
    public Object apply0() throws Throwable { check(module.match0(this, ctx(0))); return module.apply0(this); }
    public Object apply1(Object a) throws Throwable { check(module.match1(this, a, ctx(1)), a); return module.apply1(this, a); }
    public Object apply2(Object a, Object b) throws Throwable { check(module.match2(this, a, b, ctx(2)), a, b); return module.apply2(this, a, b); }
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        check(module.match4(this, a, b, c, d, ctx(4)), a, b, c, d);
        return module.apply4(this, a, b, c, d);
    }
}
