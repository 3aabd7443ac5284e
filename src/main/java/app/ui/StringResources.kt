package app.ui

import anilist.api.PublicAnime
import anilist.api.RemoteRow
import anilist.api.Session
import app.data.local.AnimeEntity
import com.melvovio.senpai.R
import com.melvovio.senpai.SenpaiApp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared string helpers, called statically from Java. These are the backend response parsers of
 * the network code; other parts add their own members beside them.
 */
open class StringResources {
    /** ModifierLocalMap's lookup, as app/modifierlocal's NoLocalProvider overrides it: this map holds no key. */
    open fun matchesKey(key: app.modifierlocal.ModifierLocalKey): Boolean = false

    open fun getValueFor(key: app.modifierlocal.ModifierLocalKey): Any? = null

    companion object {
        /**
         * The readable error of a failed backend response: PostgREST's "message", GoTrue's "msg"
         * or "error_description", or "error"; otherwise the body text itself.
         */
        @JvmStatic
        fun extractError(body: String): String {
            val json = runCatching { JSONObject(body) }.getOrNull()
            if (json != null) {
                for (key in listOf("message", "msg", "error_description", "error")) {
                    val value = if (json.isNull(key)) null else json.opt(key) as? String
                    if (!value.isNullOrBlank()) return value
                }
            }
            return body.trim().take(300).ifBlank { SenpaiApp.current.getString(R.string.backend_error) }
        }

        /** A GoTrue token answer as a Session; null when it holds no access token. */
        @JvmStatic
        fun parseSession(body: String): Session? {
            val json = runCatching { JSONObject(body) }.getOrNull() ?: return null
            val accessToken = json.optString("access_token")
            if (accessToken.isBlank()) return null
            val user = json.optJSONObject("user")
            return Session(
                accessToken,
                json.optString("refresh_token"),
                user?.takeUnless { it.isNull("email") }?.optString("email"),
                user?.optString("id").orEmpty(),
            )
        }

        /** Rows of get_public_library. */
        @JvmStatic
        fun parsePublicLibrary(body: String): List<PublicAnime> {
            val rows = JSONArray(body)
            val out = ArrayList<PublicAnime>(rows.length())
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                out += PublicAnime(
                    row.optInt("id"),
                    row.optString("title"),
                    string(row, "title_native"),
                    string(row, "cover_image"),
                    string(row, "format"),
                    int(row, "episodes_total"),
                    row.optString("genres"),
                    int(row, "average_score"),
                    row.optString("status"),
                    row.optInt("progress"),
                    row.optBoolean("favorite"),
                    int(row, "user_score"),
                    row.optLong("updated_at"),
                )
            }
            return out
        }

        /** anime_library rows as local entities (clean), with deleted_at and whether notes came along. */
        @JvmStatic
        fun parseAnimeLibrary(body: String): List<RemoteRow> {
            val rows = JSONArray(body)
            val out = ArrayList<RemoteRow>(rows.length())
            for (i in 0 until rows.length()) {
                val row = rows.optJSONObject(i) ?: continue
                val deletedAt = long(row, "deleted_at")
                val entity = AnimeEntity(
                    row.optInt("id"),
                    row.optString("title"),
                    string(row, "title_native"),
                    string(row, "cover_image"),
                    string(row, "banner_image"),
                    null, // description: not stored on the server
                    int(row, "episodes_total"),
                    string(row, "format"),
                    row.optString("genres"),
                    int(row, "average_score"),
                    string(row, "studio"),
                    string(row, "site_url"),
                    row.optString("status"),
                    row.optInt("progress").coerceAtLeast(0),
                    row.optBoolean("favorite"),
                    int(row, "user_score"),
                    row.optBoolean("notify"),
                    int(row, "next_episode"),
                    long(row, "next_airing_at"),
                    string(row, "airing_status"),
                    row.optInt("last_notified_episode"),
                    row.optLong("added_at"),
                    row.optLong("updated_at"),
                    deletedAt,
                    false, // dirty: it is the server's copy
                    string(row, "notes"),
                    row.optInt("rewatch_count").coerceAtLeast(0),
                )
                out += RemoteRow(entity, deletedAt, row.has("notes"))
            }
            return out
        }

        private fun string(row: JSONObject, key: String): String? =
            if (row.isNull(key)) null else row.optString(key).takeIf { it.isNotBlank() }

        private fun int(row: JSONObject, key: String): Int? = if (row.isNull(key)) null else row.optInt(key)

        private fun long(row: JSONObject, key: String): Long? = if (row.isNull(key)) null else row.optLong(key)

        // ---- settings: DataStore keys (androidx.datastore.preferences.core.PreferencesKeys) ----

        /** stringPreferencesKey(name) under its renamed key type (the theme store's keys). */
        @JvmStatic
        fun stringKey(name: String): B1.PreferenceKey =
            B1.PreferenceKey(androidx.datastore.preferences.core.stringPreferencesKey(name))

        // ---- end settings ----

        // ---- schedule and library (helper library): strings and list rows called from Java ----

        /** stringResource(id, *formatArgs) (W3.m_2.p0); also formatString / getFormattedString / getStringFormatted. */
        @JvmStatic
        fun stringResource(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
            W3.m_2.p0(id, formatArgs, composer)

        @JvmStatic
        fun formatString(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
            W3.m_2.p0(id, formatArgs, composer)

        @JvmStatic
        fun getFormattedString(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
            W3.m_2.p0(id, formatArgs, composer)

        @JvmStatic
        fun getStringFormatted(id: Int, formatArgs: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
            W3.m_2.p0(id, formatArgs, composer)

        /** stringResource(id) (W3.m_2.q0); also getString / plainStringResource. */
        @JvmStatic
        fun stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = W3.m_2.q0(composer, id)

        @JvmStatic
        fun getString(composer: androidx.compose.runtime.Composer, id: Int): String = W3.m_2.q0(composer, id)

        @JvmStatic
        fun plainStringResource(composer: androidx.compose.runtime.Composer, id: Int): String = W3.m_2.q0(composer, id)

        private fun color(c: Any?): androidx.compose.ui.graphics.Color? = (c as? n0.t_2)?.let { n0.t_2.color(it.a) }

        @Suppress("UNCHECKED_CAST")
        private fun action(f: Any?): (() -> Unit)? = (f as Function0<Any?>?)?.let { { it.invoke() } }

        private fun slot(menu: Any?): (@androidx.compose.runtime.Composable () -> Unit)? = menu?.let { U.Args.content(it) }

        /**
         * A row of the airing lists (ListItemContent): cover, title, meta, progress, airing text in
         * color, ★ when favourite, the ✓/+ badge (onOpen while canAdd), the menu slot; onClick opens
         * the row, and without a badge onOpen is the row's +1 action. Mask bit 9 leaves the menu out.
         */
        @JvmStatic
        fun MediaListRow(cover: String?, title: String?, meta: String?, progress: Float, date: String?, color: Any?,
                         favorite: Boolean, badge: String?, canAdd: Boolean, menu: Any?, onClick: Any?, onOpen: Any?,
                         composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) {
            val open = action(onOpen)
            U.ComposerAdapters.composing(composer) {
                MediaRow(cover, title.orEmpty(), meta, progress, date, color(color), favorite, badge, canAdd,
                    if (U.Args.isDefault(default, 9)) null else slot(menu), action(onClick),
                    onBadge = if (badge != null) open else null, action = if (badge == null) open else null)
            }
        }

        /** MediaListRow under the name ResultListContent's public rows use. */
        @JvmStatic
        fun MediaListItem(cover: String?, title: String?, meta: String?, progress: Float, date: String?, color: Any?,
                          favorite: Boolean, badge: String?, canAdd: Boolean, menu: Any?, onClick: Any?, onOpen: Any?,
                          composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) =
            MediaListRow(cover, title, meta, progress, date, color, favorite, badge, canAdd, menu, onClick, onOpen,
                composer, changed, changed1, default)

        /**
         * A library row (DownloadItemRow kind 1): the same row as MediaListRow with title and cover
         * swapped in the argument list, the detail text ("x/y" + unwatched) as meta and the airing text;
         * onPlusOne (null for completed titles) is its +1 button.
         */
        @JvmStatic
        fun DetailedItemRow(title: String?, cover: String?, detail: String?, fraction: Float, airing: String?, color: Any?,
                            favorite: Boolean, badge: String?, canAdd: Boolean, menu: Any?, onClick: Any?, onPlusOne: Any?,
                            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int) {
            fun d(i: Int) = U.Args.isDefault(default, i)
            U.ComposerAdapters.composing(composer) {
                MediaRow(cover, title.orEmpty(), detail, fraction, airing, if (d(5)) null else color(color), favorite,
                    if (d(7)) null else badge, if (d(8)) false else canAdd, if (d(9)) null else slot(menu),
                    action(onClick), onBadge = null, action = action(onPlusOne))
            }
        }

        /**
         * A title row of a list (ItemSlotContent kinds 1 and 2): the row of MediaRow with progress,
         * unwatched and score ("★ n") joined as its meta line and the progress fraction; a click runs onClick.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun AnimeListItem(title: String?, cover: String?, progress: String?, unwatched: String?, score: String?, favorite: Boolean,
                          fraction: Float?, coverSize: Int?, extra: Any?, onClick: Any?, composer: androidx.compose.runtime.Composer,
                          changed: Int, default: Int) {
            val meta = listOfNotNull(progress, unwatched, score?.let { "★ $it" }).joinToString(" · ").ifEmpty { null }
            U.ComposerAdapters.composing(composer) {
                MediaRow(cover, title.orEmpty(), meta, fraction ?: 0f, null, null, favorite, null, false, null, action(onClick),
                    onBadge = null, action = null)
            }
        }

        /** The "continue watching" card (DownloadItemRow kind 0): x/y, unwatched badge, next airing, +1. */
        @JvmStatic
        fun ProgressItemRow(title: String?, cover: String?, progressText: String, fraction: Float, unwatchedText: String?,
                            airingText: String?, onClick: Any?, onPlusOne: Any?, composer: androidx.compose.runtime.Composer,
                            changed: Int) {
            U.ComposerAdapters.composing(composer) {
                ProgressCard(title.orEmpty(), cover, progressText, fraction, unwatchedText, airingText,
                    action(onClick) ?: {}, action(onPlusOne))
            }
        }

        /**
         * A clickable label row (restart lambda: ChipGroupLambda kind 2): [icon] and [caption] at the
         * row's end in [color] (a packed colour; unspecified keeps the default), [title] over [subtitle].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun showLabelRow(icon: modifiers.ButtonModifier, title: String, subtitle: String, color: Long, caption: String,
                         onClick: functions.ActionCallback?, composer: Any?, changed: Int, default: Int) {
            val tint = U.Args.color(color)
            U.ComposerAdapters.restartable(composer, 1524361207, { app.ui2.ChipGroupLambda(icon, title, subtitle, color, caption, onClick, changed, default) }) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.c() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    androidx.compose.material3.Icon(icon.real, null, tint = tint)
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                        androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.bodyLarge)
                        androidx.compose.material3.Text(subtitle, style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    androidx.compose.material3.Text(caption, color = tint, style = androidx.compose.material3.MaterialTheme.typography.labelLarge)
                }
            }
        }

        // ---- end schedule and library ----

        // ---- account/settings screen (helper account): composables called from Java ----

        /**
         * The placeholder of a loading cover cell (SpacerContent draws nine in the browse grid): a
         * rounded block in the surface-variant colour filling [modifier].
         */
        @JvmStatic
        fun Divider(modifier: Any?, composer: Any?, changed: Int) {
            U.ComposerAdapters.composing(composer) {
                androidx.compose.foundation.layout.Box(
                    g0.o_2.of(modifier)
                        .clip(androidx.compose.foundation.shape.RoundedCornerShape(12.dp))
                        .background(androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant)
                )
            }
        }

        /** Stores [value] in a Boolean state (LoadingStateUpdater's flags). */
        @JvmStatic
        fun setBooleanState(state: U.Z_2, value: Boolean) {
            state.value = value
        }

        // ---- end account/settings ----

        // ---- profile page (LazyListContent2): the settings tab's sections ----

        /**
         * A section of the settings tab in a restart group of its own, which recomposes it through
         * ScreenActionLambda (kind: 0 account, 1 sync, 2 display, 3 data, 4 about).
         */
        private fun section(vm: app.airing.AnimeViewModel?, composer: Any?, changed: Int, kind: Int, body: @androidx.compose.runtime.Composable () -> Unit) {
            U.ComposerAdapters.restartable(composer, -2081372040 + kind, { app.ui2.ScreenActionLambda(vm, changed, kind) }) { body() }
        }

        /** The account card with the two-step sign-in (app.ui.settings.AccountSection). */
        @JvmStatic
        fun AccountSection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) =
            section(vm, composer, changed, 0) { app.ui.settings.AccountSection.Account(vm) }

        /** The sync server's access key for AI tools: its status (SettingsSections.AccessKey). */
        @JvmStatic
        fun SyncSection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) =
            section(vm, composer, changed, 1) { app.ui.settings.SettingsSections.AccessKey(vm) }

        @JvmStatic
        fun DisplaySection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) =
            section(vm, composer, changed, 2) { app.ui.settings.SettingsSections.Display(vm) }

        @JvmStatic
        fun DataSection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) =
            section(vm, composer, changed, 3) { app.ui.settings.SettingsSections.Data(vm) }

        /** About and the update card (it needs no view model; the page's closing item passes none). */
        @JvmStatic
        fun AboutSection(vm: app.airing.AnimeViewModel?, composer: Any?, changed: Int) =
            section(vm, composer, changed, 4) { app.ui.settings.SettingsSections.About() }

        /** The items of the settings tab (TextSectionContent) by their place: the account first. */
        @JvmStatic
        fun FooterBar(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) = AccountSection(vm, composer, changed)

        /** With a sync server: the access key's status, then [FilterBar], its actions. */
        @JvmStatic
        fun TopBar(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) = SyncSection(vm, composer, changed)

        @JvmStatic
        fun FilterBar(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) =
            U.ComposerAdapters.composing(composer) { app.ui.settings.SettingsSections.AccessKeyActions(vm) }

        @JvmStatic
        fun ListSection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) = DisplaySection(vm, composer, changed)

        @JvmStatic
        fun DetailSection(vm: app.airing.AnimeViewModel, composer: Any?, changed: Int) = DataSection(vm, composer, changed)

        // ---- end profile page ----


        // ---- discover/search (helper discover) ----

        /** The History icon, built on first use by a static label lambda (ComposeSingletons2 kind 16) and kept here. */
        @JvmField
        var historyIcon: t0.e_2? = null

        /** A selectable filter chip with its label (the two-segment toggles; restart lambda: ChipContent kind 1). */
        @JvmStatic
        fun FilterChip(label: String, selected: Boolean, modifier: Any?, onClick: Any?, composer: Any?, changed: Int) {
            val click = action(onClick) ?: {}
            U.ComposerAdapters.restartable(composer, -1158498118, { app.ui2.ChipContent(label, selected, modifier as g0.o_2, onClick as s3.a_2, changed, 1) }) {
                androidx.compose.material3.FilterChip(
                    selected = selected, onClick = click, label = { androidx.compose.material3.Text(label) },
                    modifier = g0.o_2.of(modifier),
                )
            }
        }

        /**
         * A selectable list row (a public profile's titles): cover, title, the subtitle and the detail
         * line; a selected row is tinted. A tap runs onClick.
         */
        @JvmStatic
        fun ListItem(title: String?, cover: String?, subtitle: String?, leading: Any?, detail: String?, selected: Boolean,
                     trailing: Any?, badge: Any?, menu: Any?, onClick: Any?, composer: Any?, changed: Int, default: Int) {
            U.ComposerAdapters.composing(composer) {
                MediaRow(cover, title.orEmpty(), listOfNotNull(subtitle, detail).joinToString(" · ").ifEmpty { null }, 0f,
                    null, null, selected, null, false, null, action(onClick), onBadge = null, action = null)
            }
        }

        // ---- end discover/search ----
    }
}
