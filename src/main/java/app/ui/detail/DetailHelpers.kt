/*
 * Collects small helpers for a media detail screen and its widget. Several functions read the
 * current value from Compose state holders. One walks the table directory of a memory-mapped font
 * to find its 'meta' table and returns an emoji metadata flatbuffer. Others start a suspend lambda
 * on its dispatcher, hand Glance content to the receiver in the coroutine context, and format an
 * Int as hex. Two composables draw an editable text field with a confirm button and a clickable
 * media row. The functions share no state other than two nullable top-level icon fields, which
 * start as null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui.detail

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.datastore.dataStoreFile
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.glance.appwidget.ContentReceiver
import androidx.glance.appwidget.GlanceAppWidgetManager
import app.anilist.model.Media
import app.anilist.model.AnimeFormatLabels as MediaFormats
import app.anilist.model.MediaKind
import app.anilist.model.SeasonEntry
import app.anilist.model.VoiceActor
import app.data.local.AnimeEntity
import app.theme.Theme
import app.ui.components.NetworkImage as PosterImage
import java.io.File
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith
import okio.internal.HEX_DIGIT_CHARS

var cachedIcon: ImageVector? = null

var cachedAltIcon: ImageVector? = null

/**
 * Appends ".preferences_pb" to the name before resolving it with dataStoreFile, so "settings"
 * becomes "settings.preferences_pb" in the app's DataStore directory.
 */
internal fun Context.getDataStoreFile(name: String): File =
    this.dataStoreFile(name + ".preferences_pb")

internal fun unwrapStateBlock(state: MutableState<Media?>): Media? =
    state.value

suspend fun provideContent(content: @Composable () -> Unit): Nothing {
    // Without a ContentReceiver element in the calling coroutine's context, this throws at once
    // rather than suspending.
    val receiver = coroutineContext[ContentReceiver]
        ?: throw IllegalStateException("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
    // The Nothing return type compiles only because this call also returns Nothing, so control
    // never comes back to the caller normally.
    receiver.provideContent(content)
}

internal fun getListState(state: MutableState<List<Media>?>): List<Media>? =
    state.value

@Throws(IOException::class)
internal fun MappedByteBuffer.readFontMetadata(): MetadataList {
    // The duplicate has its own position and byte order, so the caller's buffer is not moved or
    // reordered by the reads below.
    val buffer = this.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)

    // Read the table count from the font header
    buffer.position(buffer.position() + Int.SIZE_BYTES)
    // The table count is read as an unsigned 16-bit value, and more than 100 tables is rejected as
    // unreadable.
    val numTable = buffer.short.toInt() and 0xffff
    if (numTable > 100) throw IOException("Cannot read metadata.")

    // Skip the rest of the header
    buffer.position(buffer.position() + 3 * Short.SIZE_BYTES)

    // Find offset of the 'meta' table
    var offset: Long = -1
    // Each table record is 16 bytes: tag, a skipped checksum, offset and a skipped length.
    for (i in 0 until numTable) {
        val tag = buffer.int
        buffer.position(buffer.position() + Int.SIZE_BYTES)
        offset = buffer.int.toLong() and 0xffffffffL
        buffer.position(buffer.position() + Int.SIZE_BYTES)

        if (1835365473 == tag) { // 'meta'
            break
        } else {
            // Resetting to -1 means that after the loop, -1 signals that no 'meta' record was
            // found.
            offset = -1
        }
    }

    // Read metadata entries
    if (offset != -1L) {
        // Adding offset minus the current position moves the buffer to the absolute offset of the
        // meta table.
        val metaTable = (offset - buffer.position()).toInt()
        buffer.position(buffer.position() + metaTable)

        // Skip the meta table header
        buffer.position(buffer.position() + Int.SIZE_BYTES)
        buffer.position(buffer.position() + Int.SIZE_BYTES)
        buffer.position(buffer.position() + Int.SIZE_BYTES)

        // The record count is unsigned 32-bit, held in a Long, so the loop range is a LongRange.
        val numberOfRecords = buffer.int.toLong() and 0xffffffffL
        for (i in 0 until numberOfRecords) {
            val tag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xffffffffL
            // This read discards each record's data length; only the tag and offset are used.
            buffer.int

            // Record offsets are relative to the meta table start. For example, meta at 400 and
            // dataOffset 24 gives 424.
            val expectedOffset = dataOffset + offset

            // 'Emji' or 'emji'
            val isKnownTag = 1164798569 == tag || 1701669481 == tag

            // Records with other tags are skipped, and the first matching record wins. If none
            // match, control falls through to the throw.
            if (!isKnownTag) continue

            buffer.position(expectedOffset.toInt())
            val data = MetadataList.getRootAsMetadataList(buffer)

            // The duplicate is left in little-endian order before the parsed list is returned.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            return data
        }
    }

    throw IOException("Cannot read metadata.")
}

internal fun getItemList(state: MutableState<List<Media>>): List<Media> =
    state.value

@Composable
internal fun getErrorMessage(entry: SeasonEntry): String {
    // A non-null kind takes priority over season and part. Because the when is an expression, each
    // MediaKind value needs a branch here.
    val status = entry.nonSeasonKind
    return if (status != null) {
        when (status) {
            MediaKind.SPECIAL_EPISODE -> stringResource(2131689825)
            MediaKind.MOVIE -> stringResource(2131689785)
            MediaKind.OVA -> stringResource(2131689787)
            MediaKind.MUSIC -> stringResource(2131689786)
            MediaKind.OTHER -> stringResource(2131689784)
        }
    } else {
        val progress = entry.season
        val total = entry.part
        // A missing season is shown as 0. Season 2 with part 1 formats with (2, 1), and season
        // null with no part formats with (0).
        if (total != null) {
            stringResource(2131689794, progress ?: 0, total)
        } else {
            stringResource(2131689788, progress ?: 0)
        }
    }
}

internal fun getVoiceActor(state: MutableState<VoiceActor?>): VoiceActor? =
    state.value

internal fun getStringValue(
    state: MutableState<String?>
): String? =
    state.value

internal fun getBooleanState(
    state: MutableState<Boolean>
): Boolean =
    state.value

internal fun getFlagValue(
    state: MutableState<Boolean>
): Boolean = state.value

/**
 * Starts the receiver lambda on the dispatcher taken from the completion's context and resumes it
 * with Unit.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineSafely(receiver: R, completion: Continuation<T>) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (ex: Throwable) {
        // If starting throws, completion is first resumed with the failure, and then the exception
        // is rethrown to the caller.
        completion.resumeWith(Result.failure(ex))
        throw ex
    }
}

internal fun getDataValue(
    state: State<AnimeEntity?>
): AnimeEntity? =
    state.value

/** Hex form of this value without leading zeros. */
internal fun Int.edge(): String {
    // Zero is returned early; otherwise stripping leading zeros from "00000000" would leave an
    // empty string.
    if (this == 0) return "0"
    val chars = charArrayOf(
        HEX_DIGIT_CHARS[this shr 28 and 0xf],
        HEX_DIGIT_CHARS[this shr 24 and 0xf],
        HEX_DIGIT_CHARS[this shr 20 and 0xf],
        HEX_DIGIT_CHARS[this shr 16 and 0xf],
        HEX_DIGIT_CHARS[this shr 12 and 0xf],
        HEX_DIGIT_CHARS[this shr 8 and 0xf],
        HEX_DIGIT_CHARS[this shr 4 and 0xf],
        HEX_DIGIT_CHARS[this and 0xf]
    )
    var i = 0
    // Stops at the first nonzero nibble. For example, 4096 builds "00001000", i ends at 4, and
    // "1000" is returned. Negative values keep all eight digits.
    while (i < 8 && chars[i] == '0') {
        i++
    }
    return chars.concatToString(i, 8)
}

/**
 * Builds a label such as "ContentScale(value=3)" from the raw Int.
 */
internal fun getStatusLabel(value: Int): String = "ContentScale(value=" + value + ")"

@Composable
internal fun InputFieldWithError(value: String, onChange: (String) -> Unit) {
    // Keyed on value, so when the caller passes a new value, the local edit is reset to it.
    val textValue = remember(value) { mutableStateOf(value) }
    // Whitespace at either end is ignored, so adding only spaces does not count as a change.
    val hasError = textValue.value.trim() != value.trim()
    Text(
        text = stringResource(2131689735),
        color = Theme.VoiceColorText,
        style = MaterialTheme.typography.titleSmall
    )
    Spacer(Modifier.height(6.dp))
    OutlinedTextField(
        value = textValue.value,
        onValueChange = { textValue.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(stringResource(2131689735)) },
        maxLines = 5,
        minLines = 2,
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Theme.VoiceColorContainer,
            unfocusedContainerColor = Theme.VoiceColorContainer,
            focusedBorderColor = Theme.VoiceColorPrimary,
            unfocusedBorderColor = Theme.VoiceColorOutline.copy(alpha = 0.5f)
        )
    )
    // Only offer saving once the trimmed text differs from the current value
    if (hasError) {
        Spacer(Modifier.height(8.dp))
        // Passes the untrimmed edited text, not a trimmed copy.
        Button(onClick = { onChange(textValue.value) }, shape = RoundedCornerShape(12.dp)) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

@Composable
internal fun ItemContent(item: Media, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Theme.VoiceColorSurface)
            .border(0.6.dp, Theme.VoiceColorOutline.copy(alpha = 0.5f), RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The large cover first, the small one when it is missing.
        val title = item.coverImageLarge ?: item.coverImage
        val subtitle = item.title
        PosterImage(
            title,
            subtitle,
            Modifier
                .size(40.dp, 56.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Theme.VoiceColorContainer)
        )
        Spacer(Modifier.width(10.dp))
        // Weight 1 gives the text column the row width left after the 40 dp poster and the 10 dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            val format = MediaFormats.localizeFormat(item.format)
            val year = item.seasonYear?.toString()
            // The plural quantity and the format argument are both the episode count.
            val episodesLabel = item.episodes?.let {
                pluralStringResource(2131558400, it, it)
            }

            // Null parts are dropped before joining. With no year and no episodes, only the format
            // is shown, and no " · " separator appears.
            Text(
                text = listOfNotNull(
                    format, year, episodesLabel
                ).joinToString(" · "),
                color = Theme.VoiceColorAccentAlt,
                style = MaterialTheme.typography.labelSmall
            )
            // The title is limited to one line and cut with an ellipsis when it is too long.
            Text(
                subtitle,
                color = Theme.VoiceColorText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
