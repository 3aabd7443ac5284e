package app.ui.settings

import U.ComposerAdapters
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.airing.AnimeViewModel
import app.airing.count
import app.anilist.model.OptionItem
import app.navigation.ActionRunnerLambda
import app.settings.AppearanceStyle
import app.settings.ColorScheme
import app.settings.ThemeSettings
import app.sync.SyncConfig
import app.ui.rows.SettingRows
import app.ui2.EventHandler
import app.ui2.LoadingStateUpdater
import app.ui2.OpenUrlAction
import app.ui2.PageCardContent
import app.update.tasks.CheckUpdateTask
import app.update.tasks.DownloadUpdateTask
import com.melvovio.senpai.R
import com.melvovio.senpai.update.UpdateInfo
import com.melvovio.senpai.update.UpdateManager
import kotlinx.coroutines.launch
import org.json.JSONException
import java.io.File

/**
 * The settings sections of the profile page (its second tab, LazyListContent2; StringResources names
 * each): the access key for AI tools, display (mode, palette, dynamic colour, language), import and
 * backup, and about (updates, links); the account card is AccountSection. Each section is drawn by the first-commit lambdas that exist for it
 * (AccountContentLambda's card, PageCardContent, ActionRunnerLambda's theme and language jobs,
 * EventHandler's dynamic-colour job) inside a card surface.
 */
object SettingsSections {
    /** A state the decompiled lambdas read and write (U.Z_2 is MutableState). */
    @Composable
    internal fun rememberState(initial: Any?): U.Z_2 = remember { U.StateAdapter(mutableStateOf(initial)) }

    /** The rounded card the sections are drawn in; [content] is a decompiled CardSurface body (ColumnScope). */
    @Composable
    fun CardSurface(content: Any?) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer).padding(16.dp)
        ) {
            U.Args.scoped<ColumnScope>(content).invoke(this)
        }
    }

    @Composable
    private fun Card(content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp).clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer).padding(16.dp),
            content = content,
        )
    }

    @Composable
    private fun Heading(text: String) {
        Text(text, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
        Spacer(Modifier.height(8.dp))
    }

    @Composable
    internal fun syncConfig(vm: AnimeViewModel): SyncConfig {
        val config by vm.repository.userSession.config.collectAsState(SyncConfig("", "", "", "", "", "", 0L, 0L, true, false))
        return config
    }

    // ───────────────────────────── access key ─────────────────────────────

    /**
     * The access key for AI tools (an MCP key of the sync server): its status (active, its first
     * characters, when it was last used). Shown for a signed-in account; [AccessKeyActions] follow.
     */
    @Composable
    fun AccessKey(vm: AnimeViewModel) {
        val config = syncConfig(vm)
        val state by vm.calendarState.collectAsState()
        LaunchedEffect(config.isLoggedIn) { if (config.isLoggedIn) vm.loadAccessKey() }
        Card {
            Heading(stringResource(R.string.key_title))
            Text(stringResource(R.string.key_text), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            val status = when {
                !config.isLoggedIn -> stringResource(R.string.key_sign_in_first)
                state.loading -> stringResource(R.string.key_checking)
                state.active -> stringResource(R.string.key_active, state.tokenPrefix.orEmpty()) +
                    (state.lastUsedAt?.let { " · " + stringResource(R.string.key_last_used, it) } ?: "")
                else -> stringResource(R.string.key_none)
            }
            Text(status, style = MaterialTheme.typography.bodyMedium)
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        }
    }

    /** The access key's actions: a new key, revoking it, and sharing it (ActionRunnerLambda kind 11). */
    @Composable
    fun AccessKeyActions(vm: AnimeViewModel) {
        val config = syncConfig(vm)
        val state by vm.calendarState.collectAsState()
        val context = LocalContext.current
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val idle = config.isLoggedIn && !state.loading
            Button(onClick = { vm.rotateAccessKey() }, enabled = idle) {
                Text(stringResource(if (state.active) R.string.key_rotate else R.string.key_create))
            }
            OutlinedButton(onClick = { vm.revokeAccessKey() }, enabled = idle && state.active) { Text(stringResource(R.string.key_revoke)) }
            TextButton(onClick = { ActionRunnerLambda(vm, 11, context).invoke() }, enabled = idle && state.active) {
                Text(stringResource(R.string.key_share))
            }
        }
    }

    // ───────────────────────────── display ─────────────────────────────

    private val MODES = listOf(ColorScheme.SYSTEM to R.string.display_mode_system, ColorScheme.DARK to R.string.display_mode_dark,
        ColorScheme.LIGHT to R.string.display_mode_light)
    private val PALETTES = listOf(AppearanceStyle.YORU to R.string.display_palette_yoru, AppearanceStyle.AKANE to R.string.display_palette_akane,
        AppearanceStyle.CEL to R.string.display_palette_cel)
    private val LANGUAGES = listOf(null to R.string.display_language_system, "tr" to R.string.display_language_tr,
        "en" to R.string.display_language_en)

    /** The app language chosen (a language tag), or null when the device's is used. */
    @JvmStatic
    fun appLanguage(): String? {
        val locales = j.n_2.b()
        return if (locales.b()) null else locales.a.a.get(0)?.language
    }

    /**
     * Display, as radio rows (SettingRows.OptionRow): the mode (system, dark, light) and the palette (ActionRunnerLambda kinds 10 and 9,
     * which store the choice and redraw the widget; a palette turns dynamic colour off), dynamic
     * colour (EventHandler kind 2) and the app language (ActionRunnerLambda kind 12, per-app locales).
     */
    @Composable
    fun Display(vm: AnimeViewModel) {
        val settings by vm.settings.settings.collectAsState(ThemeSettings())
        val language = rememberState(appLanguage())
        Card {
            Heading(stringResource(R.string.display_mode))
            for ((mode, label) in MODES) {
                SettingRows.OptionRow(OptionItem(stringResource(label)), settings.mode == mode, ActionRunnerLambda(vm, 10, mode),
                    ComposerAdapters.wrap(currentComposer), 0)
            }
            Spacer(Modifier.height(8.dp))
            Heading(stringResource(R.string.display_palette))
            for ((palette, label) in PALETTES) {
                SettingRows.OptionRow(OptionItem(stringResource(label)), !settings.dynamicColor && settings.palette == palette,
                    ActionRunnerLambda(vm, 9, palette), ComposerAdapters.wrap(currentComposer), 0)
            }
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.display_dynamic), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Switch(checked = settings.dynamicColor, onCheckedChange = { EventHandler(vm, 2).h(it) })
            }
            Spacer(Modifier.height(8.dp))
            Heading(stringResource(R.string.display_language))
            for ((tag, label) in LANGUAGES) {
                SettingRows.OptionRow(OptionItem(stringResource(label)), language.value == tag, ActionRunnerLambda(tag, 12, language),
                    ComposerAdapters.wrap(currentComposer), 0)
            }
        }
    }

    // ───────────────────────────── import and backup ─────────────────────────────

    /**
     * Import and backup (PageCardContent): an AniList user name or a pasted MyAnimeList export
     * into the library, a file (a MyAnimeList XML export or a Senpai backup) picked and imported,
     * and the library exported as a backup file to share.
     */
    @Composable
    fun Data(vm: AnimeViewModel) {
        val context = LocalContext.current
        val text = rememberState("")
        val busy = rememberState(false)
        val status = rememberState(null)
        val ok = rememberState(false)
        val doneFormat = stringResource(R.string.import_done)
        val noneText = stringResource(R.string.import_none)
        val restoredFormat = stringResource(R.string.backup_restored)
        val failedText = stringResource(R.string.backup_failed)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@rememberLauncherForActivityResult
            busy.value = true
            status.value = null
            vm.viewModelScope.launch {
                val content = runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() } }.getOrNull()
                importFile(vm, content, LoadingStateUpdater(doneFormat, noneText, busy as runtime.ComposerValueHolder,
                    ok as runtime.ComposerValueHolder, status as runtime.ComposerValueHolder, 0), restoredFormat, failedText)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val wrapped = remember(launcher) { d.g(launcher as androidx.activity.result.ActivityResultLauncher<Any?>) }
        val card = PageCardContent(vm, doneFormat, noneText, text, busy, status, ok, wrapped, context)
        CardSurface(c0.b_2.c(-1459315710, card, currentComposer))
    }

    /**
     * A picked file: a Senpai backup (JSON) is restored, anything else goes to the list import
     * (a MyAnimeList XML export); [done] reports the count or the failure on the card.
     */
    @JvmStatic
    suspend fun importFile(vm: AnimeViewModel, content: String?, done: LoadingStateUpdater, restoredFormat: String, failedText: String) {
        val text = content?.trim().orEmpty()
        if (text.startsWith("{")) {
            val restored = try {
                vm.repository.importLibraryJson(text)
            } catch (e: JSONException) {
                null
            }
            done.loadingState.value = false
            done.emptyState.value = restored == null || restored <= 0
            done.textState.value = if (restored == null) failedText else String.format(restoredFormat, restored)
        } else if (text.contains("<anime>")) {
            vm.count(done, text)
        } else {
            done.loadingState.value = false
            done.emptyState.value = true
            done.textState.value = failedText
        }
    }

    // ───────────────────────────── about ─────────────────────────────

    /**
     * About: the installed version, the update card (check, download with DownloadUpdateTask,
     * install through ActionRunnerLambda kind 1) and the link to AniList, where the data comes from.
     */
    @Composable
    fun About() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val manager = remember { UpdateManager(context.applicationContext) }
        val info = remember { mutableStateOf<UpdateInfo?>(null) }
        val checking = remember { mutableStateOf(false) }
        val checked = remember { mutableStateOf(false) }
        val downloadId = remember { mutableStateOf(0L) }
        val downloading = remember { mutableStateOf(false) }
        val reason = remember { mutableStateOf<String?>(null) }
        val file = remember { mutableStateOf<File?>(null) }
        Card {
            Heading(stringResource(R.string.about_title))
            Text(stringResource(R.string.about_version, appVersion(context)), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(8.dp))
            val available = info.value
            when {
                checking.value -> Text(stringResource(R.string.update_checking), style = MaterialTheme.typography.bodySmall)
                available != null -> {
                    Text(stringResource(R.string.update_available, available.versionName), style = MaterialTheme.typography.bodyMedium)
                    if (available.notes.isNotBlank()) Text(available.notes, style = MaterialTheme.typography.bodySmall)
                }
                checked.value -> Text(stringResource(R.string.update_none), style = MaterialTheme.typography.bodySmall)
            }
            reason.value?.let { Text(stringResource(R.string.update_failed, it), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = {
                    checking.value = true
                    scope.launch {
                        runCatching { CheckUpdateTask(manager, info, checking).run() }
                            .onSuccess { checked.value = true }
                            .onFailure { checking.value = false; checked.value = false; reason.value = it.message ?: it.toString() }
                    }
                }, enabled = !checking.value && !downloading.value) { Text(stringResource(R.string.update_check)) }
                when {
                    file.value != null -> Button(onClick = { ActionRunnerLambda(manager, 1, file.value).invoke() }) {
                        Text(stringResource(R.string.update_install))
                    }
                    available != null -> Button(onClick = {
                        downloadId.value = manager.startDownload(available)
                        // No download starts for a build that is not safe to install: say why.
                        if (downloadId.value <= 0L) reason.value = context.getString(R.string.update_insecure)
                        else scope.launch { DownloadUpdateTask(manager, info, downloadId, downloading, reason, file).run() }
                    }, enabled = !downloading.value) {
                        Text(stringResource(if (downloading.value) R.string.update_downloading else R.string.update_download))
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
            TextButton(onClick = { OpenUrlAction(context, "https://anilist.co", 1).invoke() }) { Text(stringResource(R.string.about_anilist)) }
        }
    }

    private fun appVersion(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "?"
}
