// Stand-in for the Backendless SDK 3.x where clauses (BackendlessDataQuery.setWhereClause), in-memory, for
// running this app.
package com.backendless;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A where clause as a test on rows: column = 'value', column LIKE '%value%' (ignoring case), AND and OR in
 * any case, parentheses, quoted strings with '' for a quote, the inverse relation Table[relation].column
 * (the rows that the relation of some Table row with that column value points to), and relation.column (the
 * rows whose relation points to a row with that column value).
 */
final class Where {
    private static final Pattern TOKEN = Pattern.compile("\\s*('(?:[^']|'')*'|[()=]|[\\w.\\[\\]]+)");
    private static final Pattern INVERSE = Pattern.compile("(\\w+)\\[(\\w+)\\]\\.(\\w+)");

    private final String clause;
    private final List<String> tokens = new ArrayList<>();
    private int next;

    static Predicate<Map<String, Object>> parse(String clause) {
        if (clause == null || clause.trim().isEmpty()) {
            return row -> true;
        }
        Where where = new Where(clause.trim());
        Predicate<Map<String, Object>> test = where.or();
        if (where.next < where.tokens.size()) {
            throw where.invalid();
        }
        return test;
    }

    private Where(String clause) {
        this.clause = clause;
        Matcher token = TOKEN.matcher(clause);
        for (int at = 0; at < clause.length(); at = token.end()) {
            if (!token.region(at, clause.length()).lookingAt()) {
                throw invalid();
            }
            tokens.add(token.group(1));
        }
    }

    private Predicate<Map<String, Object>> or() {
        Predicate<Map<String, Object>> test = and();
        while (accept("or")) {
            test = test.or(and());
        }
        return test;
    }

    private Predicate<Map<String, Object>> and() {
        Predicate<Map<String, Object>> test = comparison();
        while (accept("and")) {
            test = test.and(comparison());
        }
        return test;
    }

    /**
     * Only = and LIKE are read, so other operators the service accepts, such as >, <, != or IN,
     * give fault 1017 here.
     */
    private Predicate<Map<String, Object>> comparison() {
        if (accept("(")) {
            Predicate<Map<String, Object>> test = or();
            expect(")");
            return test;
        }
        final String column = take();
        boolean like = accept("like");
        if (!like) {
            expect("=");
        }
        String literal = take();
        final String value = literal.startsWith("'")
                ? literal.substring(1, literal.length() - 1).replace("''", "'") : literal;
        // Equality compares the value's text with the literal, so a stored Double 5.0 does not
        // match 5, which the service's numeric comparison would match.
        final Predicate<Object> matches = like ? like(value) : v -> v != null && String.valueOf(v).equals(value);
        Matcher inverse = INVERSE.matcher(column);
        if (!inverse.matches()) {
            final int dot = column.indexOf('.');
            if (dot > 0) {
                return row -> related(row.get(column.substring(0, dot)), column.substring(dot + 1), matches);
            }
            return row -> matches.test(row.get(column));
        }
        final String table = inverse.group(1), relation = inverse.group(2), parentColumn = inverse.group(3);
        return row -> {
            for (Map<String, Object> parent : Store.rows(table)) {
                if (matches.test(parent.get(parentColumn)) && pointsTo(parent.get(relation), row.get("objectId"))) {
                    return true;
                }
            }
            return false;
        };
    }

    private static Predicate<Object> like(String pattern) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        final Pattern compiled = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        return v -> v != null && compiled.matcher(String.valueOf(v)).matches();
    }

    /** Whether a row the relation points to has a column value that matches. */
    private static boolean related(Object relation, String column, Predicate<Object> matches) {
        List<?> refs = relation instanceof List ? (List<?>) relation
                : relation instanceof Store.Ref ? Collections.singletonList(relation) : Collections.emptyList();
        for (Object ref : refs) {
            Map<String, Object> child = Store.table(((Store.Ref) ref).table).get(((Store.Ref) ref).id);
            if (child != null && matches.test(child.get(column))) {
                return true;
            }
        }
        return false;
    }

    private static boolean pointsTo(Object relation, Object id) {
        if (relation instanceof Store.Ref) {
            return ((Store.Ref) relation).id.equals(id);
        }
        if (relation instanceof List) {
            for (Object ref : (List<?>) relation) {
                if (((Store.Ref) ref).id.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean accept(String token) {
        if (next < tokens.size() && tokens.get(next).equalsIgnoreCase(token)) {
            next++;
            return true;
        }
        return false;
    }

    private void expect(String token) {
        if (!accept(token)) {
            throw invalid();
        }
    }

    private String take() {
        if (next >= tokens.size()) {
            throw invalid();
        }
        return tokens.get(next++);
    }

    private Store.Fault invalid() {
        return new Store.Fault("1017", "Invalid where clause: " + clause);
    }
}
