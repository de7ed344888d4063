/*
 * Turns a small Markdown-like string into an AnnotatedString and shows it in a Material3 Text.
 * MarkdownText splits the input into lines and rewrites list prefixes as bullets or numbers,
 * keeping their indentation. It then hands each line's inline content to appendMarkdown.
 * appendMarkdown finds the earliest inline marker, wraps the enclosed text in a style or link, and
 * recurses into it, so markers can nest. The result is cached per text and color.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

/**
 * Group 1 is the indentation, group 2 the marker and group 3 the item body. At least one
 * whitespace must follow the marker, so "*bold*" at the start of a line stays inline text.
 */
private val UnorderedListRegex = Regex("""^([ \t]*)([-+*])\s+(.+)$""")

/**
 * Accepts both "1." and "1)" forms; the digits are kept as written, so "03) x" renders as "03. x".
 */
private val OrderedListRegex = Regex("""^([ \t]*)(\d+)[.)]\s+(.+)$""")

/**
 * Renders a small Markdown subset: list items, bold, italic, strikethrough and links.
 */
@Composable
fun MarkdownText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    // Keyed on text and color because color feeds the link styles; style is applied only by Text,
    // so changing it does not rebuild the string.
    val annotated = remember(text, color) {
        val linkStyles = TextLinkStyles(
            SpanStyle(color = color, textDecoration = TextDecoration.Underline),
        )
        buildAnnotatedString {
            // lineSequence splits on \n, \r\n or \r, and '\n' is re-added only between lines, so a
            // trailing newline yields a final empty line.
            text.lineSequence().forEachIndexed { index, line ->
                if (index > 0) append('\n')
                val unordered = UnorderedListRegex.matchEntire(line)
                val ordered = OrderedListRegex.matchEntire(line)
                when {
                    unordered != null -> {
                        // Leading spaces and tabs become non-breaking spaces ahead of the marker,
                        // so nested items keep their offset.
                        append(tabsToNbsp(unordered.groupValues[1]))
                        append("• ")
                        appendMarkdown(unordered.groupValues[3], linkStyles)
                    }
                    ordered != null -> {
                        append(tabsToNbsp(ordered.groupValues[1]))
                        append(ordered.groupValues[2])
                        append(". ")
                        appendMarkdown(ordered.groupValues[3], linkStyles)
                    }
                    else -> appendMarkdown(line, linkStyles)
                }
            }
        }
    }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        style = style,
    )
}

private fun AnnotatedString.Builder.appendMarkdown(
    source: String,
    linkStyles: TextLinkStyles,
) {
    var index = 0
    while (index < source.length) {
        // Takes the smallest position among the candidate markers, dropping the ones not found
        // (-1). Markers that start at the same position share an index, so the branch order below
        // decides which one applies.
        val nextMarker = listOf(
            source.indexOf("***", index),
            source.indexOf("~~", index),
            source.indexOf("**", index),
            source.indexOf('*', index),
            source.indexOf('_', index),
            source.indexOf('[', index),
        ).filter { it >= 0 }.minOrNull()

        if (nextMarker == null) {
            append(source.substring(index))
            return
        }

        if (nextMarker > index) {
            append(source.substring(index, nextMarker))
        }

        when {
            // "***" is tested before "**" and "*": at "***a***" all three searches return 0, so
            // the text becomes bold italic. At "**a**" the "**" branch wins over the single "*".
            nextMarker == source.indexOf("***", index) -> {
                val start = nextMarker + 3
                val end = source.indexOf("***", start)
                // An unclosed "***", "~~" or "**" emits the rest of the line literally and stops
                // parsing it, so "**a *b*" shows no italics.
                if (end < 0) {
                    append(source.substring(nextMarker))
                    return
                }
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic,
                    ),
                ) {
                    // The recursive call appends inside the withStyle span, so inner markers add
                    // their styles on top of this one.
                    appendMarkdown(source.substring(start, end), linkStyles)
                }
                index = end + 3
            }
            nextMarker == source.indexOf("~~", index) -> {
                val start = nextMarker + 2
                val end = source.indexOf("~~", start)
                if (end < 0) {
                    append(source.substring(nextMarker))
                    return
                }
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    appendMarkdown(source.substring(start, end), linkStyles)
                }
                index = end + 2
            }
            nextMarker == source.indexOf("**", index) -> {
                val start = nextMarker + 2
                val end = source.indexOf("**", start)
                if (end < 0) {
                    append(source.substring(nextMarker))
                    return
                }
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    appendMarkdown(source.substring(start, end), linkStyles)
                }
                index = end + 2
            }
            nextMarker == source.indexOf('*', index) -> {
                val start = nextMarker + 1
                val end = source.indexOf('*', start)
                // An unmatched single '*' or '_' is emitted as a literal character, and scanning
                // resumes right after it.
                if (end < 0) {
                    append(source[nextMarker])
                    index = nextMarker + 1
                    continue
                }
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                    appendMarkdown(source.substring(start, end), linkStyles)
                }
                index = end + 1
            }
            nextMarker == source.indexOf('_', index) -> {
                val start = nextMarker + 1
                val end = source.indexOf('_', start)
                if (end < 0) {
                    append(source[nextMarker])
                    index = nextMarker + 1
                    continue
                }
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                    appendMarkdown(source.substring(start, end), linkStyles)
                }
                index = end + 1
            }
            nextMarker == source.indexOf('[', index) -> {
                val labelStart = nextMarker + 1
                val labelEnd = source.indexOf(']', labelStart)
                val urlStart = labelEnd + 1
                // labelEnd >= 0 is checked first, so a missing ']' never indexes into source. '('
                // must follow ']' directly, so "[a] (u)" stays plain text.
                val hasUrl = labelEnd >= 0 &&
                    urlStart < source.length &&
                    source[urlStart] == '('
                val urlEnd = if (hasUrl) {
                    source.indexOf(')', urlStart + 1)
                } else {
                    -1
                }
                if (urlEnd < 0) {
                    append(source[nextMarker])
                    index = nextMarker + 1
                    continue
                }
                // The URL ends at the first ')' after '('. The label is parsed recursively, so it
                // can carry bold or italics inside the link span.
                val url = source.substring(urlStart + 1, urlEnd)
                val annotation = LinkAnnotation.Url(url, linkStyles)
                withLink(annotation) {
                    appendMarkdown(source.substring(labelStart, labelEnd), linkStyles)
                }
                index = urlEnd + 1
            }
        }
    }
}

// Turns list indentation into non-breaking spaces; a tab counts as four.
private fun tabsToNbsp(whitespace: String): String =
    buildString {
        // Each space becomes one non-breaking space and each tab four, so "\t  " becomes six.
        for (char in whitespace) {
            when (char) {
                '\t' -> append("\u00a0".repeat(4))
                else -> append('\u00a0')
            }
        }
    }
