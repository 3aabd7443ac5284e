/*
 * Walks an ordered chain of related media nodes and turns each one into a SeasonEntry, numbering
 * seasons as it goes. A node in a TV-like format whose episode count is not 1 becomes a season.
 * Its number comes from the romaji or English title through parseSeasonNumber, or else from a
 * counter carried over from earlier nodes, and a part number is read from the title. Every other
 * node is tagged with a MediaKind derived from its format, and buildEntry assembles each entry and
 * picks its display title.
 */
package app.anilist.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonParser {
    public static final SeasonParser INSTANCE = new SeasonParser();
    /**
     * Formats treated as TV-like; single-episode nodes in these formats become SPECIAL_EPISODE
     * instead of seasons.
     */
    public static final Set tvFormats = g3.E_2.E(new String[]{"TV", "TV_SHORT", "ONA"});
    /**
     * Matches forms such as "2nd season"; group 1 captures the digits.
     */
    public static final B3.j_2 ordinalSeasonPattern = new B3.j_2("(\\d+)\\s*(?:st|nd|rd|th)\\s+season", 0);
    public static final B3.j_2 seasonNumberPattern = new B3.j_2("season\\s+(\\d+)", 0);
    public static final B3.j_2 romanSuffixPattern = new B3.j_2("\\s(II|III|IV|V|VI|VII|VIII|IX|X)$");
    /**
     * Three alternatives, such as "part 2", "2nd cour" and "cour 2", each capturing its number in
     * its own group.
     */
    public static final B3.j_2 partPattern = new B3.j_2("part\\s+(\\d+)|(\\d+)\\s*(?:st|nd|rd|th)\\s+cour|cour\\s+(\\d+)", 0);
    public static final List romanNumerals = g3.o_2.t(new String[]{"II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"});

    public static ArrayList toSeasonEntries(List chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        ArrayList arrayList = new ArrayList(g3.p_2.z(chain, 10));
        Iterator it = chain.iterator();
        // running season number, carried from one chain entry to the next
        int seasonCounter = 0;
        while (it.hasNext()) {
            ChainNode chainNode = (ChainNode) it.next();
            SeasonEntry seasonEntryBuildEntry;
            if (g3.n_2.H(tvFormats, chainNode.format)) {
                Integer episodes = chainNode.episodes;
                // a single-episode TV entry is not counted as a season
                if (episodes == null || episodes.intValue() != 1) {
                    String romajiTitle = chainNode.titleRomaji;
                    Integer romajiSeason = parseSeasonNumber(romajiTitle);
                    String englishTitle = chainNode.titleEnglish;
                    Integer seasonNumber = romajiSeason == null ? parseSeasonNumber(englishTitle) : romajiSeason;
                    // look for a part number in the title that gave the season number, else in both
                    List titles = romajiSeason != null ? f2.a_2.k(romajiTitle) : seasonNumber != null ? f2.a_2.k(englishTitle) : g3.o_2.t(new String[]{romajiTitle, englishTitle});
                    Integer partNumber = null;
                    Iterator titleIterator = titles.iterator();
                    while (partNumber == null && titleIterator.hasNext()) {
                        String title = (String) titleIterator.next();
                        if (title != null) {
                            B3.g match = partPattern.a(title, 0);
                            if (match != null) {
                                // each alternative has its own group; take the one that matched
                                String value = null;
                                Iterator groupIterator = g3.n_2.J(match.a()).iterator();
                                while (groupIterator.hasNext()) {
                                    String group = (String) groupIterator.next();
                                    if (group.length() > 0) {
                                        value = group;
                                        break;
                                    }
                                }
                                if (value != null) {
                                    partNumber = Integer.valueOf(Integer.parseInt(value));
                                }
                            }
                        }
                    }
                    // A number from the title resets the counter. Otherwise the counter advances
                    // by one, except that a part above 1 following an earlier season stays on that
                    // season. With titles "Show", "Show season 2" and "Show part 2", the seasons
                    // come out 1, 2 and 2, the last with part 2.
                    if (seasonNumber != null) {
                        seasonCounter = seasonNumber.intValue();
                    } else if (partNumber == null || partNumber.intValue() <= 1 || seasonCounter <= 0) {
                        seasonCounter++;
                    }
                    Integer season = seasonCounter;
                    if (partNumber == null || partNumber.intValue() <= 1) {
                        partNumber = null;
                    }
                    // Mask 8 clears mediaKind, so season entries never carry a kind.
                    seasonEntryBuildEntry = buildEntry(chainNode, true, season, partNumber, null, 8);
                    arrayList.add(seasonEntryBuildEntry);
                    continue;
                }
            }
            String format = chainNode.format;
            // Mask 6 clears season and part. TV-like formats reaching here are single-episode and
            // count as SPECIAL_EPISODE, as do SPECIAL and TV_SPECIAL; a null or unrecognised
            // format gives OTHER.
            seasonEntryBuildEntry = buildEntry(chainNode, false, null, null, g3.n_2.H(tvFormats, format) ? MediaKind.SPECIAL_EPISODE : format == null ? MediaKind.OTHER : format.equals("SPECIAL") ? MediaKind.SPECIAL_EPISODE : format.equals("MOVIE") ? MediaKind.MOVIE : format.equals("OVA") ? MediaKind.OVA : format.equals("MUSIC") ? MediaKind.MUSIC : format.equals("TV_SPECIAL") ? MediaKind.SPECIAL_EPISODE : MediaKind.OTHER, 6);
            arrayList.add(seasonEntryBuildEntry);
        }
        return arrayList;
    }

    /**
     * Tries the ordinal pattern, then "season N", then a trailing Roman numeral from II to X, and
     * returns the first number found or null. A null title also gives null.
     */
    public static Integer parseSeasonNumber(String str) {
        if (str == null) {
            return null;
        }
        String string = B3.l_2.K0(str).toString();
        B3.g ordinalMatch = ordinalSeasonPattern.a(string, 0);
        if (ordinalMatch != null) {
            return Integer.valueOf(Integer.parseInt((String) ordinalMatch.a().get(1)));
        }
        B3.g numberMatch = seasonNumberPattern.a(string, 0);
        if (numberMatch != null) {
            return Integer.valueOf(Integer.parseInt((String) numberMatch.a().get(1)));
        }
        // For example, a title ending in " III" gives index 1 plus 2, so season 3.
        B3.g romanMatch = romanSuffixPattern.a(string, 0);
        if (romanMatch == null) {
            return null;
        }
        // "II" is the second season, so the list index is offset by 2
        return Integer.valueOf(romanNumerals.indexOf(romanMatch.a().get(1)) + 2);
    }

    /**
     * Each set bit in mask forces one argument to null (2 for season, 4 for part, 8 for
     * mediaKind). The title prefers English, then romaji, then a fixed placeholder, so it is never
     * null.
     */
    public static SeasonEntry buildEntry(ChainNode chainNode, boolean isSeason, Integer season, Integer part, MediaKind mediaKind, int mask) {
        if ((mask & 2) != 0) {
            season = null;
        }
        if ((mask & 4) != 0) {
            part = null;
        }
        if ((mask & 8) != 0) {
            mediaKind = null;
        }
        String title = chainNode.titleEnglish;
        if (title == null && (title = chainNode.titleRomaji) == null) {
            title = "İsimsiz";
        }
        return new SeasonEntry(chainNode.id, title, chainNode.coverImage, chainNode.episodes, chainNode.year, isSeason, season, part, mediaKind);
    }
}
