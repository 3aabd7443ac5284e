/*
 * Collects static helpers: icons built on first read and cached, text-layout ellipsis offsets,
 * float packing, a RemoteViews stub inflater, HTTP header parsing and merging, query decoding,
 * array copies, bitmap conversion and an emoji font lookup. Among the search-screen composables,
 * searchScreen reads the view model's holders and shows suggestions, an error, an empty state or a
 * lazyColumn of results. filtersSheetContent stacks sectionTitle headings over lazyRow and
 * selectableChipsRow sections. Each composable calls X, derives dirty bits from changed, skips or
 * emits, then hands the scope from t() an object built from its arguments. Instance methods map a
 * global index into a getIntervals interval.
 */
package app.ui

import A.J_2
import C.G_2
import D.w_2
import H.X_2
import K1.O0_2
import L.K_2
import N3.q_2
import N3.r_2
import Q.A1_2
import Q.B0
import Q.G0
import Q.H1_2
import Q.S1_2
import Q.j3_2
import Q.p3_2
import Q.q3_2
import U.S0_2
import U.Z_2
import U.c0_2
import app.airing.t0_2
import app.airing.SearchState as w0_2
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.activity.OnBackPressedDispatcherOwner
import app.ui2.RefreshAction as B1_2
import app.ui2.SearchLabels as B_2
import app.ui2.SearchFilterSheet as E0_2
import app.ui2.ComposeWrapper as P_2
import app.ui2.SearchResultsContent as R0_2
import app.ui2.QuickMood as V0_2
import app.ui2.ComposeDispatch as V_2
import app.ui2.EventHandler as f1_2
import app.ui2.FilterBadge as i0_2
import app.ui2.SearchFilterRow as j1_2
import app.ui2.ResetFilterAction as k1_2
import app.ui2.FilterToggle as l1_2
import app.ui2.FilterAction as m1_2
import app.ui2.KeyboardActionHandler as n1_2
import app.ui2.ReleaseStateAction as u0_2
import app.ui2.ScrollToTopEffect as y1
import app.ui2.ResetCoroutine as z1_2
import g3.p_2
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CancellationException
import n0.L_2
import n0.T_2
import n0.t_2
import app.ui.detail.E_2
import W3.m_2
import app.anilist.model.FilterOptions
import app.anilist.model.GenreLabels
import app.anilist.model.Media
import app.anilist.model.SearchFilters
import app.anilist.model.SortOrder
import app.anilist.model.StatusLabels2
import app.anilist.model.TitleEntry
import app.data.local.AnimeEntity
import app.theme.ThemeKt
import app.ui2.CategoryClickAction
import app.ui2.ButtonSlot
import app.ui2.DismissAction
import app.ui2.LazyListBuilder
import app.ui2.NearEndCheck
import app.ui2.RemoveRecentAction
import app.ui2.ScreenActionHandler
import app.ui2.SearchRestarts
import app.ui2.SuggestionClickAction
import app.ui2.ViewModelReference
import app.ui2.HeaderContent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.PaddingValues
import z.N
import z.S_2
import z.U_2

/**
 * Subclasses supply getIntervals and the two UTF-8 methods, and getContentType and getKey build on
 * getIntervals. Every companion member works without an instance.
 */
abstract class UiHelpers {

    companion object {
        /**
         * Holds the close icon after closeIcon first builds it. While it is null, the next read of
         * closeIcon builds a fresh icon and stores it here.
         */
        var closeIconCache: t0.e_2? = null
        var cachedIcon: t0.e_2? = null
        var otherCachedIcon: t0.e_2? = null
        /**
         * Same role as closeIconCache, filled by the starIcon getter.
         */
        var starIconCache: t0.e_2? = null
        var extraCachedIcon: t0.e_2? = null

        /**
         * Gets the key from itemProvider.c(index) and the placeables from
         * measureScope.b(constraints, index), then passes both with the remaining arguments to
         * D.k. D.k takes them in a different order from this method's own parameters: index, slot,
         * placeables, visualOffset, key, then the alignment and direction values. Keep that order
         * aligned whenever either signature changes, because neighbouring values of the same type
         * would still compile if swapped.
         */
        fun createMeasuredItem(
            measureScope: G_2,
            index: Int,
            constraints: Long,
            itemProvider: w_2,
            visualOffset: Long,
            animator: Orientation,
            horizontalAlignment: g0.e_2,
            verticalAlignment: g0.f_2,
            layoutDirection: androidx.compose.ui.unit.LayoutDirection,
            reverseLayout: Boolean,
            slot: Int
        ): D.k {
            val key = itemProvider.c(index)
            val placeables = measureScope.b(constraints, index)
            return D.k(
                index,
                slot,
                placeables,
                visualOffset,
                key,
                animator,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        /**
         * Returns the same icon object on every read after the first. The first read builds a
         * single filled path named "Filled.Close" and caches it in closeIconCache.
         */
        @JvmStatic
        val closeIcon: t0.e_2
            get() {
                val cached = closeIconCache
                if (cached != null) {
                    return cached
                }
                // The outline is twelve points in one closed path: p sets the first point, eleven
                // n calls add the rest and h ends it. The builder receives that path through
                // t0.d_2.a, together with the fill T_2(t_2.b) and the argument 0.
                val builder = t0.d_2("Filled.Close", false)
                val fill = T_2(t_2.b)
                val path = q_2(4)
                path.p(19.0f, 6.41f)
                path.n(17.59f, 5.0f)
                path.n(12.0f, 10.59f)
                path.n(6.41f, 5.0f)
                path.n(5.0f, 6.41f)
                path.n(10.59f, 12.0f)
                path.n(5.0f, 17.59f)
                path.n(6.41f, 19.0f)
                path.n(12.0f, 13.41f)
                path.n(17.59f, 19.0f)
                path.n(19.0f, 17.59f)
                path.n(13.41f, 12.0f)
                path.h()
                t0.d_2.a(builder, path.d, 0, fill)
                val icon = builder.b()
                // Written before returning so the null check at the top of the getter
                // short-circuits on later reads. Without this write, every read would rebuild the
                // path.
                closeIconCache = icon
                return icon
            }

        fun getEllipsisOffsetStart(
            layout: Layout,
            lineIndex: Int,
            textPaint: Paint
        ): Float {
            val lineLeft = layout.getLineLeft(lineIndex)

            // All three must hold for a nonzero result: some characters are ellipsized, the
            // paragraph direction is 1 (Layout.DIR_LEFT_TO_RIGHT), and lineLeft is negative. A
            // line that starts at or right of 0 returns 0 even when it is ellipsized.
            if (layout.getEllipsisCount(lineIndex) <= 0 ||
                layout.getParagraphDirection(lineIndex) != 1 ||
                lineLeft >= 0.0f
            ) {
                return 0.0f
            }

            // getEllipsisStart is relative to the line. lineStart is therefore added below to get
            // the absolute text offset that getPrimaryHorizontal expects.
            val lineStart = layout.getLineStart(lineIndex)
            val ellipsisStart = layout.getEllipsisStart(lineIndex)

            val widthOfTextBeforeEllipsis =
                layout.getPrimaryHorizontal(lineStart + ellipsisStart) - lineLeft

            // The ellipsis width comes from textPaint, so callers must pass the paint used to draw
            // this layout for the offset to line up with what is drawn.
            val ellipsisWidth = textPaint.measureText("\u2026")

            val totalWidthBeforeEllipsis = widthOfTextBeforeEllipsis + ellipsisWidth

            val alignment = layout.getParagraphAlignment(lineIndex)

            // Worked example: lineLeft -20, layout.width 200, text before the ellipsis 150 and
            // ellipsis 10 give a total of 160. Centered gives 20 + (200 - 160) / 2 = 40. Any other
            // alignment gives 20 + (200 - 160) = 60.
            return when (alignment) {
                Layout.Alignment.ALIGN_CENTER -> {
                    val centeredStart =
                        Math.abs(lineLeft) + ((layout.width - totalWidthBeforeEllipsis) / 2.0f)
                    centeredStart
                }

                else -> {
                    // ALIGN_NORMAL and ALIGN_OPPOSITE both land here and get the same flush
                    // placement.
                    val offsetIfRight =
                        Math.abs(lineLeft) + (layout.width - totalWidthBeforeEllipsis)
                    offsetIfRight
                }
            }
        }

        /**
         * Mirror of getEllipsisOffsetStart for right-to-left lines. It returns 0 unless some
         * characters are ellipsized, the direction is -1 (Layout.DIR_RIGHT_TO_LEFT) and lineRight
         * passes layout.width. Otherwise the result is layout.width - lineRight minus the free
         * space left after the ellipsized run, halved for centered paragraphs. The result is zero
         * or negative whenever that run fits inside the width.
         */
        fun getEllipsisOffsetEnd(
            layout: Layout,
            lineIndex: Int,
            textPaint: Paint
        ): Float {
            if (
                layout.getEllipsisCount(lineIndex) <= 0 ||
                layout.getParagraphDirection(lineIndex) != -1
            ) {
                return 0.0f
            }

            val lineRight = layout.getLineRight(lineIndex)
            val width = layout.width

            // Lines that end at or before the right edge need no shift and return 0 from the else
            // branch.
            return if (width < lineRight) {
                val lineStart = layout.getLineStart(lineIndex)
                // Width from the ellipsis position to the line's right end. The ellipsis start is
                // line-relative, so lineStart is added before calling getPrimaryHorizontal.
                val ellipsisPrefixWidth = layout.getLineRight(lineIndex) - layout.getPrimaryHorizontal(
                    layout.getEllipsisStart(lineIndex) + lineStart
                )

                val totalEllipsisWidth = ellipsisPrefixWidth + textPaint.measureText("\u2026")

                val alignment = layout.getParagraphAlignment(lineIndex)

                // Worked example: layout.width 200, lineRight 230, ellipsisPrefixWidth 150 and
                // ellipsis 10 give a total of 160. Centered gives 200 - 230 - (200 - 160) / 2 =
                // -50. Any other alignment gives 200 - 230 - 40 = -70.
                when (alignment) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        layout.width - layout.getLineRight(lineIndex) -
                                ((layout.width - totalEllipsisWidth) / 2.0f)
                    }

                    else -> {
                        layout.width - layout.getLineRight(lineIndex) -
                                (layout.width - totalEllipsisWidth)
                    }
                }
            } else {
                0.0f
            }
        }

        /**
         * Narrows value to Float first, so digits beyond Float precision are lost, then packs it
         * with 4294967296L (1 shl 32) in the upper word. Example: 2.0 has bits 0x40000000, giving
         * 0x1_40000000. isUnspecified returns false for that result because bit 32 is set.
         */
        @JvmStatic
        @JvmName("spExact")
        fun packDouble(value: Double): Long {
            return packFloat(value.toFloat(), 4294967296L)
        }

        /**
         * Same packing as spExact for an Int: 14 becomes 14.0f with bits 0x41600000, giving
         * 0x1_41600000. Ints whose magnitude is above 2^24 may not convert to Float exactly.
         */
        @JvmStatic
        @JvmName("sp")
        fun packInt(value: Int): Long {
            return packFloat(value.toFloat(), 4294967296L)
        }

        /**
         * Built once with the same caching scheme as closeIcon, using starIconCache. The path,
         * named "Filled.Star", is one closed outline of p, n and o calls.
         */
        val starIcon: t0.e_2
            get() {
                val aVar = starIconCache
                if (aVar != null) {
                    return aVar
                }
                val aVar2 = t0.d_2("Filled.Star", false)
                val color = t_2.b
                val fill = T_2(color)
                val path = q_2(4)
                path.p(12.0f, 17.27f)
                path.n(18.18f, 21.0f)
                path.o(-1.64f, -7.03f)
                path.n(22.0f, 9.24f)
                path.o(-7.19f, -0.61f)
                path.n(12.0f, 2.0f)
                path.n(9.19f, 8.63f)
                path.n(2.0f, 9.24f)
                path.o(5.46f, 4.73f)
                path.n(5.82f, 21.0f)
                path.h()
                t0.d_2.a(aVar2, path.d, 0, fill)
                val b = aVar2.b()
                // This cache write is what makes every later read return this same object.
                starIconCache = b
                return b
            }

        /**
         * Returns the five bits of value that start at bit offset, always in 0..31. Example: value
         * 864 (27 shl 5) with offset 5 gives 27. The right shift is arithmetic, but the mask
         * discards the copied sign bits, so negative values still give 0..31.
         */
        fun extractBits(value: Int, offset: Int): Int {
            return (value shr offset) and 31
        }

        /**
         * Configures a ViewStub inside RemoteViews, makes it visible and returns the id given to
         * the inflated view. When inflatedId is null, a new id is taken from
         * translationContext.g_2.incrementAndGet(), so repeated calls with null draw different ids
         * from the same counter. The setInt calls target the ViewStub methods setInflatedId and
         * setLayoutResource by name.
         */
        fun inflateViewStub(
            views: RemoteViews,
            translationContext: O0_2,
            viewStubId: Int,
            layoutId: Int,
            inflatedId: Int?
        ): Int {
            // -1 is View.NO_ID. A stub without an id cannot be addressed through RemoteViews, so
            // it is rejected before views is changed at all.
            if (viewStubId == -1) {
                throw IllegalArgumentException("viewStubId must not be View.NO_ID")
            }
            val id = inflatedId ?: translationContext.g_2.incrementAndGet()
            // An id of -1 can only come from the caller. It leaves the stub's inflated id
            // untouched, and -1 is still returned.
            if (id != -1) {
                views.setInt(viewStubId, "setInflatedId", id)
            }
            // A layoutId of 0 keeps whatever layout the stub already has.
            if (layoutId != 0) {
                views.setInt(viewStubId, "setLayoutResource", layoutId)
            }
            // Visibility is queued last, after the id and layout actions, so both are applied
            // before the stub is shown.
            views.setViewVisibility(viewStubId, View.VISIBLE)
            return id
        }

        /**
         * Returns true when str matches none of the eight names below (ignoring case) and false
         * when it matches one. Null matches nothing, so it gives true. combineHeaders relies on
         * this polarity: true there means the header is not one of these eight.
         */
        fun isHopByHopHeader(str: String?): Boolean {
            return (
                    !"Connection".equals(str, ignoreCase = true) &&
                            !"Keep-Alive".equals(str, ignoreCase = true) &&
                            !"Proxy-Authenticate".equals(str, ignoreCase = true) &&
                            !"Proxy-Authorization".equals(str, ignoreCase = true) &&
                            !"TE".equals(str, ignoreCase = true) &&
                            !"Trailers".equals(str, ignoreCase = true) &&
                            !"Transfer-Encoding".equals(str, ignoreCase = true) &&
                            !"Upgrade".equals(str, ignoreCase = true)
                    )
        }

        /**
         * Returns true if the provided code point is in one of the Unicode punctuation categories.
         */
        fun isPunctuation(codePoint: Int): Boolean {
            // Character.getType returns an Int while the category constants are Byte, hence the
            // toInt() calls. Only these seven categories count. Symbol categories such as
            // MATH_SYMBOL ('+') or CURRENCY_SYMBOL ('$') return false.
            val type = Character.getType(codePoint)
            return type == Character.OTHER_PUNCTUATION.toInt()
                    || type == Character.DASH_PUNCTUATION.toInt()
                    || type == Character.START_PUNCTUATION.toInt()
                    || type == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                    || type == Character.FINAL_QUOTE_PUNCTUATION.toInt()
                    || type == Character.END_PUNCTUATION.toInt()
                    || type == Character.CONNECTOR_PUNCTUATION.toInt()
        }

        /**
         * Reads the isDebugInspectorInfoEnabled flag afresh on each call; nothing is cached here.
         */
        fun isDebugEnabled(): Boolean {
            return androidx.compose.ui.platform.isDebugInspectorInfoEnabled
        }

        /**
         * Looks only at bits 32 to 39, and a value whose bits there are all 0 counts as
         * unspecified. Example: packFloat(1f, 0) is 0x3F800000 and returns true, while packInt(1)
         * is 0x1_3F800000 and returns false. Bits above 39 are ignored.
         */
        fun isUnspecified(value: Long): Boolean {
            return (value and 0xff00000000L) == 0L
        }

        /**
         * Puts the raw bits of value in the low 32 bits and ORs otherValue over the whole Long.
         * otherValue is expected to carry only upper bits, since any low bits it has would merge
         * with the float bits.
         */
        fun packFloat(value: Float, otherValue: Long): Long {
            val bits = value.toBits()
            // The mask stops negative floats from spreading their sign into the upper word. -1f
            // has bits 0xBF800000, which as a Long is 0xFFFFFFFF_BF800000. Masking leaves
            // 0xBF800000, and OR-ing with 1 shl 32 gives 0x1_BF800000.
            return otherValue or (bits.toLong() and 4294967295L)
        }

        /**
         * Finds the first query parameter named str2 in str and returns its URL-decoded value, or
         * null when none matches. The candidates come from two pieces joined by '&' and then split
         * on '&': one taken around '?' and '#', the other around '#', each built with B3.l_2
         * helpers. A name that appears twice yields its first occurrence.
         */
        @Throws(UnsupportedEncodingException::class)
        fun decodeQueryParam(str: String, str2: String): String? {
            val splitList = B3.l_2.C0(
                "${
                    B3.l_2.H0(
                        B3.l_2.E0(str, '?', ""),
                        '#'
                    )
                }&${B3.l_2.E0(str, '#', "")}", charArrayOf('&')
            )
            var value: String? = null

            for (queryParam in splitList) {
                // The name compared is B3.l_2.H0(piece, '='). The loop stops at the first piece
                // whose name equals str2 exactly, so the match is case-sensitive.
                if (B3.l_2.H0(queryParam as String, '=') == str2) {
                    value = queryParam
                    break
                }
            }

            // URLDecoder.decode turns '+' into a space and '%xx' sequences into UTF-8 characters.
            // A malformed '%' sequence throws IllegalArgumentException rather than returning null.
            return value?.let {
                URLDecoder.decode(
                    B3.l_2.E0(it, '=', ""),
                    "UTF-8"
                )
            }
        }

        fun parseCacheControl(headers: r_2): N3.h_2 {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 stays in place when a numeric directive is absent; the boolean flags start false.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            // max-stale passes Int.MAX_VALUE to O3.b_2.y where the other numeric directives pass
            // -1, so its fallback differs from theirs.
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (index in 0 until size) {
                val name = headers.f(index)
                val value = headers.i(index)
                // Names are compared with ignoreCase, as header names are case-insensitive.
                if (B3.t_2.b0(name, "Cache-Control", true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        // A second Cache-Control header is still parsed. From this point the raw
                        // text of the first one no longer represents the whole policy, so it is
                        // not kept.
                        canUseHeaderValue = false
                    }
                } else {
                    if (!B3.t_2.b0(name, "Pragma", true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                // pos walks through value, and each pass of this loop reads one directive and
                // leaves pos past it. Every branch moves pos forward by at least one, so the loop
                // always ends.
                var pos = 0
                while (pos < value.length) {
                    var directiveEnd = pos
                    while (true) {
                        if (directiveEnd >= value.length) {
                            directiveEnd = value.length
                            break
                        }
                        // A directive name ends at '=', ',' or ';', or at the end of the text.
                        if (B3.l_2.l0("=,;", value[directiveEnd])) {
                            break
                        }
                        directiveEnd++
                    }
                    // Worked example for "max-age=60, private": this token stops at '=', the
                    // parameter reads "60" up to ',', and pos lands on that ','. The next pass
                    // finds an empty token there, matches nothing and steps past it. The third
                    // pass reads the remaining text as the next token.
                    val directive = B3.l_2.K0(value.substring(pos, directiveEnd)).toString()
                    // parameter gets a value only when the token ended at '='. After ',' or ';',
                    // or at the end of the text, it stays null.
                    val parameter: String?
                    if (directiveEnd != value.length && value[directiveEnd] != ',' && value[directiveEnd] != ';') {
                        // skip whitespace after '='
                        var parameterStart = directiveEnd + 1
                        while (true) {
                            if (parameterStart >= value.length) {
                                parameterStart = value.length
                                break
                            }
                            val ch = value[parameterStart]
                            if (ch != ' ' && ch != '\t') {
                                break
                            }
                            parameterStart++
                        }
                        // A quoted parameter runs to the next '"' that B3.l_2.q0 finds, or to the
                        // end of the text when it finds none. Commas inside the quotes are
                        // therefore not treated as separators.
                        if (parameterStart < value.length && value[parameterStart] == '"') {
                            val quotedStart = parameterStart + 1
                            val quotedEnd = B3.l_2.q0(value, '"', quotedStart, false, 4).let { if (it == -1) value.length else it }
                            parameter = value.substring(quotedStart, quotedEnd)
                            // Steps over the closing quote. If the quote was missing, pos ends
                            // past value.length and the outer loop stops.
                            pos = quotedEnd + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is passed
                            // through B3.l_2.K0, as the directive name is.
                            pos = parameterStart
                            while (true) {
                                if (pos >= value.length) {
                                    pos = value.length
                                    break
                                }
                                if (B3.l_2.l0(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = B3.l_2.K0(value.substring(parameterStart, pos)).toString()
                        }
                    } else {
                        // Skips the ',' or ';' that ended the token. At the end of the text this
                        // puts pos one past length, which also ends the loop.
                        pos = directiveEnd + 1
                        parameter = null
                    }
                    when {
                        "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                        "no-store".equals(directive, ignoreCase = true) -> noStore = true
                        "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = O3.b_2.y(parameter, -1)
                        "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = O3.b_2.y(parameter, -1)
                        "private".equals(directive, ignoreCase = true) -> isPrivate = true
                        "public".equals(directive, ignoreCase = true) -> isPublic = true
                        "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                        "max-stale".equals(directive, ignoreCase = true) ->
                            maxStaleSeconds = O3.b_2.y(parameter, Int.MAX_VALUE)
                        "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = O3.b_2.y(parameter, -1)
                        "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                        "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                        "immutable".equals(directive, ignoreCase = true) -> immutable = true
                    }
                }
            }
            // The raw header text is passed on only when it is the sole source of the parsed
            // values; otherwise it is null.
            val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
            // The argument order must match N3.h_2's constructor. Booleans and ints sit next to
            // each other, so a swap would still compile.
            return N3.h_2(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue
            )
        }

        /**
         * Returns context.resources from LocalContext. LocalConfiguration is read first and its
         * value discarded, and both reads happen in that order on every call.
         */
        @JvmStatic
        @JvmName("resources")
        fun getLocalResources(composer: U.n_2): Resources {
            val a1 = LocalConfiguration
            val composerImpl = composer as U.r_2
            composerImpl.k(a1)
            val context = composerImpl.k(LocalContext) as Context

            return context.resources
        }

        /**
         * Stores viewTag on view under a fixed resource id. Any code reading it back must use that
         * same id.
         */
        fun setViewTag(view: View, viewTag: OnBackPressedDispatcherOwner) {
            view.setTag(2131231011, viewTag)
        }

        /**
         * Returns Nothing, so callers can use it in expression position, for example on the right
         * side of ?:.
         */
        @JvmStatic
        fun throwIllegalArgument(str: String): Nothing {
            throw IllegalArgumentException(str)
        }

        /**
         * Behaves the same as throwInvalidState: both throw IllegalStateException with the given
         * message.
         */
        @JvmStatic
        fun throwIllegalState(str: String): Nothing {
            throw IllegalStateException(str)
        }

        @JvmStatic
        fun throwInvalidState(msg: String): Nothing {
            throw IllegalStateException(msg)
        }

        /**
         * Composable row of the active search filters. dirty packs a two-bit state per parameter:
         * filters in the group worth 2 and 4, and onFiltersChange in the group worth 16 and 32.
         * The body is a lazyRow whose item content is a j1_2 of kind 0 built from filters and
         * onFiltersChange and kept between passes.
         */
        @JvmStatic
        @JvmName("FilterPanel")
        fun activeFiltersRow(filters: SearchFilters, onFiltersChange: s3.c_2, composer: U.n_2, changed: Int) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-369311006)
            // A parameter's group is tested only when the caller left it at 0:
            // composerImpl.h(filters) returning true gives 4, false gives 2. A nonzero group in
            // changed is kept as the caller sent it.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(filters)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onFiltersChange)) 32 else 16)
            }
            // 0x13 covers bit 0 and the low bit of both groups; 18 (2 + 16) means both groups hold
            // the false-test value and bit 0 is clear. Example: changed 0 with both tests false
            // gives dirty 18. When composerImpl.B() is also true, the body is skipped through
            // composerImpl.O().
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val horizontalPadding = 16f
                val verticalPadding = 4f
                val contentPadding = N(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val arrangement = z.l_2.h(8f)
                composerImpl.V(-799415622)
                // Caching pattern used throughout: V(key) opens a bracket and K() returns the
                // stored object. If that object is U.m_2.a or any listed input changed, a new one
                // is built and stored with f0, and p(false) closes the bracket. Here the inputs
                // are onFiltersChange's group equalling 32 and h(filters).
                val invalid = ((dirty and 0x70) == 32) or composerImpl.h(filters)
                var cachedContent = composerImpl.K()
                if (invalid || cachedContent === U.m_2.a) {
                    cachedContent = j1_2(filters, onFiltersChange, 0)
                    composerImpl.f0(cachedContent)
                }
                val content = cachedContent as s3.c_2
                composerImpl.p(false)
                // Padding is 16 on the sides and 4 top and bottom, with 8 between items. 24960 is
                // 0x6180, which marks the padding and arrangement groups as settled so lazyRow
                // does not test them. 235 sets the default bits for modifier, state,
                // reverseLayout, verticalAlignment, flingBehavior and userScrollEnabled.
                lazyRow(null, null, contentPadding, false, arrangement, null, null, false, content, composerImpl, 24960, 235)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores in the scope an object built from the same filters, onFiltersChange and
                // changed. It is set only when t() returned a scope.
                scope.d = P_2(filters, onFiltersChange, changed, 5)
            }
        }

        /**
         * Composable row of option chips with three parameter groups (2/4, 16/32 and 128/256). The
         * chip content is a LazyListBuilder of kind 9 over options, selected and onToggle. It is
         * rebuilt when onToggle's group is 256 or either collection changes, and is shown through
         * lazyRow with default padding.
         */
        @JvmStatic
        @JvmName("SelectableChips")
        fun selectableChipsRow(options: List<*>, selected: Set<*>, onToggle: s3.e_2, composer: U.n_2, changed: Int) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-905556861)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(options)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onToggle)) 256 else 128)
            }
            // 0x93 covers bit 0 and the low bit of each of the three groups. 146 is 2 + 16 + 128,
            // the dirty value when changed is 0 and all three h tests are false.
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val arrangement = z.l_2.h(8f)
                composerImpl.V(-1627648482)
                val invalid = ((dirty and 0x380) == 256) or (composerImpl.h(options) or composerImpl.h(selected))
                var cachedContent = composerImpl.K()
                if (invalid || cachedContent === U.m_2.a) {
                    cachedContent = LazyListBuilder(options, selected, onToggle, 9)
                    composerImpl.f0(cachedContent)
                }
                val content = cachedContent as s3.c_2
                composerImpl.p(false)
                // 24576 is 0x6000, which marks only the arrangement group as settled. 239 adds the
                // padding default bit to 235, so lazyRow uses zero padding.
                lazyRow(null, null, null, false, arrangement, null, null, false, content, composerImpl, 24576, 239)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = V_2(options, selected, onToggle, changed, 3)
            }
        }

        /**
         * Composable heading text followed by a fixed gap. Unlike its siblings it tests title with
         * f rather than h. Its skip check is (dirty and 3) == 2, meaning bit 0 is clear and the
         * title group holds 2.
         */
        fun sectionTitle(title: String, composer: U.n_2, changed: Int) {
            val composerImpl = composer as U.r_2
            composerImpl.X(636796836)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.f(title)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // dirty and 0xe passes title's group straight through as the first parameter group
                // of j3_2.b. The style is the i member of the p3_2 from q3_2.a, and the color
                // comes from ThemeKt.getTextHigh.
                j3_2.b(
                    title, null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.k(q3_2.a) as p3_2).i, composerImpl, dirty and 0xe, 0, 65530
                )
                // This 6f gap follows every heading; the sheet adds its own gaps above each
                // heading.
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(g0.l_2.a, 6f))
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = SearchRestarts.sectionTitle(changed, title)
            }
        }

        /**
         * Composable body of the filter sheet. It is a column with a header row (a title, plus a
         * reset action while filters are active), then sections for sort, genres, tags, formats,
         * two more j1_2 rows, years and a clickable hideLibrary toggle row, ending with the apply
         * button. Every section reads the same filters and reports edits through onFiltersChange;
         * only the apply button calls onApply.
         */
        @JvmStatic
        @JvmName("SearchFilterContent")
        fun filtersSheetContent(
            filters: SearchFilters,
            onFiltersChange: s3.c_2,
            onApply: s3.a_2,
            composer: U.n_2,
            changed: Int
        ) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-663093216)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(filters)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onFiltersChange)) 32 else 16)
            }
            // dirtyAll holds three groups: filters (2/4), onFiltersChange (16/32) and onApply
            // (128/256).
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onApply)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                composerImpl.V(2089923428)
                // The year is read from Calendar once and kept in its slot. It therefore stays the
                // same for as long as the slot lives, even if the date changes.
                var cachedYear = composerImpl.K()
                val empty = U.m_2.a
                // Rebuilt only when the slot is empty, with no input check, unlike the other
                // cached values here.
                if (cachedYear === empty) {
                    cachedYear = Calendar.getInstance().get(Calendar.YEAR)
                    composerImpl.f0(cachedYear)
                }
                val currentYear = (cachedYear as Number).toInt()
                composerImpl.p(false)
                composerImpl.V(2089925726)
                var cachedYears = composerImpl.K()
                if (cachedYears === empty) {
                    // years from next year back over the last sixteen
                    cachedYears = g3.n_2.d0(y3.b_2(currentYear + 1, currentYear - 16, -1))
                    composerImpl.f0(cachedYears)
                }
                // years is derived from the cached year and cached the same way, so both are
                // computed only on the first pass and stay consistent with each other.
                val years = cachedYears as List<*>
                composerImpl.p(false)
                val modifierCompanion = g0.l_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.l(
                        f.c_2.t(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            f.c_2.p(composerImpl)
                        ),
                        20f, 0.0f, 2
                    ),
                    0.0f, 0.0f, 0.0f, 28f, 7
                )
                val columnPolicy = z.t_2.a(z.l_2.c, g0.b_2.p, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = g0.a_2.d(composerImpl, columnModifier)
                val constructor = E0.i_2.b
                // Node sequence repeated for every container here: read the key hash P, the locals
                // m() and the materialized modifier, then call Z(). Next comes l(constructor) when
                // O is true, or i0() otherwise, followed by writes of measure policy, locals, key
                // hash and modifier. The key hash is written only when O is true or K() differs
                // from it. Each opening is closed later by p(true).
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.e_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = E0.i_2.d
                U.e_2.X(composerImpl, columnLocals, setLocals)
                val setKeyHash = E0.i_2.f
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    c.b_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                U.e_2.X(composerImpl, columnMaterialized, setModifier)
                val headerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val spaceBetween = z.l_2.f
                val centerVertically = g0.b_2.n
                val headerPolicy = S_2.a(spaceBetween, centerVertically, composerImpl, 54)
                val headerKeyHash = composerImpl.P
                val headerLocals = composerImpl.m()
                val headerMaterialized = g0.a_2.d(composerImpl, headerModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                U.e_2.X(composerImpl, headerPolicy, setMeasurePolicy)
                U.e_2.X(composerImpl, headerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != headerKeyHash) {
                    c.b_2.k(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                U.e_2.X(composerImpl, headerMaterialized, setModifier)
                // The title text comes from a string resource id through m_2.q0; every section
                // title below is resolved the same way.
                val title = m_2.q0(composerImpl, 2131689776)
                val typography = q3_2.a
                val titleStyle = (composerImpl.k(typography) as p3_2).f
                j3_2.b(
                    title, null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.V(-932144219)
                // The reset action exists only while filters.hasActiveFilters() is true. Its
                // bracket V(-932144219) is opened in either case and closed by the p(false) after
                // the if, so the brackets stay balanced.
                if (filters.hasActiveFilters()) {
                    composerImpl.V(-932142487)
                    // Depends only on onFiltersChange's group. k1_2 captures onFiltersChange with
                    // kind 0 and not filters, so a change of filters alone does not rebuild it.
                    val invalidReset = (dirtyAll and 0x70) == 32
                    var cachedReset = composerImpl.K()
                    if (invalidReset || cachedReset === empty) {
                        cachedReset = k1_2(0, onFiltersChange)
                        composerImpl.f0(cachedReset)
                    }
                    val onReset = cachedReset as s3.a_2
                    composerImpl.p(false)
                    G0.k(onReset, null, false, null, null, null, null, null, null, B_2.r, composerImpl, 805306368, 510)
                }
                composerImpl.p(false)
                // Closes the header row; the sections below are direct children of the column.
                composerImpl.p(true)
                val smallGap = 10f
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallGap))
                sectionTitle(m_2.q0(composerImpl, 2131689616), composerImpl, 0)
                val chipSpacing = 8f
                val sortArrangement = z.l_2.h(chipSpacing)
                composerImpl.V(955828945)
                // callbackBits isolates onFiltersChange's group once, so each section below can
                // test callbackBits == 32 without recomputing it.
                val filtersChanged = composerImpl.h(filters)
                val callbackBits = dirtyAll and 0x70
                // Each section below rebuilds its cached content when filters changed or the
                // callback group is 32. The j1_2 rows differ only in their third argument: 1 here,
                // 2 and 3 in later sections, and 0 in activeFiltersRow.
                val invalidSort = filtersChanged or (callbackBits == 32)
                var cachedSort = composerImpl.K()
                if (invalidSort || cachedSort === empty) {
                    cachedSort = j1_2(filters, onFiltersChange, 1)
                    composerImpl.f0(cachedSort)
                }
                val sortContent = cachedSort as s3.c_2
                composerImpl.p(false)
                lazyRow(null, null, null, false, sortArrangement, null, null, false, sortContent, composerImpl, 24576, 239)
                val sectionGap = 12f
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689613), composerImpl, 0)
                val genreOptions = FilterOptions.genres
                composerImpl.V(955845024)
                val genreCallbackChanged = callbackBits == 32
                val invalidGenres = composerImpl.h(filters) or genreCallbackChanged
                var cachedGenres = composerImpl.K()
                if (invalidGenres || cachedGenres === empty) {
                    cachedGenres = l1_2(onFiltersChange, filters, 0)
                    composerImpl.f0(cachedGenres)
                }
                val onGenreToggle = cachedGenres as s3.e_2
                composerImpl.p(false)
                // Genres: options come from FilterOptions.genres, the selection from
                // filters.genres, and the toggle is l1_2 with kind 0. changed 0 makes
                // selectableChipsRow test all three arguments itself.
                selectableChipsRow(genreOptions, filters.genres, onGenreToggle, composerImpl, 0)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689618), composerImpl, 0)
                val tagOptions = FilterOptions.tags
                composerImpl.V(955853632)
                val tagCallbackChanged = callbackBits == 32
                val invalidTags = composerImpl.h(filters) or tagCallbackChanged
                var cachedTags = composerImpl.K()
                if (invalidTags || cachedTags === empty) {
                    cachedTags = l1_2(onFiltersChange, filters, 1)
                    composerImpl.f0(cachedTags)
                }
                val onTagToggle = cachedTags as s3.e_2
                composerImpl.p(false)
                // Tags: options come from FilterOptions.tags, but the selected set is
                // filters.themes, and the toggle is l1_2 with kind 1.
                selectableChipsRow(tagOptions, filters.themes, onTagToggle, composerImpl, 0)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689612), composerImpl, 0)
                // effectiveFormats() is evaluated on every pass, and its result is one of the
                // inputs checked below, alongside filters and the callback group.
                val selectedSet = filters.effectiveFormats()
                val setArrangement = z.l_2.h(chipSpacing)
                composerImpl.V(955864748)
                val invalidSet = composerImpl.h(selectedSet) or (callbackBits == 32) or composerImpl.h(filters)
                var cachedSet = composerImpl.K()
                if (invalidSet || cachedSet === empty) {
                    // LazyListBuilder kind 7 takes the set first, then onFiltersChange and
                    // filters. Kind 9 in selectableChipsRow and kind 8 for years take their
                    // arguments in other orders.
                    cachedSet = LazyListBuilder(selectedSet, onFiltersChange, filters, 7)
                    composerImpl.f0(cachedSet)
                }
                val setContent = cachedSet as s3.c_2
                composerImpl.p(false)
                lazyRow(null, null, null, false, setArrangement, null, null, false, setContent, composerImpl, 24576, 239)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689617), composerImpl, 0)
                val secondArrangement = z.l_2.h(chipSpacing)
                composerImpl.V(955884773)
                val invalidSecond = composerImpl.h(filters) or (callbackBits == 32)
                var cachedSecond = composerImpl.K()
                if (invalidSecond || cachedSecond === empty) {
                    cachedSecond = j1_2(filters, onFiltersChange, 2)
                    composerImpl.f0(cachedSecond)
                }
                val secondContent = cachedSecond as s3.c_2
                composerImpl.p(false)
                lazyRow(null, null, null, false, secondArrangement, null, null, false, secondContent, composerImpl, 24576, 239)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689615), composerImpl, 0)
                val thirdArrangement = z.l_2.h(chipSpacing)
                composerImpl.V(955914476)
                val invalidThird = composerImpl.h(filters) or (callbackBits == 32)
                var cachedThird = composerImpl.K()
                if (invalidThird || cachedThird === empty) {
                    cachedThird = j1_2(filters, onFiltersChange, 3)
                    composerImpl.f0(cachedThird)
                }
                val thirdContent = cachedThird as s3.c_2
                composerImpl.p(false)
                lazyRow(null, null, null, false, thirdArrangement, null, null, false, thirdContent, composerImpl, 24576, 239)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                sectionTitle(m_2.q0(composerImpl, 2131689620), composerImpl, 0)
                val yearArrangement = z.l_2.h(chipSpacing)
                composerImpl.V(955943256)
                // The year row lists the cached years through LazyListBuilder kind 8. It depends
                // on filters, the callback group and years.
                val invalidYears = composerImpl.h(filters) or (callbackBits == 32) or composerImpl.h(years)
                var cachedYearContent = composerImpl.K()
                if (invalidYears || cachedYearContent === empty) {
                    cachedYearContent = LazyListBuilder(years, filters, onFiltersChange, 8)
                    composerImpl.f0(cachedYearContent)
                }
                val yearContent = cachedYearContent as s3.c_2
                composerImpl.p(false)
                lazyRow(null, null, null, false, yearArrangement, null, null, false, yearContent, composerImpl, 24576, 239)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, sectionGap))
                val toggleRowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                composerImpl.V(955966699)
                val invalidToggleClick = (callbackBits == 32) or composerImpl.h(filters)
                var cachedToggleClick = composerImpl.K()
                if (invalidToggleClick || cachedToggleClick === empty) {
                    // The whole row is clickable through m1_2 kind 0 over onFiltersChange and
                    // filters, while the control inside has its own j1_2 handler. onFiltersChange
                    // is cast to functions.DetailActions here, so a callback of any other type
                    // fails at this cast.
                    cachedToggleClick = m1_2(onFiltersChange as functions.DetailActions, filters, 0)
                    composerImpl.f0(cachedToggleClick)
                }
                val onToggleClick = cachedToggleClick as s3.a_2
                composerImpl.p(false)
                val clickableRow = androidx.compose.foundation.a_2.f(toggleRowModifier, false, null, null, onToggleClick, 7)
                val togglePolicy = S_2.a(z.l_2.a, centerVertically, composerImpl, 48)
                val toggleKeyHash = composerImpl.P
                val toggleLocals = composerImpl.m()
                val toggleMaterialized = g0.a_2.d(composerImpl, clickableRow)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                U.e_2.X(composerImpl, togglePolicy, setMeasurePolicy)
                U.e_2.X(composerImpl, toggleLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != toggleKeyHash) {
                    c.b_2.k(toggleKeyHash, composerImpl, toggleKeyHash, setKeyHash)
                }
                U.e_2.X(composerImpl, toggleMaterialized, setModifier)
                composerImpl.V(-931986248)
                val checkCallbackChanged = callbackBits == 32
                val invalidCheck = composerImpl.h(filters) or checkCallbackChanged
                var cachedCheck = composerImpl.K()
                if (invalidCheck || cachedCheck === empty) {
                    cachedCheck = j1_2(onFiltersChange, filters)
                    composerImpl.f0(cachedCheck)
                }
                val onCheckedChange = cachedCheck as s3.c_2
                composerImpl.p(false)
                // The control's checked state is filters.hideLibrary, and its change handler is
                // the two-argument j1_2(onFiltersChange, filters).
                androidx.compose.material3.a_2.a(filters.hideLibrary, onCheckedChange, null, null, false, null, null, composerImpl, 0)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(modifierCompanion, smallGap))
                j3_2.b(
                    m_2.q0(composerImpl, 2131689614), null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (composerImpl.k(typography) as p3_2).k_2, composerImpl, 0, 0, 65530
                )
                // Closes the toggle row.
                composerImpl.p(true)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 16f))
                // Apply button, full width and 48f tall. (dirtyAll shr 6) and 0xe moves onApply's
                // group from 128/256 down to 2/4, making it G0.b's first group. For example, an
                // onApply change (256) arrives as 4.
                G0.b(
                    onApply,
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 48f
                    ),
                    false, G.e_2.b(14f), null, null, null, null, null, B_2.v, composerImpl,
                    (0xe and (dirtyAll shr 6)) or 0x30000030, 500
                )
                // Closes the outer column opened after the year values were cached.
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Casts onFiltersChange and onApply to functions.DetailActions and
                // functions.ActionCallback before storing them, so arguments of other types fail
                // here at runtime.
                scope.d = V_2(filters, onFiltersChange as functions.DetailActions, onApply as functions.ActionCallback, changed)
            }
        }

        /**
         * Vertical list wrapper that resolves defaults and then calls m_2.p with true as its fifth
         * argument. Of defaults it reads bit 1 (modifier), bit 2 (state) and bit 0x10
         * (verticalArrangement). searchScreen passes 249, which leaves state and contentPadding as
         * given.
         */
        @JvmStatic
        @JvmName("LazyColumn")
        fun lazyColumn(
            modifier: g0.o_2?,
            state: androidx.compose.foundation.lazy.LazyListState?,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
            horizontalAlignment: g0.e_2?,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
            userScrollEnabled: Boolean,
            content: s3.c_2,
            composer: U.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-740714857)
            val modifierDefault = defaults and 1
            var currentModifier: g0.o_2? = modifier
            // A defaulted modifier gets group 6 without a test. Otherwise the group is tested with
            // f, unless the caller already set it.
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            var currentState = state
            if ((changed and 0x30) == 0) {
                // state is tested only when it is not defaulted. A defaulted state gets 16 here
                // and is replaced later.
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.f(state)) 32 else 16)
            }
            // 0xc00 marks reverseLayout's group as settled without a test. contentPadding is
            // tested with f when its group is 0.
            dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.f(contentPadding)) 256 else 128) else dirty) or 0xc00
            var currentArrangement: androidx.compose.foundation.layout.Arrangement.Vertical? = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.f(verticalArrangement)) 16384 else 8192)
            }
            // 0xc00000 settles userScrollEnabled's group and 0x30000 horizontalAlignment's. When
            // the caller left flingBehavior's group at 0, 0xb0000 also puts 2 (0x80000) in it
            // without a test.
            var flags = 0xc00000 or (if ((0x180000 and changed) == 0) 0xb0000 or dirty else 0x30000 or dirty)
            if ((0x6000000 and changed) == 0) {
                // content's group is the last of nine: 67108864 (0x4000000) records a true h test
                // and 33554432 (0x2000000) a false one.
                flags = flags or (if (composerImpl.h(content)) 67108864 else 33554432)
            }
            var currentReverse = reverseLayout
            var currentScrollEnabled = userScrollEnabled
            val currentAlignment: g0.e_2?
            val currentFling: androidx.compose.foundation.gestures.FlingBehavior?
            if ((0x2492493 and flags) == 38347922 && composerImpl.B()) {
                composerImpl.O()
                currentAlignment = horizontalAlignment
                currentFling = flingBehavior
            } else {
                // Between Q() and q() the defaults are resolved. When bit 0 of changed is set and
                // z() is false, the caller's values are kept; otherwise the defaults are filled
                // in.
                composerImpl.Q()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.O()
                    if ((defaults and 2) != 0) {
                        // The group of a defaulted parameter is cleared before the flags are
                        // passed on, so m_2.p does not see the placeholder 16 written above.
                        flags = flags and 0x70.inv()
                    }
                    currentAlignment = horizontalAlignment
                    currentFling = flingBehavior
                    // 0x380000.inv() clears flingBehavior's group in either branch.
                    finalFlags = (if ((defaults and 0x10) != 0) flags and 0xe000.inv() else flags) and 0x380000.inv()
                } else {
                    // In this branch the caller's horizontalAlignment, flingBehavior,
                    // reverseLayout and userScrollEnabled are replaced whatever the defaults bits
                    // say: with g0.b_2.p, a remembered w.m_2, false and true. Only modifier, state
                    // and verticalArrangement follow their bits. Callers therefore pass defaults
                    // with those four bits set, as the 249 in searchScreen does.
                    if (modifierDefault != 0) {
                        currentModifier = g0.l_2.a
                    }
                    if ((defaults and 2) != 0) {
                        currentState = J_2.a(composerImpl)
                        flags = flags and 0x70.inv()
                    }
                    // A defaulted verticalArrangement becomes z.l_2.c and its group is cleared; a
                    // passed arrangement keeps its tested group.
                    if ((defaults and 0x10) != 0) {
                        val top = z.l_2.c
                        flags = flags and 0xe000.inv()
                        currentArrangement = top
                    }
                    currentAlignment = g0.b_2.p
                    val decay = s.P_2.a(composerImpl)
                    val decayChanged = composerImpl.f(decay)
                    var cachedFling = composerImpl.K()
                    // The fling object is rebuilt only when the decay value from s.P_2.a changes
                    // or the slot is empty, so one object is reused across passes.
                    if (decayChanged || cachedFling === U.m_2.a) {
                        cachedFling = w.m_2(decay)
                        composerImpl.f0(cachedFling)
                    }
                    currentFling = cachedFling as w.m_2
                    currentScrollEnabled = true
                    currentReverse = false
                    finalFlags = flags and 0x380000.inv()
                }
                composerImpl.q()
                // Flags are re-packed into m_2.p's parameter order. The modifier, state, padding
                // and reverse groups stay in place, and userScrollEnabled moves from 0x1c00000 to
                // 0x380000. Alignment and arrangement move up into groups 8 and 9, and content
                // goes to the second Int. flingBehavior's group is not forwarded, and 0x6000
                // settles the constant true.
                m_2.p(
                    currentModifier, currentState, contentPadding, currentReverse, true, currentFling,
                    currentScrollEnabled, 0, currentAlignment, currentArrangement, null, null, content, composerImpl,
                    (finalFlags and 0xe) or 0x6000 or (finalFlags and 0x70) or (finalFlags and 0x380) or
                            (finalFlags and 0x1c00) or ((finalFlags shr 3) and 0x380000) or
                            ((finalFlags shl 9) and 0xe000000) or ((finalFlags shl 15) and 0x70000000),
                    (finalFlags shr 18) and 0x380, 3200
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Stores an object holding the resolved values rather than the raw parameters,
                // plus changed, defaults and a trailing 0; lazyRow uses the same constructor with
                // 1.
                scope.d = A.b_2(
                    currentModifier, currentState, contentPadding, currentReverse, currentArrangement,
                    currentAlignment, currentFling, currentScrollEnabled, content, changed, defaults, 0
                )
            }
        }

        /**
         * Horizontal counterpart of lazyColumn, calling m_2.p with false as its fifth argument. It
         * reads only bit 4 of defaults, and a defaulted contentPadding becomes N(0, 0, 0, 0). When
         * filling defaults it always replaces modifier, state, reverseLayout, verticalAlignment,
         * flingBehavior and userScrollEnabled, so every caller in this file sets those default
         * bits (235 or 239).
         */
        fun lazyRow(
            modifier: g0.o_2?,
            state: androidx.compose.foundation.lazy.LazyListState?,
            contentPadding: PaddingValues?,
            reverseLayout: Boolean,
            horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
            verticalAlignment: g0.f_2?,
            flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
            userScrollEnabled: Boolean,
            content: s3.c_2,
            composer: U.n_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-1724297413)
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                // The modifier and state groups are never tested here. Bits 1 and 2 always read 6,
                // and state's group gets 16 (0x16 is 6 + 16) unless the caller set it. This
                // overwrites dirty from the line above but keeps the same 6.
                dirty = changed or 0x16
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
            }
            // reverseLayout's group is settled with 0xc00 without a test, as in lazyColumn.
            var dirtyArrangement = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyArrangement = dirtyArrangement or (if (composerImpl.f(horizontalArrangement)) 16384 else 8192)
            }
            // Settles the userScrollEnabled, verticalAlignment and flingBehavior groups the same
            // way lazyColumn does.
            var flags = 0xc00000 or
                    (if ((0x180000 and changed) == 0) 0xb0000 or dirtyArrangement else 0x30000 or dirtyArrangement)
            if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composerImpl.h(content)) 67108864 else 33554432)
            }
            var currentReverse = reverseLayout
            var currentScrollEnabled = userScrollEnabled
            val currentModifier: g0.o_2?
            val currentState: androidx.compose.foundation.lazy.LazyListState?
            val currentAlignment: g0.f_2?
            val currentFling: androidx.compose.foundation.gestures.FlingBehavior?
            if ((0x2492493 and flags) == 38347922 && composerImpl.B()) {
                composerImpl.O()
                currentModifier = modifier
                currentState = state
                currentAlignment = verticalAlignment
                currentFling = flingBehavior
            } else {
                composerImpl.Q()
                val finalFlags: Int
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.O()
                    currentModifier = modifier
                    currentState = state
                    currentAlignment = verticalAlignment
                    // 0x380070.inv() clears the state and flingBehavior groups in both branches.
                    finalFlags = flags and 0x380070.inv()
                    currentFling = flingBehavior
                } else {
                    currentModifier = g0.l_2.a
                    currentState = J_2.a(composerImpl)
                    currentReverse = false
                    // Only the padding follows its default bit; the other values in this branch
                    // are replaced regardless.
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = N(zero, zero, zero, zero)
                    }
                    currentAlignment = g0.b_2.m
                    val decay = s.P_2.a(composerImpl)
                    val decayChanged = composerImpl.f(decay)
                    var cachedFling = composerImpl.K()
                    if (decayChanged || cachedFling === U.m_2.a) {
                        cachedFling = w.m_2(decay)
                        composerImpl.f0(cachedFling)
                    }
                    val fling = cachedFling as w.m_2
                    currentScrollEnabled = true
                    finalFlags = flags and 0x380070.inv()
                    currentFling = fling
                }
                composerImpl.q()
                // Re-packing for m_2.p: flingBehavior's group is not forwarded, and
                // userScrollEnabled moves from 0x1c00000 to 0x380000. verticalAlignment (0x70000),
                // arrangement (0xe000) and content (0xe000000) go into the second Int's first
                // three groups.
                m_2.p(
                    currentModifier, currentState, currentPadding, currentReverse, false, currentFling,
                    currentScrollEnabled, 0, null, null, currentAlignment, horizontalArrangement, content, composerImpl,
                    (finalFlags and 0xe) or 0x6000 or (finalFlags and 0x380) or (finalFlags and 0x1c00) or
                            ((finalFlags shr 3) and 0x380000),
                    ((finalFlags shr 15) and 0xe) or ((finalFlags shr 9) and 0x70) or ((finalFlags shr 18) and 0x380),
                    896
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The trailing 1 distinguishes this stored object from lazyColumn's.
                // currentPadding is the resolved value, so a null passed in with the default bit
                // is stored as N(0, 0, 0, 0).
                scope.d = A.b_2(
                    currentModifier, currentState, currentPadding, currentReverse, horizontalArrangement,
                    currentAlignment, currentFling, currentScrollEnabled, content, changed, defaults, 1
                )
            }
        }


        /**
         * Casts the holder's value, so a null or non-Boolean value throws instead of returning
         * false.
         */
        fun getStateBoolean(state: Z_2): Boolean {
            return state.value as Boolean
        }

        /**
         * Composable shown while there is no query. It draws a recent-searches section when
         * recentSearches is non-empty, then a browse heading and a grid of eight fixed category
         * cards. Six parameter groups are tracked, from recentSearches (2/4) to onCategoryClick
         * (65536/131072); currentYear is tested with d and the others with h.
         */
        fun searchSuggestions(
            recentSearches: List<*>,
            currentYear: Int,
            onRecentClick: s3.c_2,
            onRecentRemove: s3.c_2,
            onClearRecent: s3.a_2,
            onCategoryClick: s3.c_2,
            composer: U.n_2,
            changed: Int
        ) {
            val composerImpl = composer as U.r_2
            composerImpl.X(1087389527)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(recentSearches)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.d(currentYear)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onRecentClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onRecentRemove)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onClearRecent)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.h(onCategoryClick)) 131072 else 65536)
            }
            // 0x12493 covers bit 0 and the low bit of all six groups. 74898 is 2 + 16 + 128 + 1024
            // + 8192 + 65536, the dirty value when no group reports a change.
            if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
                composerImpl.O()
            } else {
                // Eight fixed categories, each a title paired with preset filters. The last
                // argument to SearchFilters varies with which fields are given.
                val isekaiTitle = GenreLabels.localizeGenre("Isekai")
                val isekaiTags = f2.d_2.x("Isekai")
                val popularity = SortOrder.POPULARITY
                val isekaiFilters = SearchFilters(null, isekaiTags, null, null, null, popularity, 445)
                val isekai = V0_2(isekaiTitle, isekaiFilters)
                val actionTitle = GenreLabels.localizeGenre("Action")
                val actionGenres = f2.d_2.x("Action")
                val score = SortOrder.SCORE
                val actionFilters = SearchFilters(actionGenres, null, null, null, null, score, 446)
                val action = V0_2(actionTitle, actionFilters)
                val romanceTitle = GenreLabels.localizeGenre("Romance")
                val romanceGenres = f2.d_2.x("Romance")
                val romanceFilters = SearchFilters(romanceGenres, null, null, null, null, score, 446)
                val romance = V0_2(romanceTitle, romanceFilters)
                val fantasyTitle = GenreLabels.localizeGenre("Fantasy")
                val fantasyGenres = f2.d_2.x("Fantasy")
                val trending = SortOrder.TRENDING
                val fantasyFilters = SearchFilters(fantasyGenres, null, null, null, null, trending, 446)
                val fantasy = V0_2(fantasyTitle, fantasyFilters)
                val sciFiTitle = GenreLabels.localizeGenre("Sci-Fi")
                val sciFiGenres = f2.d_2.x("Sci-Fi")
                val sciFiFilters = SearchFilters(sciFiGenres, null, null, null, null, score, 446)
                val sciFi = V0_2(sciFiTitle, sciFiFilters)
                // The year card's title formats currentYear into a string resource, and its
                // filters fix that same year. The value comes from the caller; in searchScreen it
                // is cached from Calendar.
                val yearTitle = m_2.p0(2131689720, arrayOf<Any?>(currentYear), composerImpl)
                val year: Int? = currentYear
                val yearFilters = SearchFilters(null, null, year, null, null, score, 443)
                val thisYear = V0_2(yearTitle, yearFilters)
                val movieTitle = m_2.q0(composerImpl, 2131689719)
                val movieFormats = f2.d_2.x("MOVIE")
                val movieFilters = SearchFilters(null, null, null, movieFormats, null, score, 431)
                val movies = V0_2(movieTitle, movieFilters)
                val airingLabel = StatusLabels2.localize("RELEASING")
                // Falls back to the literal "Airing" when StatusLabels2.localize returns null.
                val airingTitle = airingLabel ?: "Airing"
                val airingFilters = SearchFilters(null, null, null, null, "RELEASING", trending, 415)
                val airing = V0_2(airingTitle, airingFilters)
                // These category objects and their SearchFilters are created anew on every pass
                // through this branch; only the click handlers below are cached.
                val categoryArray = arrayOf(isekai, action, romance, fantasy, sciFi, thisYear, movies, airing)
                val categories = g3.o_2.t(*categoryArray)
                val modifierCompanion = g0.l_2.a
                val scrollModifier = f.c_2.t(androidx.compose.foundation.layout.c_2.c, f.c_2.p(composerImpl))
                val large = 16f
                val gap = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, large, gap)
                val top = z.l_2.c
                val start = g0.b_2.p
                val columnPolicy = z.t_2.a(top, start, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = g0.a_2.d(composerImpl, columnModifier)
                val constructor = E0.i_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.e_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = E0.i_2.d
                U.e_2.X(composerImpl, columnLocals, setLocals)
                val setKeyHash = E0.i_2.f
                if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                    c.b_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                U.e_2.X(composerImpl, columnMaterialized, setModifier)
                composerImpl.V(923120519)
                val noRecent = recentSearches.isEmpty()
                val empty = U.m_2.a
                val centerVertically = g0.b_2.n
                // The recent section, including its header and lazyRow, is emitted only for a
                // non-empty list. Its bracket V(923120519) is closed by the p(false) after the if
                // in both cases.
                if (!noRecent) {
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val headerPolicy = S_2.a(z.l_2.f, centerVertically, composerImpl, 54)
                    val headerKeyHash = composerImpl.P
                    val headerLocals = composerImpl.m()
                    val headerMaterialized = g0.a_2.d(composerImpl, headerModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    U.e_2.X(composerImpl, headerPolicy, setMeasurePolicy)
                    U.e_2.X(composerImpl, headerLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != headerKeyHash) {
                        c.b_2.k(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    U.e_2.X(composerImpl, headerMaterialized, setModifier)
                    val recentTitle = m_2.q0(composerImpl, 2131689780)
                    val recentStyle = (composerImpl.k(q3_2.a) as p3_2).h
                    j3_2.b(
                        recentTitle, null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, recentStyle, composerImpl, 0, 0, 65530
                    )
                    // Clear-all action. ((dirty shr 12) and 0xe) moves onClearRecent's group
                    // (8192/16384) into G0.k's first group (2/4).
                    G0.k(
                        onClearRecent, null, false, null, null, null, null, null, null, B_2.p, composerImpl,
                        ((dirty shr 12) and 0xe) or 0x30000000, 510
                    )
                    composerImpl.p(true)
                    val recentArrangement = z.l_2.h(gap)
                    composerImpl.V(923140833)
                    // The recent chips are rebuilt when the list changes or when the onRecentClick
                    // (256) or onRecentRemove (2048) group reports a change. onClearRecent is not
                    // captured here.
                    val invalidRecent = composerImpl.h(recentSearches) or ((dirty and 0x380) == 256) or
                            ((dirty and 0x1c00) == 2048)
                    var cachedRecent = composerImpl.K()
                    if (invalidRecent || cachedRecent === empty) {
                        cachedRecent = LazyListBuilder(recentSearches, onRecentClick, onRecentRemove, 6)
                        composerImpl.f0(cachedRecent)
                    }
                    val recentContent = cachedRecent as s3.c_2
                    composerImpl.p(false)
                    lazyRow(null, null, null, false, recentArrangement, null, null, false, recentContent, composerImpl, 24576, 239)
                    // An 18f gap separates the recent row from the browse heading.
                    z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 18f))
                }
                composerImpl.p(false)
                val browseTitle = m_2.q0(composerImpl, 2131689779)
                val browseStyle = (composerImpl.k(q3_2.a) as p3_2).h
                j3_2.b(
                    browseTitle, null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, browseStyle, composerImpl, 0, 0, 65530
                )
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 10f))
                val gridPolicy = z.t_2.a(z.l_2.h(gap), start, composerImpl, 6)
                val gridKeyHash = composerImpl.P
                val gridLocals = composerImpl.m()
                val gridMaterialized = g0.a_2.d(composerImpl, modifierCompanion)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                U.e_2.X(composerImpl, gridPolicy, setMeasurePolicy)
                U.e_2.X(composerImpl, gridLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != gridKeyHash) {
                    c.b_2.k(gridKeyHash, composerImpl, gridKeyHash, setKeyHash)
                }
                U.e_2.X(composerImpl, gridMaterialized, setModifier)
                composerImpl.V(1241920793)
                // Each element of g3.n_2.G(categories, 2) becomes one row. Every card in a row
                // gets the same rowScope.a(modifierCompanion, true) modifier.
                for (rowItems in g3.n_2.G(categories, 2) as ArrayList<*>) {
                    val row = rowItems as List<*>
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                    val rowPolicy = S_2.a(z.l_2.h(gap), g0.b_2.m, composerImpl, 6)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = g0.a_2.d(composerImpl, rowModifier)
                    val rowConstructor = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(rowConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    U.e_2.X(composerImpl, rowPolicy, E0.i_2.e)
                    U.e_2.X(composerImpl, rowLocals, E0.i_2.d)
                    val rowSetKeyHash = E0.i_2.f
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    U.e_2.X(composerImpl, rowMaterialized, E0.i_2.c)
                    val rowScope = U_2.a
                    composerImpl.V(1912028773)
                    for (item in row) {
                        val category = item as V0_2
                        val cardModifier = f2.d_2.e(
                            androidx.compose.foundation.a_2.b(
                                f2.a_2.c(rowScope.a(modifierCompanion, true), G.e_2.b(large)),
                                ThemeKt.getSurface1(composerImpl), L_2.a
                            ),
                            0.6f, t_2.c(0.55f, ThemeKt.getOutline(composerImpl)), G.e_2.b(large)
                        )
                        composerImpl.V(-252428544)
                        // 131072 is onCategoryClick's changed value, so the handler is rebuilt
                        // when that callback or the category object changes. CategoryClickAction
                        // captures the callback, the constant 7 and the category.
                        val invalidClick = ((0x70000 and dirty) == 131072) or composerImpl.h(category)
                        var cachedClick = composerImpl.K()
                        if (invalidClick || cachedClick === empty) {
                            cachedClick = CategoryClickAction(onCategoryClick, 7, category)
                            composerImpl.f0(cachedClick)
                        }
                        val onClick = cachedClick as s3.a_2
                        composerImpl.p(false)
                        val clickableCard = androidx.compose.foundation.a_2.f(cardModifier, false, null, null, onClick, 7)
                        val cardPadding = 14f
                        val paddedCard = androidx.compose.foundation.layout.a_2.k(clickableCard, cardPadding, cardPadding)
                        val cardPolicy = S_2.a(z.l_2.f, centerVertically, composerImpl, 54)
                        val cardKeyHash = composerImpl.P
                        val cardLocals = composerImpl.m()
                        val cardMaterialized = g0.a_2.d(composerImpl, paddedCard)
                        val cardConstructor = E0.i_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(cardConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        U.e_2.X(composerImpl, cardPolicy, E0.i_2.e)
                        U.e_2.X(composerImpl, cardLocals, E0.i_2.d)
                        val cardSetKeyHash = E0.i_2.f
                        if (composerImpl.O || composerImpl.K() != cardKeyHash) {
                            c.b_2.k(cardKeyHash, composerImpl, cardKeyHash, cardSetKeyHash)
                        }
                        U.e_2.X(composerImpl, cardMaterialized, E0.i_2.c)
                        val categoryTitle = category.label
                        val categoryStyle = (composerImpl.k(q3_2.a) as p3_2).i
                        j3_2.b(
                            categoryTitle, null, ThemeKt.getTextHigh(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, categoryStyle, composerImpl, 0, 3120, 55290
                        )
                        // The explore icon is cached in the shared static w0.c_2.c_3. The first
                        // card to run builds it, as three closed subpaths named "Filled.Explore",
                        // and every later card and pass reuses it.
                        var exploreIcon = w0.c_2.c_3
                        if (exploreIcon == null) {
                            val builder = t0.d_2("Filled.Explore", false)
                            val black = t_2.b
                            val fill = T_2(black)
                            val path = q_2(4)
                            path.p(12.0f, 10.9f)
                            path.j(-0.61f, 0.0f, -1.1f, 0.49f, -1.1f, 1.1f)
                            path.r(0.49f, 1.1f, 1.1f, 1.1f)
                            path.j(0.61f, 0.0f, 1.1f, -0.49f, 1.1f, -1.1f)
                            path.r(-0.49f, -1.1f, -1.1f, -1.1f)
                            path.h()
                            path.p(12.0f, 2.0f)
                            path.i(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.r(4.48f, 10.0f, 10.0f, 10.0f)
                            path.r(10.0f, -4.48f, 10.0f, -10.0f)
                            path.q(17.52f, 2.0f, 12.0f, 2.0f)
                            path.h()
                            path.p(14.19f, 14.19f)
                            path.n(6.0f, 18.0f)
                            path.o(3.81f, -8.19f)
                            path.n(18.0f, 6.0f)
                            path.o(-3.81f, 8.19f)
                            path.h()
                            t0.d_2.a(builder, path.d, 0, fill)
                            exploreIcon = builder.b()
                            w0.c_2.c_3 = exploreIcon
                        }
                        val iconTint = ThemeKt.getPrimaryAccent(composerImpl)
                        B0.a(
                            exploreIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, large),
                            iconTint, composerImpl, 432, 0
                        )
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.V(1912061236)
                    // A row with a single card gets one more element built from the same
                    // rowScope.a(modifierCompanion, true) modifier as the cards, so every row
                    // holds two elements.
                    if (row.size == 1) {
                        z.e_2.a(composerImpl, rowScope.a(modifierCompanion, true))
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 28f))
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Captures the same six arguments and changed; SearchRestarts.suggestions builds
                // the object stored in the scope.
                scope.d = SearchRestarts.suggestions(
                    recentSearches, currentYear, onRecentClick, onRecentRemove, onClearRecent, onCategoryClick, changed
                )
            }
        }

        /**
         * Composable for the whole search screen. It reads four state holders from viewModel,
         * builds an id map of library entries and keeps two local states: whether the filter sheet
         * shows, and which Media is selected. After the scroll and load effects it draws the
         * search bar, optional filter row, autocomplete dropdown, loading indicator, one of four
         * body branches and the two sheets. onNavigate reaches only the selected-item action, and
         * onOpen only suggestion clicks and the results list.
         */
        @JvmStatic
        @JvmName("ActionSection")
        fun searchScreen(viewModel: t0_2, onNavigate: s3.a_2, onOpen: s3.c_2, composer: U.n_2, changed: Int) {
            val composerImpl = composer as U.r_2
            composerImpl.X(2064845431)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onNavigate)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onOpen)) 256 else 128) else dirty
            if ((dirtyAll and 0x93) == 146 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val empty = U.m_2.a
                // Each holder comes from E_2.E. Their values are cast on every read, so a holder
                // whose value has another type fails at the cast.
                val uiStateHolder = E_2.E(viewModel.searchState, composerImpl)
                val filtersHolder = E_2.E(viewModel.filtersState, composerImpl)
                val resultsHolder = E_2.E(viewModel.libraryEntries, composerImpl)
                val recentSearchesHolder = E_2.E(viewModel.recentSearches, composerImpl)
                val results = resultsHolder.value as List<*>
                composerImpl.V(-1213415734)
                // itemsById is rebuilt only when results changes by the f test. The map is keyed
                // by AnimeEntity.id, so two entries with the same id leave only the later one. Its
                // initial capacity comes from g3.B_2.z applied to p_2.z(items, 10), raised to at
                // least 16.
                val resultsChanged = composerImpl.f(results)
                var cachedById = composerImpl.K()
                if (resultsChanged || cachedById === empty) {
                    val items = resultsHolder.value as List<*>
                    val capacity = g3.B_2.z(p_2.z(items, 10))
                    val byId = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    cachedById = byId
                    for (item in items) {
                        // Every element must be an AnimeEntity; any other type throws
                        // ClassCastException here.
                        byId[(item as AnimeEntity).id] = item
                    }
                    composerImpl.f0(cachedById)
                }
                val itemsById = cachedById as MutableMap<Any?, Any?>
                // showFilters starts false and selectedItem starts null. Both are created once per
                // slot and kept across passes, since neither has an input check.
                var cachedShowFilters = C.q_2.h(composerImpl, false, -1213413159)
                val neverEqual = U.T_2.i
                if (cachedShowFilters === empty) {
                    cachedShowFilters = U.e_2.O(false, neverEqual)
                    composerImpl.f0(cachedShowFilters)
                }
                val showFilters = cachedShowFilters as Z_2
                var cachedSelected = C.q_2.h(composerImpl, false, -1213411200)
                if (cachedSelected === empty) {
                    cachedSelected = U.e_2.O(null, neverEqual)
                    composerImpl.f0(cachedSelected)
                }
                val selectedItem = cachedSelected as Z_2
                composerImpl.p(false)
                // listState comes from J_2.a and is shared by the load-more check, the scroll
                // effect and the results list.
                val listState = J_2.a(composerImpl)
                // focusManager is read through composerImpl.k(F0.v0_2.g) and cast to l0.g. It goes
                // to the search action, category clicks, suggestion clicks, the filter button and
                // the results list.
                val focusManager = composerImpl.k(F0.v0_2.g) as l0.g
                composerImpl.V(-1213406163)
                var cachedYear = composerImpl.K()
                if (cachedYear === empty) {
                    cachedYear = Calendar.getInstance().get(Calendar.YEAR)
                    composerImpl.f0(cachedYear)
                }
                val currentYear = (cachedYear as Number).toInt()
                composerImpl.p(false)
                composerImpl.V(-1213403581)
                // shouldLoadMore is built once from NearEndCheck(3, listState) and is not rebuilt
                // if a different listState object appears later.
                var cachedLoadMore = composerImpl.K()
                if (cachedLoadMore === empty) {
                    cachedLoadMore = U.e_2.F(NearEndCheck(3, listState))
                    composerImpl.f0(cachedLoadMore)
                }
                val shouldLoadMore = cachedLoadMore as S0_2
                composerImpl.p(false)
                val filters = filtersHolder.value as SearchFilters
                composerImpl.V(-1213395308)
                val listStateChanged = composerImpl.f(listState)
                var cachedScrollEffect = composerImpl.K()
                if (listStateChanged || cachedScrollEffect === empty) {
                    cachedScrollEffect = y1(listState, null)
                    composerImpl.f0(cachedScrollEffect)
                }
                val scrollEffect = cachedScrollEffect as s3.e_2
                composerImpl.p(false)
                // U.e_2.e receives filters and the cached y1 object. y1 itself is rebuilt only
                // when listState changes, not when filters do.
                U.e_2.e(composerImpl, filters, scrollEffect)
                // loadMore and the page number of the search state are the two keys passed to
                // U.e_2.g. The z1_2 effect captures viewModel, shouldLoadMore and uiStateHolder.
                val loadMore = shouldLoadMore.value as Boolean
                val stateKey = (uiStateHolder.value as w0_2).page
                composerImpl.V(-1213393022)
                val invalidLoad = composerImpl.f(uiStateHolder) or composerImpl.h(viewModel)
                var cachedLoadEffect = composerImpl.K()
                if (invalidLoad || cachedLoadEffect === empty) {
                    // uiStateHolder is cast to runtime.ComposerValueHolder for z1_2, so a holder
                    // of another type fails here.
                    cachedLoadEffect = z1_2(viewModel, shouldLoadMore, uiStateHolder as runtime.ComposerValueHolder, null)
                    composerImpl.f0(cachedLoadEffect)
                }
                val loadEffect = cachedLoadEffect as s3.e_2
                composerImpl.p(false)
                U.e_2.g(loadMore, stateKey, loadEffect, composerImpl)
                val modifierCompanion = g0.l_2.a
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val background = ThemeKt.getInk(composerImpl)
                val rectangle = L_2.a
                // The root column is built from fillMaxSize with the ThemeKt.getInk background and
                // rectangle shape. It holds the bar, the dropdown, the loading indicator and the
                // body branch.
                val rootModifier = z.e_2.f(androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangle))
                val top = z.l_2.c
                val start = g0.b_2.p
                val rootPolicy = z.t_2.a(top, start, composerImpl, 0)
                val rootKeyHash = composerImpl.P
                val rootLocals = composerImpl.m()
                val rootMaterialized = g0.a_2.d(composerImpl, rootModifier)
                val constructor = E0.i_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = E0.i_2.e
                U.e_2.X(composerImpl, rootPolicy, setMeasurePolicy)
                val setLocals = E0.i_2.d
                U.e_2.X(composerImpl, rootLocals, setLocals)
                val setKeyHash = E0.i_2.f
                if (composerImpl.O || composerImpl.K() != rootKeyHash) {
                    c.b_2.k(rootKeyHash, composerImpl, rootKeyHash, setKeyHash)
                }
                val setModifier = E0.i_2.c
                U.e_2.X(composerImpl, rootMaterialized, setModifier)
                val barWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val large = 16f
                val medium = 14f
                val small = 10f
                val barModifier = androidx.compose.foundation.layout.a_2.m(barWidth, large, medium, 12f, small)
                val centerVertically = g0.b_2.n
                val barPolicy = S_2.a(z.l_2.a, centerVertically, composerImpl, 48)
                val barKeyHash = composerImpl.P
                val barLocals = composerImpl.m()
                val barMaterialized = g0.a_2.d(composerImpl, barModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                U.e_2.X(composerImpl, barPolicy, setMeasurePolicy)
                U.e_2.X(composerImpl, barLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != barKeyHash) {
                    c.b_2.k(barKeyHash, composerImpl, barKeyHash, setKeyHash)
                }
                U.e_2.X(composerImpl, barMaterialized, setModifier)
                val rowScope = U_2.a
                val query = (uiStateHolder.value as w0_2).query
                composerImpl.V(1691162182)
                val viewModelChanged = composerImpl.h(viewModel)
                var cachedQueryChange = composerImpl.K()
                // onQueryChange wraps viewModel.onQueryChange(String) in a ViewModelReference and
                // is rebuilt only when viewModel changes.
                if (viewModelChanged || cachedQueryChange === empty) {
                    val reference = ViewModelReference(
                        1, viewModel, t0_2::class.java, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 4
                    )
                    composerImpl.f0(reference)
                    cachedQueryChange = reference
                }
                val onQueryChange = cachedQueryChange as t3.i_2
                composerImpl.p(false)
                val fieldModifier = rowScope.a(modifierCompanion, true)
                val keyboardOptions = X_2(0, 3, 119)
                composerImpl.V(1691186143)
                // The keyboard search handler is n1_2 kind 0 over focusManager and viewModel; kind
                // 1 of the same class is the category click handler further down.
                val invalidSearch = composerImpl.h(focusManager) or composerImpl.h(viewModel)
                var cachedOnSearch = composerImpl.K()
                if (invalidSearch || cachedOnSearch === empty) {
                    cachedOnSearch = n1_2(focusManager, viewModel, 0)
                    composerImpl.f0(cachedOnSearch)
                }
                val onSearch = cachedOnSearch as s3.c_2
                composerImpl.p(false)
                val keyboardActions = H.W_2(47, onSearch)
                val fieldShape = G.e_2.b(18f)
                val textColor = ThemeKt.getPrimaryAccent(composerImpl)
                val placeholderColor = t_2.c(0.6f, ThemeKt.getOutline(composerImpl))
                val fieldColors = A1_2.c(
                    ThemeKt.getSurface1(composerImpl), ThemeKt.getSurface1(composerImpl), textColor, placeholderColor, composerImpl
                )
                // The field receives the query, onQueryChange (cast to s3.c_2), a ButtonSlot
                // content over uiStateHolder and viewModel, the keyboard options X_2(0, 3, 119)
                // and actions, an 18f shape and Surface1 colors.
                H1_2.a(
                    query, onQueryChange as s3.c_2, fieldModifier, false, false, null, null, B_2.a, B_2.b,
                    c0.b_2.c(1341671686, ButtonSlot(0, uiStateHolder, viewModel), composerImpl), null, null, null, false,
                    null, keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, fieldColors, composerImpl,
                    918552576, 12779520, 0, 1866872
                )
                val gap = 8f
                z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(modifierCompanion, gap))
                // The FilterBadge content i0_2 reads filtersHolder. The SearchFilterSheet content
                // E0_2 of kind 4 captures focusManager, showFilters and filtersHolder.
                Q.m_2.b(
                    c0.b_2.c(1608208981, i0_2(filtersHolder, 3), composerImpl), null,
                    c0.b_2.c(419416407, E0_2(focusManager, showFilters, filtersHolder, 4), composerImpl),
                    composerImpl, 390
                )
                composerImpl.p(true)
                composerImpl.V(-1595444854)
                // selectedTitle is assigned only in the selected-item block at the end. It holds
                // the status of the matching library entry.
                var selectedTitle: String? = null
                // The active-filter row appears only while filters are active. Its change callback
                // is setSearchFilters, wrapped as a reference and rebuilt when viewModel changes.
                if ((filtersHolder.value as SearchFilters).hasActiveFilters()) {
                    val activeFilters = filtersHolder.value as SearchFilters
                    composerImpl.V(-1595442230)
                    val viewModelChangedForFilters = composerImpl.h(viewModel)
                    var cachedSetFilters = composerImpl.K()
                    if (viewModelChangedForFilters || cachedSetFilters === empty) {
                        val reference = ViewModelReference(
                            1, viewModel, t0_2::class.java, "setSearchFilters",
                            "setSearchFilters(Lcom/example/catalog/model/SearchFilters;)V", 0, 5
                        )
                        composerImpl.f0(reference)
                        cachedSetFilters = reference
                    }
                    val setFilters = cachedSetFilters as t3.i_2
                    composerImpl.p(false)
                    activeFiltersRow(activeFilters, setFilters as s3.c_2, composerImpl, 0)
                }
                composerImpl.p(false)
                composerImpl.V(-1595437859)
                // The dropdown needs a query for which B3.l_2.t0 returns false and a non-empty
                // autocomplete list; both come from the same search state value.
                if (!B3.l_2.t0((uiStateHolder.value as w0_2).query) && !(uiStateHolder.value as w0_2).autocomplete.isEmpty()) {
                    val dropdownModifier = f2.d_2.e(
                        androidx.compose.foundation.a_2.b(
                            f2.a_2.c(
                                androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.layout.a_2.l(modifierCompanion, large, 0.0f, 2),
                                    0.0f, 0.0f, 0.0f, gap, 7
                                ),
                                G.e_2.b(large)
                            ),
                            ThemeKt.getSurface1(composerImpl), rectangle
                        ),
                        0.6f, t_2.c(0.6f, ThemeKt.getOutline(composerImpl)), G.e_2.b(large)
                    )
                    val dropdownPolicy = z.t_2.a(top, start, composerImpl, 0)
                    val dropdownKeyHash = composerImpl.P
                    val dropdownLocals = composerImpl.m()
                    val dropdownMaterialized = g0.a_2.d(composerImpl, dropdownModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    U.e_2.X(composerImpl, dropdownPolicy, setMeasurePolicy)
                    U.e_2.X(composerImpl, dropdownLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != dropdownKeyHash) {
                        c.b_2.k(dropdownKeyHash, composerImpl, dropdownKeyHash, setKeyHash)
                    }
                    U.e_2.X(composerImpl, dropdownMaterialized, setModifier)
                    composerImpl.V(1691255812)
                    // Iterates the autocomplete list of the state value read at this point. Each
                    // drawn entry opens a row and an inner column, closed by the two p(true) calls
                    // at the end of the loop body.
                    for (entry in (uiStateHolder.value as w0_2).autocomplete) {
                        val suggestion = entry as TitleEntry
                        // english is preferred for the title, with romaji as fallback. An entry
                        // with neither is skipped by continue before any group for it is opened.
                        var title = suggestion.english
                        var subtitle = suggestion.romaji
                        if (title == null) {
                            if (subtitle == null) {
                                continue
                            }
                            title = subtitle
                        }
                        val itemModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                        composerImpl.V(1494800503)
                        // The click handler is rebuilt per suggestion when focusManager,
                        // viewModel, the onOpen group (256) or the suggestion itself changes.
                        val invalidClick = composerImpl.h(focusManager) or composerImpl.h(viewModel) or
                                ((dirtyAll and 0x380) == 256) or composerImpl.f(suggestion)
                        var cachedClick = composerImpl.K()
                        if (invalidClick || cachedClick === empty) {
                            val click = SuggestionClickAction(focusManager, viewModel, onOpen, suggestion, 4)
                            composerImpl.f0(click)
                            cachedClick = click
                        }
                        val onClick = cachedClick as s3.a_2
                        composerImpl.p(false)
                        val rowModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.f(itemModifier, false, null, null, onClick, 7), medium, 11f
                        )
                        val rowPolicy = S_2.a(z.l_2.a, centerVertically, composerImpl, 48)
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val rowMaterialized = g0.a_2.d(composerImpl, rowModifier)
                        val rowConstructor = E0.i_2.b
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(rowConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        val rowSetMeasurePolicy = E0.i_2.e
                        U.e_2.X(composerImpl, rowPolicy, rowSetMeasurePolicy)
                        val rowSetLocals = E0.i_2.d
                        U.e_2.X(composerImpl, rowLocals, rowSetLocals)
                        val rowSetKeyHash = E0.i_2.f
                        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                            c.b_2.k(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        val rowSetModifier = E0.i_2.c
                        U.e_2.X(composerImpl, rowMaterialized, rowSetModifier)
                        val searchIcon = p2.s_2.K()
                        val iconTint = ThemeKt.getPrimaryAccent(composerImpl)
                        B0.a(
                            searchIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, large),
                            iconTint, composerImpl, 432, 0
                        )
                        z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.n(modifierCompanion, small))
                        val textModifier = rowScope.a(modifierCompanion, true)
                        val textPolicy = z.t_2.a(z.l_2.c, start, composerImpl, 0)
                        val textKeyHash = composerImpl.P
                        val textLocals = composerImpl.m()
                        val textMaterialized = g0.a_2.d(composerImpl, textModifier)
                        composerImpl.Z()
                        if (composerImpl.O) {
                            composerImpl.l(rowConstructor)
                        } else {
                            composerImpl.i0()
                        }
                        U.e_2.X(composerImpl, textPolicy, rowSetMeasurePolicy)
                        U.e_2.X(composerImpl, textLocals, rowSetLocals)
                        if (composerImpl.O || composerImpl.K() != textKeyHash) {
                            c.b_2.k(textKeyHash, composerImpl, textKeyHash, rowSetKeyHash)
                        }
                        U.e_2.X(composerImpl, textMaterialized, rowSetModifier)
                        val titleColor = ThemeKt.getTextHigh(composerImpl)
                        val typography = q3_2.a
                        j3_2.b(
                            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            (composerImpl.k(typography) as p3_2).k_2, composerImpl, 0, 3120, 55290
                        )
                        // The subtitle is dropped when it is null or repeats the title. Example:
                        // english "A" with romaji "B" shows both lines. english null with romaji
                        // "B" shows "B" once, since the title already fell back to it.
                        if (subtitle == null || subtitle == title) {
                            subtitle = null
                        }
                        composerImpl.V(-326164980)
                        if (subtitle != null) {
                            j3_2.b(
                                subtitle, null, ThemeKt.getTextLow(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, (composerImpl.k(typography) as p3_2).o, composerImpl, 0, 3120, 55290
                            )
                        }
                        composerImpl.p(false)
                        composerImpl.p(true)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    // r() closes the dropdown column. The s() below closes the bracket
                    // V(-1595437859) whether or not the dropdown was drawn.
                    composerImpl.r()
                }
                composerImpl.s()
                composerImpl.V(-1595382656)
                // The indicator is drawn whenever loading is true, above whichever body branch
                // follows.
                if (getUiState(uiStateHolder).loading) {
                    S1_2.c(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion), ThemeKt.getPrimaryAccent(composerImpl),
                        ThemeKt.getSurface2(composerImpl), 0, 0.0f, composerImpl, 6
                    )
                }
                composerImpl.s()
                // The first matching branch wins: suggestions when the query passes the t0 check
                // and no filters are active, then the error, then the empty state, otherwise the
                // list. An error is shown only with no results and loading off, so an error with
                // results present still shows the list; no results with a "did you mean" title
                // show the list, which draws that line.
                if (B3.l_2.t0(getUiState(uiStateHolder).query) && !getFilters(filtersHolder).hasActiveFilters()) {
                    // Suggestions branch. Each of the four callbacks is cached on its own and
                    // rebuilt only when viewModel changes, or for category clicks also
                    // focusManager, then passed to searchSuggestions.
                    composerImpl.V(2082940425)
                    val recentSearches = recentSearchesHolder.value as List<*>
                    composerImpl.V(-1595371093)
                    val invalidRecentClick = composerImpl.h(viewModel)
                    var cachedRecentClick = composerImpl.K()
                    if (invalidRecentClick || cachedRecentClick === empty) {
                        cachedRecentClick = f1_2(viewModel, 1)
                        composerImpl.f0(cachedRecentClick)
                    }
                    val onRecentClick = cachedRecentClick as s3.c_2
                    composerImpl.s()
                    composerImpl.V(-1595366196)
                    val invalidRecentRemove = composerImpl.h(viewModel)
                    var cachedRecentRemove = composerImpl.K()
                    if (invalidRecentRemove || cachedRecentRemove === empty) {
                        cachedRecentRemove = RemoveRecentAction(viewModel)
                        composerImpl.f0(cachedRecentRemove)
                    }
                    val onRecentRemove = cachedRecentRemove as s3.c_2
                    composerImpl.s()
                    composerImpl.V(-1595364275)
                    val invalidClearRecent = composerImpl.h(viewModel)
                    var cachedClearRecent = composerImpl.K()
                    if (invalidClearRecent || cachedClearRecent === empty) {
                        // B1_2 wraps viewModel.clearRecentSearches, whose declared result is a
                        // kotlinx.coroutines Job.
                        val reference = B1_2(
                            0, 8, t0_2::class.java, viewModel, "clearRecentSearches",
                            "clearRecentSearches()Lkotlinx/coroutines/Job;"
                        )
                        composerImpl.f0(reference)
                        cachedClearRecent = reference
                    }
                    val onClearRecent = cachedClearRecent as s3.a_2
                    composerImpl.s()
                    composerImpl.V(-1595362317)
                    val invalidCategory = composerImpl.h(focusManager) or composerImpl.h(viewModel)
                    var cachedCategory = composerImpl.K()
                    if (invalidCategory || cachedCategory === empty) {
                        cachedCategory = n1_2(focusManager, viewModel, 1)
                        composerImpl.f0(cachedCategory)
                    }
                    val onCategoryClick = cachedCategory as s3.c_2
                    composerImpl.s()
                    // 48 is 0x30, so currentYear's group is marked settled and searchSuggestions
                    // does not test it. The other groups are 0 and are tested there.
                    searchSuggestions(
                        recentSearches, currentYear, onRecentClick, onRecentRemove, onClearRecent, onCategoryClick,
                        composerImpl, 48
                    )
                    composerImpl.s()
                } else if (getUiState(uiStateHolder).error != null && getUiState(uiStateHolder).results.isEmpty() &&
                    !getUiState(uiStateHolder).loading
                ) {
                    // Error branch: a column with the formatted error text, an 8f gap and a retry
                    // button.
                    composerImpl.V(-1595354535)
                    val errorModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, large)
                    val errorPolicy = z.t_2.a(z.l_2.c, start, composerImpl, 0)
                    // This column reads its key hash and locals through U.e_2.H and x(), and its
                    // node helpers through E0.i_2 functions, instead of the P, m() and field forms
                    // used elsewhere. The order of the writes is the same.
                    val errorKeyHash = U.e_2.H(composerImpl)
                    val errorLocals = composerImpl.x()
                    val errorMaterialized = g0.a_2.d(composerImpl, errorModifier)
                    val errorConstructor = E0.i_2.a()
                    composerImpl.Z()
                    if (composerImpl.A()) {
                        composerImpl.l(errorConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    U.e_2.X(composerImpl, errorPolicy, E0.i_2.c())
                    U.e_2.X(composerImpl, errorLocals, E0.i_2.e())
                    val errorSetKeyHash = E0.i_2.b()
                    if (composerImpl.A() || composerImpl.K() != errorKeyHash) {
                        c.b_2.k(errorKeyHash, composerImpl, errorKeyHash, errorSetKeyHash)
                    }
                    U.e_2.X(composerImpl, errorMaterialized, E0.i_2.d())
                    val errorMessage = getUiState(uiStateHolder).error
                    // error is read again here rather than reused from the branch test, and a null
                    // is replaced by "".
                    j3_2.b(
                        m_2.p0(2131689548, arrayOf<Any?>(errorMessage ?: ""), composerImpl), null,
                        ThemeKt.getWarningAccent(composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131066
                    )
                    z.e_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifierCompanion, gap))
                    composerImpl.V(1691331757)
                    val invalidRetry = composerImpl.h(viewModel)
                    var cachedRetry = composerImpl.K()
                    if (invalidRetry || cachedRetry === empty) {
                        // ScreenActionHandler kind 5 is the retry action; kind 6 in the empty
                        // branch serves as clearFiltersAction. Both capture only viewModel.
                        cachedRetry = ScreenActionHandler(viewModel, 5)
                        composerImpl.f0(cachedRetry)
                    }
                    val onRetry = cachedRetry as s3.a_2
                    composerImpl.s()
                    G0.b(onRetry, null, false, null, null, null, null, null, null, B_2.d, composerImpl, 805306368, 510)
                    composerImpl.r()
                    composerImpl.s()
                } else if (getUiState(uiStateHolder).results.isEmpty() && !getUiState(uiStateHolder).loading &&
                    getUiState(uiStateHolder).suggestion == null
                ) {
                    composerImpl.V(2083970679)
                    // The search-off icon is cached in the shared static v3.a_2.e. Its first build
                    // adds two filled paths, the outline and the cross, to one builder named
                    // "Filled.SearchOff".
                    var searchOffIcon = v3.a_2.e
                    if (searchOffIcon == null) {
                        val builder = t0.d_2("Filled.SearchOff", false)
                        val black = t_2.b
                        val fill = T_2(black)
                        val path = q_2(4)
                        path.p(15.5f, 14.0f)
                        path.m(-0.79f)
                        path.o(-0.28f, -0.27f)
                        path.i(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        path.i(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        path.i(6.08f, 3.0f, 3.28f, 5.64f, 3.03f, 9.0f)
                        path.m(2.02f)
                        path.i(5.3f, 6.75f, 7.18f, 5.0f, 9.5f, 5.0f)
                        path.i(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f)
                        path.q(11.99f, 14.0f, 9.5f, 14.0f)
                        path.j(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f)
                        path.u(2.02f)
                        path.i(9.17f, 15.99f, 9.33f, 16.0f, 9.5f, 16.0f)
                        path.j(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        path.n(14.0f, 14.71f)
                        path.u(0.79f)
                        path.o(5.0f, 4.99f)
                        path.n(20.49f, 19.0f)
                        path.n(15.5f, 14.0f)
                        path.h()
                        t0.d_2.a(builder, path.d, 0, fill)
                        val crossFill = T_2(black)
                        val crossPath = q_2(4)
                        crossPath.p(6.47f, 10.82f)
                        crossPath.o(-2.47f, 2.47f)
                        crossPath.o(-2.47f, -2.47f)
                        crossPath.o(-0.71f, 0.71f)
                        crossPath.o(2.47f, 2.47f)
                        crossPath.o(-2.47f, 2.47f)
                        crossPath.o(0.71f, 0.71f)
                        crossPath.o(2.47f, -2.47f)
                        crossPath.o(2.47f, 2.47f)
                        crossPath.o(0.71f, -0.71f)
                        crossPath.o(-2.47f, -2.47f)
                        crossPath.o(2.47f, -2.47f)
                        crossPath.h()
                        t0.d_2.a(builder, crossPath.d, 0, crossFill)
                        searchOffIcon = builder.b()
                        v3.a_2.e = searchOffIcon
                    }
                    val emptyTitle = m_2.q0(composerImpl, 2131689593)
                    val emptyMessage = m_2.q0(composerImpl, 2131689592)
                    val mutedColor = ThemeKt.getTextLow(composerImpl)
                    composerImpl.V(-1595333220)
                    // The action label and handler are both present only while filters are active
                    // and both null otherwise, so EmptyStateView always gets a matched pair.
                    val actionLabel = if (getFilters(filtersHolder).hasActiveFilters()) m_2.q0(composerImpl, 2131689541) else null
                    composerImpl.s()
                    composerImpl.V(-1595329920)
                    val clearFiltersAction: s3.a_2?
                    if (getFilters(filtersHolder).hasActiveFilters()) {
                        composerImpl.V(-1595329218)
                        val invalidClearFilters = composerImpl.h(viewModel)
                        var cachedClearFilters = composerImpl.K()
                        if (invalidClearFilters || cachedClearFilters === empty) {
                            cachedClearFilters = ScreenActionHandler(viewModel, 6)
                            composerImpl.f0(cachedClearFilters)
                        }
                        clearFiltersAction = cachedClearFilters as s3.a_2
                        composerImpl.s()
                    } else {
                        clearFiltersAction = null
                    }
                    composerImpl.s()
                    EmptyStateView(searchOffIcon, emptyTitle, emptyMessage, mutedColor, actionLabel, clearFiltersAction, composerImpl, 0, 0)
                    composerImpl.s()
                } else {
                    composerImpl.V(-1595322791)
                    // Only the fourth padding value, 28f, is nonzero.
                    val listPadding = androidx.compose.foundation.layout.a_2.d(0.0f, 0.0f, 0.0f, 28f, 7)
                    composerImpl.V(-1595320373)
                    // The list content R0_2 captures uiStateHolder, viewModel, itemsById,
                    // focusManager, onOpen and selectedItem. It is rebuilt when any of these
                    // except selectedItem changes, with onOpen tracked through its 256 group.
                    val invalidList = composerImpl.f(uiStateHolder) or composerImpl.h(viewModel) or
                            composerImpl.h(itemsById) or composerImpl.h(focusManager) or ((dirtyAll and 0x380) == 256)
                    var cachedListContent = composerImpl.K()
                    if (invalidList || cachedListContent === empty) {
                        val listContent = R0_2(uiStateHolder, viewModel, itemsById, focusManager, onOpen, selectedItem)
                        composerImpl.f0(listContent)
                        cachedListContent = listContent
                    }
                    val resultsContent = cachedListContent as s3.c_2
                    composerImpl.s()
                    // 384 is 0x180, which settles the contentPadding group. 249 leaves state and
                    // contentPadding as passed, so the list shares listState with the load-more
                    // check.
                    lazyColumn(null, listState, listPadding, false, null, null, null, false, resultsContent, composerImpl, 384, 249)
                    composerImpl.s()
                }
                composerImpl.r()
                composerImpl.V(-1213085836)
                // Filter sheet, shown while showFilters is true. Its dismiss action
                // DismissAction(showFilters, 14) is built once, and its content E0_2 of kind 6
                // captures viewModel, filtersHolder and showFilters.
                if (showFilters.value as Boolean) {
                    composerImpl.V(-1213083661)
                    var cachedDismiss = composerImpl.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = DismissAction(showFilters, 14)
                        composerImpl.f0(cachedDismiss)
                    }
                    val onDismissFilters = cachedDismiss as s3.a_2
                    composerImpl.s()
                    Q.j1_2.a(
                        onDismissFilters, null, Q.j1_2.f(true, composerImpl, 6, 2), 0.0f, null, ThemeKt.getSurface1(composerImpl),
                        0L, 0.0f, 0L, null, null, null,
                        c0.b_2.c(1423389311, E0_2(viewModel, filtersHolder, showFilters, 6), composerImpl),
                        composerImpl, 6, 384, 4058
                    )
                }
                composerImpl.s()
                // Selected-item sheet, shown while selectedItem holds a Media. The entry is looked
                // up by id in itemsById; when it is absent, selectedTitle stays null.
                val selected = selectedItem.value as Media?
                if (selected != null) {
                    val item = itemsById[selected.id] as AnimeEntity?
                    if (item != null) {
                        selectedTitle = item.status
                    }
                    composerImpl.V(-1595204502)
                    val invalidAction = composerImpl.h(itemsById) or composerImpl.h(selected) or
                            composerImpl.h(viewModel) or ((dirtyAll and 0x70) == 32)
                    var cachedAction = composerImpl.K()
                    if (invalidAction || cachedAction === empty) {
                        // u0_2 of kind 2 captures the map, the selection, viewModel, onNavigate
                        // (tracked through its 32 group) and selectedItem.
                        val action = u0_2(itemsById, selected, viewModel, onNavigate, selectedItem, 2)
                        composerImpl.f0(action)
                        cachedAction = action
                    }
                    val onSelectAction = cachedAction as s3.c_2
                    composerImpl.s()
                    composerImpl.V(-1595191121)
                    var cachedDismissSheet = composerImpl.K()
                    if (cachedDismissSheet === empty) {
                        // DismissAction kind 15 captures selectedItem, while kind 14 above
                        // captures showFilters.
                        cachedDismissSheet = DismissAction(selectedItem, 15)
                        composerImpl.f0(cachedDismissSheet)
                    }
                    val onDismissSheet = cachedDismissSheet as s3.a_2
                    composerImpl.s()
                    // 3072 is 0xc00, which settles the group of the fourth argument,
                    // onDismissSheet.
                    StatusSheetView(selected, selectedTitle, onSelectAction, onDismissSheet, composerImpl, 3072)
                }
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // Unlike the other composables here, this one passes its HeaderContent object to
                // scope.f rather than assigning scope.d.
                scope.f(HeaderContent(viewModel, onNavigate, onOpen, changed, 2))
            }
        }

        /**
         * Each call reads state.value again and casts it, so successive calls in searchScreen see
         * the holder's current value.
         */
        fun getUiState(state: Z_2): w0_2 {
            return state.value as w0_2
        }

        fun getFilters(state: Z_2): SearchFilters {
            return state.value as SearchFilters
        }

        /**
         * Composable container with two groups: modifier, tested with f, and content, tested with
         * h. It emits one node with measure policy L.J_2.a and the materialized modifier, runs
         * content inside it, and closes the node with p(true).
         */
        fun layoutContainer(modifier: g0.o_2, content: c0.a_2, composer: U.n_2, changed: Int) {
            val composerImpl = composer as U.r_2
            composerImpl.X(-2105228848)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.O()
            } else {
                val measurePolicy = L.J_2.a
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = g0.a_2.d(composerImpl, modifier)
                val constructor = E0.i_2.b
                // Net effect: content receives its own group as its first group. Example: dirty 18
                // (both unchanged) puts 2 at bits 7-9 of contentFlags, so content.invoke receives
                // 2. dirty 34 (content changed) passes 4.
                val contentFlags =
                    (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                U.e_2.X(composerImpl, measurePolicy, E0.i_2.e)
                U.e_2.X(composerImpl, locals, E0.i_2.d)
                val setKeyHash = E0.i_2.f
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    c.b_2.k(keyHash, composerImpl, keyHash, setKeyHash)
                }
                U.e_2.X(composerImpl, materialized, E0.i_2.c)
                content.invoke(composerImpl, (contentFlags shr 6) and 0xe)
                composerImpl.p(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = K_2(modifier, content, changed, 0)
            }
        }

        /**
         * Returns a new array two slots longer, with key at index i and value at i + 1, and the
         * other slots filled from objArr by the two g3.m_2 calls. Example: [k0, v0, k1, v1] with i
         * = 2 gives six slots, with key and value at 2 and 3. Pairs stay aligned only when i is
         * even, and i must lie in 0..objArr.size.
         */
        fun insertPair(
            objArr: Array<Any?>,
            i: Int,
            key: Any?,
            value: Any?
        ): Array<Any?> {
            val copy = arrayOfNulls<Any>(objArr.size + 2)
            g3.m_2.B(objArr, copy, 0, i, 6)
            g3.m_2.z(objArr, copy, i + 2, i, objArr.size)
            copy[i] = key
            copy[i + 1] = value
            return copy
        }

        /**
         * Returns a copy two slots shorter, built by two g3.m_2 calls that leave out the pair at i
         * and i + 1. An objArr of fewer than two elements makes arrayOfNulls throw
         * NegativeArraySizeException.
         */
        fun removePair(i: Int, objArr: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any>(objArr.size - 2)
            g3.m_2.B(objArr, copy, 0, i, 6)
            g3.m_2.z(objArr, copy, i, i + 2, objArr.size)
            return copy
        }

        /**
         * Single-slot version of removePair: the copy is one shorter and leaves out index i. An
         * empty objArr throws NegativeArraySizeException.
         */
        fun removeEntry(i: Int, objArr: Array<Any?>): Array<Any?> {
            val copy = arrayOfNulls<Any>(objArr.size - 1)
            g3.m_2.B(objArr, copy, 0, i, 6)
            g3.m_2.z(objArr, copy, i, i + 1, objArr.size)
            return copy
        }

        /**
         * Cancels channel through channel.a. A CancellationException cause is passed on as is, and
         * any other cause, including null, is wrapped by D3.G_2.a with the fixed message.
         */
        fun cancelConsumed(channel: F3.x_2, cause: Throwable?) {
            val cancellation = if (cause is CancellationException) cause else null
            channel.a(cancellation ?: D3.G_2.a("Channel was consumed, consumer had failed", cause))
        }

        /**
         * Rejects a packed value whose bits 32-39 are all zero. Example: packInt(3) passes, while
         * a raw 0L throws IllegalArgumentException.
         */
        fun checkUnspecified(j: Long) {
            if (isUnspecified(j)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        /**
         * Merges the cached and network header lists into a new one through a q_2(0) builder. From
         * cached it keeps every header except Warning values for which B3.t_2.h0(value, "1",
         * false) is true, and non-content headers outside the eight names when network has that
         * name too. From network it adds only headers that are neither content headers nor one of
         * the eight names. Content-Length, Content-Encoding and Content-Type therefore always come
         * from cached.
         */
        fun combineHeaders(
            cachedHeaders: r_2,
            networkHeaders: r_2
        ): r_2 {
            val builder = q_2(0)
            val size = cachedHeaders.size()
            for (index in 0 until size) {
                val name = cachedHeaders.f(index)
                val value = cachedHeaders.i(index)
                // Worked example: with cached "ETag: a" and network "ETag: b", the cached value is
                // dropped here and "b" is added in the second loop. Cached "Connection: close" is
                // kept because it is one of the eight names, and a network Connection header is
                // never added.
                if ((!"Warning".equals(name, ignoreCase = true) || !B3.t_2.h0(value, "1", false)) &&
                    ("Content-Length".equals(name, ignoreCase = true) ||
                            "Content-Encoding".equals(name, ignoreCase = true) ||
                            "Content-Type".equals(name, ignoreCase = true) ||
                            !isHopByHopHeader(name) ||
                            networkHeaders.b(name) == null)
                ) {
                    builder.f(name, value)
                }
            }
            val size2 = networkHeaders.size()
            for (index in 0 until size2) {
                val name = networkHeaders.f(index)
                if (!"Content-Length".equals(name, ignoreCase = true) &&
                    !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) &&
                    isHopByHopHeader(name)
                ) {
                    builder.f(name, networkHeaders.i(index))
                }
            }
            // Cached headers reach the builder before any network header, each list in its own
            // order.
            return builder.g()
        }

        /**
         * Inclusive on all four sides: x must lie between rect.a and rect.c_3, and y between
         * rect.b and rect.d. Example: with a 0, b 0, c_3 10 and d 10, the point (10, 10) is
         * inside. A rect whose rect.a exceeds rect.c_3 contains no point.
         */
        fun containsPoint(rect: m0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a
            return x <= rect.c_3 && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Returns the drawable's own bitmap when it can, and otherwise draws the drawable into a
         * new bitmap. Reuse needs a BitmapDrawable whose bitmap config equals the requested one,
         * which is ARGB_8888 when config is null or p2.s_2.M(config) is true. It also needs either
         * allowInexactSize or a p2.s_2.y scale factor of exactly 1.0.
         */
        fun convertToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: O2.g,
            scale: O2.f_2,
            allowInexactSize: Boolean
        ): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == (if (config != null && !p2.s_2.M(config)) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = O2.g.c
                    if (p2.s_2.y(
                            width, height,
                            if (size == original) bitmap.width else Q2.e_2.d(size.a, scale),
                            if (size == original) bitmap.height else Q2.e_2.d(size.b, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // Slow path: the source size is the bitmap's size, or else the intrinsic size, with
            // 512 used for any side of 0 or less. A ColorDrawable, for example, reports -1 and
            // gets 512.
            val mutated = drawable.mutate()
            val widthSource = (mutated as? BitmapDrawable)?.bitmap
            var srcWidth = widthSource?.width ?: mutated.intrinsicWidth
            if (srcWidth <= 0) {
                srcWidth = 512
            }
            val heightSource = (mutated as? BitmapDrawable)?.bitmap
            val intrinsicHeight = heightSource?.height ?: mutated.intrinsicHeight
            val srcHeight = if (intrinsicHeight > 0) intrinsicHeight else 512
            val original = O2.g.c
            // When size equals O2.g.c the target is the source size; otherwise each side of size
            // goes through Q2.e_2.d with scale. p2.s_2.y turns source and target into one
            // multiplier applied to both sides. Example: a 512 by 512 source with multiplier 0.5
            // gives 256 by 256, provided v3.a_2.M(256.0) returns 256.
            val multiplier = p2.s_2.y(
                srcWidth, srcHeight,
                if (size == original) srcWidth else Q2.e_2.d(size.a, scale),
                if (size == original) srcHeight else Q2.e_2.d(size.b, scale),
                scale
            )
            val bitmapWidth = v3.a_2.M(srcWidth * multiplier)
            val bitmapHeight = v3.a_2.M(multiplier * srcHeight)
            // The new bitmap uses config unless it is null or p2.s_2.M(config) is true, in which
            // case ARGB_8888 is used, matching the reuse test above.
            val result = Bitmap.createBitmap(
                bitmapWidth, bitmapHeight,
                if (config == null || p2.s_2.M(config)) Bitmap.Config.ARGB_8888 else config
            )
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Bounds are set to the bitmap size only for the draw and then restored, so the
            // drawable's placement elsewhere stays as it was.
            mutated.setBounds(0, 0, bitmapWidth, bitmapHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        /**
         * Looks for an emoji font content provider and returns a C1.w_2 built from it, or null
         * when none is usable. Providers answering the action
         * androidx.content.action.LOAD_EMOJI_FONT are scanned, and the first one from an app with
         * FLAG_SYSTEM is taken; non-system providers are ignored.
         */
        fun createEmojiFontConfig(context: Context): C1.w_2? {
            // API 28 and later use C1.e_2, earlier releases C1.d_2. helper is used only for
            // helper.u, which supplies the provider package's signatures.
            val helper: C1.d_2 = if (Build.VERSION.SDK_INT >= 28) C1.e_2(0) else C1.d_2(0)
            val packageManager = context.packageManager
            f2.j_2.h(
                packageManager,
                "Package manager required to locate emoji font provider"
            )
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            val request: n1.c_2? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.u(packageManager, packageName)
                    val certList = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certList.add(signature.toByteArray())
                    }
                    // The request carries the authority, the package name, the query
                    // "emojicompat-emoji-font" and one list holding all the signature byte arrays.
                    n1.c_2(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certList))
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that disappears between the query and the signature lookup is
                    // logged with Log.wtf and yields null instead of propagating the exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // C1.v_2 is built from context and the request only when a provider and its signatures
            // were found.
            return if (request != null) C1.w_2(C1.v_2(context, request)) else null
        }

        fun appWidgetTag(appWidgetId: Int): String = c.b_2.d("appWidget-", appWidgetId)
    }

    /**
     * Maps a list-wide index to its interval with getIntervals().e(index) and asks that interval's
     * content for the type at the local index. Example: with intervals starting at 0 and 5, index
     * 7 goes to the second interval with local index 2. The result may be null.
     */
    open fun getContentType(index: Int): Any? {
        val interval = getIntervals().e(index)
        val localIndex = index - interval.a
        return interval.c_3.a().h(localIndex)
    }

    /**
     * Uses the interval's key function at the local index when there is one and it returns
     * non-null. Otherwise it falls back to C.f_2(index), built from the global index, so the
     * result is never null.
     */
    open fun getKey(index: Int): Any {
        val interval = getIntervals().e(index)
        val localIndex = index - interval.a
        val key = interval.c_3.key
        if (key != null) {
            val value = key.h(localIndex)
            if (value != null) {
                return value
            }
        }
        return C.f_2(index)
    }

    /**
     * Both lookups above search the returned structure with e(index) and subtract interval.a from
     * the global index, so each interval's a must be its first index.
     */
    abstract fun getIntervals(): C.c0_2

    /**
     * Declared to throw the protobuf InvalidProtocolBufferException, so Java callers must handle
     * it. The bytes to read are given by index and size.
     */
    @Throws(androidx.glance.appwidget.protobuf.InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int
}
