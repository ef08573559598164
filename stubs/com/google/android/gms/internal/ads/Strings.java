// Stands in for Guava's Strings.lenientFormat as bundled in the ads SDK: each %s takes the next argument, extra arguments are appended in brackets.
package com.google.android.gms.internal.ads;

public final class Strings {
    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int i = 0;
        for (int at; i < args.length && (at = template.indexOf("%s", from)) >= 0; i++) {
            out.append(template, from, at).append(args[i]);
            from = at + 2;
        }
        out.append(template.substring(from));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
