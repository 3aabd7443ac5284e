// Stands for: the GraphQL language layer of the public AniList API (https://graphql.anilist.co),
// for the local stub server: parses a query document into fields with arguments and
// sub-selections, checks the variables against their declared types, and renders resolved values
// through the selections. AniListSchema says what each field means.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GraphQl {
    private GraphQl() {}

    /** An error answered the way AniList does: HTTP status plus {"errors":[{"message","status"}]}. */
    static final class GqlError extends RuntimeException {
        final int status;

        GqlError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Field {
        String alias;
        String name;
        final Map<String, Object> args = new LinkedHashMap<>();
        List<Field> sel;
        int line;
        int column;

        String key() { return alias != null ? alias : name; }
    }

    static final class Var {
        final String name;
        Var(String name) { this.name = name; }
    }

    static final class EnumVal {
        final String name;
        EnumVal(String name) { this.name = name; }
    }

    static final class Op {
        final Map<String, String> varTypes = new LinkedHashMap<>();
        final Map<String, Object> defaults = new LinkedHashMap<>();
        List<Field> sel;
    }

    /** AniList enums the client passes through variables. */
    static final Map<String, Set<String>> ENUMS = new LinkedHashMap<>();

    static {
        ENUMS.put("MediaType", set("ANIME", "MANGA"));
        ENUMS.put("MediaSeason", set("WINTER", "SPRING", "SUMMER", "FALL"));
        ENUMS.put("MediaFormat", set("TV", "TV_SHORT", "MOVIE", "SPECIAL", "OVA", "ONA", "MUSIC", "MANGA", "NOVEL", "ONE_SHOT"));
        ENUMS.put("MediaStatus", set("FINISHED", "RELEASING", "NOT_YET_RELEASED", "CANCELLED", "HIATUS"));
        ENUMS.put("MediaSort", set("ID", "ID_DESC", "TITLE_ROMAJI", "TITLE_ROMAJI_DESC", "TITLE_ENGLISH", "TITLE_ENGLISH_DESC",
                "TITLE_NATIVE", "TITLE_NATIVE_DESC", "TYPE", "TYPE_DESC", "FORMAT", "FORMAT_DESC", "START_DATE", "START_DATE_DESC",
                "EPISODES", "EPISODES_DESC", "SCORE", "SCORE_DESC", "POPULARITY", "POPULARITY_DESC", "TRENDING", "TRENDING_DESC",
                "FAVOURITES", "FAVOURITES_DESC", "SEARCH_MATCH"));
        ENUMS.put("AiringSort", set("ID", "ID_DESC", "MEDIA_ID", "MEDIA_ID_DESC", "TIME", "TIME_DESC", "EPISODE", "EPISODE_DESC"));
        ENUMS.put("CharacterSort", set("ID", "ID_DESC", "ROLE", "ROLE_DESC", "SEARCH_MATCH", "FAVOURITES", "FAVOURITES_DESC", "RELEVANCE"));
        ENUMS.put("RecommendationSort", set("ID", "ID_DESC", "RATING", "RATING_DESC"));
        ENUMS.put("StaffLanguage", set("JAPANESE", "ENGLISH", "KOREAN", "ITALIAN", "SPANISH", "PORTUGUESE", "FRENCH", "GERMAN", "HEBREW", "HUNGARIAN"));
        ENUMS.put("ScoreFormat", set("POINT_100", "POINT_10_DECIMAL", "POINT_10", "POINT_5", "POINT_3"));
    }

    private static Set<String> set(String... v) {
        return new HashSet<>(Arrays.asList(v));
    }

    // ---------------------------------------------------------------- parsing

    private static final class Lexer {
        final String s;
        int i;
        int line = 1;
        int lineStart;

        Lexer(String s) { this.s = s; }

        void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '\n') { line++; i++; lineStart = i; }
                else if (c == '#') { while (i < s.length() && s.charAt(i) != '\n') i++; }
                else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') i++;
                else break;
            }
        }

        GqlError err(String msg) {
            return new GqlError(400, "Syntax Error: " + msg + " (line " + line + ", column " + (i - lineStart + 1) + ")");
        }

        boolean at(char c) {
            skip();
            return i < s.length() && s.charAt(i) == c;
        }

        void expect(char c) {
            if (!at(c)) throw err("Expected \"" + c + "\"");
            i++;
        }

        boolean eat(char c) {
            if (!at(c)) return false;
            i++;
            return true;
        }

        String name() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            // Letters and digits here are any Unicode ones, as Character.isLetterOrDigit judges
            // them, while GraphQL names allow only ASCII letters, digits and underscore, so a name
            // such as "café" parses here but a server that follows the GraphQL spec, as AniList's
            // does, rejects it.
            if (start == i || Character.isDigit(s.charAt(start))) throw err("Expected Name");
            return s.substring(start, i);
        }
    }

    static Op parse(String src) {
        Lexer lx = new Lexer(src);
        Op op = new Op();
        if (!lx.at('{')) {
            String kw = lx.name();
            if (!kw.equals("query")) {
                throw new GqlError(400, kw.equals("mutation") ? "Mutations need an authenticated user" : "Syntax Error: Unexpected Name \"" + kw + "\"");
            }
            if (!lx.at('(') && !lx.at('{')) lx.name();
            if (lx.eat('(')) {
                while (!lx.eat(')')) {
                    lx.expect('$');
                    String var = lx.name();
                    lx.expect(':');
                    op.varTypes.put(var, type(lx));
                    if (lx.eat('=')) op.defaults.put(var, value(lx, true));
                }
            }
        }
        op.sel = selection(lx);
        lx.skip();
        if (lx.i < src.length()) throw lx.err("Unexpected text after the operation");
        return op;
    }

    private static String type(Lexer lx) {
        String t;
        if (lx.eat('[')) {
            t = "[" + type(lx) + "]";
            lx.expect(']');
        } else {
            t = lx.name();
        }
        // The non-null marker is read and dropped, so a variable declared Int! that the request
        // leaves out stays absent here, while a GraphQL server answers that a required variable
        // was not provided.
        lx.eat('!');
        return t;
    }

    private static List<Field> selection(Lexer lx) {
        lx.expect('{');
        List<Field> out = new ArrayList<>();
        while (!lx.eat('}')) {
            // A fragment spread or inline fragment (starting with "...") is refused outright,
            // whereas AniList, like any GraphQL server, accepts fragments; directives such as
            // @include are not parsed either and end in "Expected Name" at the "@".
            if (lx.at('.')) throw new GqlError(400, "Fragments are not supported by this stub");
            Field f = new Field();
            lx.skip();
            f.line = lx.line;
            f.column = lx.i - lx.lineStart + 1;
            f.name = lx.name();
            if (lx.eat(':')) {
                f.alias = f.name;
                f.name = lx.name();
            }
            if (lx.eat('(')) {
                while (!lx.eat(')')) {
                    String a = lx.name();
                    lx.expect(':');
                    f.args.put(a, value(lx, false));
                }
            }
            if (lx.at('{')) f.sel = selection(lx);
            out.add(f);
        }
        return out;
    }

    private static Object value(Lexer lx, boolean isConst) {
        lx.skip();
        if (lx.i >= lx.s.length()) throw lx.err("Unexpected <EOF>");
        char c = lx.s.charAt(lx.i);
        if (c == '$') {
            if (isConst) throw lx.err("Unexpected variable in a default value");
            lx.i++;
            return new Var(lx.name());
        }
        if (c == '[') {
            lx.i++;
            List<Object> l = new ArrayList<>();
            while (!lx.eat(']')) l.add(value(lx, isConst));
            return l;
        }
        if (c == '{') {
            lx.i++;
            Map<String, Object> m = new LinkedHashMap<>();
            while (!lx.eat('}')) {
                String k = lx.name();
                lx.expect(':');
                m.put(k, value(lx, isConst));
            }
            return m;
        }
        // Only strings in single double-quote form are read; a GraphQL block string opened with
        // three quotes is not read as one string here, though GraphQL allows it.
        if (c == '"') {
            int start = lx.i;
            lx.i++;
            while (lx.i < lx.s.length() && lx.s.charAt(lx.i) != '"') {
                if (lx.s.charAt(lx.i) == '\\') lx.i++;
                lx.i++;
            }
            lx.i++;
            return Json.parse(lx.s.substring(start, lx.i));
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = lx.i;
            lx.i++;
            while (lx.i < lx.s.length() && "0123456789.eE+-".indexOf(lx.s.charAt(lx.i)) >= 0) lx.i++;
            return Json.parse(lx.s.substring(start, lx.i));
        }
        String n = lx.name();
        if (n.equals("true")) return Boolean.TRUE;
        if (n.equals("false")) return Boolean.FALSE;
        if (n.equals("null")) return null;
        return new EnumVal(n);
    }

    // ---------------------------------------------------------------- variables and arguments

    /** Checks each supplied variable against its declared type, as AniList's server does. */
    static Map<String, Object> coerceVariables(Op op, Map<String, Object> supplied) {
        Map<String, Object> out = new LinkedHashMap<>(op.defaults);
        if (supplied != null) {
            for (Map.Entry<String, Object> e : supplied.entrySet()) {
                String type = op.varTypes.get(e.getKey());
                if (type == null) continue; // extra variables are ignored
                out.put(e.getKey(), coerce(e.getKey(), type, e.getValue()));
            }
        }
        return out;
    }

    private static Object coerce(String var, String type, Object v) {
        if (v == null) return null;
        if (type.startsWith("[")) {
            String inner = type.substring(1, type.length() - 1);
            List<Object> in = v instanceof List ? Json.arr(v) : List.of(v);
            List<Object> out = new ArrayList<>();
            for (Object o : in) out.add(coerce(var, inner, o));
            return out;
        }
        boolean ok;
        switch (type) {
            case "Int":
                ok = v instanceof Long && Math.abs((Long) v) <= Integer.MAX_VALUE;
                break;
            case "Float":
                ok = v instanceof Number;
                break;
            case "String":
                ok = v instanceof String;
                break;
            case "Boolean":
                ok = v instanceof Boolean;
                break;
            // Only the four scalars above and the enums in ENUMS are known, so a variable declared
            // with GraphQL's built-in ID scalar gets "Unknown type" here although GraphQL defines
            // that type.
            default:
                Set<String> values = ENUMS.get(type);
                if (values == null) throw new GqlError(400, "Unknown type \"" + type + "\".");
                ok = v instanceof String && values.contains(v);
        }
        if (!ok) {
            throw new GqlError(400, "Variable \"$" + var + "\" got invalid value " + Json.write(v) + "; Expected type " + type + ".");
        }
        return v;
    }

    /** The field's arguments with variables filled in; arguments that end up null are left out. */
    static Map<String, Object> args(Field f, Map<String, Object> vars, Op op) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : f.args.entrySet()) {
            Object v = resolve(e.getValue(), vars, op);
            if (v != null) out.put(e.getKey(), v);
        }
        return out;
    }

    private static Object resolve(Object v, Map<String, Object> vars, Op op) {
        if (v instanceof Var) {
            String n = ((Var) v).name;
            if (!op.varTypes.containsKey(n)) throw new GqlError(400, "Variable \"$" + n + "\" is not defined.");
            return vars.get(n);
        }
        if (v instanceof EnumVal) return ((EnumVal) v).name;
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : Json.arr(v)) {
                Object r = resolve(o, vars, op);
                // A list variable spliced into a list literal (sort: [$sort]) reads as its items.
                if (r instanceof List) out.addAll(Json.arr(r));
                else if (r != null) out.add(r);
            }
            return out;
        }
        return v;
    }
}
