/*
 * Composables for single-line "label | value" text, each part with its own typography and colour.
 * TitledText and SubtitledText build a styled AnnotatedString, or an empty one when either part is
 * blank. TitledTextColumn stacks them centred and drops any row whose parts are not both present.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun TitledText(title: String, value: String) {
  // Title "Price" and value "10" render as "Price | 10". The title uses the semibold title colour,
  // and the separator plus value use the regular value colour.
  val annotated =
      if (title.isNotEmpty() && value.isNotEmpty()) {
        buildAnnotatedString {
          withStyle(AppTypography.labelLgSemibold.copy(color = AppTheme.colors.titleColor).toSpanStyle()) {
            append(title)
          }
          withStyle(AppTypography.labelLgRegular.copy(color = AppTheme.colors.valueColor).toSpanStyle()) {
            append(" | $value")
          }
        }
      } else {
        // An empty text is still composed, so the caller keeps a Text slot even when there is
        // nothing to show.
        AnnotatedString("")
      }

  // maxLines of 1 with ellipsis truncates long values rather than wrapping them.
  Text(
    text = annotated,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
  )
}

@Composable
fun TitledTextColumn(title: String, value: String, subtitle: String, subtitleValue: String) {
  Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
    // These guards mirror the emptiness checks inside each text. This way, blank rows are omitted
    // entirely instead of leaving empty lines in the column.
    if (title.isNotEmpty() && value.isNotEmpty()) {
      TitledText(title = title, value = value)
    }
    if (subtitle.isNotEmpty() && subtitleValue.isNotEmpty()) {
      SubtitledText(subtitle = subtitle, subtitleValue = subtitleValue)
    }
  }
}

@Composable
fun SubtitledText(subtitle: String, subtitleValue: String) {
  val annotated =
      if (subtitle.isNotEmpty() && subtitleValue.isNotEmpty()) {
        buildAnnotatedString {
          // The subtitle label reuses the value colour, and its value takes the separate
          // subtitle-value colour.
          withStyle(AppTypography.bodyXsSemibold.copy(color = AppTheme.colors.valueColor).toSpanStyle()) {
            append(subtitle)
          }
          withStyle(AppTypography.labelXsRegular.copy(color = AppTheme.colors.subtitleValueColor).toSpanStyle()) {
            append(" | $subtitleValue")
          }
        }
      } else {
        AnnotatedString("")
      }

  Text(
    text = annotated,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
  )
}
