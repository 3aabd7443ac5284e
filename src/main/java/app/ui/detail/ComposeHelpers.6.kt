package app.ui.detail

import Q.G0
import Q.TextKt
import Q.j1_2
import Q.p3_2
import Q.q3_2
import U.Composer
import U.ComposerImpl
import U.Z_2
import V2.LibraryEntry
import Z2.FormatLabels
import Z2.VoiceActor
import Z2.VoiceActorProfile
import Z2.VoiceRole
import app.airing.AnimeViewModel
import android.text.InputFilter
import app.ui2.V_2
import app.ui2.W_2
import app.ui2.a0_2
import app.ui2.r0_2
import app.ui2.s0_2
import app.theme.AppColors
import java.util.Collections
import kotlin.math.abs
import n0.L_2
import z.RowKt

// R8 merged WorkManager's enqueue and emoji2's helper into a class under ComposeHelpers' name;
// nothing calls it by that name, so it is named for what it holds.
abstract class LibraryHelperBase {

    open fun enqueue(request: ValueChangeCallback) {
        val requests = Collections.singletonList(request)
        // Subclasses must also be p2.q_2, or this cast throws ClassCastException.
        val manager = this as p2.q_2
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        p2.m_2(manager, null, 2, requests).B()
    }

    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setExpanded(expanded: Boolean)

    abstract fun setSelected(selected: Boolean)
}

fun showButton(
        action: () -> Unit,
        label: String,
        content: t0.e_2,
        composer: Composer,
        changed: Int,
) {
    val composer = composer as ComposerImpl
    composer.X(-1313551518)
    var dirty = changed
    // Each parameter uses a 3-bit group in changed. It is checked only when the caller left that
    // group at 0: 4 means the value changed and 2 means it is the same.
    if ((changed and 6) == 0) {
        dirty =
                dirty or if (composer.h(action)) 4 else 2
    }
    if ((changed and 48) == 0) {
        dirty =
                dirty or if (composer.f(label)) 32 else 16
    }
    if ((changed and 384) == 0) {
        dirty =
                dirty or if (composer.f(content)) 256 else 128
    }
    // 147 keeps bit 0 plus the "same" bit of each of the three groups. 146 means every argument
    // reported the same value and bit 0 is clear.
    if ((dirty and 147) == 146 && composer.B()) {
        composer.O()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.j(g0.l_2.a, 40f)
        val shape = G.e_2.a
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
                        r0_2(content, 0, label),
                        composer,
                ),
                composer,
                (dirty and 14) or 196608,
                28,
        )
    }
    // The recompose callback gets the same arguments and the caller's original changed, not dirty.
    composer.t()?.d =
        V_2(action, label, content, changed, 0)
}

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
    // Same test for five groups: 9363 is bit 0 plus the "same" bit of each group.
    if ((dirty and 9363) == 9362 && composer.B()) {
        composer.O()
    } else {
        composer.V(1296258200)
        val actorId = voiceActor.id
        val actorChanged = composer.d(actorId)
        var profileSlot = composer.K()
        // The slot is rebuilt when the actor id changes, so a new actor starts with a null profile
        // instead of the previous one.
        if (actorChanged || profileSlot === U.m_2.a) {
            profileSlot = U.e_2.O(null, U.T_2.i)
            composer.f0(profileSlot)
        }
        val profile = profileSlot as Z_2
        composer.p(false)
        composer.V(1296260805)
        val actorChanged2 = composer.d(actorId)
        var loadingSlot = composer.K()
        // Loading likewise resets to false for each new actor id.
        if (actorChanged2 || loadingSlot === U.m_2.a) {
            loadingSlot = U.e_2.O(false, U.T_2.i)
            composer.f0(loadingSlot)
        }
        val loading = loadingSlot as Z_2
        composer.p(false)
        composer.V(1296263207)
        val inputsChanged =
                composer.f(profile) or
                        // (dirty and 112) == 32 means voiceActor's group reported a change.
                        composer.h(viewModel) or ((dirty and 112) == 32) or
                        composer.f(loading)
        var loadEffect = composer.K()
        if (inputsChanged || loadEffect === U.m_2.a) {
            loadEffect = s0_2(viewModel, voiceActor, profile, loading, null)
            composer.f0(loadEffect)
        }
        composer.p(false)
        U.e_2.e(composer, actorId, loadEffect as Function2<*, *, *>)
        val entriesState = collectAsStateFromValue(viewModel.libraryEntries, composer)
        val entries = entriesState.value as List<*>
        composer.V(1296268269)
        val entriesChanged = composer.f(entries)
        var activeIdsSlot = composer.K()
        // The set is rebuilt only when the entries list changes. An entry counts as active if it
        // is a favorite or its status is anything but "PLANNED".
        if (entriesChanged || activeIdsSlot === U.m_2.a) {
            @Suppress("UNCHECKED_CAST")
            val currentEntries = entriesState.value as List<LibraryEntry>
            val activeAnimeIds =
                HashSet<Any?>().apply { for (entry in currentEntries) {
                            if (entry.favorite || entry.status != "PLANNED") {
                                add(entry.mediaId)
                            }
                        } }
            composer.f0(activeAnimeIds)
            activeIdsSlot = activeAnimeIds
        }
        val activeIds = activeIdsSlot as HashSet<*>
        composer.p(false)
        // Before the profile arrives the value is null, and the list renders with no roles.
        val allRoles =
            (profile.value as VoiceActorProfile?)
                ?.roles
                ?: emptyList()
        // Roles whose mediaId equals changed are left out.
        val rawFilteredRoles = allRoles.filter { it.mediaId != changed }
        val filteredRoles = rawFilteredRoles.sortedWith(
            F0.K_2(
                6,
                activeIds,
            ),
        )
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
                        T2.A_2(filteredRoles, activeIds, onSelect, voiceActor, loading, 1),
                        composer,
                ),
                composer,
                (dirty shr 12) and 14,
                384,
                4058,
        )
    }
    composer.t()?.d =
        W_2(viewModel, voiceActor, changed, onSelect, action, changed2)
}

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
        val backgroundColor =
            if (selected) {
                // Each branch has its own group key, so toggling selected does not reuse the other
                // branch's slots. The call after the if ends whichever group was started.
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
        // The key hash is written on insert or when the stored one differs, so an unchanged node
        // skips the write.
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
            role.coverUrl,
            title,
            imageModifier,
            composer,
            1572864,
        )
        z.e_2.a(composer, androidx.compose.foundation.layout.c_2.n(companion, spacing))

        // Text column node
        val columnModifier = rowScope.a(companion, true)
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
        // Nulls are dropped before joining, so a missing year leaves just the label with no
        // trailing separator.
        val subtitle = arrayOf(
            FormatLabels.label(role.format),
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
        composer.V(
            1210927014,
        )
        // The marker text exists only while selected. Its own group key keeps the title's slots
        // stable when selected toggles.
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
        composer.p(false)
        // Ends the inner row. The column and outer row opened above end at the end of the
        // function, innermost first. Changing this order misaligns the node tree.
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
            (composer.k(typography) as p3_2).k_2,
            composer,
            0,
            3120, 55290,
        )

        composer.V(
            -2043758718,
        )

        val characters = role.characters
        // The characters line is skipped for an empty list. Otherwise the names are joined with ",
        // ".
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
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    composer.t()?.d =
        a0_2(role, selected, action, changed)
}
