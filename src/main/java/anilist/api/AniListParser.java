/*
 * Turns raw AniList GraphQL JSON strings into app model objects: media lists with a has-next-page
 * flag, recommendations, cast members, a relation chain node, and a check for a top-level error
 * message. Each public parse method builds its own JSONObject from the string and walks down from
 * data. A missing object or array along the path gives an empty list, or null for relations.
 * parseMedia is the shared per-item converter used by the page and recommendation parsers.
 * optNonBlankString and optNullableInt are the null-normalizing readers the other methods rely on,
 * and only the static regex fields are shared between calls.
 */
package anilist.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.MergedLambda;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionOps;
import collections.CollectionSizes;
import collections.EmptyList;
import kotlin.collections.IntIterator;
import core.Failure;
import core.RelationEntry;
import core.RelationRef;
import failures.FailureChecks;
import app.anilist.model.CastMember;
import app.anilist.model.ChainNode;
import app.anilist.model.Media;
import app.anilist.model.MediaPage;
import app.anilist.model.StreamingLink;
import app.anilist.model.VoiceActor;
import progressions.IndexRange;
import progressions.IndexRangeIterator;
import ranges.ClipKt;
import sequences.IterableExt;
import sequences.OnceSequence;
import text.ErrorResult;
import text.Regex;
import text.StringExt;

// AniListの生JSONレスポンスをMedia/StreamingLink/RelationRef等へ解析する。
public final class AniListParser {
    public static final AniListParser instance = new AniListParser();

    /**
     * Matches <br>, <br/> and <br /> so line breaks can become newlines before htmlTagPattern
     * removes every remaining tag.
     */
    public static final Regex lineBreakPattern = new Regex("<br\\s*/?>", 0);
    /**
     * Removes any tag still present after line breaks are converted; a '<' with no closing '>'
     * does not match and stays in the text.
     */
    public static final Regex htmlTagPattern = new Regex("<[^>]*>");
    /**
     * Numeric character references, decimal like &#8212; or hex with an x prefix like &#x2014;.
     * Named references are replaced separately before this runs.
     */
    public static final Regex htmlEntityPattern = new Regex("&#(x?[0-9a-fA-F]+);");
    /**
     * Runs of three or more newlines collapse to one blank line, for example "a\n\n\n\nb" becomes
     * "a\n\nb".
     */
    public static final Regex newlinePattern = new Regex("\n{3,}");

    // errors[] があり、かつ data のフィールドがすべてnullの場合だけエラーメッセージを返す。
    public static String parseErrorMessage(String rawJson) {
        // result holds either the message string or the Failure made by fromThrowable, so
        // malformed JSON yields null instead of throwing.
        Object result;
        try {
            JSONObject root = new JSONObject(rawJson);
            JSONArray errors = root.optJSONArray("errors");
            // No errors array, or an empty one, means there is nothing to report.
            if (errors == null) return null;
            if (errors.length() == 0) return null;
            JSONObject dataObj = root.optJSONObject("data");
            // When data is absent altogether the errors still count; a single non-null field
            // inside data suppresses them as a partial success.
            if (dataObj != null) {
                Iterator keys = dataObj.keys();
                // dataに非nullのフィールドが一つでもあればエラー扱いしない
                Iterator it = ((OnceSequence) IterableExt.asSequence(keys)).iterator();
                while (it.hasNext()) {
                    if (!dataObj.isNull((String)it.next())) return null;
                }
            }
            // Only the first error is reported, with the generic text when its message is missing
            // or blank. Example: errors [{message:"Not Found"}] with data {Media:null} returns
            // "Not Found".
            JSONObject first = errors.optJSONObject(0);
            String message = first != null ? first.optString("message") : null;
            String rawMessage = message;
            result = (rawMessage != null && !StringExt.isBlank(rawMessage)) ? rawMessage : null;
            if (result == null) result = "AniList GraphQL error";
        } catch (Throwable error) {
            result = FailureChecks.fromThrowable(error);
        }
        String success = (String)(result instanceof Failure ? null : result);
        return success;
    }

    /**
     * A missing or JSON null field gives null instead of 0; a present non-numeric value still
     * comes back as 0 through optInt.
     */
    public static Integer optNullableInt(JSONObject json, String field) {
        return json.isNull(field) ? null : Integer.valueOf(json.optInt(field));
    }

    /**
     * Missing, JSON null, empty and whitespace-only values all map to null, so callers can treat
     * null as the single "no value" signal.
     */
    public static String optNonBlankString(JSONObject json, String field) {
        if (json.isNull(field)) return null;
        String value = json.optString(field);
        if (StringExt.isBlank(value)) return null;
        return value;
    }

    // userPreferred の名前が無い声優は null を返す。
    public static VoiceActor parseVoiceActor(JSONObject va) {
        // The native name and large image are optional, and id falls back to 0 through optInt when
        // absent.
        JSONObject nameObj = va.optJSONObject("name");
        if (nameObj == null) return null;
        String userPreferred = optNonBlankString(nameObj, "userPreferred");
        if (userPreferred == null) return null;
        String name = userPreferred;
        String jaName = optNonBlankString(nameObj, "native");
        JSONObject imageObj = va.optJSONObject("image");
        VoiceActor voiceActor = new VoiceActor(va.optInt("id"), name, jaName, imageObj != null ? optNonBlankString(imageObj, "large") : null);
        return voiceActor;
    }

    /**
     * Throws JSONException when rawJson is not a JSON object; a missing data, Page or media level
     * returns the shared empty list. Entries that are not objects, or that parseMedia rejects, are
     * skipped, so the result can be shorter than the array.
     */
    public static List<Media> parseMediaPage(String rawJson) throws JSONException {
        JSONObject root = new JSONObject(rawJson);
        JSONObject data = root.optJSONObject("data");
        if (data == null) return EmptyList.EMPTY;
        JSONObject page = data.optJSONObject("Page");
        if (page == null) return EmptyList.EMPTY;
        JSONArray array2 = page.optJSONArray("media");
        if (array2 == null) return EmptyList.EMPTY;
        JSONArray array3 = array2;
        IndexRange indices = ClipKt.until(0, array3.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((IndexRangeIterator) it).hasMore) {
            int index = ((IntIterator) it).nextInt();
            JSONObject mediaObj = array3.optJSONObject(index);
            Media media = mediaObj != null ? parseMedia(mediaObj) : null;
            if (media != null) {
                arrayList.add(media);
            }
        }
        return arrayList;
    }

    public static MediaPage parseMediaPageResult(String rawJson) throws JSONException {
        Object result;
        // Only the hasNextPage read is guarded: any failure there, or a missing pageInfo, counts
        // as false.
        try {
            JSONObject root = new JSONObject(rawJson);
            JSONObject data = root.optJSONObject("data");
            JSONObject page = data != null ? data.optJSONObject("Page") : null;
            JSONObject pageInfo = page != null ? page.optJSONObject("pageInfo") : null;
            result = pageInfo != null ? pageInfo.optBoolean("hasNextPage") : null;
        } catch (Throwable error) {
            result = FailureChecks.fromThrowable(error);
        }
        Boolean hasNextPage = (Boolean)(result instanceof Failure ? null : result);
        boolean boolValue = hasNextPage != null ? hasNextPage.booleanValue() : false;
        // parseMediaPage parses rawJson a second time, so malformed input still throws
        // JSONException here even though the first parse was caught.
        return new MediaPage(parseMediaPage(rawJson), boolValue);
    }

    /**
     * Follows data.Media.recommendations.nodes and converts each node's mediaRecommendation with
     * parseMedia. Nodes that are not objects or lack that object are dropped, and order is kept.
     */
    public static List<Media> parseRecommendations(String rawJson) throws JSONException {
        JSONObject recs;
        JSONObject root = new JSONObject(rawJson);
        JSONObject data = root.optJSONObject("data");
        if (data == null) return EmptyList.EMPTY;
        JSONObject media = data.optJSONObject("Media");
        if (media == null || (recs = media.optJSONObject("recommendations")) == null) return EmptyList.EMPTY;
        JSONObject recs2 = recs;
        JSONArray nodes = recs2.optJSONArray("nodes");
        if (nodes == null) return EmptyList.EMPTY;
        JSONArray nodes2 = nodes;
        IndexRange indices = ClipKt.until(0, nodes2.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((IndexRangeIterator) it).hasMore) {
            int index = ((IntIterator) it).nextInt();
            JSONObject node = nodes2.optJSONObject(index);
            JSONObject recommended;
            Media recommendation = (node == null || (recommended = node.optJSONObject("mediaRecommendation")) == null) ? null : parseMedia(recommended);
            if (recommendation != null) {
                arrayList.add(recommendation);
            }
        }
        return arrayList;
    }

    /**
     * Builds one CastMember per character edge. Edges without a node, a name object, or a
     * non-blank userPreferred name are skipped.
     */
    public static List<CastMember> parseCharacters(String rawJson) throws JSONException {
        JSONArray edges;
        JSONObject root = new JSONObject(rawJson);
        JSONObject data = root.optJSONObject("data");
        if (data == null) return EmptyList.EMPTY;
        JSONObject media = data.optJSONObject("Media");
        if (media == null) return EmptyList.EMPTY;
        JSONObject mediaObj = media;
        JSONObject characters = mediaObj.optJSONObject("characters");
        if (characters == null || (edges = characters.optJSONArray("edges")) == null) return EmptyList.EMPTY;
        JSONArray edges2 = edges;
        IndexRange indices = ClipKt.until(0, edges2.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = indices.iterator();
        while (((IndexRangeIterator) it).hasMore) {
            int i = ((IntIterator) it).nextInt();
            JSONObject edge = edges2.optJSONObject(i);
            if (edge == null) continue;
            JSONObject edge2 = edge;
            JSONObject node = edge2.optJSONObject("node");
            if (node == null) continue;
            JSONObject nameObj = node.optJSONObject("name");
            if (nameObj == null) continue;
            JSONObject nameObj2 = nameObj;
            String charName = optNonBlankString(nameObj2, "userPreferred");
            if (charName == null) continue;
            String charName2 = charName;
            int charId = node.optInt("id");
            JSONObject imageObj = node.optJSONObject("image");
            String charImage = imageObj != null ? optNonBlankString(imageObj, "large") : null;
            // The role comparison is exact, so a null role or any value other than "MAIN" gives
            // false.
            boolean isMain = Intrinsics.areEqual(optNonBlankString(edge2, "role"), "MAIN");
            JSONArray vas = edge2.optJSONArray("voiceActors");
            // Only the first voice actor of the edge is kept. A missing or empty array, or an
            // actor without a usable name, leaves voiceActor null.
            JSONObject vaObj = vas != null ? vas.optJSONObject(0) : null;
            VoiceActor voiceActor = vaObj != null ? parseVoiceActor(vaObj) : null;
            CastMember castMember = new CastMember(charId, charName2, charImage, isMain, voiceActor);
            arrayList.add(castMember);
        }
        return arrayList;
    }

    // relationType が一致する関連だけを (id, format) の組に変換する。
    public static final ArrayList filterRelationsByType(ArrayList relationEntries, String type) {
        // Two passes: filter by exact relationType, then map to refs, keeping input order. An
        // entry whose relationType is null never matches a non-null type.
        ArrayList matching = new ArrayList();
        Iterator it = relationEntries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            RelationEntry candidate = (RelationEntry) entry;
            if (Intrinsics.areEqual(candidate.relationType, type)) {
                matching.add(entry);
            }
        }
        ArrayList refs = new ArrayList(CollectionSizes.of(matching, 10));
        Iterator it3 = matching.iterator();
        while (it3.hasNext()) {
            RelationEntry relation = (RelationEntry) it3.next();
            refs.add(new RelationRef(relation.mediaId, relation.format));
        }
        return refs;
    }

    /**
     * Returns null when data or Media is missing. Otherwise it always returns a ChainNode, with
     * empty relation lists when relations or edges are absent.
     */
    public static ChainNode parseMediaRelations(String rawJson) throws JSONException {
        JSONObject root = new JSONObject(rawJson);
        JSONObject data = root.optJSONObject("data");
        if (data == null) return null;
        JSONObject media = data.optJSONObject("Media");
        if (media == null) return null;
        JSONObject mediaObj = media;
        JSONObject relations = mediaObj.optJSONObject("relations");
        JSONArray rawEdges2 = relations != null ? relations.optJSONArray("edges") : null;
        // A missing edges array gives an empty index range, so the loop does nothing.
        IndexRange indices = ClipKt.until(0, rawEdges2 != null ? rawEdges2.length() : 0);
        ArrayList relationEntries = new ArrayList();
        Iterator it = indices.iterator();
        while (((IndexRangeIterator) it).hasMore) {
            int i = ((IntIterator) it).nextInt();
            JSONObject edge = rawEdges2 != null ? rawEdges2.optJSONObject(i) : null;
            RelationEntry relationEntry = null;
            JSONObject node = edge != null ? edge.optJSONObject("node") : null;
            if (node != null) {
                JSONObject node2 = node;
                // Only ANIME nodes become entries, so related manga or novels never appear in the
                // chain lists.
                if (Intrinsics.areEqual(optNonBlankString(node2, "type"), "ANIME")) {
                    relationEntry = new RelationEntry(optNonBlankString(edge, "relationType"), node2.optInt("id"), optNonBlankString(node2, "format"));
                }
            }
            if (relationEntry != null) {
                relationEntries.add(relationEntry);
            }
        }
        JSONObject titleObj = mediaObj.optJSONObject("title");
        JSONObject coverImage = mediaObj.optJSONObject("coverImage");
        // Prequels and sequels get their own lists; side stories, spin-offs and alternatives are
        // joined in that order into the third list. Example: edges SEQUEL id 2, SPIN_OFF id 5 and
        // SIDE_STORY id 7 give sequels [2] and others [7, 5].
        ChainNode chainNode = new ChainNode(mediaObj.optInt("id"), optNonBlankString(mediaObj, "format"), titleObj != null ? optNonBlankString(titleObj, "romaji") : null, titleObj != null ? optNonBlankString(titleObj, "english") : null, coverImage != null ? optNonBlankString(coverImage, "large") : null, optNullableInt(mediaObj, "episodes"), optNullableInt(mediaObj, "seasonYear"), filterRelationsByType(relationEntries, "PREQUEL"), filterRelationsByType(relationEntries, "SEQUEL"), CollectionOps.plus(CollectionOps.plus(filterRelationsByType(relationEntries, "SIDE_STORY"), filterRelationsByType(relationEntries, "SPIN_OFF")), filterRelationsByType(relationEntries, "ALTERNATIVE")));
        return chainNode;
    }

    /**
     * Converts one media object into Media; every field is optional, and missing ones become null,
     * an empty list, or 0 for id.
     */
    public static Media parseMedia(JSONObject media) {
        JSONArray genresArray;
        JSONArray nodes;
        JSONObject studioNode;
        JSONArray externalLinksArray;
        List streamingLinks;
        JSONObject media2 = media;
        JSONObject titleObj = media2.optJSONObject("title");
        String trailerUrl = null;
        String titleRomaji = titleObj != null ? optNonBlankString(titleObj, "romaji") : null;
        String titleEnglish = titleObj != null ? optNonBlankString(titleObj, "english") : null;
        JSONObject nextAiringEpisode = media2.optJSONObject("nextAiringEpisode");
        genresArray = media2.optJSONArray("genres");
        JSONObject studios = media2.optJSONObject("studios");
        // Only the first studio node's name is used.
        String studioName = (studios == null || (nodes = studios.optJSONArray("nodes")) == null || (studioNode = nodes.optJSONObject(0)) == null) ? null : optNonBlankString(studioNode, "name");
        JSONObject coverObj = media2.optJSONObject("coverImage");
        String coverLarge = coverObj != null ? optNonBlankString(coverObj, "large") : null;
        String coverExtraLarge = coverObj != null ? optNonBlankString(coverObj, "extraLarge") : null;
        JSONObject trailerObj = media2.optJSONObject("trailer");
        // Holds the trailer id, not a URL; a URL is built only when the id is non-blank.
        String externalTrailerUrl = trailerObj != null ? optNonBlankString(trailerObj, "id") : null;
        if (externalTrailerUrl != null) {
            JSONObject trailerObj2 = trailerObj;
            String trailerId = externalTrailerUrl;
            String site = optNonBlankString(trailerObj2, "site");
            // The site is lowercased with Locale.ROOT so "YouTube" or "DAILYMOTION" still match;
            // any other site leaves trailerUrl null.
            String lower = site != null ? site.toLowerCase(Locale.ROOT) : null;
            String site2 = lower;
            trailerUrl = Intrinsics.areEqual(site2, "youtube") ? "https://www.youtube.com/watch?v=" + trailerId : Intrinsics.areEqual(site2, "dailymotion") ? "https://www.dailymotion.com/video/" + trailerId : null;
        }
        JSONArray externalLinksArray2 = media2.optJSONArray("externalLinks");
        if (externalLinksArray2 != null) {
            externalLinksArray = externalLinksArray2;
            IndexRange indices = ClipKt.until(0, externalLinksArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = indices.iterator();
            while (((IndexRangeIterator) it).hasMore) {
                int index = ((IntIterator) it).nextInt();
                JSONObject linkObj = externalLinksArray.optJSONObject(index);
                StreamingLink streamingLink = null;
                // type が無いか STREAMING/INFO で、https の URL を持つリンクだけ採用する
                if (linkObj != null) {
                    String type = optNonBlankString(linkObj, "type");
                    if (type == null || type.equals("STREAMING") || type.equals("INFO")) {
                        String site = optNonBlankString(linkObj, "site");
                        if (site != null) {
                            String url = optNonBlankString(linkObj, "url");
                            if (url != null && ErrorResult.startsWith(url, "https://", false)) {
                                streamingLink = new StreamingLink(site, url);
                            }
                        }
                    }
                }
                if (streamingLink != null) {
                    arrayList.add(streamingLink);
                }
            }
            // サイト名で重複を除き、先頭5件までに絞る
            HashSet seenSites = new HashSet();
            ArrayList uniqueLinks = new ArrayList();
            Iterator linkIt = arrayList.iterator();
            while (linkIt.hasNext()) {
                Object link = linkIt.next();
                // HashSet.add returns false for a site already seen, so the first link per site
                // wins. Example: links A, B, then A again give [A, B].
                if (seenSites.add(((StreamingLink) link).site)) {
                    uniqueLinks.add(link);
                }
            }
            // The limit applies after deduplication, so at most five distinct sites remain.
            streamingLinks = CollectionOps.take(5, uniqueLinks);
        } else {
            externalLinksArray = externalLinksArray2;
            streamingLinks = null;
        }
        // An absent externalLinks array yields an empty list rather than null.
        if (streamingLinks == null) {
            streamingLinks = EmptyList.EMPTY;
        }
        List streamingLinks2 = streamingLinks;
        int id = media2.optInt("id");
        // English is preferred, then romaji, then the literal "Untitled", so title is never null.
        String title = titleEnglish != null ? titleEnglish : titleRomaji != null ? titleRomaji : "Untitled";
        String titleNative = titleObj != null ? optNonBlankString(titleObj, "native") : null;
        // extraLarge is preferred here, while coverLarge is also passed to Media on its own.
        String coverImage = coverExtraLarge != null ? coverExtraLarge : coverLarge;
        String bannerImage = optNonBlankString(media2, "bannerImage");
        String description = null;
        String rawDescription = optNonBlankString(media2, "description");
        if (rawDescription != null && !StringExt.isBlank(rawDescription)) {
            // <br> を改行に、その他のタグを除去してから名前付き文字参照を置き換える
            String cleaned = htmlTagPattern.replace(lineBreakPattern.replace(rawDescription, "\n"), "");
            // Named references are decoded after tags are stripped, so an escaped "&lt;b&gt;" ends
            // up as visible text "<b>" instead of being removed as a tag.
            cleaned = ErrorResult.replace(cleaned, "&quot;", "\"");
            cleaned = ErrorResult.replace(cleaned, "&#039;", "'");
            cleaned = ErrorResult.replace(cleaned, "&#39;", "'");
            cleaned = ErrorResult.replace(cleaned, "&#x27;", "'");
            cleaned = ErrorResult.replace(cleaned, "&apos;", "'");
            cleaned = ErrorResult.replace(cleaned, "&lt;", "<");
            cleaned = ErrorResult.replace(cleaned, "&gt;", ">");
            cleaned = ErrorResult.replace(cleaned, "&nbsp;", " ");
            cleaned = ErrorResult.replace(cleaned, "&mdash;", "\u2014");
            cleaned = ErrorResult.replace(cleaned, "&ndash;", "\u2013");
            cleaned = ErrorResult.replace(cleaned, "&hellip;", "\u2026");
            cleaned = ErrorResult.replace(cleaned, "&lsquo;", "\u2018");
            cleaned = ErrorResult.replace(cleaned, "&rsquo;", "\u2019");
            cleaned = ErrorResult.replace(cleaned, "&ldquo;", "\u201c");
            cleaned = ErrorResult.replace(cleaned, "&rdquo;", "\u201d");
            // Each numeric reference matched by htmlEntityPattern is passed to this mapper, which
            // supplies its replacement text.
            MergedLambda entityDecoder = new MergedLambda(11);
            String decoded = htmlEntityPattern.replaceMapped(cleaned, entityDecoder);
            // &amp; goes last so "&amp;lt;" becomes the literal text "&lt;" instead of being
            // decoded twice into "<".
            decoded = ErrorResult.replace(decoded, "&amp;", "&");
            // Collapse first, then trim; a description that ends up empty becomes null. Example:
            // "<br><br>" turns into "\n\n", trims to "", and gives null.
            String trimmed = StringExt.trim(newlinePattern.replace(decoded, "\n\n")).toString();
            description = trimmed.length() <= 0 ? null : trimmed;
        }
        Integer episodes = optNullableInt(media2, "episodes");
        String format = optNonBlankString(media2, "format");
        // A missing genres array yields an empty index range and so an empty genres list.
        IndexRange genreIndices = ClipKt.until(0, genresArray != null ? genresArray.length() : 0);
        ArrayList genres = new ArrayList();
        Iterator genreIt = genreIndices.iterator();
        while (((IndexRangeIterator) genreIt).hasMore) {
            int index = ((IntIterator) genreIt).nextInt();
            String genre = genresArray != null ? genresArray.optString(index) : null;
            if (genre != null) {
                genres.add(genre);
            }
        }
        // airingAt is read as a long and kept null when absent. Without nextAiringEpisode, both
        // airing fields are null.
        return new Media(id, title, titleNative, coverImage, bannerImage, description, episodes, format, genres, optNullableInt(media2, "averageScore"), optNonBlankString(media2, "status"), optNonBlankString(media2, "season"), optNullableInt(media2, "seasonYear"), studioName, nextAiringEpisode != null ? optNullableInt(nextAiringEpisode, "episode") : null, nextAiringEpisode != null ? (nextAiringEpisode.isNull("airingAt") ? null : Long.valueOf(nextAiringEpisode.optLong("airingAt"))) : null, optNonBlankString(media2, "siteUrl"), coverLarge, trailerUrl, optNonBlankString(media2, "source"), streamingLinks2);
    }

}
