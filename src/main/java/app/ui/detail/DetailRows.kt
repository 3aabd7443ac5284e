/*
 * Renders small Compose pieces of a detail screen: an icon button, a sheet of a voice actor's
 * roles, a role card, a season row with library status, a tinted icon-and-label row and a
 * page-number dialog. Each function folds the caller's changed flags into a dirty mask with one
 * slot per parameter. It skips its body when every slot reports no change, and otherwise builds
 * modifiers and emits nodes. It then stores an update object, holding its arguments and the
 * caller's flags, on the result of composer.t() when that is non-null. Only showItemList reads
 * view-model data itself (viewModel.libraryEntries) and keeps per-actor state in composer slots
 * keyed on the actor id. Every conditional branch makes one V call that is matched by one p(false)
 * call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.detail

import Q.G0
import Q.TextKt
import Q.j1_2
import Q.p3_2
import Q.q3_2
import U.Composer
import U.ComposerImpl
import U.ComposerAdapters
import U.Z_2
import app.data.local.AnimeEntity as LibraryEntry
import app.anilist.model.AnimeFormatLabels as FormatLabels
import app.anilist.model.VoiceActor
import app.anilist.model.VoiceActorProfile
import app.anilist.model.VoiceRole
import app.airing.AnimeViewModel
import android.text.InputFilter
import app.ui2.ShowButtonUpdate
import app.ui2.ShowItemListUpdate
import app.ui2.ShowItemCardUpdate
import app.ui2.ShowButtonIcon
import app.ui2.VoiceActorLoadEffect
import app.ui2.VoiceActorSheetBody
import app.ui2.VoiceRoleOrder
import app.theme.AppColors
import java.util.Collections
import kotlin.math.abs
import n0.L_2
import z.RowKt
import app.anilist.model.SeasonEntry
import app.anilist.model.WatchStatus
import app.data.local.AnimeEntity
import app.ui2.DownloadItemRowUpdate
import app.ui2.ToggleRowContent
import app.common.ActionLambda
import app.ui2.EditableTextField
import app.ui2.ItemSelectLambda
import app.ui2.PageDialogContent
import app.ui2.SelectableOption

/**
 * Draws one button with a fixed 40f size modifier, clipped to G.e_2.a, with a background and a
 * 0.6f border; its content is ShowButtonIcon(content, 0, label), and action is handed to G0.g as
 * its first argument.
 */
fun showButton(
        action: () -> Unit,
        label: String,
        content: t0.e_2,
        composer: Composer,
        changed: Int,
) {
    // The passed Composer is cast to ComposerImpl, so any other implementation fails here with a
    // ClassCastException.
    val composer = composer as ComposerImpl
    composer.X(-1313551518)
    var dirty = changed
    // Each parameter owns a three-bit slot in changed, and action's slot is masked by 6. A zero
    // slot means the caller gave no verdict, so composer.h(action) decides: 4 when it returns
    // true, 2 when false. Example: changed = 0 with h true gives dirty 4.
    if ((changed and 6) == 0) {
        dirty =
                dirty or if (composer.h(action)) 4 else 2
    }
    // label's slot sits three bits higher (mask 48) and uses 32/16; content's slot (mask 384) uses
    // 256/128.
    if ((changed and 48) == 0) {
        dirty =
                dirty or if (composer.f(label)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty =
                dirty or if (composer.f(content)) 256 else 128
    }
    // 147 is 1 + 2 + 16 + 128, so the test equals 146 only when bit 0 is clear and all three slots
    // hold their 'same' value. Example: dirty 146 skips through composer.O() if composer.B() is
    // true, while dirty 148 masks to 144 and renders.
    if ((dirty and 147) == 146 && composer.B()) {
        composer.O()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.j(g0.l_2.a, 40f)
        val shape = G.e_2.a
        // The modifier chain is clip, then background, then border, all using the same shape.
        // (dirty and 14) forwards only action's slot as the flags of G0.g's first parameter, and
        // 196608 is ORed in as a fixed value.
        G0.g(
                action,
                f2.d_2.e(
                        androidx.compose.foundation.a_2.b(
                                f2.a_2.c(modifier, shape),
                                n0.t_2.c(0.52f, n0.t_2.b),
                                L_2.a,
                        ),
                        0.6f,
                        n0.t_2.c(0.16f, n0.t_2.c),
                        shape,
                ),
                false,
                null,
                null,
                c0.b_2.c(
                        -2035476891,
                        ShowButtonIcon(content, 0, label),
                        composer,
                ),
                composer,
                (dirty and 14) or 196608,
                28,
        )
    }
    // ShowButtonUpdate gets the arguments as passed plus the caller's changed value, not dirty.
    composer.t()?.d =
        ShowButtonUpdate(action, label, content, changed, 0)
}

/**
 * Builds a sheet of a voice actor's roles. A profile holder starting at null and a loaded flag
 * live in slots keyed on the actor id, and both are given to VoiceActorLoadEffect. Library entries
 * yield a set of active anime ids. The roles, minus the one matching changed, are sorted and
 * passed with that set to VoiceActorSheetBody inside j1_2.a. Here changed is an anime id compared
 * with VoiceRole.animeId, while changed2 carries the flag slots.
 */
fun showItemList(
        viewModel: AnimeViewModel,
        voiceActor: VoiceActor,
        changed: Int,
        onSelect: (VoiceRole) -> Unit,
        action: () -> Unit,
        composer: Composer,
        changed2: Int,
) {
    val composer = composer as ComposerImpl
    composer.X(-1770345814)
    var dirty = changed2
    if ((changed2 and 6) == 0) {
        dirty =
                dirty or if (composer.h(viewModel)) 4 else 2
    }
    if ((changed2 and 48) == 0) {
        dirty =
                dirty or if (composer.f(voiceActor)) 32 else 16
    }
    // changed is an Int, so it is compared with composer.d; the slot values are 256/128.
    if ((changed2 and 384) == 0) {
        dirty =
                dirty or if (composer.d(changed)) 256 else 128
    }
    if ((changed2 and 3072) == 0) {
        dirty =
                dirty or if (composer.h(onSelect)) 2048 else 1024
    }
    if ((changed2 and 24576) == 0) {
        dirty =
                dirty or if (composer.h(action)) 16384 else 8192
    }
    // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192. The body is skipped only when all five slots hold
    // their 'same' value (sum 9362), bit 0 is clear and composer.B() is true.
    if ((dirty and 9363) == 9362 && composer.B()) {
        composer.O()
    } else {
        composer.V(1296258200)
        val actorId = voiceActor.id
        val actorChanged = composer.d(actorId)
        // The profile holder is rebuilt when composer.d(actorId) is true or the slot still holds
        // the U.m_2.a marker. A new actor therefore starts again from a null profile rather than
        // reusing the previous actor's roles.
        var profileSlot = composer.K()
        if (actorChanged || profileSlot === U.m_2.a) {
            profileSlot = U.e_2.O(null, U.T_2.i)
            composer.f0(profileSlot)
        }
        val profile = profileSlot as Z_2
        composer.p(false)
        composer.V(1296260805)
        val actorChanged2 = composer.d(actorId)
        var loadedSlot = composer.K()
        // Loaded likewise resets to false for each new actor id.
        if (actorChanged2 || loadedSlot === U.m_2.a) {
            loadedSlot = U.e_2.O(false, U.T_2.i)
            composer.f0(loadedSlot)
        }
        val loaded = loadedSlot as Z_2
        composer.p(false)
        composer.V(1296263207)
        // The effect object is rebuilt when profile, viewModel or loaded reports a change, or when
        // voiceActor's slot, isolated by (dirty and 112), holds 32, the value set when
        // composer.f(voiceActor) returned true.
        val inputsChanged =
                composer.f(profile) or
                        composer.h(viewModel) or ((dirty and 112) == 32) or
                        composer.f(loaded)
        var loadEffect = composer.K()
        if (inputsChanged || loadEffect === U.m_2.a) {
            loadEffect = VoiceActorLoadEffect(viewModel, voiceActor, profile, loaded, null)
            composer.f0(loadEffect)
        }
        composer.p(false)
        // The key passed to U.e_2.e with loadEffect is actorId, not the whole voiceActor object.
        U.e_2.e(composer, actorId, loadEffect as Function2<*, *, *>)
        val entriesState = ComposeHelpers.collectAsStateFromValue(viewModel.libraryEntries, composer)
        val entries = entriesState.value as List<*>
        composer.V(1296268269)
        val entriesChanged = composer.f(entries)
        var activeIdsSlot = composer.K()
        // activeIds is rebuilt only when composer.f(entries) is true or the slot is still the
        // marker. An entry counts when it is a favorite or its status is anything but "PLANNED".
        // Example: (1, not favorite, PLANNED), (2, favorite, PLANNED), (3, not favorite, WATCHING)
        // give {2, 3}.
        if (entriesChanged || activeIdsSlot === U.m_2.a) {
            @Suppress("UNCHECKED_CAST")
            val currentEntries = entriesState.value as List<LibraryEntry>
            val activeAnimeIds =
                HashSet<Any?>().apply { for (entry in currentEntries) {
                            if (entry.favorite || entry.status != "PLANNED") {
                                add(entry.id)
                            }
                        } }
            composer.f0(activeAnimeIds)
            activeIdsSlot = activeAnimeIds
        }
        val activeIds = activeIdsSlot as HashSet<*>
        composer.p(false)
        // While the profile holder is still null, or has null roles, the role list is empty and
        // the sheet gets no rows.
        val allRoles =
            (profile.value as VoiceActorProfile?)
                ?.roles as List<VoiceRole>?
                ?: emptyList()
        // Drops every role whose animeId equals changed; for example, changed = 21 removes anime
        // 21's role and keeps all the others. The rest are ordered by the comparator
        // VoiceRoleOrder built from 6 and activeIds.
        val rawFilteredRoles = allRoles.filter { it.animeId != changed }
        val filteredRoles = rawFilteredRoles.sortedWith(
            VoiceRoleOrder(
                6,
                activeIds,
            ),
        )
        // (dirty shr 12) and 14 moves action's slot (the 8192/16384 bits) down to 2/4. It becomes
        // the flags of j1_2.a's first parameter, which is action.
        j1_2.a(
                action,
                null,
                j1_2.f(true, composer, 6, 2),
                0.0f,
                null,
                AppColors.sheetBackground(composer),
                0L,
                0.0f,
                0L,
                null,
                null,
                null,
                c0.b_2.c(
                        982116909,
                        VoiceActorSheetBody(filteredRoles, activeIds, onSelect, voiceActor, loaded, 1),
                        composer,
                ),
                composer,
                (dirty shr 12) and 14,
                384,
                4058,
        )
    }
    composer.t()?.d =
        ShowItemListUpdate(viewModel, voiceActor, changed, onSelect, action, changed2)
}

/**
 * Draws one role as a full-width card: a 40f by 56f cover image, then a column holding a row with
 * the format/year subtitle and, when selected, an extra accent label, then the title and the
 * character names. selected changes the background, the border and that label. action goes to the
 * modifier built by a_2.f.
 */
fun showItemCard(
        role: VoiceRole,
        selected: Boolean,
        action: () -> Unit,
        composer: Composer,
        changed: Int,
) {
    val composer = composer as ComposerImpl
    composer.X(428656248)
    var dirty = changed
    // role's slot is compared with composer.f when bit 8 of changed is clear and with composer.h
    // when it is set; either way true adds 4 and false adds 2.
    if ((changed and 6) == 0) {
        dirty =
                dirty or
                (if (((changed and 8) == 0) && composer.f(role) || (changed and 8) != 0 &&
                                composer.h(role)
                ) 4 else 2)
    }
    if ((changed and 48) == 0) {
        dirty =
                dirty or if (composer.g(selected)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty =
                dirty or if (composer.h(action)) 256 else 128
    }
    if ((dirty and 147) == 146 && composer.B()) {
        composer.O()
    } else {
        val companion = g0.l_2.a
        val fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
        val cornerRadius = 14f
        val clipped = f2.a_2.c(fillWidth, G.e_2.b(cornerRadius))
        // Each color branch makes its own V call with a distinct key, and both meet the shared
        // p(false) below, so exactly one V/p pair runs whatever selected is.
        val backgroundColor =
            if (selected) {
                composer.V(2128057224)
                n0.t_2.c(0.16f, AppColors.accent(composer))
            } else {
                composer.V(2128058013)
                AppColors.cardBackground(composer)
            }
        composer.p(false)
        val rectangle = L_2.a
        val withBackground = androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle)
        val borderWidth = 0.6f
        val borderColor =
            if (selected) {
                composer.V(2128059975)
                n0.t_2.c(0.4f, AppColors.accent(composer))
            } else {
                composer.V(2128061192)
                n0.t_2.c(0.45f, AppColors.outline(composer))
            }
        composer.p(false)
        // The chain is clip and background with G.e_2.b(14f), then the border with the same shape,
        // then a_2.f with action; the 10f padding from a_2.j is applied after it.
        val clickable = androidx.compose.foundation.a_2.f(
            f2.d_2.e(withBackground, borderWidth, borderColor, G.e_2.b(cornerRadius)),
            false,
            null,
            null,
            action,
            7,
        )
        val spacing = 10f
        val padded = androidx.compose.foundation.layout.a_2.j(clickable, spacing)
        val centerVertically = g0.b_2.n
        val start = z.l_2.a

        // Outer row node
        val rowPolicy = RowKt.a(start, centerVertically, composer, 48)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowModifier = g0.a_2.d(composer, padded)
        val nodeFactory = E0.i_2.b
        // Node opening: after Z(), composer.O picks l(nodeFactory) or i0(). Measure policy, locals
        // and modifier are then set through U.e_2.X, and the key hash is written only when
        // composer.O is true or composer.K() differs from rowKeyHash.
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = E0.i_2.e
        U.e_2.X(composer, rowPolicy, setMeasurePolicy)
        val setLocals = E0.i_2.d
        U.e_2.X(composer, rowLocals, setLocals)
        val setKeyHash = E0.i_2.f
        if (composer.O || composer.K() != rowKeyHash) {
            c.b_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = E0.i_2.c
        U.e_2.X(composer, rowModifier, setModifier)
        val rowScope = z.U_2.a
        val imageModifier = androidx.compose.foundation.a_2.b(
            f2.a_2.c(androidx.compose.foundation.layout.c_2.k(companion, 40f, 56f), G.e_2.b(8f)),
            AppColors.imagePlaceholder(composer),
            rectangle,
        )
        val title = role.title
        D2.t_2.b(
            role.coverImage,
            title,
            imageModifier,
            composer,
            1572864,
        )
        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(companion, spacing))

        // Text column node
        val columnModifier = rowScope.a(companion, true)
        // The column gets its modifier from rowScope.a(companion, true) and is opened in the same
        // way as the outer row, reusing nodeFactory and the setter values.
        val columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnNodeModifier = g0.a_2.d(composer, columnModifier)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        U.e_2.X(composer, columnPolicy, setMeasurePolicy)
        U.e_2.X(composer, columnLocals, setLocals)
        if (composer.O || composer.K() != columnKeyHash) {
            c.b_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        U.e_2.X(composer, columnNodeModifier, setModifier)

        // Inner row node holding the subtitle and the selection mark
        val innerRowPolicy = RowKt.a(start, centerVertically, composer, 48)
        val innerRowKeyHash = composer.P
        val innerRowLocals = composer.m()
        val innerRowModifier = g0.a_2.d(composer, companion)
        composer.Z()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.i0()
        }
        U.e_2.X(composer, innerRowPolicy, setMeasurePolicy)
        U.e_2.X(composer, innerRowLocals, setLocals)
        if (composer.O || composer.K() != innerRowKeyHash) {
            c.b_2.k(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
        }
        U.e_2.X(composer, innerRowModifier, setModifier)
        // Joins the localized format and the year, with nulls dropped, using a separator made of
        // char 183 between spaces. A null year leaves only the format label and no separator.
        val subtitle = arrayOf(
            FormatLabels.localizeFormat(role.format),
            role.year?.toString(),
        ).filterNotNull().joinToString(" " + 183.toChar() + " ")
        val secondaryTextColor = AppColors.secondaryText(composer)
        val typography = q3_2.a
        TextKt.b(
            subtitle, null,
            secondaryTextColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            (composer.k(typography) as p3_2).o,
            composer,
            0,
            0,
            65530,
        )
        // This V call sits outside the if, so its p(false) below is matched even when selected is
        // false and nothing is drawn.
        composer.V(
            1210927014,
        )
        if (selected) {
            TextKt.b(
                "  " + 10003.toChar() + " " + W3.m_2.q0(composer, 2131689878),
                null,
                AppColors.accent(composer),
                0L,
                null,
                S0.l_2.h,
                null,
                0L, null, null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.k(typography) as p3_2).o,
                composer,
                196608,
                0,
                65498,
            )
        }
        // p(false) closes the selected-label pair. The first p(true) then ends the inner row, so
        // the title and character lines are emitted into the column after the subtitle row.
        composer.p(false)
        composer.p(true)
        TextKt.b(
            title,
            null,
            AppColors.primaryText(composer), 0L, null, null, null, 0L, null,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            (composer.k(typography) as p3_2).k,
            composer,
            0,
            3120, 55290,
        )

        composer.V(
            -2043758718,
        )

        // An empty character list draws nothing. Otherwise the names are joined with ", " and
        // passed as the single argument of a formatted string resource; for example, ["A", "B"]
        // becomes "A, B".
        val characters = role.characters
        if (!characters.isEmpty()) {
            TextKt.b(
                W3.m_2.p0(
                    2131689877,
                    arrayOf<Any?>(
                        characters.joinToString(", "),
                    ),
                    composer,
                ),
                null,
                AppColors.accent(composer),
                0L, null, null, null, 0L, null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                (composer.k(typography) as p3_2).o,
                composer,
                0,
                3120,
                55290,
            )
        }
        // After the characters pair, the two p(true) calls end the column and then the outer row,
        // the reverse of the order they were opened.
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    composer.t()?.d =
        ShowItemCardUpdate(role, selected, action, changed)
}

/**
 * Shows one season entry with its library state. animeList is searched for an entry with the same
 * id, and that match together with isDownloading decides the status text, its color, the row
 * background and border, and whether onTap is attached. item supplies the cover, the title and a
 * subtitle made of an error message, the season and the episode count.
 */
fun DownloadItemRow(
    item: SeasonEntry,
    animeList: List<AnimeEntity>,
    isDownloading: Boolean,
    onTap: s3.a_2,
    composer: U.n_2,
    changed: Int
) {
    val composerImpl = composer as U.r_2
    composerImpl.X(610975794)
    // The first slot is folded in on one line: only when changed gives no verdict for item does
    // composerImpl.f(item) add 4 or 2; otherwise changed is kept as it is.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(animeList)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(isDownloading)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onTap)) 2048 else 1024)
    }
    // Inverted skip test: 0x493 is 1171 and 1170 is 2 + 16 + 128 + 1024. The body runs unless all
    // four slots hold their 'same' value with bit 0 clear and composerImpl.B() is true.
    if ((dirty and 0x493) != 1170 || !composerImpl.B()) {
        // Takes the first entry with a matching id, so later duplicates are ignored. With no match
        // the row is treated as not in the library.
        val anime = animeList.firstOrNull { it.id == item.id }
        val episodeCount = item.episodes
        val statusText: String
        // The status text follows this order: downloading wins, then not in the library, then
        // "COMPLETED", then a progress string.
        if (isDownloading) {
            composerImpl.V(-1672111979)
            statusText = W3.m_2.q0(composerImpl, 2131689624)
            composerImpl.p(false)
        } else if (anime == null) {
            composerImpl.V(-1672110085)
            statusText = W3.m_2.q0(composerImpl, 2131689733)
            composerImpl.p(false)
        } else {
            val status = anime.status
            if (status == "COMPLETED") {
                composerImpl.V(-1672107102)
                statusText = W3.m_2.q0(composerImpl, 2131689837)
                composerImpl.p(false)
            } else {
                composerImpl.V(-1672104910)
                val progress = anime.progress
                // item.episodes wins over episodesTotal, and "?" fills in when both are null.
                // Example: progress 3, item.episodes null, episodesTotal 12 and status "WATCHING"
                // give the arguments 3, "12" and the resolved labelRes of
                // WatchStatus.fromKey("WATCHING").
                val total = episodeCount ?: anime.episodesTotal
                val totalText = total?.toString() ?: "?"
                statusText = W3.m_2.p0(
                    2131689789,
                    arrayOf<Any?>(progress, totalText, W3.m_2.q0(composerImpl, WatchStatus.fromKey(status).labelRes)),
                    composerImpl
                )
                composerImpl.p(false)
            }
        }
        val statusColor: Long
        if (isDownloading) {
            composerImpl.V(-1672096264)
            statusColor = AppColors.accent(composerImpl)
            composerImpl.p(false)
        } else {
            // With anime null, status is null, so both the "COMPLETED" test and the anime != null
            // test fail and mutedText is used. A completed entry gets okText, and any other
            // library entry gets progressText.
            val status = anime?.status
            if (status == "COMPLETED") {
                composerImpl.V(-1672094376)
                statusColor = AppColors.okText(composerImpl)
                composerImpl.p(false)
            } else if (anime != null) {
                composerImpl.V(-1672093414)
                statusColor = AppColors.progressText(composerImpl)
                composerImpl.p(false)
            } else {
                composerImpl.V(-1672092677)
                statusColor = AppColors.mutedText(composerImpl)
                composerImpl.p(false)
            }
        }
        val base = g0.l_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
        val cornerRadius = 14f
        val clipped = f2.a_2.c(fullWidth, G.e_2.b(cornerRadius))
        val background: Long
        // Background and border follow one pattern: each branch calls V, and the single p(false)
        // after the if closes whichever pair was opened.
        if (isDownloading) {
            composerImpl.V(-1672087876)
            background = AppColors.surface(composerImpl)
        } else {
            composerImpl.V(-1672087428)
            background = AppColors.surfaceRow(composerImpl)
        }
        composerImpl.p(false)
        val rectangle = n0.L_2.a
        val withBackground = androidx.compose.foundation.a_2.b(clipped, background, rectangle)
        val borderWidth = 0.6f
        val borderBase: Long
        if (isDownloading) {
            composerImpl.V(-1672085626)
            borderBase = AppColors.accent(composerImpl)
        } else {
            composerImpl.V(-1672084410)
            borderBase = AppColors.border(composerImpl)
        }
        val borderColor = n0.t_2.c(0.5f, borderBase)
        composerImpl.p(false)
        val bordered = f2.d_2.e(withBackground, borderWidth, borderColor, G.e_2.b(cornerRadius))
        // A row that is already downloading takes no taps.
        val clickable = if (isDownloading) {
            base
        } else {
            androidx.compose.foundation.a_2.f(base, false, null, null, onTap, 7)
        }
        // clickable starts from base rather than bordered, and the two chains are joined through
        // bordered.i before the 10f padding is applied to the result.
        val combined = bordered.i(clickable)
        val spacing = 10f
        val rowModifier = androidx.compose.foundation.layout.a_2.j(combined, spacing)
        val rowPolicy = z.S_2.a(z.l_2.a, g0.b_2.n, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = g0.a_2.d(composerImpl, rowModifier)
        val nodeConstructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = E0.i_2.e
        U.e_2.X(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = E0.i_2.d
        U.e_2.X(composerImpl, rowLocals, setLocals)
        val setKeyHash = E0.i_2.f
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = E0.i_2.c
        U.e_2.X(composerImpl, rowMaterialized, setModifier)
        val rowScope = z.U_2.a
        val posterModifier = androidx.compose.foundation.a_2.b(
            f2.a_2.c(androidx.compose.foundation.layout.c_2.k(base, 40f, 56f), G.e_2.b(8f)),
            AppColors.surface(composerImpl),
            rectangle
        )
        val title = item.title
        D2.t_2.b(item.coverImage, title, posterModifier, composerImpl, 1572864)
        z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(base, spacing))
        val columnModifier = rowScope.a(base, true)
        val columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = g0.a_2.d(composerImpl, columnModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        U.e_2.X(composerImpl, columnPolicy, setMeasurePolicy)
        U.e_2.X(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            c.b_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        U.e_2.X(composerImpl, columnMaterialized, setModifier)
        // getErrorMessage(item) runs inside ComposerAdapters.composing with composerImpl; a null
        // result simply drops out of the subtitle.
        val errorMsg = ComposerAdapters.composing(composerImpl) { getErrorMessage(item) }
        val seasonText = item.season?.toString()
        composerImpl.V(649207663)
        var episodesText: String? = null
        // getQuantityString uses count both to pick the plural form and to fill the placeholder. A
        // null episodeCount leaves episodesText null, but the V/p pair still runs.
        if (episodeCount != null) {
            val count = episodeCount
            episodesText = W3.d_2.T(composerImpl).getQuantityString(2131558400, count, *arrayOf<Any>(count))
        }
        composerImpl.p(false)
        // Nulls are skipped before joining. Example: errorMsg null, season 2 and 12 episodes give
        // "2", the separator, then the plural text for 12; with all three null the subtitle is
        // empty.
        val subtitle = listOfNotNull(errorMsg, seasonText, episodesText).joinToString(" \u00b7 ")
        val subtitleColor: Long
        // Season items get the accent color for the subtitle; all other items get mutedText.
        if (item.isSeason) {
            composerImpl.V(649212278)
            subtitleColor = AppColors.accent(composerImpl)
        } else {
            composerImpl.V(649212601)
            subtitleColor = AppColors.mutedText(composerImpl)
        }
        composerImpl.p(false)
        val typography = Q.q3_2.a
        Q.j3_2.b(
            subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typography) as Q.p3_2).o,
            composerImpl, 0, 0, 65530
        )
        Q.j3_2.b(
            title, null, AppColors.text(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            (composerImpl.k(typography) as Q.p3_2).k,
            composerImpl, 0, 3120, 55290
        )
        z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(base, 2f))
        val statusStyle = (composerImpl.k(typography) as Q.p3_2).o
        Q.j3_2.b(
            statusText, null, statusColor, 0L, null, S0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            statusStyle,
            composerImpl, 196608, 0, 65498
        )
        // The two p(true) calls close the column and then the outer row.
        composerImpl.p(true)
        composerImpl.p(true)
    } else {
        composerImpl.O()
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = DownloadItemRowUpdate(item, animeList, isDownloading, onTap, changed)
    }
}

/**
 * Draws an icon and label row whose colors come from tint when enabled and from AppColors surface,
 * border and mutedText when disabled. onClick is passed to a_2.f in both states; only the colors
 * and the label's sixth Text argument depend on enabled.
 */
fun IconLabel(
    enabled: Boolean,
    tint: Long,
    icon: t0.e_2,
    label: String,
    onClick: s3.a_2,
    composer: U.n_2,
    changed: Int
) {
    val composerImpl = composer as U.r_2
    composerImpl.X(-339692212)
    // enabled is compared with composerImpl.g and tint, a Long, with composerImpl.e. Each
    // comparison adds the 'changed' or 'same' value of its own slot.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(tint)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(icon)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
    }
    // 0x2493 is 9363, bit 0 plus the low bit of five slots; 9362 means every slot holds its 'same'
    // value.
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.O()
    } else {
        // Tinted pill with a matching outline when enabled, neutral when disabled.
        val base = g0.l_2.a
        val clipped = f2.a_2.c(base, G.e_2.a())
        composerImpl.V(828549490)
        // Example: enabled with tint T gives background n0.t_2.c(0.16f, T) and border
        // n0.t_2.c(0.55f, T); when disabled, tint is not used for either.
        val background = if (enabled) n0.t_2.c(0.16f, tint) else AppColors.surface(composerImpl)
        composerImpl.p(false)
        val withBackground = androidx.compose.foundation.a_2.b(clipped, background, n0.L_2.a)
        val borderWidth = 0.7f
        composerImpl.V(828553866)
        val borderColor = if (enabled) n0.t_2.c(0.55f, tint) else n0.t_2.c(0.5f, AppColors.border(composerImpl))
        composerImpl.p(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.f(
                f2.d_2.e(withBackground, borderWidth, borderColor, G.e_2.a()),
                false, null, null, onClick, 7
            ),
            10f, 6f
        )
        val rowPolicy = z.S_2.a(z.l_2.a, g0.b_2.n, composerImpl, 48)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowMaterialized = g0.a_2.d(composerImpl, rowModifier)
        val nodeConstructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.i0()
        }
        U.e_2.X(composerImpl, rowPolicy, E0.i_2.e)
        U.e_2.X(composerImpl, rowLocals, E0.i_2.d)
        val setKeyHash = E0.i_2.f
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        U.e_2.X(composerImpl, rowMaterialized, E0.i_2.c)
        composerImpl.V(-158913540)
        val iconTint = if (enabled) tint else AppColors.mutedText(composerImpl)
        composerImpl.p(false)
        // ((dirty shr 6) and 0xe) moves icon's slot (the 128/256 bits) down to 2/4 as the flags of
        // the icon call's first parameter, which is icon; 0x1b0 is ORed in as a fixed value.
        Q.B0.a(
            icon, null, androidx.compose.foundation.layout.c_2.j(base, 15f), iconTint,
            composerImpl, ((dirty shr 6) and 0xe) or 0x1b0, 0
        )
        z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(base, 4f))
        val labelStyle = (composerImpl.k(Q.q3_2.a) as Q.p3_2).o
        composerImpl.V(-158906564)
        val labelColor = if (enabled) tint else AppColors.mutedText(composerImpl)
        composerImpl.p(false)
        // (dirty shr 9) and 0xe forwards label's slot as the flags of the text call's first
        // parameter, which is label.
        Q.j3_2.b(
            label, null, labelColor, 0L, null, if (enabled) S0.l_2.i else S0.l_2.g, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, labelStyle,
            composerImpl, (dirty shr 9) and 0xe, 0, 65498
        )
        // One p(true) closes the single row node opened above.
        composerImpl.p(true)
    }
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ToggleRowContent(enabled, tint, icon, label, onClick, changed)
    }
}

/**
 * Shows a page-number dialog through Q.G0.a. A text state seeded from current is parsed and
 * range-checked. The parsed value and the check go to SelectableOption with onChange, while
 * EditableTextField gets the state, both bounds, current, limit and onChange. onClose is both
 * Q.G0.a's first argument and the action inside ActionLambda(2, onClose).
 */
fun PageNumberField(
    current: Int,
    min: Int?,
    max: Int?,
    onClose: s3.a_2,
    onChange: s3.c_2,
    composer: U.n_2,
    changed: Int
) {
    val composerImpl = composer as U.r_2
    composerImpl.X(1181451129)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.d(current)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(min)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(max)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClose)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onChange)) 16384 else 8192)
    }
    if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.O()
    } else {
        composerImpl.V(639093351)
        // The holder is created only while the slot still holds U.m_2.a, and no key is checked, so
        // later changes to current do not reset the text it holds.
        var textSlot: Any? = composerImpl.K()
        if (textSlot == U.m_2.a) {
            textSlot = U.e_2.O(current.toString(), U.T_2.i)
            composerImpl.f0(textSlot)
        }
        val text = textSlot as U.Z_2
        composerImpl.p(false)
        // parsed is null for empty or non-numeric text.
        val parsed = (text.value as String).toIntOrNull()
        // The first bound, when given, caps the input; otherwise the second one does.
        val limit = min ?: max
        // Example with min null and max 24: "12" passes, "30" fails since 30 > 24, "-1" fails the
        // >= 0 test and "" fails as null. With both bounds null, any non-negative integer passes.
        val inRange = parsed != null && parsed >= 0 && (limit == null || parsed <= limit)
        // ((dirty shr 9) and 0xe) carries onClose's slot down to bits 1-3, because onClose is
        // Q.G0.a's first argument; 0x1b0c30 is ORed in as a fixed value.
        Q.G0.a(
            onClose,
            c0.b_2.c(-2059678271, SelectableOption(parsed, onChange as functions.DetailActions, inRange), composerImpl),
            null,
            c0.b_2.c(-1696211773, ActionLambda(2, onClose), composerImpl),
            null,
            PageDialogContent.title,
            c0.b_2.c(-1151012026, EditableTextField(inRange, max, min, current, onChange as functions.Function1, text as androidx.compose.runtime.MutableState<Any?>, limit), composerImpl),
            null, 0L, 0L, 0L, 0L, 0f, null,
            composerImpl,
            ((dirty shr 9) and 0xe) or 0x1b0c30,
            0
        )
    }
    // The update object gets current, both bounds, both callbacks and the caller's changed value,
    // not dirty.
    val recomposeScope = composerImpl.t()
    if (recomposeScope != null) {
        recomposeScope.d = ItemSelectLambda(current, min, max, onClose as functions.ActionCallback, onChange as functions.DetailActions, changed)
    }
}

