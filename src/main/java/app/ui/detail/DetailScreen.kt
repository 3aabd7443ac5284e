/*
 * Shows the detail page for one anime: a banner header, add-to-library or tracking controls, an
 * optionally translated description, the franchise's seasons, recommendations, cast and relations.
 * Two sources feed it: a library entity observed from the view model, and a remote Media that the
 * load tasks write into animeId-keyed states through holder. Each shown field takes the remote
 * value first and falls back to the local one. Effects keyed on animeId and a retry counter refill
 * those states, so raising the counter reruns the load and the translation. User actions go back
 * through the view model or the navigation callbacks, and a one-minute ticker keeps the airing
 * countdown current.
 */
package app.ui.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.airing.AnimeViewModel
import app.ui2.CounterState
import app.ui2.FetchStringTask
import app.ui2.MapListTask
import app.ui2.RefreshAllTask
import app.anilist.model.CastMember as CharacterEntry
import app.anilist.model.AnimeFormatLabels as FormatLabels
import app.anilist.model.ListStatus
import app.anilist.model.Media
import app.anilist.model.SeasonEntry
import app.anilist.model.SourceLabels
import app.anilist.model.StreamingLink
import app.anilist.model.StatusLabels2
import app.anilist.model.VoiceActor
import app.theme.airingColor
import app.theme.backgroundColor
import app.theme.cardColor
import app.theme.highlightColor
import app.theme.outlineColor
import app.theme.scoreColor
import app.theme.surfaceColor
import app.theme.textMutedColor
import app.theme.textPrimaryColor
import app.theme.textSecondaryColor
import app.theme.warningColor
import app.ui.components.InfoChip
import app.ui.components.NetworkImage as RemoteImage
import app.ui.components.ShimmerBlock
import app.util.AiringTime
import U.ComposerAdapters
import kotlinx.coroutines.delay

/**
 * Takes an anime id; onOpen uses this shape for season rows, recommendations, relation chips and
 * voice-actor roles.
 */
typealias ActionCallbackWithArg = (Int) -> Unit
/**
 * Takes a message and an undo action; onNavigate gets the removal confirmation text and a lambda
 * that puts the removed entity back into the library.
 */
typealias ActionCallbackWithArg2 = (String, () -> Unit) -> Unit

/**
 * Builds the whole page from the two sources and writes every user action to viewModel or one of
 * the callbacks. onShare runs after an add or a completion, onNavigate after a removal (followed
 * by onBack), and onOpen whenever another title is picked.
 */
@Composable
fun DetailScreen(
    viewModel: AnimeViewModel,
    animeId: Int,
    onBack: () -> Unit,
    onOpen: ActionCallbackWithArg,
    onShare: () -> Unit,
    onNavigate: ActionCallbackWithArg2
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // Its value is null while this title is not in the library; that null picks the add-to-library
    // branch further down, and a non-null value picks TrackingCard.
    val localAnimeState = observeAnimeEntity(viewModel.localAnime(animeId))
    val libraryState = observeAnimeEntities(viewModel.libraryEntries)

    // Rebuilt only when the library list changes, not on every recomposition; relation chips check
    // their id against this set to decide whether to show a check icon.
    val libraryIds = remember(libraryState.value) {
        val ids = HashSet<Int>()
        for (entity in libraryState.value) {
            ids.add(entity.id)
        }
        ids
    }

    // Every state keyed on animeId starts fresh when the id changes, so opening a related title
    // never shows the previous title's data. For the list states, null means "not loaded yet" and
    // an empty list means "loaded, nothing there"; the seasons section treats these two cases
    // differently.
    val mediaState = remember(animeId) { mutableStateOf<Media?>(null) }
    val loadFailedState = remember(animeId) { mutableStateOf(false) }
    // Its intValue is a key for translatingState and for the load and translation effects. The
    // retry button increments it, and that one change restarts all three.
    val retryCounter = remember(animeId) { CounterState(mutableIntStateOf(0)) }
    val seasonsState = remember(animeId) { mutableStateOf<List<SeasonEntry>?>(null) }
    val recommendationsState = remember(animeId) { mutableStateOf<List<Media>?>(null) }
    val charactersState = remember(animeId) { mutableStateOf<List<CharacterEntry>?>(null) }
    val relationsState = remember(animeId) { mutableStateOf<List<Media>>(emptyList()) }
    val selectedVoiceActorState = remember(animeId) { mutableStateOf<VoiceActor?>(null) }
    val voiceActorCreditsState = remember(animeId) { mutableStateOf<Map<VoiceActor, Int>>(emptyMap()) }
    // Read again on every composition; it is a key for translatingState and the translation
    // effect, so if it flips, both reset and the translation is requested again.
    val shouldTranslate = ComposeHelpers.isTurkishLocale()
    val translatedDescriptionState = remember(animeId) { mutableStateOf<String?>(null) }
    val showOriginalDescriptionState = remember(animeId) { mutableStateOf(false) }
    // Starts as "translating" whenever a translation will be requested for this load.
    val translatingState = remember(animeId, retryCounter.intValue, shouldTranslate) {
        mutableStateOf(shouldTranslate)
    }
    val descriptionExpandedState = remember(animeId) { mutableStateOf(false) }
    val showRemoveDialogState = remember(animeId) { mutableStateOf(false) }
    // Remembered with no key, so it lives across animeId changes; the airing banner compares
    // against it instead of reading the clock on its own.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }

    // Keyed on Unit, so it starts once and loops until the screen leaves composition. Each tick
    // changes now, recomposing the countdown, so the countdown is never more than a minute behind.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000L)
            now.longValue = System.currentTimeMillis()
        }
    }

    // Restarts when the title or the retry counter changes, cancelling any load still in progress.
    // RefreshAllTask clears the failure flag first so the error card disappears while the retry
    // runs; the cached bundle serves the first load, a retry forces a fresh one.
    LaunchedEffect(animeId, retryCounter.intValue) {
        // Each MutableState goes in through holder, so the task writes its results directly into
        // the states this screen reads. The failure flag and the retry counter go in the same way.
        RefreshAllTask(
            viewModel, animeId, holder(loadFailedState), retryCounter, holder(mediaState),
            holder(charactersState), holder(recommendationsState), holder(seasonsState), holder(relationsState)
        ).run()
    }

    // Only clears the translating flag after the translation returns (FetchStringTask). A null
    // result leaves the original description shown with no toggle.
    LaunchedEffect(animeId, retryCounter.intValue, shouldTranslate) {
        FetchStringTask(shouldTranslate, viewModel, animeId, holder(translatingState), holder(translatedDescriptionState)).run()
    }

    // Reruns each time the cast list is replaced, for example null to a loaded list after a retry.
    // It fills voiceActorCreditsState, which the character chips read for their credit counts.
    LaunchedEffect(animeId, charactersState.value) {
        MapListTask(holder(charactersState), viewModel, animeId, holder(voiceActorCreditsState)).run()
    }

    // Highest season number among entries that have one, or 0 when the list is null or no entry
    // has a number. Example: seasons 1, 2 and 3 plus a movie with a null season give 3.
    val seasonCount = (seasonsState.value ?: emptyList()).mapNotNull { it.season }.maxOrNull() ?: 0
    // Only highlighted when the franchise has more than one entry.
    val currentSeason = seasonsState.value?.firstOrNull { it.id == animeId }
        ?.takeIf { (seasonsState.value ?: emptyList()).size > 1 }

    // Each of these fields reads the remote media first and the local entity second. The title
    // falls back further to a string resource, so it is never null.
    val animeTitle: String = unwrapStateBlock(mediaState)?.title
        ?: getDataValue(localAnimeState)?.title
        ?: stringResource(2131689660)

    val otherTitle: String? = unwrapStateBlock(mediaState)?.titleNative
        ?: getDataValue(localAnimeState)?.titleNative

    val bannerUrl: String? = unwrapStateBlock(mediaState)?.bannerImage
        ?: getDataValue(localAnimeState)?.bannerImage

    val coverUrl: String? = unwrapStateBlock(mediaState)?.coverImage
        ?: getDataValue(localAnimeState)?.coverImage

    val totalEpisodes: Int? = unwrapStateBlock(mediaState)?.episodes
        ?: getDataValue(localAnimeState)?.episodesTotal

    val averageScore: Number? = unwrapStateBlock(mediaState)?.averageScore
        ?: getDataValue(localAnimeState)?.averageScore

    val airingStatus: String? = unwrapStateBlock(mediaState)?.airingStatus
        ?: getDataValue(localAnimeState)?.airingStatus

    val nextAiringAt: Long? = unwrapStateBlock(mediaState)?.nextAiringAt
        ?: getDataValue(localAnimeState)?.nextAiringAt

    val nextEpisode: Int? = unwrapStateBlock(mediaState)?.nextEpisode
        ?: getDataValue(localAnimeState)?.nextEpisode

    val siteUrl: String? = unwrapStateBlock(mediaState)?.siteUrl
        ?: getDataValue(localAnimeState)?.siteUrl

    // Resolved here because stringResource can only be called during composition, while the
    // message is used inside the dialog's onClick lambda.
    val confirmMessage: String = stringResource(2131689761, animeTitle)

    // Shimmer shows only while neither source has data and no failure is recorded; once the load
    // fails, the real texts appear, with the title falling back to its resource string.
    val showPlaceholder: Boolean = unwrapStateBlock(mediaState) == null &&
        getDataValue(localAnimeState) == null &&
        !loadFailedState.value

    // navigationBarsPadding comes after verticalScroll, so the padding is part of the scrolled
    // content and the last section can scroll clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
    ) {
        // Stacks three layers: the 248dp banner, the top button row, and the cover-and-title row
        // pushed down 152dp. The 162dp-tall cover therefore overlaps the banner's bottom 96dp.
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().height(248.dp)) {
                // Falls back to the cover image when there is no banner, so the header is not
                // empty for titles that only have a cover.
                RemoteImage(
                    bannerUrl ?: coverUrl,
                    null,
                    Modifier.fillMaxSize().background(surfaceColor)
                )
                // Darkens the top of the banner behind the buttons and ends at the page
                // background, so the banner fades into the page.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                0f to Color.Black.copy(alpha = 0.42f),
                                0.55f to backgroundColor.copy(alpha = 0.55f),
                                1f to backgroundColor
                            )
                        )
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back just calls onBack; nothing on this screen is saved or cancelled first.
                showButton(onBack, stringResource(2131689523), t0.e_2(Icons.AutoMirrored.Filled.ArrowBack), ComposerAdapters.wrap(currentComposer), 0)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The browser button exists only when either source has a site URL; it opens
                    // that URL with a plain ACTION_VIEW intent.
                    if (siteUrl != null) {
                        showButton(
                            {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl)))
                            },
                            stringResource(2131689560),
                            t0.e_2(Icons.AutoMirrored.Filled.OpenInNew),
                            ComposerAdapters.wrap(currentComposer),
                            0
                        )
                    }
                    // Share appears once either source has data. The text is the title and, if
                    // present, the site URL, one per line; listOfNotNull drops a missing URL,
                    // leaving just the title.
                    if (unwrapStateBlock(mediaState) != null || getDataValue(localAnimeState) != null) {
                        showButton(
                            {
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "text/plain"
                                    putExtra(Intent.EXTRA_TEXT, listOfNotNull(animeTitle, siteUrl).joinToString("\n"))
                                }
                                context.startActivity(Intent.createChooser(intent, animeTitle))
                            },
                            stringResource(2131689562),
                            t0.e_2(Icons.Filled.Share),
                            ComposerAdapters.wrap(currentComposer),
                            0
                        )
                    }
                }
            }

            // Bottom-aligned, so the title block sits against the lower edge of the cover however
            // many lines the title takes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 152.dp, end = 16.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                RemoteImage(
                    coverUrl,
                    animeTitle,
                    Modifier
                        .size(112.dp, 162.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(surfaceColor)
                        .border(1.dp, outlineColor.copy(alpha = 0.8f), RoundedCornerShape(16.dp))
                )
                Spacer(modifier = Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f).padding(bottom = 4.dp)) {
                    // Two shimmer bars of different widths stand in for the title and subtitle
                    // until data arrives.
                    if (showPlaceholder) {
                        ShimmerBlock(Modifier.fillMaxWidth(0.85f).height(24.dp))
                        Spacer(modifier = Modifier.height(8.dp))
                        ShimmerBlock(Modifier.fillMaxWidth(0.55f).height(14.dp))
                    } else {
                        Text(
                            text = animeTitle,
                            color = textPrimaryColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // The native title is hidden when it matches the main title, so the same
                        // text never appears twice.
                        val subtitle = otherTitle?.takeIf { it != animeTitle }
                        if (subtitle != null) {
                            Spacer(modifier = Modifier.height(2.dp))
                            Text(
                                text = subtitle,
                                color = textSecondaryColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (averageScore != null) {
                                // toInt drops any fraction before the division, so 78.6 becomes 78
                                // and shows as 7.8.
                                val scoreValue = averageScore.toInt()
                                Row(
                                    modifier = Modifier
                                        .clip(CircleShape)
                                        .background(scoreColor.copy(alpha = 0.16f))
                                        .border(0.5.dp, scoreColor.copy(alpha = 0.35f), CircleShape)
                                        .padding(horizontal = 8.dp, vertical = 3.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Icon(
                                        Icons.Filled.Star,
                                        contentDescription = null,
                                        modifier = Modifier.size(13.dp),
                                        tint = scoreColor
                                    )
                                    Spacer(modifier = Modifier.width(3.dp))
                                    // Scores are stored out of 100 and shown out of 10.
                                    Text(
                                        text = (scoreValue / 10.0).toString(),
                                        color = scoreColor,
                                        fontWeight = FontWeight.SemiBold,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                            // The chip appears only when localize returns a label. RELEASING uses
                            // the airing colour, FINISHED the highlight colour, and every other
                            // status the muted colour.
                            val statusLabel = StatusLabels2.localize(airingStatus)
                            if (statusLabel != null) {
                                val statusColor = when (airingStatus) {
                                    "RELEASING" -> airingColor
                                    "FINISHED" -> highlightColor
                                    else -> textMutedColor
                                }
                                InfoChip(statusLabel, statusColor)
                            }
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        // Joins only the parts that exist, with a middle dot between them. Year,
                        // season and source come only from the remote media, so before the load
                        // finishes the line can show just format and episode count.
                        val formatLabel = FormatLabels.localizeFormat(
                            unwrapStateBlock(mediaState)?.format ?: getDataValue(localAnimeState)?.format
                        )
                        val yearText = unwrapStateBlock(mediaState)?.seasonYear?.toString()
                        // The episode count is passed twice: once as the quantity that picks the
                        // plural form and once as the format argument.
                        val episodesText = totalEpisodes?.let { pluralStringResource(2131558400, it, it) }
                        val season = unwrapStateBlock(mediaState)?.season
                        val infoLine = listOfNotNull(
                            formatLabel,
                            yearText,
                            episodesText,
                            season,
                            SourceLabels.label(unwrapStateBlock(mediaState)?.sourceMaterial)
                        ).joinToString(" \u00b7 ")
                        Text(
                            text = infoLine,
                            color = textSecondaryColor,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)) {
            if (currentSeason != null) {
                // The total is added only for a numbered season in a franchise with more than one
                // season number, as in "season 2 of 3"; movies and specials show just their own
                // label.
                val seasonLabel = getErrorMessage(currentSeason)
                val seasonText = if (currentSeason.isSeason && seasonCount > 1) {
                    stringResource(2131689792, seasonLabel, seasonCount)
                } else {
                    seasonLabel
                }
                InfoChip(seasonText, highlightColor)
                Spacer(modifier = Modifier.height(10.dp))
            }

            // The error card appears only when the load failed and no library copy exists; with a
            // local entity the page keeps showing that data and shows no error.
            if (loadFailedState.value && getDataValue(localAnimeState) == null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(cardColor)
                        .border(0.6.dp, warningColor.copy(alpha = 0.4f), RoundedCornerShape(18.dp))
                        .padding(16.dp)
                ) {
                    Text(
                        text = stringResource(2131689559),
                        color = warningColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Raising the counter restarts the load and translation effects and resets
                    // translatingState. States keyed only on animeId keep their current values
                    // while the retry runs.
                    Button(onClick = { retryCounter.intValue++ }) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
            }

            // The banner appears only within AiringTime's window of 120 around the next airing.
            // Because it is compared against now, it appears or disappears on the next minute
            // tick.
            if (nextAiringAt != null && AiringTime.isWithin(nextAiringAt, now.longValue, 120L)) {
                val countdown = AiringTime.formatCountdown(nextAiringAt, now.longValue) ?: ""
                // When the airing is soon, the background, border, icon and text all switch from
                // the airing colour to the warning colour.
                val airingSoon = AiringTime.isSoon(nextAiringAt, now.longValue)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background((if (airingSoon) warningColor else airingColor).copy(alpha = 0.13f))
                        .border(
                            0.7.dp,
                            (if (airingSoon) warningColor else airingColor).copy(alpha = 0.35f),
                            RoundedCornerShape(14.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        getScheduleIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (airingSoon) warningColor else airingColor
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Shows "?" when the next episode number is unknown, while still showing the
                    // date and countdown.
                    val episodeText = nextEpisode?.toString() ?: "?"
                    val airingDate = AiringTime.formatDate(nextAiringAt)
                    Text(
                        text = stringResource(2131689729, episodeText, airingDate ?: "", countdown),
                        color = if (airingSoon) warningColor else airingColor,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Trailer and streaming links come only from the remote media. Links without a URL are
            // dropped, and the row appears only when at least one link is left.
            val trailerUrl = unwrapStateBlock(mediaState)?.trailerUrl
            val externalLinks = (unwrapStateBlock(mediaState)?.streamingLinks as List<StreamingLink>?)?.mapNotNull { it.url } ?: emptyList()
            if (trailerUrl != null || externalLinks.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (trailerUrl != null) {
                        item {
                            AssistChip(
                                onClick = {
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trailerUrl)))
                                },
                                label = { Text(text = trailerUrl) }
                            )
                        }
                    }
                    // Each chip is labelled with its own URL and opens it with ACTION_VIEW.
                    items(externalLinks) { link ->
                        AssistChip(
                            onClick = {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                            },
                            label = { Text(text = link) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
            }

            // This branch runs while the title is not in the library; the else branch shows
            // TrackingCard for the stored entity.
            if (getDataValue(localAnimeState) == null) {
                // Unreleased titles default to PLANNED and everything else to WATCHING, including
                // the moment before the remote media loads, when the button is still disabled.
                val targetStatus = if (unwrapStateBlock(mediaState)?.airingStatus == "NOT_YET_RELEASED") {
                    ListStatus.PLANNED
                } else {
                    ListStatus.WATCHING
                }
                // Disabled until the remote media exists, because addToLibrary needs a Media. On
                // click it gives haptic feedback, adds the title with the target status, then
                // calls onShare.
                Button(
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        unwrapStateBlock(mediaState)?.let { viewModel.addToLibrary(it, targetStatus) }
                        onShare()
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    enabled = unwrapStateBlock(mediaState) != null,
                    shape = RoundedCornerShape(16.dp)
                ) {
                    Text(text = targetStatus.name)
                }
                if (unwrapStateBlock(mediaState) != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Offers the statuses that the main button does not: with target WATCHING
                        // both PLANNED and COMPLETED appear, with target PLANNED only COMPLETED
                        // does. Unlike the main button, these do not call onShare.
                        for (status in listOf(ListStatus.PLANNED, ListStatus.COMPLETED).filter { it != targetStatus }) {
                            OutlinedButton(
                                onClick = {
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                    unwrapStateBlock(mediaState)?.let { viewModel.addToLibrary(it, status) }
                                },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(14.dp)
                            ) {
                                Text(text = status.name)
                            }
                        }
                    }
                }
            } else {
                // This branch is reached only when getDataValue returned a non-null entity during
                // this composition, so the value is present here.
                val entity = getDataValue(localAnimeState)!!
                // TrackingCard's callbacks, each given the view-model call it stands for.
                TrackingCard(
                    entity,
                    totalEpisodes,
                    nextEpisode,
                    now.longValue,
                    { getDataValue(localAnimeState)?.let { viewModel.toggleFavorite(it) } },
                    { getDataValue(localAnimeState)?.let { viewModel.setNotificationsEnabled(it, !it.notify) } },
                    { value ->
                        // The "Completed" chip marks the title completed, then hands on as adding does.
                        if (value == ListStatus.COMPLETED.key) {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            getDataValue(localAnimeState)?.let { viewModel.markCompleted(it) }
                            onShare()
                        } else {
                            getDataValue(localAnimeState)?.let { viewModel.setStatus(it, value) }
                        }
                    },
                    { value ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // The "-" button asks for one below the stored progress.
                        getDataValue(localAnimeState)?.let {
                            // With progress 5, a value of 4 goes to decrementProgress and a value
                            // of 7 goes to setProgress.
                            if (value == it.progress - 1) viewModel.decrementProgress(it) else viewModel.setProgress(it, value)
                        }
                    },
                    {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        getDataValue(localAnimeState)?.let { viewModel.incrementProgress(it) }
                    },
                    { value ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        getDataValue(localAnimeState)?.let { viewModel.setScore(it, value) }
                    },
                    { value -> getDataValue(localAnimeState)?.let { viewModel.setRewatchCount(it, value) } },
                    { value -> getDataValue(localAnimeState)?.let { viewModel.setNotes(it, value) } },
                    { showRemoveDialogState.value = true }
                )
                if (getFlagValue(showRemoveDialogState)) {
                    // Captured once per composition, so confirming removes this snapshot and the
                    // undo lambda restores the same snapshot.
                    val dialogEntity = getDataValue(localAnimeState)!!
                    // Confirming closes the dialog, removes the entity, passes the message and a
                    // restore action to onNavigate, then leaves with onBack; dismissing or
                    // cancelling only closes the dialog.
                    AlertDialog(
                        onDismissRequest = { showRemoveDialogState.value = false },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    showRemoveDialogState.value = false
                                    viewModel.removeFromLibrary(dialogEntity)
                                    onNavigate(confirmMessage) { viewModel.restoreToLibrary(dialogEntity) }
                                    onBack()
                                }
                            ) {
                                Text(text = stringResource(android.R.string.ok))
                            }
                        },
                        dismissButton = {
                            TextButton(onClick = { showRemoveDialogState.value = false }) {
                                Text(text = stringResource(android.R.string.cancel))
                            }
                        },
                        title = { Text(text = stringResource(android.R.string.dialog_alert_title)) },
                        text = { Text(text = dialogEntity.title) }
                    )
                }
            }

            // Prefers the remote genre list and otherwise splits the local entity's genres; an
            // empty list counts as none, so no row or spacer is drawn.
            val genres = (unwrapStateBlock(mediaState)?.genres as List<String>? ?: getDataValue(localAnimeState)?.splitGenres())
                ?.takeIf { it.isNotEmpty() }
            if (genres != null) {
                Spacer(modifier = Modifier.height(16.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(genres.toList()) { genre ->
                        InfoChip(genre, textSecondaryColor)
                    }
                }
            }

            // The translation replaces the source text unless the user switched to the original;
            // the translation is used only when some source description exists.
            var description = unwrapStateBlock(mediaState)?.description
                ?: getDataValue(localAnimeState)?.description
            if (description != null) {
                val translatedDescription = getStringValue(translatedDescriptionState)
                if (translatedDescription != null && !showOriginalDescriptionState.value) {
                    description = translatedDescription
                }
                // Long texts start collapsed and get an expand toggle.
                val isLong = description.length > 260 || description.count { it == '\n' } >= 4
                Spacer(modifier = Modifier.height(18.dp))
                // animateContentSize animates the card's height when the description expands,
                // collapses or switches between original and translation.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(cardColor)
                        .border(0.6.dp, outlineColor.copy(alpha = 0.5f), RoundedCornerShape(18.dp))
                        .padding(16.dp)
                        .animateContentSize()
                ) {
                    Text(
                        text = stringResource(2131689867),
                        color = textPrimaryColor,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Collapses to five lines only while the text counts as long and is not
                    // expanded: a 300-character single paragraph collapses, and so does a short
                    // text with four line breaks.
                    Text(
                        text = description,
                        color = textSecondaryColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (!descriptionExpandedState.value && isLong) 5 else Int.MAX_VALUE,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (isLong) {
                            TextButton(
                                onClick = { descriptionExpandedState.value = !descriptionExpandedState.value },
                                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
                            ) {
                                Icon(
                                    if (descriptionExpandedState.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                    contentDescription = null
                                )
                            }
                        } else {
                            // Under SpaceBetween, this 1dp spacer gives the row a first child, so
                            // the translate control still sits at the right edge when there is no
                            // expand toggle.
                            Spacer(modifier = Modifier.width(1.dp))
                        }
                        // Shows the translating notice while the flag is set; afterwards the
                        // toggle appears only if a translation came back.
                        if (getBooleanState(translatingState)) {
                            Text(
                                text = stringResource(2131689868),
                                color = textMutedColor,
                                style = MaterialTheme.typography.bodySmall
                            )
                        } else if (translatedDescription != null) {
                            TextButton(
                                onClick = { showOriginalDescriptionState.value = !showOriginalDescriptionState.value },
                                contentPadding = PaddingValues(horizontal = 4.dp, vertical = 2.dp)
                            ) {
                                Icon(
                                    Icons.Filled.Translate,
                                    contentDescription = null,
                                    tint = if (showOriginalDescriptionState.value) textMutedColor else highlightColor
                                )
                            }
                        }
                    }
                }
            }

            // A null list with no failure shows a loading line. A null list after a failure shows
            // nothing, and so does a list with a single entry.
            val seasonList = seasonsState.value
            if (seasonList == null && !loadFailedState.value) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(2131689796),
                    color = textSecondaryColor,
                    style = MaterialTheme.typography.bodySmall
                )
            } else if (seasonList != null && seasonList.size > 1) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(2131689795),
                    color = textPrimaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                // Shown only for a numbered season in a franchise with more than one season
                // number, using the same label as the chip above.
                val numberedSeason = currentSeason?.takeIf { it.isSeason && seasonCount > 1 }
                if (numberedSeason != null) {
                    Text(
                        text = stringResource(2131689797, seasonCount, getErrorMessage(numberedSeason).lowercase()),
                        color = textSecondaryColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (entry in seasonList) {
                        // One row per franchise entry; the row whose id matches animeId is marked
                        // as the current one, and tapping any row opens that entry through onOpen.
                        DownloadItemRow(entry, libraryState.value, entry.id == animeId, s3.a_2 { onOpen(entry.id) }, ComposerAdapters.wrap(currentComposer), 0)
                    }
                }
                // Library entries count as completed only when their status string is exactly
                // "COMPLETED".
                val completedIds = libraryState.value
                    .filter { it.status == "COMPLETED" }
                    .map { it.id }
                    .toSet()
                // Earlier seasons that are not yet marked as completed.
                val pendingIds = seasonList
                    .takeWhile { it.id != animeId }
                    .filter { it.isSeason }
                    .map { it.id }
                    .filter { it !in completedIds }
                // The current title must be in the list; otherwise takeWhile would keep every
                // entry. Example: S1, a movie, S2, then the current S3, with S1 already completed,
                // leaves pending [S2], and the button reads 1.
                if (pendingIds.isNotEmpty() && seasonList.any { it.id == animeId }) {
                    Spacer(modifier = Modifier.height(8.dp))
                    OutlinedButton(
                        onClick = { viewModel.markSeasonsCompleted(pendingIds) },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(14.dp)
                    ) {
                        Text(text = pendingIds.size.toString())
                    }
                }
            }

            // An empty recommendation list is treated the same as a missing one: no heading and no
            // rows.
            val recommendations = getListState(recommendationsState)?.takeIf { it.isNotEmpty() }
            if (recommendations != null) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(2131689605),
                    color = textPrimaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (media in recommendations) {
                        // Each recommendation opens its own detail page through onOpen.
                        ItemContent(media, { onOpen(media.id) })
                    }
                }
            }

            val characters = charactersState.value?.takeIf { it.isNotEmpty() }
            if (characters != null) {
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    text = stringResource(2131689537),
                    color = textPrimaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                // The voice-actor hint appears only when at least one character has a voice actor.
                if (characters.any { it.voiceActor != null }) {
                    Text(
                        text = stringResource(2131689538),
                        color = textSecondaryColor,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(characters) { character ->
                        val voiceActor = character.voiceActor
                        // Counts default to 0 when the character has no voice actor or the map has
                        // no entry for it; a positive count is added to the label, as in "Name ·
                        // 3".
                        val creditCount = voiceActor?.let { voiceActorCreditsState.value[it] } ?: 0
                        // Disabled for characters without a voice actor; tapping sets the selected
                        // actor, which opens the list at the bottom of this screen.
                        AssistChip(
                            onClick = { selectedVoiceActorState.value = voiceActor },
                            label = {
                                Text(text = if (creditCount > 0) "${character.characterName} \u00b7 $creditCount" else character.characterName)
                            },
                            enabled = voiceActor != null
                        )
                    }
                }
            }

            // Relations default to an empty list, so this section stays hidden until the load task
            // writes at least one relation.
            if (getItemList(relationsState).isNotEmpty()) {
                Spacer(modifier = Modifier.height(22.dp))
                Text(
                    text = stringResource(2131689557),
                    color = textPrimaryColor,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(10.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(getItemList(relationsState)) { relation ->
                        AssistChip(
                            onClick = { onOpen(relation.id) },
                            label = { Text(text = relation.title) },
                            leadingIcon = if (relation.id in libraryIds) {
                                { Icon(Icons.Filled.Check, contentDescription = null) }
                            } else {
                                null
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
        }
    }

    // Placed after the scrolling column so it draws over the page. Choosing a role clears the
    // selection, then opens that role's anime; dismissing only clears the selection.
    val voiceActor = getStatusValue(selectedVoiceActorState)
    if (voiceActor != null) {
        showItemList(
            viewModel,
            voiceActor,
            animeId,
            { role ->
                selectedVoiceActorState.value = null
                onOpen(role.animeId)
            },
            { selectedVoiceActorState.value = null },
            ComposerAdapters.wrap(currentComposer),
            0
        )
    }
}

/** A screen state as the app/ui2 load tasks take it. */
@Suppress("UNCHECKED_CAST")
private fun holder(state: androidx.compose.runtime.MutableState<*>) = U.HolderStateAdapter(state as androidx.compose.runtime.MutableState<Any?>)
