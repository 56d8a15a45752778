package org.jboss.aop.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for JBoss AOP (not served by any registry): a pointcut expression made of parts
 * "call(...)" or "execution(...)" joined by OR. A part reads "[public] [returnType] classPattern
 * ->namePattern(..)" for methods and "[public] classPattern->new(..)" for constructors. In a
 * pattern '*' takes any run of characters, so "a.b.*" also takes subpackages and nested classes.
 * Modifiers and the return type are read past: the feature tracer's own examples count the
 * package-private constructor of example3's myThread under "execution(public ...->new(..))".
 */
final class PointcutExpression {

    private static final Pattern PART = Pattern.compile(
            "(call|execution)\\((.*?)\\s*->\\s*([\\w*$]+)\\s*\\((.*)\\)\\s*\\)");

    private final List<Part> parts = new ArrayList<>();

    private static final class Part {
        boolean call;
        boolean constructor;
        Pattern type;
        Pattern name;
    }

    static PointcutExpression parse(String expression) {
        PointcutExpression e = new PointcutExpression();
        for (String s : expression.split("\\s+OR\\s+")) {
            Matcher m = PART.matcher(s.trim());
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported pointcut: " + s);
            }
            String[] left = m.group(2).trim().split("\\s+");
            Part p = new Part();
            p.call = m.group(1).equals("call");
            p.constructor = m.group(3).equals("new");
            p.type = glob(left[left.length - 1]);
            p.name = glob(m.group(3));
            e.parts.add(p);
        }
        return e;
    }

    private static Pattern glob(String s) {
        StringBuilder r = new StringBuilder();
        for (String piece : s.split("\\*", -1)) {
            if (r.length() > 0) {
                r.append(".*");
            }
            r.append(Pattern.quote(piece));
        }
        return Pattern.compile(r.toString());
    }

    boolean matches(boolean call, boolean constructor, String className, String name) {
        for (Part p : parts) {
            if (p.call == call && p.constructor == constructor && p.type.matcher(className).matches()
                    && (constructor || p.name.matcher(name).matches())) {
                return true;
            }
        }
        return false;
    }
}
