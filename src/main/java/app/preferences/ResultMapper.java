/*
 * One DetailActions class stands in for many small one-argument functions, chosen by the kind
 * fixed at construction. They cover navigation popUpTo and transition settings, list keys and sort
 * keys for anime entries, placeholder grids, a numeric character-reference decoder and a parser
 * for XML list-export entries. Each case casts its argument to the type it expects, so a different
 * type throws ClassCastException. Any kind outside 0 to 28, negatives included, falls to the
 * default case, which returns the entry id. Callers rely on the numbering, so renumbering a case
 * means updating every construction site.
 */
package app.preferences;

import app.layout.ScopeState;
import app.layout.ItemRenderer;

import app.anilist.model.VoiceRole;
import app.anilist.model.StatusLabels;
import app.anime.StatusLabelsCompanion;
import app.anilist.model.ParseUtils;
import app.anilist.model.ChainNode;
import app.anilist.model.GenreLabels;
import app.anilist.model.MalXmlEntry;
import app.anilist.model.Media;
import app.anilist.model.CastMember;
import app.anilist.model.StreamingLink;

import app.data.local.AnimeEntity;

import app.navigation.PopUpToBuilder;

import app.update.tasks.RegexMatch;
import app.update.tasks.MatchGroups;
import app.update.tasks.StringExt;
import app.update.tasks.CharSequenceExt;

import app.content.NoOpTask;

import app.state.persistent.PersistentLambda;

import app.ui2.SpacerContent;

import app.transitions.NavHostScope;
import app.transitions.NavTransitionFactory;

import app.animation.AnimationSpecs;

import app.lazylist.LazyListScope;

import app.grid.ItemScope;
import app.grid.FixedSizeItem;
import app.grid.BrowseGridScope;

import app.chips.ChipGroupKt;

import app.lists.ListHelpers;

import app.base.IndexedValue;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.functions.DetailActions;

import java.util.ArrayList;
import java.util.Locale;

public final class ResultMapper implements DetailActions {
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Placement block that does nothing; BoxMeasurePolicy passes kind 0 to layout.
            case 0:
                ScopeState scopeState = (ScopeState) obj;
                return Unit.INSTANCE;
            case 1:
                // Returns the PreferenceState unchanged; the cast throws for any other type.
                return (PreferenceState) obj;
            case 2:
                // Kinds 2, 5 and 6 are identical: they make popUpTo inclusive, so the target
                // destination is popped as well.
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.inclusive = true;
                return Unit.INSTANCE;
            case 3:
                NavHostScope navHostScope = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope, "$this$NavHost");
                // Kinds 3 and 4 build the NavHost enter and exit transitions from tweens whose
                // first argument is 180 and 140 respectively.
                return NavTransitionFactory.enterTransition(AnimationSpecs.tween(180, 0, null, 6));
            case 4:
                NavHostScope navHostScope2 = (NavHostScope) obj;
                Intrinsics.checkNotNullParameter(navHostScope2, "$this$NavHost");
                return NavTransitionFactory.exitTransition(AnimationSpecs.tween(140, 0, null, 6));
            case 5:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.inclusive = true;
                return Unit.INSTANCE;
            case 6:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.inclusive = true;
                return Unit.INSTANCE;
            case 7:
                ChainNode chainNode = (ChainNode) obj;
                Intrinsics.checkNotNullParameter(chainNode, "it");
                // Hands back a copy of extras made by ListHelpers.copyList, not the node's own
                // list.
                return ListHelpers.copyList(chainNode.extras);
            case 8:
                IndexedValue indexedValue = (IndexedValue) obj;
                Intrinsics.checkNotNullParameter(indexedValue, "it");
                // Unboxes the wrapped value as an int; a value that is not a Number throws
                // ClassCastException.
                return ((Number) indexedValue.value).intValue();
            case 9:
                // Kinds 9 and 10 select a chain node's prequels or its sequels.
                return ((ChainNode) obj).prequels;
            case 10:
                return ((ChainNode) obj).sequels;
            case 11:
                // Decodes a numeric character reference, or keeps the matched text.
                RegexMatch regexMatch = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch, "m");
                // Group 1 is the reference body: a leading x or X, matched case-insensitively,
                // means the rest is hexadecimal, otherwise decimal. For example x41 parses as 65
                // and yields A.
                String str = (String) ((MatchGroups) regexMatch.getGroups()).get(1);
                Integer numParseIntOrNull;
                if (StringExt.startsWith(str, "x", true)) {
                    String strSubstring = str.substring(1);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    numParseIntOrNull = StringExt.parseIntOrNull(strSubstring, 16);
                } else {
                    numParseIntOrNull = StringExt.parseIntOrNull(str);
                }
                if (numParseIntOrNull != null) {
                    Integer numOfOrNull = null;
                    int codePoint = numParseIntOrNull.intValue();
                    // Only 32 up to 1114111, the highest Unicode code point, become text; numbers
                    // below 32, out-of-range or unparsable ones fall through to the whole matched
                    // text. Values above 65535 become a surrogate pair through Character.toChars.
                    if (32 <= codePoint && codePoint < 1114112) {
                        numOfOrNull = numParseIntOrNull;
                    }
                    if (numOfOrNull != null) {
                        char[] chars = Character.toChars(numOfOrNull.intValue());
                        Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                        return new String(chars);
                    }
                }
                String strGroup = regexMatch.matcher.group();
                Intrinsics.checkNotNullExpressionValue(strGroup, "group(...)");
                return strGroup;
            case 12:
                RegexMatch regexMatch2 = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(regexMatch2, "match");
                // Group 1 holds one entry's inner XML; a missing series_title makes the whole
                // result null, while every other tag has a fallback.
                String str2 = (String) ((MatchGroups) regexMatch2.getGroups()).get(1);
                String seriesTitle = ParseUtils.extractXmlTag(str2, "series_title");
                if (seriesTitle == null) {
                    return null;
                }
                String seriesAnimeDbId = ParseUtils.extractXmlTag(str2, "series_animedb_id");
                Integer numAnimeId;
                int animeId;
                // A missing or non-numeric id becomes 0.
                if (seriesAnimeDbId != null && (numAnimeId = StringExt.parseIntOrNull(seriesAnimeDbId)) != null) {
                    animeId = numAnimeId;
                } else {
                    animeId = 0;
                }
                String seriesEpisodes = ParseUtils.extractXmlTag(str2, "series_episodes");
                Integer episodes;
                // The episode total stays null when absent, unparsable, or zero or below, so 0
                // gives null.
                if (seriesEpisodes == null || (episodes = StringExt.parseIntOrNull(seriesEpisodes)) == null || episodes.intValue() <= 0) {
                    episodes = null;
                }
                String myWatchedEpisodes = ParseUtils.extractXmlTag(str2, "my_watched_episodes");
                Integer numWatched;
                int watchedEpisodes;
                // The watched count defaults to 0 and clamps negatives to 0, so -3 gives 0.
                if (myWatchedEpisodes != null && (numWatched = StringExt.parseIntOrNull(myWatchedEpisodes)) != null) {
                    int watchedValue = numWatched;
                    watchedEpisodes = watchedValue < 0 ? 0 : watchedValue;
                } else {
                    watchedEpisodes = 0;
                }
                String myScore = ParseUtils.extractXmlTag(str2, "my_score");
                Integer score;
                if (myScore != null) {
                    score = StringExt.parseIntOrNull(myScore);
                    if (score != null) {
                        int scoreValue = score.intValue();
                        // Scores outside 1 to 10 are dropped, so 0 and 11 both give null.
                        if (1 > scoreValue || scoreValue >= 11) {
                            score = null;
                        }
                    }
                } else {
                    score = null;
                }
                String myStatus = ParseUtils.extractXmlTag(str2, "my_status");
                String lowerCase = null;
                if (myStatus != null) {
                    // Status is trimmed and lowercased with Locale.ROOT, so " On-Hold " becomes
                    // on-hold and maps to PAUSED.
                    String strTrim = CharSequenceExt.trim(myStatus).toString();
                    if (strTrim != null) {
                        lowerCase = strTrim.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    }
                }
                StatusLabels status;
                if (lowerCase != null) {
                    // Both word forms and numeric codes are accepted. Codes 1, 2, 3, 4 and 6 are
                    // listed, so 5, any other text, or a missing tag all fall back to WATCHING.
                    switch (lowerCase) {
                        case "completed":
                            status = StatusLabels.COMPLETED;
                            break;
                        case "on hold":
                            status = StatusLabels.PAUSED;
                            break;
                        case "on-hold":
                            status = StatusLabels.PAUSED;
                            break;
                        case "plan to watch":
                            status = StatusLabels.PLANNED;
                            break;
                        case "1":
                            status = StatusLabels.WATCHING;
                            break;
                        case "2":
                            status = StatusLabels.COMPLETED;
                            break;
                        case "3":
                            status = StatusLabels.PAUSED;
                            break;
                        case "4":
                            status = StatusLabels.DROPPED;
                            break;
                        case "6":
                            status = StatusLabels.PLANNED;
                            break;
                        case "watching":
                            status = StatusLabels.WATCHING;
                            break;
                        case "dropped":
                            status = StatusLabels.DROPPED;
                            break;
                        default:
                            status = StatusLabels.WATCHING;
                            break;
                    }
                } else {
                    status = StatusLabels.WATCHING;
                }
                // The rewatch count stays 0 unless the tag parses to a non-negative number;
                // comments are taken as found and may be null.
                int timesWatched = 0;
                String myTimesWatched = ParseUtils.extractXmlTag(str2, "my_times_watched");
                if (myTimesWatched != null) {
                    Integer numTimesWatched = StringExt.parseIntOrNull(myTimesWatched);
                    if (numTimesWatched != null) {
                        int timesValue = numTimesWatched;
                        if (timesValue >= 0) {
                            timesWatched = timesValue;
                        }
                    }
                }
                String myComments = ParseUtils.extractXmlTag(str2, "my_comments");
                return new MalXmlEntry(animeId, seriesTitle, episodes, watchedEpisodes, score, status, timesWatched, myComments);
            case 13:
                AnimeEntity animeEntity2 = (AnimeEntity) obj;
                Intrinsics.checkNotNullParameter(animeEntity2, "it");
                // Sort rank: favourites first with 0, then COMPLETED 1, WATCHING 2 and everything
                // else 3. The status match is exact and case-sensitive, so completed in lower case
                // ranks 3.
                int order = 3;
                if (animeEntity2.favorite) {
                    order = 0;
                } else {
                    StatusLabelsCompanion statusLabelsCompanion = StatusLabels.COMPANION;
                    String str3 = animeEntity2.status;
                    if (Intrinsics.areEqual(str3, "COMPLETED")) {
                        order = 1;
                    } else if (Intrinsics.areEqual(str3, "WATCHING")) {
                        order = 2;
                    }
                }
                return order;
            case 14:
                AnimeEntity animeEntity3 = (AnimeEntity) obj;
                Intrinsics.checkNotNullParameter(animeEntity3, "it");
                Integer num2 = animeEntity3.userScore;
                // The score is negated so an ascending sort puts high scores first: 10 gives -10,
                // 0 gives 0, and a missing score gives 1, after every score of 0 or more.
                return -(num2 != null ? num2.intValue() : -1);
            case 15:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // Adds a single entry through LazyListScope.item, passing 3 and NoOpTask.INSTANCE.
                LazyListScope.item(lazyListScope, 3, NoOpTask.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                Media media = (Media) obj;
                Intrinsics.checkNotNullParameter(media, "it");
                // Kinds 16, 18 and 25 key media items by id.
                return media.id;
            case 17:
                ItemScope itemScope = (ItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Kinds 17 and 19 give a grid item a FixedSizeItem built from
                // ChipGroupKt.defaultPadding(ItemScope.DEFAULT).
                return new FixedSizeItem(ChipGroupKt.defaultPadding(ItemScope.DEFAULT));
            case 18:
                Media media2 = (Media) obj;
                Intrinsics.checkNotNullParameter(media2, "it");
                return media2.id;
            case 19:
                ItemScope itemScope2 = (ItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                return new FixedSizeItem(ChipGroupKt.defaultPadding(ItemScope.DEFAULT));
            case 20:
                Integer num3 = (Integer) obj;
                // Unboxing throws NullPointerException on null before the same Integer is
                // returned.
                num3.intValue();
                return num3;
            case 21:
                BrowseGridScope browseGridScope = (BrowseGridScope) obj;
                Intrinsics.checkNotNullParameter(browseGridScope, "$this$BrowseGrid");
                // Nine placeholder indices, 0 through 8; the same list feeds the item count, the
                // ItemRenderer and the SpacerContent content lambda.
                ArrayList arrayList = new ArrayList(9);
                for (int i11 = 0; i11 < 9; i11++) {
                    arrayList.add(Integer.valueOf(i11));
                }
                browseGridScope.gridItems(arrayList.size(), null, new ItemRenderer(4, arrayList), new PersistentLambda(699646206, new SpacerContent(0, arrayList), true));
                return Unit.INSTANCE;
            case 22:
                BrowseGridScope browseGridScope2 = (BrowseGridScope) obj;
                Intrinsics.checkNotNullParameter(browseGridScope2, "$this$BrowseGrid");
                ArrayList arrayList2 = new ArrayList(9);
                for (int i12 = 0; i12 < 9; i12++) {
                    arrayList2.add(Integer.valueOf(i12));
                }
                // Same as kind 21 except for ItemRenderer kind 5 and SpacerContent kind 1.
                browseGridScope2.gridItems(arrayList2.size(), null, new ItemRenderer(5, arrayList2), new PersistentLambda(699646206, new SpacerContent(1, arrayList2), true));
                return Unit.INSTANCE;
            case 23:
                CastMember castMember = (CastMember) obj;
                Intrinsics.checkNotNullParameter(castMember, "it");
                // Kinds 23 to 26 pull keys: character id, streaming site, media id and voice-role
                // anime id.
                return castMember.characterId;
            case 24:
                StreamingLink streamingLink = (StreamingLink) obj;
                Intrinsics.checkNotNullParameter(streamingLink, "it");
                return streamingLink.site;
            case 25:
                Media media3 = (Media) obj;
                Intrinsics.checkNotNullParameter(media3, "it");
                return media3.id;
            case 26:
                VoiceRole voiceRole = (VoiceRole) obj;
                Intrinsics.checkNotNullParameter(voiceRole, "it");
                return voiceRole.animeId;
            case 27:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Genre text goes through GenreLabels.localizeGenre.
                return GenreLabels.localizeGenre(str4);
            case 28:
                AnimeEntity animeEntity4 = (AnimeEntity) obj;
                Intrinsics.checkNotNullParameter(animeEntity4, "it");
                // Builds a string key from the id, so id 42 gives today_42.
                return "today_" + animeEntity4.id;
            default:
                AnimeEntity animeEntity5 = (AnimeEntity) obj;
                Intrinsics.checkNotNullParameter(animeEntity5, "it");
                // Reached by kind 29 and any other unlisted kind.
                return animeEntity5.id;
        }
    }
}
