// Stands for: the public AniList GraphQL API (https://graphql.anilist.co) as this app uses it.
// Every answer is computed from the media/staff/user data in stubserver/media.json: Page.media
// with its filters (search, genres, tags, season, year, formats, status, id and idMal lists,
// isAdult) and sorts, Page.airingSchedules in an airingAt window, Media with characters and
// voice actors, relations (the reverse edge is derived), recommendations, trailer, external links,
// Staff with characterMedia, User favourites and MediaListCollection, with pageInfo paging.
// Unknown fields, arguments or enum values are refused with HTTP 400 and a missing Media, Staff
// or User with HTTP 404, in AniList's {"errors":[{"message","status"}],"data"} shape.
package stubserver;

import stubserver.GraphQl.Field;
import stubserver.GraphQl.GqlError;
import stubserver.GraphQl.Op;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers GraphQL requests the way the AniList API does, using data the constructor builds once:
 * relative seasons are resolved against the clock, character arrays become maps, reverse relation
 * edges are added and airing schedules are generated. execute parses the query, root() resolves
 * each root field, and render() walks the selection, calling field() for every Node. field()
 * dispatches on the node's type name to a per-type resolver. Lists are paged through Conn, and
 * findMedia and findSchedules hold the filtering and sorting. For one call, execute keeps the
 * parsed operation, the variables and the current time in fields.
 */
final class AniListSchema {

    /** A resolved value that still has fields to select. */
    private static final class Node {
        /**
         * The schema type name picks the resolver in field() and is the answer to __typename; v is
         * the raw value that resolver reads, such as a map, a Conn, a list or an Object[] tuple.
         */
        final String type;
        final Object v;

        Node(String type, Object v) {
            this.type = type;
            this.v = v;
        }
    }

    /** A paged list: the whole result plus the page asked for. */
    private static final class Conn {
        final List<?> all;
        final int page;
        final int perPage;

        Conn(List<?> all, int page, int perPage) {
            this.all = all;
            // Clamps page to at least 1 and perPage to 1..50, so page 0 becomes 1, perPage 200
            // becomes 50 and perPage 0 becomes 1.
            this.page = Math.max(page, 1);
            this.perPage = Math.max(Math.min(perPage, 50), 1);
        }

        List<?> items() {
            // Both ends are capped at the list size, so a page past the end is an empty list
            // rather than an index error. With 15 items and perPage 10, page 2 gives items 10..14,
            // and page 5 gives from = 15 and an empty list.
            int from = Math.min((page - 1) * perPage, all.size());
            return all.subList(from, Math.min(from + perPage, all.size()));
        }
    }

    /** Answer: HTTP status and JSON body. */
    static final class Result {
        /**
         * 200 on success, 404 when a root object was missing, otherwise the status of the GqlError
         * that stopped the request.
         */
        final int status;
        final Map<String, Object> body;

        Result(int status, Map<String, Object> body) {
            this.status = status;
            this.body = body;
        }
    }

    private final String base;
    /**
     * Every generated airing time is an offset from this fixed, hour-aligned instant, while the
     * per-request now decides what has already aired.
     */
    final long anchor;
    private final List<Map<String, Object>> media = new ArrayList<>();
    private final Map<Long, Map<String, Object>> mediaById = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> staffById = new LinkedHashMap<>();
    /**
     * Keyed by the lower-cased name, so user lookups ignore case.
     */
    private final Map<String, Map<String, Object>> usersByName = new LinkedHashMap<>();
    /**
     * Filled media by media in data-file order, and by ascending episode within each media;
     * nextAiringEpisode relies on this order to find the earliest upcoming episode.
     */
    private final List<Map<String, Object>> schedules = new ArrayList<>();

    /** Loads the data; [base] is the server's own URL (images), [nowSeconds] the clock anchor. */
    AniListSchema(Map<String, Object> data, String base, long nowSeconds) {
        this.base = base;
        // Rounds down to a whole hour, so 7250 gives 7200.
        this.anchor = nowSeconds - nowSeconds % 3600;
        LocalDate today = LocalDate.ofEpochDay(nowSeconds / 86400);
        // today is the UTC day of nowSeconds. seasonIndex is 0 for January to March, 1 for April
        // to June, 2 for July to September and 3 for October to December, matching the positions
        // in SEASONS.
        int seasonIndex = (today.getMonthValue() - 1) / 3;
        // Staff are loaded before media so that voice-actor ids can be looked up later.
        for (Object o : Json.arr(data.get("staff"))) {
            Map<String, Object> s = Json.obj(o);
            staffById.put(Json.lng(s.get("id")), s);
        }
        for (Object o : Json.arr(data.get("media"))) {
            // A copy, so the keys added below (the resolved season, characters as maps,
            // relationsAll and start) go into this map and not into the parsed data.
            Map<String, Object> m = new LinkedHashMap<>(Json.obj(o));
            String season = Json.str(m.get("season"));
            // A season starting with @ is relative to today, and floorDiv and floorMod carry over
            // into the neighbouring year. @previous in February gives idx -1, hence the previous
            // year and FALL; @next in November gives idx 4, hence the next year and WINTER; any
            // other @ value keeps the current season.
            if (season != null && season.startsWith("@")) {
                int shift = season.equals("@previous") ? -1 : season.equals("@next") ? 1 : 0;
                int idx = seasonIndex + shift;
                int year = today.getYear() + Math.floorDiv(idx, 4);
                m.put("season", SEASONS.get(Math.floorMod(idx, 4)));
                m.put("year", (long) year);
            }
            List<Object> chars = new ArrayList<>();
            // Each character arrives as a five-element array [id, name, native, role, va] and
            // becomes a map with those keys; va lists the staff ids of its voice actors.
            for (Object c : listOf(m.get("characters"))) {
                List<Object> a = Json.arr(c);
                chars.add(Json.map("id", a.get(0), "name", a.get(1), "native", a.get(2), "role", a.get(3), "va", a.get(4)));
            }
            m.put("characters", chars);
            // Filled by the second loop, which needs every media already in mediaById before an
            // edge can point at its target.
            m.put("relationsAll", new ArrayList<>());
            media.add(m);
            mediaById.put(Json.lng(m.get("id")), m);
        }
        for (Map<String, Object> m : media) {
            for (Object r : listOf(m.get("relations"))) {
                List<Object> rel = Json.arr(r);
                Map<String, Object> target = mediaById.get(Json.lng(rel.get(1)));
                String type = (String) rel.get(0);
                // Each declared relation also adds the mirrored edge on its target, so the data
                // need list a link only once. A SEQUEL to B gives B a PREQUEL edge back to A, and
                // a type missing from REVERSE mirrors as itself.
                relations(m).add(new Object[]{type, target});
                relations(target).add(new Object[]{REVERSE.getOrDefault(type, type), m});
            }
            Map<String, Object> airing = Json.obj(m.get("airing"));
            if (airing != null) {
                long next = Json.lng(airing.get("next"));
                // Puts the episode numbered next at inHours after the anchor, with earlier
                // episodes everyDays apart before it. With next 5, everyDays 7 and inHours 10,
                // first = anchor + 36000 - 4 × 604800, so episode 5 lands at anchor + 36000.
                long first = anchor + Json.lng(airing.get("inHours")) * 3600 - (next - 1) * Json.lng(airing.get("everyDays")) * 86400;
                Long total = Json.lng(m.get("episodes"));
                // Without an episode count, schedules run three episodes past next, so next 5
                // generates episodes 1 to 8.
                long last = total != null ? total : next + 3;
                for (long ep = 1; ep <= last; ep++) {
                    long at = first + (ep - 1) * Json.lng(airing.get("everyDays")) * 86400;
                    // The schedule id is mediaId × 1000 + episode, so media 21 episode 5 gives
                    // 21005. Each entry holds the media map itself, which nextAiringEpisode
                    // compares by identity.
                    schedules.add(Json.map("id", Json.lng(m.get("id")) * 1000 + ep, "episode", ep, "airingAt", at, "media", m));
                }
                // An airing media starts on the UTC day its first episode airs.
                LocalDate start = LocalDate.ofEpochDay(Math.floorDiv(first, 86400));
                m.put("start", List.of((long) start.getYear(), (long) start.getMonthValue(), (long) start.getDayOfMonth()));
            } else if (m.get("year") != null && m.get("season") != null) {
                // Otherwise the start is day 1 of the season's first month: WINTER 1, SPRING 4,
                // SUMMER 7, FALL 10.
                long month = SEASONS.indexOf(m.get("season")) * 3L + 1;
                m.put("start", List.of(Json.lng(m.get("year")), month, 1L));
            }
        }
        for (Object o : Json.arr(data.get("users"))) {
            Map<String, Object> u = Json.obj(o);
            usersByName.put(((String) u.get("name")).toLowerCase(Locale.ROOT), u);
        }
    }

    /** The media rows (for the backend's translate stand-in). */
    Map<String, Object> media(long id) {
        // Returns the stored row, including the keys the constructor derived, or null for an
        // unknown id.
        return mediaById.get(id);
    }

    private static final List<String> SEASONS = List.of("WINTER", "SPRING", "SUMMER", "FALL");
    /**
     * Maps a relation type to the type shown from the other end; SIDE_STORY, SPIN_OFF and SUMMARY
     * all point back as PARENT.
     */
    private static final Map<String, String> REVERSE = Map.of(
            "SEQUEL", "PREQUEL", "PREQUEL", "SEQUEL", "SOURCE", "ADAPTATION", "ADAPTATION", "SOURCE",
            "SIDE_STORY", "PARENT", "SPIN_OFF", "PARENT", "SUMMARY", "PARENT", "COMPILATION", "CONTAINS", "CONTAINS", "COMPILATION");

    @SuppressWarnings("unchecked")
    private static List<Object[]> relations(Map<String, Object> m) {
        // Holds Object[] {relationType, targetMedia} pairs added by the constructor.
        return (List<Object[]>) m.get("relationsAll");
    }

    private static List<Object> listOf(Object v) {
        List<Object> l = Json.arr(v);
        // A null from Json.arr becomes an empty list, so callers can loop over optional keys
        // without null checks.
        return l != null ? l : Collections.emptyList();
    }

    // ---------------------------------------------------------------- execution

    private Op op;
    /**
     * Per-request state, set by execute and read by the resolvers. execute is synchronized because
     * requests share these fields, and its finally clears op and vars.
     */
    private Map<String, Object> vars;
    private long now;

    /** Runs one request body {query, variables}. */
    synchronized Result execute(Map<String, Object> request, long nowSeconds) {
        now = nowSeconds;
        try {
            // A missing request or a blank query fails the whole request with 400, in the
            // top-level error shape.
            String query = request == null ? null : Json.str(request.get("query"));
            if (query == null || query.isBlank()) throw new GqlError(400, "Must provide query string.");
            op = GraphQl.parse(query);
            Object v = request.get("variables");
            // Variables may arrive as a JSON-encoded string instead of an object; a non-blank
            // string is parsed first.
            if (v instanceof String && !((String) v).isBlank()) v = Json.parse((String) v);
            vars = GraphQl.coerceVariables(op, Json.obj(v));
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> errors = new ArrayList<>();
            int status = 200;
            // Root fields are resolved in query order, and the LinkedHashMap keeps that order in
            // the output, keyed by f.key().
            for (Field f : op.sel) {
                try {
                    data.put(f.key(), render(root(f), f));
                } catch (GqlError e) {
                    // Only 404s are handled per field. Any other GqlError leaves the loop for the
                    // outer catch, which drops all data.
                    if (e.status != 404) throw e;
                    // A missing object nulls its own root field and reports 404, as AniList does.
                    data.put(f.key(), null);
                    errors.add(Json.map("message", e.getMessage(), "status", 404L,
                            "locations", List.of(Json.map("line", (long) f.line, "column", (long) f.column))));
                    status = 404;
                }
            }
            Map<String, Object> body = new LinkedHashMap<>();
            // errors appears only when some root field was missing, and it is placed before data.
            if (!errors.isEmpty()) body.put("errors", errors);
            body.put("data", data);
            return new Result(status, body);
        } catch (GqlError e) {
            // A request-level error answers with its own status, one error entry and data set to
            // null.
            return new Result(e.status, Json.map("errors", List.of(Json.map("message", e.getMessage(), "status", (long) e.status)), "data", null));
        } finally {
            op = null;
            vars = null;
        }
    }

    private Object render(Object value, Field f) {
        // Null stays null at any depth, so a missing nested object renders as null without its
        // selection being checked.
        if (value == null) return null;
        // A list is rendered item by item with the same field, so every Node in it gets the same
        // selection.
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) out.add(render(o, f));
            return out;
        }
        if (value instanceof Node) {
            Node n = (Node) value;
            if (f.sel == null) {
                throw new GqlError(400, "Field \"" + f.name + "\" of type \"" + n.type + "\" must have a selection of subfields.");
            }
            Map<String, Object> out = new LinkedHashMap<>();
            for (Field sub : f.sel) {
                // __typename is answered from the node's type without calling a resolver; every
                // other subfield goes through field() and is rendered recursively.
                out.put(sub.key(), sub.name.equals("__typename") ? n.type : render(field(n, sub), sub));
            }
            return out;
        }
        // Any other value is already a JSON scalar or list and must come without a selection.
        if (f.sel != null) throw new GqlError(400, "Field \"" + f.name + "\" must not have a selection since it has no subfields.");
        return value;
    }

    private Map<String, Object> args(Field f, String type, String... allowed) {
        // Checks the argument names written in the query (f.args) against allowed, then
        // enum-checks the values as GraphQl.args resolved them with the variables. Passing no
        // allowed names rejects every argument.
        Map<String, Object> a = GraphQl.args(f, vars, op);
        Set<String> ok = new HashSet<>(Arrays.asList(allowed));
        for (String k : f.args.keySet()) {
            if (!ok.contains(k)) throw new GqlError(400, "Unknown argument \"" + k + "\" on field \"" + f.name + "\" of type \"" + type + "\".");
        }
        for (Map.Entry<String, Object> e : a.entrySet()) checkEnum(f, e.getKey(), e.getValue());
        return a;
    }

    private static final Map<String, String> ENUM_ARGS = Map.ofEntries(
            Map.entry("type", "MediaType"), Map.entry("season", "MediaSeason"), Map.entry("format", "MediaFormat"),
            Map.entry("format_in", "MediaFormat"), Map.entry("format_not_in", "MediaFormat"), Map.entry("status", "MediaStatus"),
            Map.entry("status_in", "MediaStatus"), Map.entry("status_not", "MediaStatus"), Map.entry("status_not_in", "MediaStatus"),
            Map.entry("language", "StaffLanguage"));

    private void checkEnum(Field f, String arg, Object v) {
        String type = ENUM_ARGS.get(arg);
        // sort takes its enum type from the field it is on, and format on a field named score is a
        // ScoreFormat instead of a MediaFormat.
        if (arg.equals("sort")) type = SORT_TYPES.get(f.name);
        if (f.name.equals("score") && arg.equals("format")) type = "ScoreFormat";
        if (type == null) return;
        // A list is checked element by element, and a non-string element is rejected like an
        // unknown name.
        for (Object o : v instanceof List ? (List<?>) v : List.of(v)) {
            if (!(o instanceof String) || !GraphQl.ENUMS.get(type).contains(o)) {
                throw new GqlError(400, "Value " + Json.write(o) + " does not exist in \"" + type + "\" enum.");
            }
        }
    }

    private static final Map<String, String> SORT_TYPES = Map.of(
            "media", "MediaSort", "Media", "MediaSort", "characterMedia", "MediaSort", "airingSchedules", "AiringSort",
            "characters", "CharacterSort", "recommendations", "RecommendationSort");

    private static int intArg(Map<String, Object> a, String k, int def) {
        // A present number is narrowed to int; an absent one gives def.
        Long v = Json.lng(a.get(k));
        return v != null ? v.intValue() : def;
    }

    private static GqlError unknownField(Node n, Field f) {
        return new GqlError(400, "Cannot query field \"" + f.name + "\" on type \"" + n.type + "\".");
    }

    private static GqlError notFound(String message) {
        return new GqlError(404, message);
    }

    private Object root(Field f) {
        // Each root field checks its own arguments and resolves to a Node. A missing Media, Staff
        // or User throws 404, which execute turns into a null field.
        switch (f.name) {
            case "Page": {
                Map<String, Object> a = args(f, "Query", "page", "perPage");
                // Defaults to page 1 of 50; these apply to the list that page() finds.
                return new Node("Page", page(f, intArg(a, "page", 1), intArg(a, "perPage", 50)));
            }
            case "Media": {
                Map<String, Object> a = args(f, "Query", MEDIA_ARGS);
                List<Map<String, Object>> found = findMedia(a);
                if (found.isEmpty()) throw notFound("Not Found.");
                // When several media match, the first after findMedia's ordering wins: the lowest
                // id by default, or the best search match when search is given.
                return new Node("Media", found.get(0));
            }
            case "Staff": {
                Map<String, Object> a = args(f, "Query", "id");
                Map<String, Object> s = staffById.get(Json.lng(a.get("id")));
                if (s == null) throw notFound("Not Found.");
                return new Node("Staff", s);
            }
            case "User": {
                Map<String, Object> a = args(f, "Query", "id", "name");
                return new Node("User", user(a.get("name"), a.get("id"), "Not Found."));
            }
            case "MediaListCollection": {
                Map<String, Object> a = args(f, "Query", "userName", "userId", "type", "status");
                Map<String, Object> u = user(a.get("userName"), a.get("userId"), "User not found");
                // Packs the user, the type (ANIME unless given) and the optional status filter as
                // Object[] {user, type, status}, which listCollectionField reads.
                return new Node("MediaListCollection", new Object[]{u, a.getOrDefault("type", "ANIME"), a.get("status")});
            }
            default:
                throw new GqlError(400, "Cannot query field \"" + f.name + "\" on type \"Query\".");
        }
    }

    private Map<String, Object> user(Object name, Object id, String missing) {
        Map<String, Object> u = null;
        // The name is tried first, trimmed and lower-cased to match usersByName; the id is used
        // only when the name finds nobody.
        if (name instanceof String) u = usersByName.get(((String) name).trim().toLowerCase(Locale.ROOT));
        if (u == null && id != null) {
            // Compares with equals against each stored id, so the argument must have the same
            // boxed type; if several users match, the last in map order is kept.
            for (Map<String, Object> x : usersByName.values()) if (id.equals(x.get("id"))) u = x;
        }
        if (u == null) throw notFound(missing);
        return u;
    }

    /** A Page: the first list field inside decides pageInfo, as on AniList. */
    private Conn page(Field f, int page, int perPage) {
        // With no media or airingSchedules subfield the Page holds an empty list. Only the first
        // such subfield is searched, with its own arguments, and that result backs pageInfo and
        // whichever list is selected.
        List<?> all = Collections.emptyList();
        for (Field sub : f.sel == null ? List.<Field>of() : f.sel) {
            if (sub.name.equals("media")) { all = findMedia(args(sub, "Page", MEDIA_ARGS)); break; }
            if (sub.name.equals("airingSchedules")) { all = findSchedules(args(sub, "Page", AIRING_ARGS)); break; }
        }
        return new Conn(all, page, perPage);
    }

    private Object field(Node n, Field f) {
        // Types without a resolver of their own, including every connection, go to valueField.
        switch (n.type) {
            case "Page": return pageField((Conn) n.v, n, f);
            case "PageInfo": return pageInfo((Conn) n.v, n, f);
            case "Media": return mediaField(castMap(n.v), n, f);
            case "Staff": return staffField(castMap(n.v), n, f);
            case "Character": return characterField(castMap(n.v), n, f);
            case "AiringSchedule": return airingField(castMap(n.v), n, f);
            case "User": return userField(castMap(n.v), n, f);
            case "MediaListCollection": return listCollectionField((Object[]) n.v, n, f);
            case "MediaListGroup": return listGroupField((Object[]) n.v, n, f);
            case "MediaList": return mediaListField((Object[]) n.v, n, f);
            default: return valueField(n, f);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object v) {
        return (Map<String, Object>) v;
    }

    private Object pageField(Conn c, Node n, Field f) {
        switch (f.name) {
            // pageInfo shares this Conn, so its numbers describe the list that page() found.
            case "pageInfo": return new Node("PageInfo", c);
            case "media": return nodes("Media", c.items());
            case "airingSchedules": return nodes("AiringSchedule", c.items());
            default: throw unknownField(n, f);
        }
    }

    private Object pageInfo(Conn c, Node n, Field f) {
        switch (f.name) {
            case "total": return (long) c.all.size();
            case "perPage": return (long) c.perPage;
            case "currentPage": return (long) c.page;
            // The ceiling of total / perPage, but at least 1: total 0 gives 1, and total 51 with
            // perPage 25 gives (51 + 24) / 25 = 3.
            case "lastPage": return (long) Math.max(1, (c.all.size() + c.perPage - 1) / c.perPage);
            // The cast widens page before the multiply, so the product cannot overflow int; page 3
            // with perPage 10 and 25 items gives 30 < 25, which is false.
            case "hasNextPage": return (long) c.page * c.perPage < c.all.size();
            default: throw unknownField(n, f);
        }
    }

    private static List<Object> nodes(String type, List<?> items) {
        List<Object> out = new ArrayList<>();
        // Each raw item is wrapped in a Node of the given type, so render selects fields from it.
        for (Object o : items) out.add(new Node(type, o));
        return out;
    }

    // ---------------------------------------------------------------- media search

    private static final String[] MEDIA_ARGS = {"id", "idMal", "id_in", "id_not_in", "idMal_in", "type", "isAdult", "search",
            "genre", "genre_in", "genre_not_in", "tag", "tag_in", "tag_not_in", "season", "seasonYear", "format", "format_in",
            "format_not_in", "status", "status_in", "status_not", "status_not_in", "sort", "onList"};

    private List<Map<String, Object>> findMedia(Map<String, Object> a) {
        String search = Json.str(a.get("search"));
        List<Map<String, Object>> out = new ArrayList<>();
        // Remembers each matching media's search rank, keyed by the media map itself, for the
        // SEARCH_MATCH sort.
        Map<Map<String, Object>, Integer> rank = new LinkedHashMap<>();
        for (Map<String, Object> m : media) {
            // Every filter is ANDed and an absent argument passes; a media that fails any filter
            // is skipped.
            if (!eq(a, "id", m.get("id")) || !eq(a, "idMal", m.get("idMal")) || !eq(a, "type", m.get("type"))
                    || !eq(a, "season", m.get("season")) || !eq(a, "seasonYear", m.get("year")) || !eq(a, "format", m.get("format"))
                    || !eq(a, "status", m.get("status"))) continue;
            // A media without an isAdult flag counts as false.
            if (a.containsKey("isAdult") && !a.get("isAdult").equals(Boolean.TRUE.equals(m.get("isAdult")))) continue;
            if (!in(a, "id_in", m.get("id"), true) || !in(a, "id_not_in", m.get("id"), false) || !in(a, "idMal_in", m.get("idMal"), true)
                    || !in(a, "format_in", m.get("format"), true) || !in(a, "format_not_in", m.get("format"), false)
                    || !in(a, "status_in", m.get("status"), true) || !in(a, "status_not_in", m.get("status"), false)) continue;
            if (a.containsKey("status_not") && a.get("status_not").equals(m.get("status"))) continue;
            // genre and tag need every listed value, _in needs at least one, and _not_in rejects
            // any overlap.
            if (!hasAll(m.get("genres"), a.get("genre")) || !hasAll(m.get("tags"), a.get("tag"))
                    || !hasAny(m.get("genres"), a.get("genre_in"), true) || !hasAny(m.get("genres"), a.get("genre_not_in"), false)
                    || !hasAny(m.get("tags"), a.get("tag_in"), true) || !hasAny(m.get("tags"), a.get("tag_not_in"), false)) continue;
            if (search != null) {
                int r = searchRank(m, search);
                // Rank 0 means no title matched, so the media is left out.
                if (r == 0) continue;
                rank.put(m, r);
            }
            out.add(m);
        }
        List<Object> sorts = sortList(a.get("sort"));
        // Without a sort, search results come best match first and other lists by ascending id.
        if (sorts.isEmpty()) sorts = List.of(search != null ? "SEARCH_MATCH" : "ID");
        out.sort(mediaOrder(sorts, rank));
        return out;
    }

    private static List<Object> sortList(Object sort) {
        if (sort == null) return Collections.emptyList();
        return sort instanceof List ? Json.arr(sort) : List.of(sort);
    }

    private static boolean eq(Map<String, Object> a, String k, Object v) {
        // equals is type-sensitive, so the argument must have the stored value's boxed type, such
        // as Long for ids.
        return !a.containsKey(k) || a.get(k).equals(v);
    }

    private static boolean in(Map<String, Object> a, String k, Object v, boolean wanted) {
        if (!a.containsKey(k)) return true;
        // With wanted true, values found in the list pass (_in); with false, values not found pass
        // (_not_in).
        return listOf(a.get(k)).contains(v) == wanted;
    }

    private static boolean hasAll(Object have, Object want) {
        if (want == null) return true;
        // Every wanted value must be present, and a single value counts as a one-element list.
        return listOf(have).containsAll(want instanceof List ? (List<?>) want : List.of(want));
    }

    private static boolean hasAny(Object have, Object want, boolean wanted) {
        // An absent or empty list passes. Otherwise the first overlap returns wanted, and no
        // overlap returns the opposite.
        if (want == null || listOf(want).isEmpty()) return true;
        for (Object w : listOf(want)) if (listOf(have).contains(w)) return wanted;
        return !wanted;
    }

    private static String norm(Object s) {
        // Lower-cases the text and turns every run of characters that are neither letters nor
        // digits into one space, so "Foo-Bar: 2nd" gives "foo bar 2nd".
        return s == null ? "" : s.toString().toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }

    /** 0 = no match; otherwise higher is closer: exact, prefix, substring, every word as a word prefix. */
    private static int searchRank(Map<String, Object> m, String search) {
        String q = norm(search);
        // A query with no letters or digits matches every media at the lowest rank.
        if (q.isEmpty()) return 1;
        // The romaji, English and native titles and every synonym are tried, and the best rank
        // among them counts.
        List<Object> titles = new ArrayList<>(Arrays.asList(m.get("romaji"), m.get("english"), m.get("native")));
        titles.addAll(listOf(m.get("synonyms")));
        int best = 0;
        for (Object t : titles) {
            String s = norm(t);
            if (s.isEmpty()) continue;
            int r = 0;
            if (s.equals(q)) r = 4;
            else if (s.startsWith(q)) r = 3;
            else if (s.contains(q)) r = 2;
            else {
                boolean all = true;
                // Each query word must start a word of the title: "fo ba" against "foo bar 2nd"
                // finds " fo" and " ba", so it ranks 1 even though no substring matched.
                for (String w : q.split(" ")) all &= (" " + s).contains(" " + w);
                if (all) r = 1;
            }
            best = Math.max(best, r);
        }
        return best;
    }

    private static Comparator<Map<String, Object>> mediaOrder(List<Object> sorts, Map<Map<String, Object>, Integer> rank) {
        // Starts as all-equal and adds one tie-breaker for each requested sort, in order.
        Comparator<Map<String, Object>> c = (x, y) -> 0;
        for (Object s : sorts) {
            String name = (String) s;
            // SEARCH_MATCH is always descending so that higher ranks come first; X_DESC sorts by X
            // reversed.
            boolean desc = name.endsWith("_DESC") || name.equals("SEARCH_MATCH");
            String key = name.replace("_DESC", "");
            c = c.thenComparing((x, y) -> {
                Comparable<Object> vx = sortKey(key, x, rank);
                Comparable<Object> vy = sortKey(key, y, rank);
                // Null keys, including every key of a sort name that sortKey does not know, go
                // after non-null ones in both directions, and two nulls tie.
                if (vx == null || vy == null) return vx == null ? (vy == null ? 0 : 1) : -1; // nulls last
                return desc ? vy.compareTo(vx) : vx.compareTo(vy);
            });
        }
        // Ascending id breaks any remaining tie, so equal keys always come out in the same order.
        return c.thenComparing(m -> Json.lng(m.get("id")));
    }

    @SuppressWarnings("unchecked")
    private static Comparable<Object> sortKey(String key, Map<String, Object> m, Map<Map<String, Object>, Integer> rank) {
        Object v;
        switch (key) {
            case "ID": v = m.get("id"); break;
            case "TITLE_ROMAJI": v = norm(m.get("romaji")); break;
            // A missing English title stays null and sorts last, while a missing romaji normalises
            // to the empty string.
            case "TITLE_ENGLISH": v = m.get("english") == null ? null : norm(m.get("english")); break;
            case "TITLE_NATIVE": v = m.get("native"); break;
            case "TYPE": v = m.get("type"); break;
            case "FORMAT": v = m.get("format"); break;
            case "START_DATE": {
                List<Object> d = Json.arr(m.get("start"));
                // Packs the start date as yyyymmdd so that it compares as one number: 2024, 4, 1
                // gives 20240401.
                v = d == null ? null : Json.lng(d.get(0)) * 10000 + Json.lng(d.get(1)) * 100 + Json.lng(d.get(2));
                break;
            }
            case "EPISODES": v = m.get("episodes"); break;
            case "SCORE": v = m.get("score"); break;
            case "POPULARITY": v = m.get("popularity"); break;
            case "TRENDING": v = m.get("trending"); break;
            case "FAVOURITES": v = m.get("favourites"); break;
            // Media without a rank, as when no search was given, count as 0.
            case "SEARCH_MATCH": v = rank.getOrDefault(m, 0); break;
            default: v = null;
        }
        return (Comparable<Object>) v;
    }

    // ---------------------------------------------------------------- airing schedules

    private static final String[] AIRING_ARGS = {"id", "mediaId", "mediaId_in", "episode", "episode_greater", "episode_lesser",
            "airingAt", "airingAt_greater", "airingAt_lesser", "notYetAired", "sort"};

    private List<Map<String, Object>> findSchedules(Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        // As in findMedia, every filter is ANDed and an absent argument passes.
        for (Map<String, Object> s : schedules) {
            long at = Json.lng(s.get("airingAt"));
            long ep = Json.lng(s.get("episode"));
            Object mediaId = castMap(s.get("media")).get("id");
            if (!eq(a, "id", s.get("id")) || !eq(a, "mediaId", mediaId) || !in(a, "mediaId_in", mediaId, true)
                    || !eq(a, "episode", s.get("episode")) || !eq(a, "airingAt", s.get("airingAt"))) continue;
            // The window bounds are exclusive, as AniList's _greater/_lesser are.
            if (a.containsKey("airingAt_greater") && at <= Json.lng(a.get("airingAt_greater"))) continue;
            if (a.containsKey("airingAt_lesser") && at >= Json.lng(a.get("airingAt_lesser"))) continue;
            if (a.containsKey("episode_greater") && ep <= Json.lng(a.get("episode_greater"))) continue;
            if (a.containsKey("episode_lesser") && ep >= Json.lng(a.get("episode_lesser"))) continue;
            // notYetAired true keeps times after now; false keeps times at or before now.
            if (a.containsKey("notYetAired") && (at > now) != (Boolean) a.get("notYetAired")) continue;
            out.add(s);
        }
        Comparator<Map<String, Object>> c = (x, y) -> 0;
        List<Object> sorts = sortList(a.get("sort"));
        for (Object o : sorts.isEmpty() ? List.<Object>of("ID") : sorts) {
            String name = (String) o;
            // TIME and EPISODE, with or without _DESC, sort by airingAt and by episode, names
            // starting with MEDIA_ID sort by the media's id, and any other name sorts by schedule
            // id.
            String key = name.replace("_DESC", "").equals("TIME") ? "airingAt" : name.replace("_DESC", "").equals("EPISODE") ? "episode"
                    : name.startsWith("MEDIA_ID") ? "mediaId" : "id";
            Comparator<Map<String, Object>> k = Comparator.comparing(s -> key.equals("mediaId")
                    ? Json.lng(castMap(s.get("media")).get("id")) : Json.lng(s.get(key)));
            c = c.thenComparing(name.endsWith("_DESC") ? k.reversed() : k);
        }
        // The schedule id breaks ties. With no sort the list is in ascending id, which groups by
        // media and orders episodes within each while episodes stay under 1000.
        out.sort(c.thenComparing(s -> Json.lng(s.get("id"))));
        return out;
    }

    private Object airingField(Map<String, Object> s, Node n, Field f) {
        switch (f.name) {
            case "id": case "episode": case "airingAt": return s.get(f.name);
            // Negative once the episode has aired.
            case "timeUntilAiring": return Json.lng(s.get("airingAt")) - now;
            case "mediaId": return castMap(s.get("media")).get("id");
            case "media": return new Node("Media", s.get("media"));
            default: throw unknownField(n, f);
        }
    }

    // ---------------------------------------------------------------- media fields

    private Object mediaField(Map<String, Object> m, Node n, Field f) {
        // Fields that call args reject arguments not listed for them; the others take arguments
        // without checking them.
        long id = Json.lng(m.get("id"));
        switch (f.name) {
            case "id": case "idMal": case "type": case "format": case "episodes": case "duration": case "popularity": case "trending":
            case "favourites": case "synonyms":
                args(f, "Media");
                return m.get(f.name);
            case "status": args(f, "Media", "version"); return m.get("status");
            case "source": args(f, "Media", "version"); return m.get("source");
            case "season": return m.get("season");
            case "seasonYear": return m.get("year");
            case "genres": return m.get("genres");
            case "averageScore": case "meanScore": return m.get("score");
            case "isAdult": return Boolean.TRUE.equals(m.get("isAdult"));
            // Every media reports JP as its country of origin.
            case "countryOfOrigin": return "JP";
            case "siteUrl": return "https://anilist.co/" + ((String) m.get("type")).toLowerCase(Locale.ROOT) + "/" + id;
            // A banner URL, served from base, exists only for media whose banner flag is true.
            case "bannerImage": return Boolean.TRUE.equals(m.get("banner")) ? base + "/img/banner/" + id + ".png" : null;
            case "description": {
                args(f, "Media", "asHtml");
                String d = Json.str(m.get("description"));
                // An empty description is reported as null, the same as a missing one.
                return d == null || d.isEmpty() ? null : d;
            }
            case "title": args(f, "Media"); return new Node("MediaTitle", m);
            case "coverImage": return new Node("MediaCoverImage", m);
            // Media without a start date still give a FuzzyDate, with year, month and day all
            // null.
            case "startDate": return m.get("start") == null ? new Node("FuzzyDate", Arrays.asList(null, null, null)) : new Node("FuzzyDate", m.get("start"));
            case "studios": {
                Map<String, Object> a = args(f, "Media", "isMain", "sort");
                List<Object> studios = new ArrayList<>();
                // The one studio is left out only when isMain is false; an absent or true isMain
                // keeps it.
                if (m.get("studio") != null && !Boolean.FALSE.equals(a.get("isMain"))) studios.add(m.get("studio"));
                return new Node("StudioConnection", new Conn(studios, 1, 25));
            }
            case "nextAiringEpisode":
                for (Map<String, Object> s : schedules) {
                    // Compares with the stored media map by identity. Schedules are in episode
                    // order for each media, so this returns the earliest episode after now, or
                    // null once all have aired.
                    if (s.get("media") == m && Json.lng(s.get("airingAt")) > now) return new Node("AiringSchedule", s);
                }
                return null;
            case "airingSchedule": {
                Map<String, Object> a = args(f, "Media", "notYetAired", "page", "perPage");
                // Reuses findSchedules, limited to this media and sorted by time. page and perPage
                // stay in the map, but findSchedules does not read them.
                a.put("mediaId", m.get("id"));
                a.put("sort", "TIME");
                return new Node("AiringScheduleConnection", new Conn(findSchedules(a), intArg(a, "page", 1), intArg(a, "perPage", 25)));
            }
            case "trailer": return m.get("trailer") == null ? null : new Node("MediaTrailer", m.get("trailer"));
            case "externalLinks": return nodes("MediaExternalLink", listOf(m.get("links")));
            case "tags": return nodes("MediaTag", listOf(m.get("tags")));
            // Includes the mirrored edges added by the constructor, as a single page of up to 50.
            case "relations": return new Node("MediaConnection", new Conn(relations(m), 1, 50));
            case "characters": {
                Map<String, Object> a = args(f, "Media", "sort", "role", "page", "perPage");
                List<Object> chars = new ArrayList<>(listOf(m.get("characters")));
                // role keeps only the characters with that role.
                if (a.get("role") != null) chars.removeIf(c -> !a.get("role").equals(castMap(c).get("role")));
                List<Object> sorts = sortList(a.get("sort"));
                // ROLE orders MAIN, SUPPORTING, BACKGROUND as in ROLES and wins over an ID sort;
                // with neither, characters keep data order.
                if (sorts.contains("ROLE") || sorts.contains("ROLE_DESC")) {
                    Comparator<Object> byRole = Comparator.comparing(c -> ROLES.indexOf(castMap(c).get("role")));
                    chars.sort(sorts.contains("ROLE_DESC") ? byRole.reversed() : byRole);
                } else if (sorts.contains("ID") || sorts.contains("ID_DESC")) {
                    Comparator<Object> byId = Comparator.comparing(c -> Json.lng(castMap(c).get("id")));
                    chars.sort(sorts.contains("ID_DESC") ? byId.reversed() : byId);
                }
                return new Node("CharacterConnection", new Conn(chars, intArg(a, "page", 1), intArg(a, "perPage", 25)));
            }
            case "recommendations": {
                Map<String, Object> a = args(f, "Media", "sort", "page", "perPage");
                List<Object[]> recs = new ArrayList<>();
                for (Object r : listOf(m.get("recommendations"))) {
                    List<Object> pair = Json.arr(r);
                    // Each row is [targetId, rating] and becomes Object[] {thisMedia, target,
                    // rating}.
                    recs.add(new Object[]{m, mediaById.get(Json.lng(pair.get(0))), pair.get(1)});
                }
                List<Object> sorts = sortList(a.get("sort"));
                Comparator<Object[]> byRating = Comparator.comparing(r -> Json.lng(r[2]));
                // Only RATING and RATING_DESC reorder; other sorts keep data order.
                if (sorts.contains("RATING_DESC")) recs.sort(byRating.reversed());
                else if (sorts.contains("RATING")) recs.sort(byRating);
                return new Node("RecommendationConnection", new Conn(recs, intArg(a, "page", 1), intArg(a, "perPage", 25)));
            }
            default: throw unknownField(n, f);
        }
    }

    private static final List<String> ROLES = List.of("MAIN", "SUPPORTING", "BACKGROUND");

    /** Small value types and the connections. */
    private Object valueField(Node n, Field f) {
        // Resolvers are keyed by "Type.field". Keys not listed here fall through to connField when
        // the value is a Conn, and otherwise fail as an unknown field.
        String k = n.type + "." + f.name;
        switch (k) {
            case "MediaTitle.romaji": case "MediaTitle.userPreferred": return castMap(n.v).get("romaji");
            case "MediaTitle.english": return castMap(n.v).get("english");
            case "MediaTitle.native": return castMap(n.v).get("native");
            case "MediaCoverImage.extraLarge": return base + "/img/cover/xl/" + castMap(n.v).get("id") + ".png";
            case "MediaCoverImage.large": return base + "/img/cover/l/" + castMap(n.v).get("id") + ".png";
            case "MediaCoverImage.medium": return base + "/img/cover/m/" + castMap(n.v).get("id") + ".png";
            case "MediaCoverImage.color": return castMap(n.v).get("color");
            case "FuzzyDate.year": return ((List<?>) n.v).get(0);
            case "FuzzyDate.month": return ((List<?>) n.v).get(1);
            case "FuzzyDate.day": return ((List<?>) n.v).get(2);
            case "MediaTrailer.id": return ((List<?>) n.v).get(0);
            case "MediaTrailer.site": return ((List<?>) n.v).get(1);
            case "MediaTrailer.thumbnail": return null;
            case "MediaExternalLink.site": return ((List<?>) n.v).get(0);
            case "MediaExternalLink.url": return ((List<?>) n.v).get(1);
            case "MediaExternalLink.type": return ((List<?>) n.v).get(2);
            // A stable id derived from the URL's hash, kept within 0..99999.
            case "MediaExternalLink.id": return (long) Math.abs(((List<?>) n.v).get(1).hashCode() % 100000);
            case "MediaExternalLink.language": return null;
            case "MediaTag.name": return n.v;
            case "MediaTag.rank": return 80L;
            case "MediaTag.isAdult": return false;
            case "Studio.name": return n.v;
            // A stable id derived from the studio name's hash, within 0..9999.
            case "Studio.id": return (long) Math.abs(n.v.hashCode() % 10000);
            case "Studio.isAnimationStudio": return true;
            case "StudioEdge.isMain": return true;
            case "StudioEdge.node": return new Node("Studio", n.v);
            // The v of a MediaEdge is the Object[] {relationType, media} pair from relationsAll.
            case "MediaEdge.relationType": args(f, "MediaEdge", "version"); return ((Object[]) n.v)[0];
            case "MediaEdge.node": return new Node("Media", ((Object[]) n.v)[1]);
            case "MediaEdge.id": return Json.lng(castMap(((Object[]) n.v)[1]).get("id"));
            case "CharacterEdge.role": return castMap(n.v).get("role");
            case "CharacterEdge.id": return castMap(n.v).get("id");
            case "CharacterEdge.node": return new Node("Character", n.v);
            case "CharacterEdge.voiceActors": {
                Map<String, Object> a = args(f, "CharacterEdge", "language", "sort");
                // Lists only voice actors whose staff row has the asked language, JAPANESE by
                // default; ids with no staff row are skipped.
                Object lang = a.getOrDefault("language", "JAPANESE");
                List<Object> out = new ArrayList<>();
                for (Object id : listOf(castMap(n.v).get("va"))) {
                    Map<String, Object> s = staffById.get(Json.lng(id));
                    if (s != null && lang.equals(s.get("language"))) out.add(new Node("Staff", s));
                }
                return out;
            }
            case "Recommendation.rating": return ((Object[]) n.v)[2];
            // Combines both media ids, so 21 recommending 30 gives 21030.
            case "Recommendation.id": return Json.lng(castMap(((Object[]) n.v)[0]).get("id")) * 1000 + Json.lng(castMap(((Object[]) n.v)[1]).get("id"));
            case "Recommendation.media": return new Node("Media", ((Object[]) n.v)[0]);
            case "Recommendation.mediaRecommendation": return new Node("Media", ((Object[]) n.v)[1]);
            case "RecommendationEdge.node": return new Node("Recommendation", n.v);
            // The v of a StaffMediaEdge is an Object[] {media, character} pair built by
            // characterMedia.
            case "StaffMediaEdge.node": return new Node("Media", ((Object[]) n.v)[0]);
            case "StaffMediaEdge.characters": return List.of(new Node("Character", ((Object[]) n.v)[1]));
            case "StaffMediaEdge.characterRole": return castMap(((Object[]) n.v)[1]).get("role");
            case "StaffMediaEdge.id": return castMap(((Object[]) n.v)[0]).get("id");
            case "FavouriteEdge.node": return new Node("Media", n.v);
            case "AiringScheduleEdge.node": return new Node("AiringSchedule", n.v);
            case "Favourites.anime": case "Favourites.manga": return favourites(castMap(n.v), f);
            case "CharacterName.full": case "CharacterName.userPreferred": case "StaffName.full": case "StaffName.userPreferred":
                return castMap(n.v).get("name");
            case "CharacterName.native": case "StaffName.native": return castMap(n.v).get("native");
            // first is the text before the first space and last is everything after it: "A B C"
            // gives "A" and "B C", and a one-word name has a null last.
            case "CharacterName.first": case "StaffName.first": return ((String) castMap(n.v).get("name")).split(" ")[0];
            case "CharacterName.last": case "StaffName.last": {
                String[] parts = ((String) castMap(n.v).get("name")).split(" ", 2);
                return parts.length > 1 ? parts[1] : null;
            }
            case "CharacterImage.large": case "CharacterImage.medium": return base + "/img/character/" + castMap(n.v).get("id") + ".png";
            case "StaffImage.large": case "StaffImage.medium": return base + "/img/staff/" + castMap(n.v).get("id") + ".png";
            case "UserAvatar.large": case "UserAvatar.medium": return base + "/img/user/" + castMap(n.v).get("id") + ".png";
            default:
        }
        if (n.v instanceof Conn) return connField((Conn) n.v, n, f);
        throw unknownField(n, f);
    }

    /**
     * For each connection type, the node type used by nodes and the edge type used by edges.
     */
    private static final Map<String, String[]> CONN_TYPES = Map.of(
            "StudioConnection", new String[]{"Studio", "StudioEdge"},
            "MediaConnection", new String[]{"Media", "MediaEdge"},
            "CharacterConnection", new String[]{"Character", "CharacterEdge"},
            "RecommendationConnection", new String[]{"Recommendation", "RecommendationEdge"},
            "StaffMediaConnection", new String[]{"Media", "StaffMediaEdge"},
            "FavouriteMediaConnection", new String[]{"Media", "FavouriteEdge"},
            "AiringScheduleConnection", new String[]{"AiringSchedule", "AiringScheduleEdge"});

    private Object connField(Conn c, Node n, Field f) {
        String[] t = CONN_TYPES.get(n.type);
        if (t == null) throw unknownField(n, f);
        switch (f.name) {
            case "pageInfo": return new Node("PageInfo", c);
            case "edges": return nodes(t[1], c.items());
            case "nodes": {
                List<Object> out = new ArrayList<>();
                for (Object o : c.items()) {
                    Object v = o;
                    // MediaConnection items are {relationType, media} and StaffMediaConnection
                    // items are {media, character}, so nodes takes the media out of each; other
                    // connections hold the node values directly.
                    if (n.type.equals("MediaConnection") || n.type.equals("StaffMediaConnection")) v = ((Object[]) o)[n.type.equals("MediaConnection") ? 1 : 0];
                    out.add(new Node(t[0], v));
                }
                return out;
            }
            default: throw unknownField(n, f);
        }
    }

    // ---------------------------------------------------------------- characters and staff

    private Object characterField(Map<String, Object> c, Node n, Field f) {
        switch (f.name) {
            case "id": return c.get("id");
            case "name": return new Node("CharacterName", c);
            case "image": return new Node("CharacterImage", c);
            case "siteUrl": return "https://anilist.co/character/" + c.get("id");
            default: throw unknownField(n, f);
        }
    }

    private Object staffField(Map<String, Object> s, Node n, Field f) {
        switch (f.name) {
            case "id": return s.get("id");
            case "name": return new Node("StaffName", s);
            case "image": return new Node("StaffImage", s);
            case "languageV2": {
                String l = (String) s.get("language");
                // Turns the stored upper-case language into title case, so JAPANESE gives
                // Japanese.
                return l.charAt(0) + l.substring(1).toLowerCase(Locale.ROOT);
            }
            case "siteUrl": return "https://anilist.co/staff/" + s.get("id");
            case "characterMedia": {
                Map<String, Object> a = args(f, "Staff", "sort", "page", "perPage", "onList");
                List<Map<String, Object>> roles = new ArrayList<>();
                // First collects, once per media, each media where this staff voices at least one
                // character, so that the sort orders media.
                for (Map<String, Object> m : media) {
                    for (Object c : listOf(m.get("characters"))) {
                        if (listOf(castMap(c).get("va")).contains(s.get("id"))) {
                            roles.add(m);
                            break;
                        }
                    }
                }
                List<Object> sorts = sortList(a.get("sort"));
                // Sorts as in media search, by ascending id by default. With no ranks here,
                // SEARCH_MATCH ties everything and the id decides.
                roles.sort(mediaOrder(sorts.isEmpty() ? List.of("ID") : sorts, Map.of()));
                // One edge per (media, character), as AniList lists a voice actor's roles.
                List<Object[]> edges = new ArrayList<>();
                for (Map<String, Object> m : roles) {
                    for (Object c : listOf(m.get("characters"))) {
                        if (listOf(castMap(c).get("va")).contains(s.get("id"))) edges.add(new Object[]{m, c});
                    }
                }
                // Paging counts the edges, not the media.
                return new Node("StaffMediaConnection", new Conn(edges, intArg(a, "page", 1), intArg(a, "perPage", 25)));
            }
            default: throw unknownField(n, f);
        }
    }

    // ---------------------------------------------------------------- users and lists

    private Object userField(Map<String, Object> u, Node n, Field f) {
        switch (f.name) {
            case "id": case "name": return u.get(f.name);
            case "avatar": return new Node("UserAvatar", u);
            case "siteUrl": return "https://anilist.co/user/" + u.get("name");
            case "favourites": return new Node("Favourites", u);
            default: throw unknownField(n, f);
        }
    }

    private Object favourites(Map<String, Object> u, Field f) {
        Map<String, Object> a = args(f, "Favourites", "page", "perPage");
        List<Object> out = new ArrayList<>();
        // Only anime favourites are stored, so a manga selection gets an empty connection.
        if (f.name.equals("anime")) for (Object id : listOf(u.get("favourites"))) out.add(mediaById.get(Json.lng(id)));
        return new Node("FavouriteMediaConnection", new Conn(out, intArg(a, "page", 1), intArg(a, "perPage", 25)));
    }

    /**
     * The fixed order and display names of the list groups, each as {status, name}.
     */
    private static final List<String[]> GROUPS = List.of(new String[]{"CURRENT", "Watching"}, new String[]{"REPEATING", "Rewatching"},
            new String[]{"COMPLETED", "Completed"}, new String[]{"PAUSED", "Paused"}, new String[]{"DROPPED", "Dropped"},
            new String[]{"PLANNING", "Planning"});

    private Object listCollectionField(Object[] ctx, Node n, Field f) {
        Map<String, Object> u = castMap(ctx[0]);
        switch (f.name) {
            case "user": return new Node("User", u);
            case "hasNextChunk": return false;
            case "lists": {
                List<Object> groups = new ArrayList<>();
                for (String[] g : GROUPS) {
                    // A status argument limits the answer to that one group.
                    if (ctx[2] != null && !ctx[2].equals(g[0])) continue;
                    List<Object> entries = new ArrayList<>();
                    for (Object e : listOf(u.get("entries"))) {
                        // Each entry row is [mediaId, status, progress, score out of 100, repeat,
                        // notes, updatedAt]. A row joins a group by its status and the collection
                        // by its media's type.
                        List<Object> row = Json.arr(e);
                        Map<String, Object> m = mediaById.get(Json.lng(row.get(0)));
                        if (g[0].equals(row.get(1)) && ctx[1].equals(m.get("type"))) entries.add(new Object[]{u, row, m});
                    }
                    // Groups with no entries are left out.
                    if (!entries.isEmpty()) groups.add(new Node("MediaListGroup", new Object[]{g, entries}));
                }
                return groups;
            }
            default: throw unknownField(n, f);
        }
    }

    private Object listGroupField(Object[] g, Node n, Field f) {
        String[] names = (String[]) g[0];
        switch (f.name) {
            case "name": return names[1];
            case "status": return names[0];
            case "isCustomList": case "isSplitCompletedList": return false;
            case "entries": return nodes("MediaList", (List<?>) g[1]);
            default: throw unknownField(n, f);
        }
    }

    private Object mediaListField(Object[] e, Node n, Field f) {
        Map<String, Object> u = castMap(e[0]);
        List<?> row = (List<?>) e[1];
        Map<String, Object> m = castMap(e[2]);
        switch (f.name) {
            // A combined id: user 7 with media 21 gives 700021.
            case "id": return Json.lng(u.get("id")) * 100000 + Json.lng(m.get("id"));
            case "userId": return u.get("id");
            case "mediaId": return m.get("id");
            case "status": return row.get(1);
            case "progress": return row.get(2);
            case "repeat": return row.get(4);
            case "notes": return row.get(5);
            case "updatedAt": case "createdAt": return row.get(6);
            case "private": return false;
            case "media": return new Node("Media", m);
            case "user": return new Node("User", u);
            case "score": {
                Map<String, Object> a = args(f, "MediaList", "format");
                // A format argument overrides the user's own scoreFormat.
                return score(Json.lng(row.get(3)), (String) a.getOrDefault("format", u.get("scoreFormat")));
            }
            default: throw unknownField(n, f);
        }
    }

    /** A score kept out of 100, in the asked format. */
    private static Object score(long s100, String format) {
        // For a stored 85: POINT_10_DECIMAL gives 8.5, POINT_10 gives 8.0 (integer division),
        // POINT_5 gives round(4.25) = 4.0, POINT_3 gives 3.0, and any other format gives 85.0.
        // POINT_3 gives 0.0 only for an exact 0, and 1.0 for 40.
        switch (format) {
            case "POINT_10_DECIMAL": return s100 / 10.0;
            case "POINT_10": return (double) (s100 / 10);
            case "POINT_5": return (double) Math.round(s100 / 20.0);
            case "POINT_3": return s100 == 0 ? 0.0 : s100 >= 71 ? 3.0 : s100 >= 41 ? 2.0 : 1.0;
            default: return (double) s100;
        }
    }
}
