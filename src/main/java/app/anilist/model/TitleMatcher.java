/*
 * Fuzzy title scoring. tokenize lowercases a title and splits it into letter and digit tokens,
 * levenshteinSimilarity scores a pair of tokens, and the two similarity methods average each
 * token's best match against another title. listSimilarity gives 0 if any token lacks a close
 * match, while tokenSetSimilarity has no cutoff. findStatus maps a label string to a StatusLabels
 * constant. All methods are static and keep no state.
 */
package app.anilist.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class TitleMatcher {
    public static final TitleMatcher INSTANCE = new TitleMatcher();

    /**
     * Returns the first StatusLabels whose label equals raw exactly. A null or unmatched string
     * yields WATCHING, so callers never get null.
     */
    public static StatusLabels findStatus(String raw) {
        m3.a_2 entries = StatusLabels.entries;
        entries.getClass();
        g3.c_2 iterator = new g3.c_2(0, entries);
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object next = iterator.next();
            if (((StatusLabels) next).label.equals(raw)) {
                found = next;
                break;
            }
        }
        StatusLabels statusLabels = (StatusLabels) found;
        return statusLabels == null ? StatusLabels.WATCHING : statusLabels;
    }

    public static double listSimilarity(ArrayList listTokens, String stored) {
        if (stored == null) return 0.0;
        ArrayList storedTokens = tokenize(stored);
        if (storedTokens.isEmpty()) return 0.0;
        double sum = 0.0;
        int index = 0;
        for (Object obj : listTokens) {
            int nextIndex = index + 1;
            if (index < 0) {
                g3.o_2.y();
                throw null;
            }
            String token = (String) obj;
            // The last token may be a prefix of a stored token
            boolean isLast = index == g3.o_2.s(listTokens);
            Iterator candidates = storedTokens.iterator();
            if (!candidates.hasNext()) throw new NoSuchElementException();
            String first = (String) candidates.next();
            // Exact matches score 1.0, and tokens other than the last use plain edit similarity.
            // For the last token, a true h0 result scores 0.98. Otherwise a token under 4
            // characters, or one longer than the candidate, uses plain similarity, and any other
            // token is compared with B3.l_2.J0(candidate, token.length()) and loses 0.05.
            double best = Intrinsics.areEqual(first, token) ? 1.0 : !isLast ? levenshteinSimilarity(token, first) : B3.t_2.h0(first, token, false) ? 0.98 : (token.length() < 4 || first.length() < token.length()) ? levenshteinSimilarity(token, first) : levenshteinSimilarity(token, B3.l_2.J0(first, token.length())) - 0.05;
            while (candidates.hasNext()) {
                String candidate = (String) candidates.next();
                best = Math.max(best, Intrinsics.areEqual(candidate, token) ? 1.0 : !isLast ? levenshteinSimilarity(token, candidate) : B3.t_2.h0(candidate, token, false) ? 0.98 : (token.length() < 4 || candidate.length() < token.length()) ? levenshteinSimilarity(token, candidate) : levenshteinSimilarity(token, B3.l_2.J0(candidate, token.length())) - 0.05);
            }
            // One weak token sinks the whole score. As a token other than the last, "naruto"
            // against a stored "boruto" scores 1 - 2/6 ≈ 0.67, which is below 0.75, so the method
            // returns 0.
            if (best < 0.75) return 0.0;
            sum += best;
            index = nextIndex;
        }
        // An empty listTokens skips the loop and divides 0.0 by 0, which gives NaN.
        return sum / listTokens.size();
    }

    /**
     * Averages over the candidate's tokens only, so the result is not symmetric. "attack titan"
     * against the clue "attack on titan" scores 1.0, but with the two swapped, "on" scores 0.2 and
     * the mean is about 0.73.
     */
    public static double tokenSetSimilarity(String candidate, String clue) {
        // candidate is tokenized before clue is checked for null, so a null candidate throws even
        // when clue is null.
        ArrayList candidateTokens = tokenize(candidate);
        if (clue == null) return 0.0;
        ArrayList clueTokens = tokenize(clue);
        if (candidateTokens.isEmpty() || clueTokens.isEmpty()) {
            return 0.0;
        }
        Iterator tokens = candidateTokens.iterator();
        double sum = 0.0;
        while (tokens.hasNext()) {
            String token = (String) tokens.next();
            Iterator clues = clueTokens.iterator();
            if (!clues.hasNext()) throw new NoSuchElementException();
            double best = levenshteinSimilarity(token, (String) clues.next());
            while (clues.hasNext()) {
                best = Math.max(best, levenshteinSimilarity(token, (String) clues.next()));
            }
            sum += best;
        }
        return sum / candidateTokens.size();
    }

    public static double levenshteinSimilarity(String text, String other) {
        Intrinsics.checkNotNullParameter(text, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        if (text.equals(other)) return 1.0;
        int maxLength = Math.max(text.length(), other.length());
        if (maxLength == 0) return 1.0;
        int width = other.length() + 1;
        int[] previousRow = new int[width];
        for (int col = 0; col < width; col++) {
            previousRow[col] = col;
        }
        // Edit distance, computed one row at a time
        int textLength = text.length();
        if (1 <= textLength) {
            for (int row = 1; true; row++) {
                int[] currentRow = new int[other.length() + 1];
                currentRow[0] = row;
                int otherLength = other.length();
                if (1 <= otherLength) {
                    int col = 1;
                    while (true) {
                        int cost = 0;
                        if (text.charAt(row - 1) != other.charAt(col - 1)) {
                            cost = 1;
                        }
                        // Each cell takes the cheapest of a deletion, an insertion or a
                        // substitution, where a substitution costs 0 for equal characters. Only
                        // two rows are kept, so memory grows with the length of other alone.
                        currentRow[col] = Math.min(previousRow[col] + 1, Math.min(currentRow[col - 1] + 1, previousRow[col - 1] + cost));
                        if (col == otherLength) {
                            break;
                        }
                        col++;
                    }
                }
                // The last row is kept before breaking so that the distance read below comes from
                // it. If text is empty the loop is skipped, and the first row gives a distance of
                // other.length(), which yields 0.0.
                if (row == textLength) {
                    previousRow = currentRow;
                    break;
                }
                previousRow = currentRow;
            }
        }
        int distance = previousRow[other.length()];
        // The distance never exceeds the longer length, so the result lies in 0..1. "kitten"
        // against "sitting" has distance 3 over length 7, about 0.57.
        return 1.0 - (((double) distance) / ((double) maxLength));
    }

    public static ArrayList tokenize(String text) {
        Intrinsics.checkNotNullParameter(text, "s");
        // Locale.ROOT keeps lowercasing independent of the device locale, so "I" becomes "i" even
        // where Turkish rules would apply.
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        Pattern separator = Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.checkNotNullExpressionValue(separator, "compile(...)");
        // Split on runs of characters that are neither letters nor digits
        int start = 0;
        B3.l_2.A0(0);
        Matcher matcher = separator.matcher(lowerCase);
        Iterable parts;
        if (!matcher.find()) {
            parts = f2.a_2.k(lowerCase.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            do {
                pieces.add(lowerCase.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last separator is added as well. Separators at the start or end
            // produce empty pieces, which the filter below drops; for example, "Re:Zero - Season
            // 2" yields re, zero, season and 2.
            pieces.add(lowerCase.subSequence(start, lowerCase.length()).toString());
            parts = pieces;
        }
        ArrayList tokens = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                tokens.add(part);
            }
        }
        return tokens;
    }
}
