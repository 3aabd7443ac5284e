package app.ui.detail

import E0.r0_2
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.math.abs
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import app.common.ActionLambda
import app.anilist.model.SeasonEntry
import app.data.WatchStatus
import app.data.local.AnimeEntity
import app.image.Poster
import app.theme.AppColors
import app.ui2.DownloadItemRowUpdate
import app.ui2.EditableTextField
import app.ui2.ItemSelectLambda
import app.ui2.PageDialogContent
import app.ui2.SelectableOption
import app.ui2.ToggleRowContent

object ComposeHelpers {

    fun BackHandlerEffect(enabled: Boolean, onBack: s3.e_2, composer: U.n_2, changed: Int) {
        val composerImpl = composer as U.r_2
        composerImpl.X(-642000585)
        // If the bits under mask 6 are 0, the caller gave no answer for enabled, so it is compared
        // here: 4 marks it different, 2 the same.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.g(enabled)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(onBack)) 32 else 16)
        }
        // 0x13 keeps bit 0 plus the low bit of the enabled and onBack slots. 18 (2 + 16) means
        // both were marked unchanged and bit 0 is clear, the only case where the body is skipped
        // via O().
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val currentOnBack = U.e_2.T(onBack, composerImpl)
            composerImpl.W(-723524056)
            composerImpl.W(-3687241)
            var scopeSlot: Any? = composerImpl.K()
            val empty = U.m_2.a
            // A slot still equal to the empty marker was never filled, so the holder is created
            // once and stored. Later passes reuse the same scope.
            if (scopeSlot == empty) {
                val scopeHolder = U.y_2(U.e_2.A(composerImpl))
                composerImpl.f0(scopeHolder)
                scopeSlot = scopeHolder
            }
            composerImpl.p(false)
            val coroutineScope = (scopeSlot as U.y_2).d
            composerImpl.p(false)
            composerImpl.W(-1071578902)
            var callbackSlot: Any? = composerImpl.K()
            if (callbackSlot == empty) {
                val initialOnBack = currentOnBack.value as s3.e_2
                // Created only on the first pass. Its fields are refreshed below whenever the
                // handler or scope changes, so the callback instance itself stays the same.
                val newCallback = d.j_2(enabled)
                callbackSlot = newCallback
                newCallback.d = coroutineScope
                newCallback.e = initialOnBack
                composerImpl.f0(callbackSlot)
            }
            val callback = callbackSlot as d.j_2
            composerImpl.p(false)
            val latestOnBack = currentOnBack.value as s3.e_2
            composerImpl.W(-1071578713)
            // `or` rather than `||` makes every comparison run on each pass, so the sequence of
            // composer calls is the same whatever the first one returns.
            val callbackInputsChanged = composerImpl.f(latestOnBack) or composerImpl.f(coroutineScope)
            val updateSlot = composerImpl.K()
            // Keep the remembered callback pointed at the latest handler and scope.
            if (callbackInputsChanged || updateSlot == empty) {
                callback.e = currentOnBack.value as s3.e_2
                callback.d = coroutineScope
                // Filling the slot means the refresh reruns only when the handler or scope
                // changes.
                composerImpl.f0(f3.q_2.a)
            }
            composerImpl.p(false)
            composerImpl.W(-1071578541)
            val enabledChanged = composerImpl.f(callback) or composerImpl.g(enabled)
            var enableEffectSlot: Any? = composerImpl.K()
            var foundContext: Context? = null
            if (enabledChanged || enableEffectSlot == empty) {
                enableEffectSlot = d.k(callback, enabled, null)
                composerImpl.f0(enableEffectSlot)
            }
            val enableEffect = enableEffectSlot as s3.e_2
            composerImpl.p(false)
            U.e_2.e(composerImpl, enabled, enableEffect)
            composerImpl.W(-2068013981)
            // The dispatcher owner is looked up in order: the composition local, then the view
            // tree, then the context chain. The first non-null result wins.
            var dispatcherOwner = composerImpl.k(d.f_2.a) as c.F_2?
            composerImpl.W(1680121597)
            if (dispatcherOwner == null) {
                // Walk up the view tree looking for a dispatcher owner.
                val view = composerImpl.k(LocalView) as View
                dispatcherOwner = A3.n_2.Z(A3.n_2.c0(A3.n_2.a0(view, c.G_2.g), c.G_2.h)) as c.F_2?
            }
            composerImpl.p(false)
            if (dispatcherOwner == null) {
                // Fall back to the first context in the wrapper chain that owns a dispatcher.
                var context = composerImpl.k(LocalContext) as Context?
                while (context is ContextWrapper) {
                    if (context is c.F_2) {
                        foundContext = context
                        break
                    }
                    context = context.baseContext
                }
                dispatcherOwner = foundContext as c.F_2?
            }
            composerImpl.p(false)
            if (dispatcherOwner == null) {
                // Reached only when all three lookups gave null.
                throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            }
            val dispatcher = dispatcherOwner.b()
            val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as androidx.lifecycle.t_2
            composerImpl.W(-1071578150)
            val registrationChanged = composerImpl.f(dispatcher) or composerImpl.f(lifecycleOwner) or composerImpl.f(callback)
            var registrationSlot: Any? = composerImpl.K()
            // The registration is rebuilt when the dispatcher, lifecycle owner or callback
            // changes.
            if (registrationChanged || registrationSlot == empty) {
                registrationSlot = A.t_2(dispatcher, lifecycleOwner, callback, 10)
                composerImpl.f0(registrationSlot)
            }
            val registration = registrationSlot as s3.c_2
            composerImpl.p(false)
            U.e_2.c(lifecycleOwner, dispatcher, registration, composerImpl)
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            // Stores a lambda with the same arguments so this function can be rerun for the scope.
            recomposeScope.d = H.C_2(enabled, onBack, changed)
        }
    }

    /**
     * Any Q1.J_2 whose e differs from block.hashCode() is rethrown, and a match returns null. Two
     * blocks with equal hash codes can't be told apart here.
     */
    suspend fun runAbortable(owner: F0.c1_2, block: Q1.y_2): Any? {
        return try {
            D3.G_2.j(Q1.O(block, owner, null))
        } catch (abort: Q1.J_2) {
            // Only an abort raised for this very block ends it quietly.
            if (abort.e != block.hashCode()) {
                throw abort
            }
            null
        }
    }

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
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 means all five were
        // marked unchanged.
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.V(639093351)
            var textSlot: Any? = composerImpl.K()
            // The text is seeded from current only on the first pass. Later changes to current
            // don't reset it.
            if (textSlot == U.m_2.a) {
                textSlot = U.e_2.O(current.toString(), U.T_2.i)
                composerImpl.f0(textSlot)
            }
            val text = textSlot as U.Z_2
            composerImpl.p(false)
            val parsed = (text.value as String).toIntOrNull()
            // The first bound, when given, caps the input; otherwise the second one does.
            val limit = min ?: max
            // The lower bound is always 0 and the upper bound is limit. With min = null and max =
            // 12, "7" passes, "13" and "-1" fail, and "" or "abc" fail because they don't parse.
            val inRange = parsed != null && parsed >= 0 && (limit == null || parsed <= limit)
            Q.G0.a(
                onClose,
                c0.b_2.c(-2059678271, SelectableOption(parsed, onChange, inRange), composerImpl),
                null,
                c0.b_2.c(-1696211773, ActionLambda(2, onClose), composerImpl),
                null,
                PageDialogContent.title,
                c0.b_2.c(-1151012026, EditableTextField(inRange, max, min, current, onChange, text, limit), composerImpl),
                null, 0L, 0L, 0L, 0L, 0f, null,
                composerImpl,
                ((dirty shr 9) and 0xe) or 0x1b0c30,
                0
            )
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = ItemSelectLambda(current, min, max, onClose, onChange, changed)
        }
    }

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
        // The skip test is inverted: the body runs unless all four slots read unchanged (1170 =
        // 0x492), bit 0 is clear and B() is true.
        if ((dirty and 0x493) != 1170 || !composerImpl.B()) {
            // The first entry with the same id is used. Null means the item has no entry in the
            // list.
            val anime = animeList.firstOrNull { it.id == item.id }
            val episodeCount = item.episodeCount
            val statusText: String
            // Text priority is downloading, then no entry, then a status of exactly "COMPLETED",
            // then progress.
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
                    // The item's own count wins over the entry's, and "?" is shown when both are
                    // null. For example, progress 3, item count null and entry count 12 give the
                    // arguments 3, "12" and the status label.
                    val total = episodeCount ?: anime.episodeCount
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
            // The color follows the same order as the text, so both describe the same state.
            if (isDownloading) {
                composerImpl.V(-1672096264)
                statusColor = AppColors.accent(composerImpl)
                composerImpl.p(false)
            } else {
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
            // The key hash is written on insertion or when the stored value differs.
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
            Poster.show(item.poster, title, posterModifier, composerImpl, 1572864)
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
            val errorMsg = getErrorMessage(item, composerImpl)
            val seasonText = item.season?.toString()
            composerImpl.V(649207663)
            var episodesText: String? = null
            // The plural form is chosen by count. A null count leaves this part out.
            if (episodeCount != null) {
                val count = episodeCount
                episodesText = W3.d_2.T(composerImpl).getQuantityString(2131558400, count, *arrayOf<Any>(count))
            }
            composerImpl.p(false)
            // Null parts are dropped. With no error, season 2 and 12 episodes the result is "2 · "
            // followed by the episode text. With all three null it is empty.
            val subtitle = listOfNotNull(errorMsg, seasonText, episodesText).joinToString(" \u00b7 ")
            val subtitleColor: Long
            if (item.highlighted) {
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
                (composerImpl.k(typography) as Q.p3_2).k_2,
                composerImpl, 0, 3120, 55290
            )
            z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(base, 2f))
            val statusStyle = (composerImpl.k(typography) as Q.p3_2).o
            Q.j3_2.b(
                statusText, null, statusColor, 0L, null, S0.l_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                statusStyle,
                composerImpl, 196608, 0, 65498
            )
            // Closes the column, then the row, the reverse of the order they were opened.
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
     * Builds an L0.o_2 from the first r0_2 node found in the layout node's chain, searching each
     * node's delegates depth-first.
     */
    fun getSemanticsNode(layoutNode: E0.G_2, mergingEnabled: Boolean): L0.o_2 {
        var node: g0.n_2? = layoutNode.y.f as g0.n_2
        var found: g0.n_2? = null
        // Find the first semantics modifier node along the layout node's chain.
        if ((node!!.g_2 and 8) != 0) {
            outer@ while (node != null) {
                if ((node.f_3 and 8) != 0) {
                    var current: g0.n_2? = node
                    var stack: W.d_2<g0.n_2>? = null
                    while (current != null) {
                        if (current is r0_2) {
                            found = current
                            break@outer
                        }
                        // For an E0.m_2 node, children on the r/i chain with f_3 bit 8 set are
                        // collected. The first match replaces current directly. Only from the
                        // second match on are current and each further child pushed onto a stack,
                        // so a single match never allocates one.
                        if ((current.f_3 and 8) != 0 && current is E0.m_2) {
                            var child: g0.n_2? = (current as E0.m_2).r
                            var count = 0
                            while (child != null) {
                                if ((child.f_3 and 8) != 0) {
                                    if (++count == 1) {
                                        current = child
                                    } else {
                                        if (stack == null) {
                                            // The stack is created lazily with room for 16
                                            // entries.
                                            stack = W.d_2(arrayOfNulls<g0.n_2>(16))
                                        }
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.i
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = E0.f_2.f(stack)
                    }
                }
                if ((node.g_2 and 8) == 0) {
                    break
                }
                node = node.i
            }
        }
        // found!! throws NullPointerException when no r0_2 node was reached. o()!! does the same
        // when the layout node returns null.
        val outerNode = found!!.d
        val config = layoutNode.o()!!
        return L0.o_2(outerNode, mergingEnabled, layoutNode, config)
    }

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
        // Same five-slot skip test as in PageNumberField.
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // Tinted pill with a matching outline when enabled, neutral when disabled.
            val base = g0.l_2.a
            val clipped = f2.a_2.c(base, G.e_2.a())
            composerImpl.V(828549490)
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
            // When enabled, icon and label use the tint. When disabled, both fall back to muted
            // text.
            val iconTint = if (enabled) tint else AppColors.mutedText(composerImpl)
            composerImpl.p(false)
            Q.B0.a(
                icon, null, androidx.compose.foundation.layout.c_2.j(base, 15f), iconTint,
                composerImpl, ((dirty shr 6) and 0xe) or 0x1b0, 0
            )
            z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(base, 4f))
            val labelStyle = (composerImpl.k(Q.q3_2.a) as Q.p3_2).o
            composerImpl.V(-158906564)
            val labelColor = if (enabled) tint else AppColors.mutedText(composerImpl)
            composerImpl.p(false)
            Q.j3_2.b(
                label, null, labelColor, 0L, null, if (enabled) S0.l_2.i else S0.l_2.g, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, labelStyle,
                composerImpl, (dirty shr 9) and 0xe, 0, 65498
            )
            composerImpl.p(true)
        }
        val recomposeScope = composerImpl.t()
        if (recomposeScope != null) {
            recomposeScope.d = ToggleRowContent(enabled, tint, icon, label, onClick, changed)
        }
    }
}

internal fun AccessibilityNodeInfoCompat.setCollectionItemSemantics(node: SemanticsNode) {
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
        throw ClassCastException()
    }

    val parentNode = node.parent ?: return

    if (parentNode.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        // Lazy collections report their item info themselves
        val collectionInfo = parentNode.config.getOrNull(SemanticsProperties.CollectionInfo)
        // A negative row or column count leaves the node without item info.
        if (collectionInfo != null && (collectionInfo.rowCount < 0 || collectionInfo.columnCount < 0)) {
            return
        }
        // Only siblings that carry Selected count as items; others are ignored for the index.
        if (!node.config.contains(SemanticsProperties.Selected)) {
            return
        }

        val indexToCount = ArrayList<SemanticsNode>()
        val siblings = parentNode.replacedChildren
        var itemIndex = 0
        for (i in siblings.indices) {
            val sibling = siblings[i]
            if (sibling.config.contains(SemanticsProperties.Selected)) {
                indexToCount.add(sibling)
                // The index is the number of selectable siblings placed before this node, so the
                // first placed one gets 0.
                if (sibling.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                    itemIndex++
                }
            }
        }

        if (indexToCount.isNotEmpty()) {
            val isHorizontal = isClustered(indexToCount)

            // The index goes into the column when isClustered returns true, and into the row
            // otherwise.
            val rowIndex = if (isHorizontal) 0 else itemIndex
            val columnIndex = if (isHorizontal) itemIndex else 0

            unwrap().setCollectionItemInfo(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex,
                    1 /* rowSpan */,
                    columnIndex,
                    1 /* columnSpan */,
                    false,
                    node.config.getOrElse(SemanticsProperties.Selected) { false }
                )
            )
        }
    }
}

// Sums the gaps between neighbouring nodes and reports whether they spread further horizontally than vertically.
fun isClustered(list: ArrayList<L0.o_2>): Boolean {
    val size = list.size
    // With fewer than two nodes there are no gaps to measure, and the answer is true.
    if (size < 2) return true

    val gaps = if (list.size == 0 || list.size == 1) {
        emptyList()
    } else {
        // From here on the list has at least two nodes, so this yields size - 1 gaps and the
        // reduce below never sees an empty list.
        list.zipWithNext { previous, current ->
            val dx = abs(m0.c_2.d(previous.e().a()) - m0.c_2.d(current.e().a()))
            val dy = abs(m0.c_2.e(previous.e().a()) - m0.c_2.e(current.e().a()))
            m0.c_2(d1.i_2.a(dx, dy))
        }
    }

    val totalGap = if (gaps.size == 1) {
        gaps.first().a
    } else {
        gaps.reduce { acc, gap -> m0.c_2(m0.c_2.h(acc.a, gap.a)) }.a
    }

    // True when the summed second component is smaller than the first.
    return m0.c_2.e(totalGap) < m0.c_2.d(totalGap)
}
