// Stand-in for Kawa's Invoke (no served Kawa has this API): make, new instance via a 1-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.*;

/**
 * Only one-argument constructors can match here, never primitive-typed ones, whereas Kawa's make
 * accepts any argument count.
 */
public class Invoke {
    public static final Procedure make = new Procedure("make") {
        public Object apply2(Object type, Object arg) throws Throwable {
            Class<?> c = type instanceof Class ? (Class<?>) type : Class.forName(type.toString(), true, Invoke.class.getClassLoader());
            for (Constructor<?> k : c.getConstructors()) {
                Class<?>[] p = k.getParameterTypes();
                if (p.length == 1 && (arg == null ? !p[0].isPrimitive() : p[0].isInstance(arg)))
                    try { return k.newInstance(arg); } catch (InvocationTargetException e) { throw e.getCause(); }
            }
            throw new RuntimeException("no public constructor of " + c.getName() + " takes " + arg);
        }
    };
}
